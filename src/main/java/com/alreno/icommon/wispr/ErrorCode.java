/*
 * Failure reasons carried in WisprException and passed to the error methods of ConnectionListener
 * and LoginCallback, telling where the connection, redirect, login or password step failed.
 */
package com.alreno.icommon.wispr;

public enum ErrorCode {
	
	NO_PHONE_NUMBER,
	LOG_IN_DUPLICATED,
	GET_PASSWORD_DUPLICATED,
	CHECKING_NETWORK_DUPLICATED,
	NO_NETWORK,			// didn't find network.
	REDIRECT_URL_FORMAT_ERROR, //url format error.
    ASSUME_DISCONNECTED,
    UNKNOWN_SSID,
	WISPR_PROTOCOL_ERROR,
	WISPR_PROTOCOL_CONTENT_ERROR, 
	WISPR_LOGIN_ERROR,
	WISPR_LOGIN_CONTENT_ERROR,
	WISPR_LOGIN_CTNET_CONTENT_ERROR, 
	GETTING_PASSWORD_FAILED,   //gettingPassword failed.
	CANNOT_GET_PASSWORD,  //can't get new password.
	NO_REDIRECT_URL,
    NO_LOGIN_URL,
    NO_GETPASSWORD_URL,
	INVALID_LOGIN_URL,
	INVALID_REDIRECT_URL, 
	COULD_NOT_FOUND_WS_URL, 
	CHECK_NETWORK_FAILED,
	INVALID_STATE,
    NETWORK_FAILED
}
