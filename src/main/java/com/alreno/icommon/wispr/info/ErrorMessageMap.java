/*
 * Maps each WISPR error code to the string resource id of its user-facing message. WisprException
 * builds one instance in a static block and reads it through codeOf, which returns 0 for any code
 * not listed here.
 */
package com.alreno.icommon.wispr.info;

import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.wispr.ErrorCode;

import java.util.HashMap;

/**
 * Values are boxed Integer resource ids taken from StringResourceIds.
 */
final class ErrorMessageMap extends HashMap<ErrorCode, Integer> {
    ErrorMessageMap() {
        this.put(ErrorCode.NO_NETWORK, StringResourceIds.no_network_interface);
        this.put(ErrorCode.NO_REDIRECT_URL, StringResourceIds.no_redirection_url);
        this.put(ErrorCode.INVALID_REDIRECT_URL, StringResourceIds.invalid_redirect_url);
        this.put(ErrorCode.WISPR_PROTOCOL_CONTENT_ERROR, StringResourceIds.wispr_protocol_content_error);
        this.put(ErrorCode.WISPR_PROTOCOL_ERROR, StringResourceIds.wispr_protocol_error);
        this.put(ErrorCode.NO_LOGIN_URL, StringResourceIds.no_login_url);
        this.put(ErrorCode.WISPR_LOGIN_CONTENT_ERROR, StringResourceIds.wispr_login_content_error);
        this.put(ErrorCode.WISPR_LOGIN_ERROR, StringResourceIds.wispr_login_error);
        this.put(ErrorCode.NO_GETPASSWORD_URL, StringResourceIds.no_getpassword_url);
        // The resource name here differs from the code name, so look entries up by key, not by
        // matching names.
        this.put(ErrorCode.GETTING_PASSWORD_FAILED, StringResourceIds.wispr_getpassword_error);
        // Subscribers report this code for every non-WISPR failure, so this entry supplies their
        // message.
        this.put(ErrorCode.NETWORK_FAILED, StringResourceIds.network_error);
        this.put(ErrorCode.LOG_IN_DUPLICATED, StringResourceIds.duplicated_log_in);
        this.put(ErrorCode.GET_PASSWORD_DUPLICATED, StringResourceIds.duplicated_get_password);
    }

}
