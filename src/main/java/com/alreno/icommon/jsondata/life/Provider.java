package com.alreno.icommon.jsondata.life;

import android.graphics.Bitmap;

/**
 * 
 * 生活信息提供商
 * 
 */
public class Provider {

	private String logo;			// logo地址
	private String id;
	/**
	 * Set only through setBitmap; stays null until then. Transient: Gson neither reads nor writes it.
	 */
	private transient Bitmap bitmap;

	public String getLogo() {
		return logo;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
}
