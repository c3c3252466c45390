/*
 * Return codes of web service calls, read by Gson from JSON names that equal each constant's own
 * name; a JSON code not listed here becomes null, so adding a code needs a new constant with a
 * matching SerializedName.
 */
package com.alreno.icommon.jsondata.enumtype;

import com.google.gson.annotations.SerializedName;

/**
 * web service调用返回代码
 * 
 */
public enum WSReturnCode {

	/**
	 * Codes for failed or missing authentication and an unspecified error.
	 */
	@SerializedName("authentication_failed")
	authentication_failed, 
	@SerializedName("authentication_required")
	authentication_required, 
	@SerializedName("unknown_error")
	unknown_error,

	/**
	 * Codes for disallowed, unimplemented or unsupported operations and a generic error.
	 */
	@SerializedName("not_authorized")
	not_authorized, 
	@SerializedName("not_implemented")
	not_implemented, 
	@SerializedName("not_supported")
	not_supported, 
	@SerializedName("error")
	error,

	/**
	 * Codes for bad parameters and service faults, then names that match standard HTTP error
	 * statuses such as bad request, not found and conflict.
	 */
	@SerializedName("parameter_error")
	parameter_error, 
	@SerializedName("internal_service_error")
	internal_service_error, 
	@SerializedName("bad_request")
	bad_request, 
	@SerializedName("forbidden")
	forbidden,
	@SerializedName("method_not_allowed")
	method_not_allowed, 
	@SerializedName("not_acceptable")
	not_acceptable, 
	@SerializedName("not_found")
	not_found, 
	@SerializedName("unsupported_media_type")
	unsupported_media_type, 
	@SerializedName("conflict")
	conflict, 
	@SerializedName("precondition_failed")
	precondition_failed, 
	@SerializedName("internal_server_error")
	internal_server_error, 
	@SerializedName("service_unavailable")
	service_unavailable, 
	/**
	 * Codes for user account and login outcomes, including repeated failed logins.
	 */
	@SerializedName("user_not_found")
	user_not_found, 
	@SerializedName("user_forbidden")
	user_forbidden, 
	@SerializedName("user_name_already_exists")
	user_name_already_exists, 
	@SerializedName("user_name_and_password_not_match")
	user_name_and_password_not_match, 
	@SerializedName("too_many_failed_login_attempts")
	too_many_failed_login_attempts, 
	/**
	 * Codes for password and challenge checks.
	 */
	@SerializedName("password_incorrect")
	password_incorrect,
	@SerializedName("password_expired")
	password_expired, 
	@SerializedName("challenge_incorrect")
	challenge_incorrect, 
	@SerializedName("need_challenge")
	need_challenge, 
	@SerializedName("password_too_simple")
	password_too_simple,
	/**
	 * Remaining codes for repeated participation, an unsupported operating system and content that
	 * must be opened in a browser.
	 */
	@SerializedName("long_time_no_see")
	long_time_no_see,
	@SerializedName("already_participated")
	already_participated,
	@SerializedName("os_not_support")
	os_not_support,
	@SerializedName("please_open_in_browser")
	please_open_in_browser
}
