/*
 * Holds a fixed table of int identifiers named for fade, slide, popup and design animations, which
 * other code reads as static fields. Most values are compile-time constants that callers inline
 * when they are compiled. Four are blank finals filled in by the static initializer, so they are
 * read at class-initialization time and cannot appear as switch case labels.
 */
package com.alreno.icommon;

public final class AnimResources {
	public static final int abc_fade_in = 2130968576;
	public static final int abc_fade_out = 2130968577;
	public static final int abc_grow_fade_in_from_bottom = 2130968578;
	public static final int abc_popup_enter = 2130968579;
	public static final int abc_popup_exit = 2130968580;
	public static final int abc_shrink_fade_out_from_bottom = 2130968581;
	public static final int abc_slide_in_bottom = 2130968582;
	public static final int abc_slide_in_top = 2130968583;
	public static final int abc_slide_out_bottom = 2130968584;
	public static final int abc_slide_out_top = 2130968585;
	/**
	 * Left blank here, so Java requires the static block below to assign it exactly once.
	 */
	public static final int alpha_enter;
	public static final int alpha_exit;
	public static final int design_appbar_state_list_animator = 2130968589;
	public static final int design_bottom_sheet_slide_in = 2130968590;
	public static final int design_bottom_sheet_slide_out = 2130968591;
	public static final int design_fab_in = 2130968592;
	public static final int design_fab_out = 2130968593;
	public static final int design_snackbar_in = 2130968594;
	public static final int design_snackbar_out = 2130968595;
	public static final int slide_bottom_enter = 2130968603;
	public static final int slide_bottom_exit = 2130968604;
	public static final int slide_center_enter = 2130968605;
	public static final int slide_center_exit = 2130968606;
	public static final int slide_left_enter = 2130968607;
	public static final int slide_left_exit = 2130968608;
	public static final int slide_right_enter;
	public static final int slide_right_exit;
	public static final int slide_top_enter = 2130968611;
	public static final int slide_top_exit = 2130968612;

	static {
		// These four values fill the gaps in the sequence: 2130968586, 2130968587, 2130968609 and
		// 2130968610.
		alpha_enter = 2130968586;
		alpha_exit = 2130968587;
		slide_right_enter = 2130968609;
		slide_right_exit = 2130968610;
	}
}
