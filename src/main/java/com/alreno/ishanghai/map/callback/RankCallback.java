/*
 * Listener for ranking results and web service errors.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.webservice.RankInfo;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.BaseCallback;

public interface RankCallback extends BaseCallback {

	RankCallback EMPTY = new EmptyAppCallback();

	void onRankInfo(RankInfo[] rankInfos);

	void onError(WSErrorResponse error);
}
