/*
 * Stand-in for the Wi-Fi portal (WISPr gateway) of a partner hotspot and for the connectivity
 * check: GET http://portal.example/ping answers 204 while this client is logged in to the portal
 * and otherwise redirects to the portal page on portal.hotspot.example (a "Custom" carrier for
 * NetworkOperatorUtil), which gives the WISPr Redirect XML; login, password request and logoff
 * answer as a gateway does. Credentials are the shared Accounts.
 * State a test can set: "portal.online" (Boolean, ping answers 204), "portal.site" (the site id
 * given as LocationName), "portal.carrierError" (Boolean, logins answer 255); kept here:
 * "portal.user" (phone logged in) and "portal.tokens" (AuthToken -> phone).
 */
package stubserver;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.StubServer.Response;

final class Portal implements StubServer.Endpoints {

    static final String HOST = "portal.hotspot.example";
    private static final String BASE = "http://" + HOST + "/wispr/";

    @Override
    public void register(StubServer server) {
        server.on("GET", StubServer.WEB_SERVICE, "/ping", req -> Boolean.TRUE.equals(server.state.get("portal.online"))
                ? Response.empty(204)
                : Response.redirect(BASE + "portal?site=" + site(server)));

        // The portal page: a browser gets HTML with the gateway's XML in a comment, as gateways
        // send it; a WISPr client asking for XML gets the XML alone.
        server.on("GET", HOST, "/wispr/portal", req -> {
            String xml = reply("Redirect", "<MessageType>100</MessageType>"
                    + "<ResponseCode>0</ResponseCode>"
                    + "<AccessProcedure>1.0</AccessProcedure>"
                    + "<AccessLocation>" + site(server) + "</AccessLocation>"
                    + "<LocationName>" + site(server) + "</LocationName>"
                    + "<LoginURL>" + BASE + "login</LoginURL>"
                    + "<AbortLoginURL>" + BASE + "abort</AbortLoginURL>"
                    + "<GetPasswordURL>" + BASE + "password</GetPasswordURL>"
                    + "<LogoffURL>" + BASE + "logoff</LogoffURL>"
                    + "<SupportQuickLogin>true</SupportQuickLogin>");
            String accept = req.header("Accept");
            return accept != null && accept.contains("xml") ? Response.xml(xml)
                    : Response.html("<html><head><title>Portal</title></head><body>Wi-Fi login<!--"
                    + xml + "--></body></html>");
        });

        server.on("POST", HOST, "/wispr/login", req -> {
            Map<String, String> form = req.form();
            String phone = form.get("UserName");
            if (Boolean.TRUE.equals(server.state.get("portal.carrierError"))) {
                return Response.xml(reply("AuthenticationReply", "<MessageType>120</MessageType>"
                        + "<ResponseCode>255</ResponseCode><ReplyMessage>carrier authentication error</ReplyMessage>"));
            }
            boolean byToken = form.containsKey("AuthToken") && !form.containsKey("Password");
            boolean accepted = byToken ? phone != null && phone.equals(tokens(server).get(form.get("AuthToken")))
                    : Accounts.check(server, phone, form.get("Password"));
            if (!accepted) {
                return Response.xml(reply("AuthenticationReply", "<MessageType>120</MessageType>"
                        + "<ResponseCode>100</ResponseCode><ReplyMessage>user name and password do not match</ReplyMessage>"));
            }
            String token = UUID.randomUUID().toString();
            tokens(server).put(token, phone);
            server.state.put("portal.user", phone);
            server.state.put("portal.online", true);
            return Response.xml(reply("AuthenticationReply", "<MessageType>120</MessageType>"
                    + "<ResponseCode>50</ResponseCode><ReplyMessage>login succeeded</ReplyMessage>"
                    + "<LogoffURL>" + BASE + "logoff</LogoffURL><AuthToken>" + token + "</AuthToken>"));
        });

        server.on("POST", HOST, "/wispr/password", req -> Accounts.sendPassword(server, req.form().get("UserName"))
                ? Response.xml(reply("GetPasswordReply", "<MessageType>140</MessageType>"
                + "<ResponseCode>0</ResponseCode><ReplyMessage>password sent by SMS</ReplyMessage>"))
                : Response.xml(reply("GetPasswordReply", "<MessageType>140</MessageType>"
                + "<ResponseCode>1</ResponseCode><ReplyMessage>not a mobile number</ReplyMessage>")));

        server.on("POST", HOST, "/wispr/logoff", req -> {
            server.state.remove("portal.user");
            server.state.put("portal.online", false);
            return Response.xml(reply("LogoffReply", "<MessageType>130</MessageType><ResponseCode>150</ResponseCode>"));
        });
    }

    static String site(StubServer server) {
        return (String) server.state.getOrDefault("portal.site", "SH-0001");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> tokens(StubServer server) {
        return (Map<String, String>) server.state.computeIfAbsent("portal.tokens", key -> new ConcurrentHashMap<>());
    }

    private static String reply(String element, String content) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><WISPAccessGatewayParam><" + element + ">"
                + content + "</" + element + "></WISPAccessGatewayParam>";
    }
}
