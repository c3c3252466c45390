/*
 * Parses a WISPAccessGatewayParam document and exposes its reply child as a WisprReply.
 */
package com.alreno.icommon.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementUnion;
import org.simpleframework.xml.Root;

@Root(name = "WISPAccessGatewayParam", strict = false)
public class WisprReplyRoot {
    /**
     * All four element names map to the same class, and the matched name is not stored, so callers
     * can tell the reply kind only from its fields.
     */
    @ElementUnion({
            @Element(name = "Redirect", type = WisprReply.class),
            @Element(name = "AuthenticationReply", type = WisprReply.class),
            @Element(name = "LogoffReply", type = WisprReply.class),
            @Element(name = "GetPasswordReply", type = WisprReply.class)
    })
    private WisprReply wisprReply;

    public WisprReply getWisprReply() {
        return wisprReply;
    }
}
