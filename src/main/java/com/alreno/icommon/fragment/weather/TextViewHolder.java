/*
 * Holds four TextView references (title, subtitle, value and unit) so they can be set together.
 */
package com.alreno.icommon.fragment.weather;

import android.widget.TextView;

class TextViewHolder {
	TextView titleText;
	TextView subtitleText;
	TextView valueText;
	TextView unitText;
}
