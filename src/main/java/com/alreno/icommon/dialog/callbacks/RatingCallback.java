/*
 * Two rating callbacks: a yes/no toggle for an id, and a RatingCheck with position and page count.
 */
package com.alreno.icommon.dialog.callbacks;

import com.alreno.icommon.jsondata.webservice.RatingCheck;

public interface RatingCallback extends BaseListener{
	void onRatingToggled(long id, boolean yes);
	void onRatingDetailed(long id, RatingCheck rating, int position,int pages);
}
