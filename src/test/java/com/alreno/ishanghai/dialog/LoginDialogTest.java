/*
 * Drives the portal login dialog end to end. Each test connects a Wi-Fi by SSID, starts the app
 * with the main-activity test's start helper, and waits until the network check has shown and
 * resumed the "LoginDialog" fragment. Tests then type into its phone and password boxes, click its
 * buttons, and check toasts, the dialog's description text and what the test server recorded under
 * keys such as "portal.user" and "session". After each test the cached version check is dropped so
 * that the next test starts without one.
 */
package com.alreno.ishanghai.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.icommon.account.AccountManager;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubserver.Accounts;

/**
 * On a partner Wi-Fi without stored credentials the app asks for them in the
 * portal login dialog, with its get-password button and its agreement link.
 */
public class LoginDialogTest extends AppTest {

    /**
     * Set by start and read by the tests for strings, toasts and fragment lookups; it is null
     * until start runs.
     */
    private ISHMainContentActivity activity;

    @After
    public void upToDate() {
        // The version source is static and outlives the test, so it is reset here after every test
        // in this class.
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /** Starts the app on the Wi-Fi; the network check finds the portal and the dialog opens. */
    private LoginDialog start(String ssid) {
        Wifi.connect(ssid);
        activity = ISHMainContentActivityTest.start();
        // The dialog appears only after the network check answers, so the test idles until the tag
        // is found and then until the dialog is resumed, when its view can be read.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("LoginDialog") != null);
        LoginDialog dialog = (LoginDialog) activity.getSupportFragmentManager().findFragmentByTag("LoginDialog");
        idleUntil(dialog::isResumed);
        return dialog;
    }

    /**
     * Sets both boxes on every call, so each call replaces the earlier input; an empty string
     * clears a box.
     */
    private static void type(LoginDialog dialog, String phone, String password) {
        ((EditText) dialog.getView().findViewById(R.id.editbox_phone_number)).setText(phone);
        ((EditText) dialog.getView().findViewById(R.id.editbox_password)).setText(password);
    }

    @Test
    public void loginLogsInAtThePortalThenAtTheWebService() {
        LoginDialog dialog = start("portal-test");
        assertEquals(activity.getString(R.string.ish_login_required_description),
                ((TextView) dialog.getView().findViewById(R.id.login_description)).getText().toString());
        type(dialog, "13800000000", "123456");
        dialog.getView().findViewById(R.id.btn_connection).performClick();
        // Success is seen through the toast; the asserts that follow check the portal user, the
        // web-service session and the stored phone and password.
        idleUntil(() -> ShadowToast.showedToast(activity.getString(R.string.login_success)));
        assertEquals("13800000000", server.state.get("portal.user"));
        assertEquals("13800000000", server.state.get("session"));
        assertEquals("13800000000", AccountManager.getInstance().getPhoneNumber());
        assertEquals("123456", AccountManager.getInstance().getPassword());
        // The dialog removes itself after a successful login.
        assertFalse(dialog.isAdded());
    }

    /** A password the portal refuses: its message is shown and the dialog can be used again. */
    @Test
    public void refusedLoginShowsThePortalsMessage() {
        LoginDialog dialog = start("portal-test");
        // "654321" is not the password the successful login uses, and the portal refuses it.
        type(dialog, "13800000000", "654321");
        dialog.getView().findViewById(R.id.btn_connection).performClick();
        TextView description = dialog.getView().findViewById(R.id.login_description);
        idleUntil(() -> description.getText().toString().equals("Login failed: user name and password do not match"));
        // The login button is enabled again after the refusal, so the user can retry.
        assertTrue(dialog.getView().findViewById(R.id.btn_connection).isEnabled());
        // No portal user was recorded, because the login was refused.
        assertNull(server.state.get("portal.user"));
    }

    /** The get-password button has the portal text a password, then counts down 15 s. */
    @Test
    public void getPasswordAsksThePortalAndCountsDown() {
        LoginDialog dialog = start("portal-test");
        TestScheduler clock = new TestScheduler();
        // The fake clock must be hooked in before the click, so the countdown runs on it and moves
        // only when advanceTimeBy is called; the finally block restores the real schedulers for
        // later tests.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            // Getting a password needs only the phone number, so the password box is left empty.
            type(dialog, "13900000001", "");
            Button button = dialog.getView().findViewById(R.id.btn_get_password);
            button.performClick();
            idleUntil(() -> ShadowToast.showedToast(activity.getString(R.string.get_password_success_hint)));
            assertTrue(Accounts.sms(server).containsKey("13900000001"));
            assertEquals("13900000001", server.received("/wispr/password").get(0).form().get("UserName"));
            assertFalse(button.isEnabled());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // Worked example of the 15 s countdown: 1 s has passed, so the label reads "14 s".
            idleUntil(() -> "14 s".equals(button.getText().toString()));
            clock.advanceTimeBy(14, TimeUnit.SECONDS);
            // After 14 more seconds, 15 in all, the countdown ends, the button is enabled again
            // and its label is restored.
            idleUntil(button::isEnabled);
            assertEquals("Get password", button.getText().toString());
        } finally {
            RxJavaHooks.reset();
        }
    }

    /** Behind another Wi-Fi's portal the app's own web service texts the password. */
    @Test
    public void getPasswordElsewhereAsksTheWebService() {
        // "CoffeeShop" is not the partner SSID, so the request must go to /api/account/getPassword
        // and never to /wispr/password.
        LoginDialog dialog = start("CoffeeShop");
        type(dialog, "13900000002", "");
        dialog.getView().findViewById(R.id.btn_get_password).performClick();
        idleUntil(() -> Accounts.sms(server).containsKey("13900000002"));
        assertTrue(server.received("/wispr/password").isEmpty());
        assertEquals(1, server.received("/api/account/getPassword").size());
    }

    /** The agreement link opens the terms page; Accept closes it. */
    @Test
    public void agreementLinkShowsTheTermsToAccept() {
        LoginDialog dialog = start("portal-test");
        dialog.getView().findViewById(R.id.agreement_link).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("AgreementDialog") != null);
        AgreementDialog agreement = (AgreementDialog) activity.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
        idleUntil(agreement::isResumed);
        WebView page = agreement.getView().findViewById(R.id.agreement_webview);
        // The terms come from a bundled asset page, not from the network.
        assertEquals("file:///android_asset/agreement.html", shadowOf(page).getLastLoadedUrl());
        agreement.getView().findViewById(R.id.btn_positive).performClick();
        idleUntil(() -> !agreement.isAdded());
        // Closing the terms leaves the login dialog open underneath.
        assertTrue(dialog.isAdded());
    }

    /**
     * The terms box, a phone number of fewer than 11 digits (or none) and a password of fewer than
     * 4 characters are each refused with their hint, and nothing is sent to the portal.
     */
    @Test
    public void wrongOrEmptyInputIsRefusedBeforeAnyRequest() {
        LoginDialog dialog = start("portal-test");
        // The count of requests received so far is compared at the end, so any request made by a
        // refused click fails the test.
        int before = server.received.size();
        CheckBox terms = dialog.getView().findViewById(R.id.checkbox_term_link);
        // With the terms box unchecked, even valid input is refused.
        terms.setChecked(false);
        type(dialog, "13800000000", "123456");
        assertRefused(dialog, R.id.btn_connection, R.string.agreement_accept_hint);
        terms.setChecked(true);
        type(dialog, "", "123456");
        assertRefused(dialog, R.id.btn_connection, R.string.phone_number_is_empty);
        // Worked example: "1380000000" has 10 digits, one fewer than 11, so it is refused as not
        // valid rather than as empty.
        type(dialog, "1380000000", "123456");
        assertRefused(dialog, R.id.btn_connection, R.string.phone_number_not_valid);
        // "123" has 3 characters, fewer than 4, so the password is refused.
        type(dialog, "13800000000", "123");
        assertRefused(dialog, R.id.btn_connection, R.string.password_invalid);
        type(dialog, "138", "");
        // The get-password button applies the same phone check, so "138" is refused there too.
        assertRefused(dialog, R.id.btn_get_password, R.string.phone_number_not_valid);
        assertNull(AccountManager.getInstance().getPhoneNumber());
        assertEquals(before, server.received.size());
    }

    /**
     * Reads the latest toast straight after the click, with no idling, so the hint must be shown
     * during the click itself.
     */
    private static void assertRefused(LoginDialog dialog, int button, int hint) {
        dialog.getView().findViewById(button).performClick();
        assertEquals(dialog.getString(hint), ShadowToast.getTextOfLatestToast());
    }
}
