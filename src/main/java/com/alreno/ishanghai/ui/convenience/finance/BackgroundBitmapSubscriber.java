/*
 * Receives each Bitmap emitted to this subscriber through onNext and wraps it in a BitmapDrawable
 * that becomes the background of the owning FinanceFragment's topLayout view.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.alreno.icommon.bitmap.BitmapSubscriber;

class BackgroundBitmapSubscriber extends BitmapSubscriber {
	
	/**
	 * The fragment whose topLayout is replaced on every emitted bitmap.
	 */
	final FinanceFragment fragment; 

	BackgroundBitmapSubscriber(FinanceFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public void setBackground(Bitmap b) {
		BitmapDrawable d = new BitmapDrawable(b);
		fragment.topLayout.setBackgroundDrawable(d);
	}

	@Override
	public void onNext(Bitmap b) {
		setBackground(b);
	}
}
