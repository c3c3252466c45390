/*
 * Forwards the outcome of a web-service call to the shared EventBusHolder. A success triggers
 * onRequestSuccess and an error triggers onRequestError, while the response bodies themselves are
 * ignored.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class ApiResponseSubscriber extends ResponseSubscriber<BaseResponse> {
	final EventBusHolder owner;

	ApiResponseSubscriber(EventBusHolder eventBusHolder) {
		this.owner = eventBusHolder;
	}
	
	@Override
	public void onApiSuccess(BaseResponse response) {
		this.owner.onRequestSuccess();
	}

	@Override
	public void onApiError(WSErrorResponse response) {
		this.owner.onRequestError();
	}
}
