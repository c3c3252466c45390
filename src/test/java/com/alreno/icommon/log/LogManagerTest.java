/*
 * Starts the app on the portal test Wi-Fi with stored credentials and waits until the stub server
 * records the session. It then sends feedback and inspects the first upload the server received.
 * The upload's type and file fields arrive as raw bytes and are decoded as UTF-8.
 */
package com.alreno.icommon.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alreno.icommon.account.AccountManager;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.presenter.FeedbackPresenter;
import com.alreno.ishanghai.ui.convenience.shanghai.search.IssueReport;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/** What the app logs goes to its log file, which the feedback presenter uploads with an issue report. */
public class LogManagerTest extends AppTest {

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    @Test
    public void portalLoginIsInTheUploadedLog() {
        Wifi.connect("portal-test");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        ISHMainContentActivityTest.start();
        // Once the session holds the phone number, the portal login has run, so its log lines
        // exist before the upload.
        idleUntil(() -> "13800000000".equals(server.state.get("session")));

        new FeedbackPresenter().sendFeedback(new IssueReport());
        idleUntil(() -> server.state.get("uploads") != null);
        @SuppressWarnings("unchecked")
        Map<String, Object> upload = ((List<Map<String, Object>>) server.state.get("uploads")).get(0);
        assertEquals("issue", new String((byte[]) upload.get("type"), StandardCharsets.UTF_8));
        String log = new String((byte[]) upload.get("file"), StandardCharsets.UTF_8);
        // (?s) lets .* cross line breaks, so the entry may sit anywhere in the file. The pattern
        // fixes the date, time, a bracketed number, the method and the message.
        assertTrue(log, log.matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\[\\d+\\] "
                + "WisprManager\\.resolveRedirect\\(\\) INFO: redirection URL is found "
                + "in RedirectInfo: http://portal\\.hotspot\\.example/wispr/portal\\?site=SH-0001.*"));
    }
}
