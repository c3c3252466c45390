/*
 * Throwable carrying a WSReturnCode, a numeric status code and its own message, which getMessage
 * returns in place of the Throwable detail message.
 */
package com.alreno.icommon.jsondata.webservice;

import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.jsondata.enumtype.WSReturnCode;

public class WSErrorResponse extends Throwable {
    private int statusCode;

    public static WSErrorResponse unknownError() {
        // code stays unknown_error and statusCode stays 0; only the message is replaced with
        // DeviceInfo's network error text.
        WSErrorResponse wsErrorResponse = new WSErrorResponse();
        wsErrorResponse.setMessage(DeviceInfo.getInstance().getNetworkErrorMessage());
        return wsErrorResponse;
    }

    private WSReturnCode code = WSReturnCode.unknown_error;
    /**
     * This default holds until setMessage is called.
     */
    private String message = "response unknown error";

    public WSReturnCode getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
