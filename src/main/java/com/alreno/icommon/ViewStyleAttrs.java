/*
 * Re-exports the generated FixedRatioViewStyle array and its three attribute indices as public
 * constants, where each index is a position within that same array.
 */
package com.alreno.icommon;

/**
 * The FixedRatio* views' styleable (values/attrs.xml FixedRatioViewStyle): widthRatio, heightRatio
 * and fixedSide.
 */
public final class ViewStyleAttrs {
    public static final int[] FixedRatioViewStyle = R.styleable.FixedRatioViewStyle;
    public static final int FixedRatioViewStyle_widthRatio = R.styleable.FixedRatioViewStyle_widthRatio;
    public static final int FixedRatioViewStyle_heightRatio = R.styleable.FixedRatioViewStyle_heightRatio;
    public static final int FixedRatioViewStyle_fixedSide = R.styleable.FixedRatioViewStyle_fixedSide;

    private ViewStyleAttrs() {
    }
}
