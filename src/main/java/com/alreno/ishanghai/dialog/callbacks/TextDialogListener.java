/*
 * Dialog callbacks for text that was submitted and text that was selected.
 */
package com.alreno.ishanghai.dialog.callbacks;

public interface TextDialogListener {
    void onSubmit(String text);

    void onSelect(String text);
}
