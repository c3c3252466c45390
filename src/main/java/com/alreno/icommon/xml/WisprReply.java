/*
 * Holds one gateway reply that Simple XML reads from whichever child element WisprReplyRoot maps
 * to it. It carries response and message codes, login, logoff, abort and password URLs, an auth
 * token, timing values and a quick-login flag. Every element is optional, so a missing one leaves
 * its field at the Java default of 0, null or false. strict=false lets elements this class does
 * not declare pass without error.
 */
package com.alreno.icommon.xml;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Default
@Root(strict = false)
public class WisprReply {
    @Element(name = "ResponseCode", required = false)
    private int ResponseCode;

    @Element(name = "MessageType", required = false)
    private int MessageType;

    @Element(name = "AccessProcedure", required = false)
    private String AccessProcedure;

    @Element(name = "AccessLocation", required = false)
    private String AccessLocation;

    @Element(name = "LocationName", required = false)
    private String LocationName;

    @Element(name = "LoginURL", required = false)
    private String LoginURL;

    @Element(name = "AbortLoginURL", required = false)
    private String AbortLoginURL;

    @Element(name = "AuthToken", required = false)
    private String AuthToken;

    @Element(name = "LogoffURL", required = false)
    private String LogoffURL;

    @Element(name = "ReplyMessage", required = false)
    private String ReplyMessage;

    @Element(name = "GetPasswordURL", required = false)
    private String GetPasswordURL;

    @Element(name = "KeepAlive", required = false)
    private int KeepAlive;

    @Element(name = "MaxSessionTime", required = false)
    private int MaxSessionTime;

    /**
     * Stays false when the reply has no SupportQuickLogin element.
     */
    @Element(name = "SupportQuickLogin", required = false)
    private boolean SupportQuickLogin = false;

    public String getGetPasswordURL() {
        return GetPasswordURL;
    }

    public String getReplyMessage() {
        return ReplyMessage;
    }

    public String getLogoffURL() {
        return LogoffURL;
    }

    public String getLocationName() {
        return LocationName;
    }

    /**
     * Returns 0 when the ResponseCode element is absent, so callers cannot tell a missing code
     * from a sent 0.
     */
    public int getResponseCode() {
        return ResponseCode;
    }

    public boolean isSupportQuickLogin() {
        return SupportQuickLogin;
    }

    @Override
    public String toString() {
        // Formats only the code, location name and reply message. The token and the URLs are left
        // out of this text.
        return String.format("code:%s location:%s message:%s", ResponseCode,
                LocationName, ReplyMessage);
    }

    public String getLoginURL() {
        return LoginURL;
    }

    public String getAuthToken() {
        return AuthToken;
    }
}
