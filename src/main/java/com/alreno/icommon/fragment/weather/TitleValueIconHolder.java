/*
 * Holds a title TextView, a value TextView and an icon ImageView together.
 */
package com.alreno.icommon.fragment.weather;

import android.widget.ImageView;
import android.widget.TextView;

public class TitleValueIconHolder {
	TextView titleText;
	TextView valueText;
	ImageView iconView;
}
