/*
 * Groups a name, login counts, speed, level and a Bitmap, and declares no methods.
 */
package com.alreno.icommon.jsondata.points;

import android.graphics.Bitmap;

public class RankAvatarItem {
	private String name;
	private int countLoginSitesInMonth;
	private String countLoginsInMonth;
	private String speed;
	private int level;
	private Bitmap bitmap;
}
