package com.alreno.icommon.view;

/**
 * Told the new and old sizes of a DynamicRelativeLayout after it has handled the change.
 */
public interface SizeChangedListener {
    void onSizeChanged(int w, int h, int oldw, int oldh);
}
