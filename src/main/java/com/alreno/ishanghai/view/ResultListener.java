/*
 * Single-method callback that receives a String result, such as a chosen list entry.
 */
package com.alreno.ishanghai.view;

public interface ResultListener {
    void onResult(String value);
}
