/*
 * Mutable holder for the ping body text and the optional redirect URL. Both fields stay null until
 * set.
 */
package com.alreno.icommon.ping;

public class PingResult {
    private String body;
    private String redirectUrl;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
