package com.alreno.icommon;

/**
 * Drawable resource ids of the library.
 */
public final class DrawableResourceIds {
    public static final int btn_arrow_forward = R.drawable.btn_arrow_forward;
}
