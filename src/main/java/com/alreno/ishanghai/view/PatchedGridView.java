/*
 * Makes a wrap_content GridView measure up to the full height of its content instead of being held
 * to the height its parent offers.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class PatchedGridView extends GridView {
    public PatchedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // -2 is wrap_content. The height spec becomes AT_MOST (Integer.MIN_VALUE) with a very
        // large size (Integer.MAX_VALUE >> 2).
        if (getLayoutParams().height == -2) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
