/*
 * No-op PromotionSecondaryCallback that drops status events and promotion results.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.promotion.PromotionSecondary;

final class EmptySecondaryPromotionCallback implements
		PromotionSecondaryCallback {

	@Override
	public void onStart(int arg0) {}

	@Override
	public void onStop(int arg0) {}

	@Override
	public void onProgress(int arg0) {}

	/**
	 * Both the success flag and the array are ignored, so failed and successful loads have the
	 * same empty effect.
	 */
	@Override
	public void onSecondaryPromotions(boolean success,
			PromotionSecondary[] secondaries) {}

}
