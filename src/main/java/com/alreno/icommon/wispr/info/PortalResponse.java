/*
 * A mutable result of reading a carrier portal. It holds the login URL, a message, the carrier
 * type, the redirect URL it came from and a validity flag. Setters fill it in and getters read it
 * back.
 */
package com.alreno.icommon.wispr.info;

import com.alreno.icommon.wispr.CarrierType;

public class PortalResponse {
    private String loginUrl;
    private String message;
    /**
     * Despite its name, this holds a CarrierType; WisprProtocolMapper stores the redirect's
     * carrier here.
     */
    private CarrierType errorMap;
    private String redirectUrl;
    /**
     * Defaults to false until set; WisprProtocolMapper sets it from quick-login support.
     */
    private boolean valid;

    public CarrierType getErrorMap() {
        return errorMap;
    }

    public void setRedirectUrl(String redirectUrl1) {
        redirectUrl = redirectUrl1;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message1) {
        message = message1;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setErrorMap(CarrierType type) {
        errorMap = type;
    }

    public void setLoginUrl(String loginUrl1) {
        loginUrl = loginUrl1;
    }

    public void setValid(boolean valid1) {
        valid = valid1;
    }

    public boolean getValid() {
        return valid;
    }
}
