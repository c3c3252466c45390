package com.alreno.ishanghai.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.wispr.WisprState;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.dialog.callbacks.DialogListener;
import com.alreno.ishanghai.dialog.callbacks.TimedDialogListener;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubserver.Accounts;

/** J7, J8 and J11: the portal login dialog, its get-password button and its agreement link. */
public class LoginDialogTest extends AppTest {

    /** Stands in for the activity until the app's start is in the build. */
    public static class Host extends FragmentActivity implements DialogListener, TimedDialogListener {
        WisprState state;
        String action;
        long accepted;

        @Override public void onConfirm() { AgreementDialog.newInstance(41L, getSupportFragmentManager()); }
        @Override public void onTimeChanged(long id, boolean finished) { accepted = finished ? id : 0; }
        @Override public void onCancel() { }
        @Override public void onAction(String action) { this.action = action; }
        @Override public void onError(WisprState wisprState) { state = wisprState; }
    }

    private LoginDialog open(Host host) {
        LoginDialog dialog = LoginDialog.newInstance(51L, host.getSupportFragmentManager());
        idleUntil(dialog::isResumed);
        return dialog;
    }

    private static void type(LoginDialog dialog, String phone, String password) {
        ((EditText) dialog.getView().findViewById(R.id.editbox_phone_number)).setText(phone);
        ((EditText) dialog.getView().findViewById(R.id.editbox_password)).setText(password);
    }

    @Test
    public void loginOnPartnerWifiLogsInAtThePortalAndStoresTheCredentials() {
        Wifi.connect("portal-test");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LoginDialog dialog = open(host);
        type(dialog, "13800000000", "123456");
        dialog.getView().findViewById(R.id.btn_connection).performClick();
        idleUntil(() -> host.state != null);
        assertEquals(WisprState.AUTHENTICATION_SUCCESS, host.state);
        assertEquals("13800000000", server.state.get("portal.user"));
        assertEquals("13800000000", AccountManager.getInstance().getPhoneNumber());
        assertEquals("123456", AccountManager.getInstance().getPassword());
    }

    /** A password the portal refuses: its message is shown and the dialog can be used again. */
    @Test
    public void refusedLoginShowsThePortalsMessage() {
        Wifi.connect("portal-test");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LoginDialog dialog = open(host);
        type(dialog, "13800000000", "654321");
        dialog.getView().findViewById(R.id.btn_connection).performClick();
        idleUntil(() -> host.action != null);
        assertEquals("Login failed: user name and password do not match", host.action);
        assertEquals(host.action, ((TextView) dialog.getView().findViewById(R.id.login_description)).getText().toString());
        assertTrue(dialog.getView().findViewById(R.id.btn_connection).isEnabled());
        assertNull(server.state.get("portal.user"));
    }

    /** Off the partner Wi-Fi the portal can't send a password, so the web service is asked. */
    @Test
    public void getPasswordElsewhereAsksTheWebService() {
        Wifi.connect("CoffeeShop");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LoginDialog dialog = open(host);
        type(dialog, "13900000002", "");
        dialog.getView().findViewById(R.id.btn_get_password).performClick();
        idleUntil(() -> Accounts.sms(server).containsKey("13900000002"));
        assertTrue(server.received("/wispr/password").isEmpty());
        assertEquals(1, server.received("/api/account/getPassword").size());
    }

    /** J8: the get-password button has the portal text a password, then counts down 15 s. */
    @Test
    public void getPasswordAsksThePortalAndCountsDown() {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            Wifi.connect("portal-test");
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            LoginDialog dialog = open(host);
            type(dialog, "13900000001", "");
            Button button = dialog.getView().findViewById(R.id.btn_get_password);
            button.performClick();
            idleUntil(() -> Accounts.sms(server).containsKey("13900000001"));
            idleUntil(() -> dialog.getString(R.string.get_password_success_hint).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("13900000001", server.received("/wispr/password").get(0).form().get("UserName"));
            assertFalse(button.isEnabled());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idleUntil(() -> "14 s".equals(button.getText().toString()));
            clock.advanceTimeBy(14, TimeUnit.SECONDS);
            idleUntil(button::isEnabled);
            assertEquals("Get password", button.getText().toString());
        } finally {
            RxJavaHooks.reset();
        }
    }

    /** J11: the agreement link opens the terms page; accepting reports back and closes it. */
    @Test
    public void agreementLinkShowsTheTermsToAccept() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LoginDialog dialog = open(host);
        dialog.getView().findViewById(R.id.agreement_link).performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("AgreementDialog") != null);
        AgreementDialog agreement = (AgreementDialog) host.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
        idleUntil(agreement::isResumed);
        WebView page = agreement.getView().findViewById(R.id.agreement_webview);
        assertEquals("file:///android_asset/agreement.html", shadowOf(page).getLastLoadedUrl());
        agreement.getView().findViewById(R.id.btn_positive).performClick();
        idleUntil(() -> !agreement.isAdded());
        assertEquals(41L, host.accepted);
        assertTrue(dialog.isAdded());
    }

    /**
     * The terms box, a phone number of fewer than 11 digits (or none) and a password of fewer than
     * 4 characters are each refused with their hint, and nothing is sent to the portal.
     */
    @Test
    public void wrongOrEmptyInputIsRefusedBeforeAnyRequest() {
        Wifi.connect("portal-test");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LoginDialog dialog = open(host);
        CheckBox terms = dialog.getView().findViewById(R.id.checkbox_term_link);
        terms.setChecked(false);
        type(dialog, "13800000000", "123456");
        assertRefused(dialog, R.string.agreement_accept_hint);
        terms.setChecked(true);
        type(dialog, "", "123456");
        assertRefused(dialog, R.string.phone_number_is_empty);
        type(dialog, "1380000000", "123456");
        assertRefused(dialog, R.string.phone_number_not_valid);
        type(dialog, "13800000000", "123");
        assertRefused(dialog, R.string.password_invalid);
        type(dialog, "138", "");
        dialog.getView().findViewById(R.id.btn_get_password).performClick();
        assertEquals(dialog.getString(R.string.phone_number_not_valid), ShadowToast.getTextOfLatestToast());
        assertNull(AccountManager.getInstance().getPhoneNumber());
        assertTrue(server.received.isEmpty());
    }

    private static void assertRefused(LoginDialog dialog, int hint) {
        dialog.getView().findViewById(R.id.btn_connection).performClick();
        assertEquals(dialog.getString(hint), ShadowToast.getTextOfLatestToast());
    }
}
