/*
 * Stand-in for the analytics SDK's (com.wbtech.bi) report policy.
 */
package com.wbtech.bi;

public enum SendPolicy {
    REALTIME
}
