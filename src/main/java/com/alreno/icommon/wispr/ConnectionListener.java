package com.alreno.icommon.wispr;

/**
 * Receives progress of a connection attempt: state changes through onState, failures through
 * onError.
 */
public interface ConnectionListener {

	/**
	 * Reports a state change of the connection process.
	 * 
	 * @param newState the new state.
	 */
	void onState(WisprState newState);
	
	/**
	 * Reports an error of the connection process.
	 * @param error error code describes why/where error occurs.
	 * @param info context information if available.
	 */
	void onError(ErrorCode error, String info);
	
}
