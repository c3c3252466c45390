/*
 * Login dialog for the Wi-Fi portal, where the user enters a phone number and password and starts
 * a connection. The connect button checks the terms box, the phone number and the password length,
 * then stores the credentials in AccountManager, and startConnection reads them back from there.
 * Login results go out after a random delay through CountdownFinishCallback. Failures are reported
 * after retryDelay, which grows with each failure, and then go to the DialogListener. The
 * get-password button, the close icon and the agreement link are handled by their own listener
 * classes, which reach back into this dialog through its package-visible fields and methods.
 */
package com.alreno.ishanghai.dialog;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.rx.TimerHelper;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.dialog.BaseDialog;
import com.alreno.icommon.wispr.ErrorCode;
import com.alreno.icommon.wispr.LoginCallback;
import com.alreno.icommon.wispr.WisprManager;
import com.alreno.icommon.wispr.WisprState;
import com.alreno.icommon.wispr.info.WisprException;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.dialog.callbacks.DialogListener;

import java.util.regex.Pattern;

public class LoginDialog extends BaseDialog {
    /**
     * Kept so that a description set before the view exists is still shown when onCreateView
     * builds the description view.
     */
    private String description;

    EditText phoneNumberInput;
    EditText passwordInput;
    CheckBox termsCheckBox;
    private Button connectionButton;
    Button getPasswordButton;
    private ImageView cancelButton;
    private TextView wifiSettingLink;
    private TextView agreementLink;
    TextView loginDescriptionView;
    DialogListener listener;
    private ProgressBar progressBar;
    /**
     * Delay in milliseconds before a failure is shown. It starts at 200 and rises by 500 after
     * each failure while below 6000: 200, 700, up to 5700, then 6200, where it stops.
     */
    int retryDelay = 200;

    /**
     * Locks every input and shows the spinner while a login runs; enableControls undoes each of
     * these steps.
     */
    private void showLoginInProgress() {
        connectionButton.setEnabled(false);
        getPasswordButton.setEnabled(false);
        cancelButton.setEnabled(false);
        phoneNumberInput.setEnabled(false);
        passwordInput.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Called from timer callbacks that may fire after the dialog is detached. The isAdded check
     * stops getString from running on a fragment that is no longer attached.
     */
    final void resetGetPasswordButton() {
        if (isAdded()) {
            ColorStateList colorStateList = getPasswordButton.getTextColors();
            getPasswordButton.setEnabled(true);
            getPasswordButton.setTextColor(colorStateList);
            getPasswordButton.setText(Html.fromHtml(getString(R.string.get_password)));
        }
    }

    final void enableControls() {
        connectionButton.setEnabled(true);
        getPasswordButton.setEnabled(true);
        cancelButton.setEnabled(true);
        phoneNumberInput.setEnabled(true);
        passwordInput.setEnabled(true);
        // INVISIBLE hides the spinner but keeps its space in the layout, so the controls do not
        // shift.
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses the same "LoginDialog" tag as newInstance, show and dismissDialog; the tag must stay
     * the same in all four.
     */
    public static boolean isDialogShowing(FragmentManager fragmentManager) {
        return BaseDialog.isShowing(fragmentManager, "LoginDialog");
    }

    /**
     * Blank or null input shows the empty-number toast. Otherwise the whole untrimmed string must
     * be at least 11 digits, so "13800000000" passes, while a 10-digit number or one with spaces
     * or a plus sign fails.
     */
    boolean validatePhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.trim().length() == 0) {
            org.pmw.tinylog.Logger.info("check_phone_number_validation - phone number is empty.");
            CommonUtils.showToast(getContext(), R.string.phone_number_is_empty);
            return false;
        }
        if (!Pattern.compile("[0-9]{11,}").matcher(phoneNumber).matches()) {
            CommonUtils.showToast(getContext(), R.string.phone_number_not_valid);
            return false;
        }
        return true;
    }

    /**
     * Sets the arguments from the given time, then shows the dialog under the shared tag and
     * returns it.
     */
    public static LoginDialog newInstance(long time, FragmentManager fragmentManager) {
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.setArguments(loginDialog.createArguments(time));
        BaseDialog.show(fragmentManager, loginDialog, "LoginDialog");
        return loginDialog;
    }

    public static void dismissDialog(FragmentManager fragmentManager) {
        BaseDialog.dismiss(fragmentManager, "LoginDialog");
    }

    public static void show(FragmentManager fragmentManager, LoginDialog loginDialog) {
        BaseDialog.show(fragmentManager, loginDialog, "LoginDialog");
    }

    private void handleConnectResult(WisprState state) {
        // A successful login is handed on after a random delay drawn by randomInRange(100, 1600),
        // together with the resulting state.
        TimerHelper.delay2(CommonUtils.randomInRange(100, 1600), new CountdownFinishCallback(this, state));
    }

    /**
     * Shows the failure only after the current retryDelay, then raises the delay for the next
     * failure; the first failure waits 200 ms.
     */
    private void handleConnectFailure(final ErrorCode errorCode, final String errorMsg) {
        TimerHelper.delay2(retryDelay, new LoggingSingleSubscriber() {
            @Override
            public void onSuccess(Object tick) {
                handleResult((Long) tick);
            }

            public void handleResult(Long tick) {
                // The delayed callback may run after the dialog is gone, and then it does nothing.
                if (!LoginDialog.this.isAdded()) {
                    return;
                }
                // Controls are unlocked on every failure path, even when the dialog is about to
                // close.
                enableControls();
                String status;
                // A duplicate login shows the in-progress text and keeps the dialog open without
                // the failure prefix.
                if (errorCode == ErrorCode.LOG_IN_DUPLICATED) {
                    status = String.format("%s", getString(R.string.wft_login_inprogress));
                    loginDescriptionView.setText(status);
                    listener.onAction(status);
                    return;
                }
                // An invalid redirect URL cancels the whole flow and closes the dialog instead of
                // showing an error.
                if (errorCode == ErrorCode.INVALID_REDIRECT_URL) {
                    listener.onCancel();
                    dismiss();
                    return;
                }
                // The server's message is preferred. Without one, the error code is mapped to a
                // string resource, and the "login failed" text is put in front.
                status = errorMsg != null ? errorMsg : getString(WisprException.codeOf(errorCode));
                status = String.format("%s %s", getString(R.string.ish_login_failed), status);
                loginDescriptionView.setText(status);
                listener.onAction(status);
            }
        });
        // Each failure lengthens the delay before the next failure is reported, up to a limit
        if (retryDelay < 6000) {
            retryDelay += 500;
        }
    }

    /**
     * Reads the credentials from AccountManager rather than from the input fields, so callers must
     * store them first, as the connect button does. The inputs are locked before the login call so
     * nothing can change while it runs.
     */
    final void startConnection() {
        org.pmw.tinylog.Logger.debug("[startConnection]");
        final String phoneNumber = AccountManager.getInstance().getPhoneNumber();
        final String password = AccountManager.getInstance().getPassword();
        showLoginInProgress();
        WisprManager.getInstance().login(phoneNumber, password, true, new LoginCallback() {
            @Override
            public void onResult(WisprState state) {
                org.pmw.tinylog.Logger.debug(String.format("[startConnection - onSuccess] - code: %s", state));
                handleConnectResult(state);
            }

            @Override
            public void onError(ErrorCode errorCode, String errorMsg) {
                org.pmw.tinylog.Logger.debug(String.format("[startConnection - onFailed] - code: %s reason: %s", errorCode, errorMsg));
                handleConnectFailure(errorCode, errorMsg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_layout;
    }

    /**
     * Safe to call before or after the view exists. Before, the value is only stored; after, it is
     * also shown at once.
     */
    public void setDescription(String description) {
        this.description = description;
        if (loginDescriptionView != null) {
            loginDescriptionView.setText(description);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is the no-title style, used here with the app's transparent dialog theme.
        setStyle(1, R.style.dialog_notitlebar_transparent);
        listener = (DialogListener)getCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(inflater, viewGroup, bundle);
        phoneNumberInput = (EditText)view.findViewById(R.id.editbox_phone_number);
        passwordInput = (EditText)view.findViewById(R.id.editbox_password);
        termsCheckBox = (CheckBox)view.findViewById(R.id.checkbox_term_link);
        connectionButton = (Button)view.findViewById(R.id.btn_connection);
        connectionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The checks run in order: terms box, then phone number, then a password of at
                // least 4 characters. Only the first one that fails shows its toast.
                if (!termsCheckBox.isChecked()) {
                    CommonUtils.showToast(getContext(), R.string.agreement_accept_hint);
                } else {
                    String phoneNumber = phoneNumberInput.getText().toString();
                    String password = passwordInput.getText().toString();
                    if (validatePhoneNumber(phoneNumber)) {
                        if (password != null && password.length() >= 4) {
                            // The phone number is stored trimmed and the password as typed. Both
                            // must be stored before startConnection, which reads them back.
                            AccountManager.getInstance().setPhoneNumber(phoneNumber.trim());
                            AccountManager.getInstance().setPassword(password);
                            org.pmw.tinylog.Logger.debug("[onConnectionButtonPressed] - stored phone number : " + phoneNumber + " and password.");
                            // The activity can be null if the dialog has been detached, and then
                            // hiding the keyboard is skipped.
                            if (getActivity() != null) {
                                CommonUtils.hideKeyboard(getActivity());
                            }
                            startConnection();
                        } else {
                            org.pmw.tinylog.Logger.warn("[onConnectionButtonPressed] - invalid password.");
                            CommonUtils.showToast(getContext(), R.string.password_invalid);
                        }
                    }
                }
            }
        });
        cancelButton = (ImageView)view.findViewById(R.id.btn_cancel);
        cancelButton.setImageDrawable(BitmapManager.getInstance().getDrawable("com_close"));
        cancelButton.setOnClickListener(new DismissClickListener(this));
        getPasswordButton = (Button)view.findViewById(R.id.btn_get_password);
        getPasswordButton.setText(Html.fromHtml(getString(R.string.get_password)));
        getPasswordButton.setOnClickListener(new GetPasswordClickListener(this));
        agreementLink = (TextView)view.findViewById(R.id.agreement_link);
        // The agreement link is handled by ReloadClickListener, which receives this dialog.
        agreementLink.setOnClickListener(new ReloadClickListener(this));
        loginDescriptionView = (TextView)view.findViewById(R.id.login_description);
        loginDescriptionView.setText(description);
        progressBar = (ProgressBar)view.findViewById(R.id.login_inprogress);
        wifiSettingLink = (TextView)view.findViewById(R.id.wifi_setting);
        wifiSettingLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Any exception when opening the system Wi-Fi settings is ignored, such as when no
                // activity handles the intent, so the tap then does nothing.
                try {
                    Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                    getContext().startActivity(wifiSettingsIntent);
                } catch (Exception e) {}
            }
        });
        // Pre-fills the fields from the stored credentials. The phone number is filled only if
        // non-empty, while any non-null password is filled, even an empty one.
        String phoneNumber = AccountManager.getInstance().getPhoneNumber();
        String password = AccountManager.getInstance().getPassword();
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            phoneNumberInput.setText(phoneNumber);
        }
        if (password != null) {
            passwordInput.setText(password);
        }
        return view;
    }
}
