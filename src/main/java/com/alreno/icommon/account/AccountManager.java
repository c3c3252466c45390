/*
 * Keeps the current account in memory behind one process-wide instance; initialize must run before
 * getInstance, which returns null until then. Setters update the in-memory AccountData at once.
 * The password and auth keys are then encrypted and written to preferences later by save
 * subscribers on the manager's single-thread scheduler, while the phone number is written in plain
 * text right away.
 */
package com.alreno.icommon.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.rx.SingleRunner;

import java.util.concurrent.Executors;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class AccountManager {

    // key used to encrypt the stored credentials
    static final String salt = "PLACEHOLDER_SECRET_KEY";

    private static AccountManager instance;

    Context context;
    AccountData account;

    SharedPreferences preferences;

    private boolean testMode;
    private final Scheduler scheduler;

    private AccountManager(Context context) {
        account = new AccountData();
        testMode = false;

        this.context = context;
        preferences = this.context.getSharedPreferences("iShanghai_account_", 0);
        // A single-threaded executor runs saves one at a time, in submission order.
        scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    }

    public static synchronized AccountManager getInstance() {
        return instance;
    }

    public static synchronized void initialize(Context context) {
        instance = new AccountManager(context);
    }

    public String getPassword() {
        return account.getPassword();
    }

    public void setTestAuthKey(String authKey) {
        account.setTestAuthKey(authKey);
        SingleRunner.execute(scheduler, new SaveTestAuthKeySubscriber(this, authKey));
    }

    public void clear() {
        // A null save removes each stored key; the password and phone number are kept.
        setTestAuthKey(null);
        setProdAuthKey(null);
    }

    public String getPhoneNumber() {
        return account.getPhoneNumber();
    }

    public void setPassword(String password) {
        account.setPassword(password);
        SingleRunner.execute(scheduler, new SavePasswordSubscriber(this, password));
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * Chooses by the argument only; testMode is not read here.
     */
    public String getAuthKey(boolean userTest) {
        return userTest ? account.getTestAuthKey() : account.getProdAuthKey();
    }

    public void setPhoneNumber(String phoneNumber) {
        account.setPhoneNumber(phoneNumber);
        preferences.edit().putString("phone_number", phoneNumber).apply();
    }

    public void setAuthKey(boolean useTest, String authKey) {
        if (useTest) {
            setTestAuthKey(authKey);
        } else {
            setProdAuthKey(authKey);
        }
    }

    /**
     * Returns true without calling the subscriber when a phone number is already in memory.
     * Otherwise it queues AccountProvider on the scheduler and returns false, and the subscriber
     * gets the loaded data on the main thread, so calls keep returning false while no phone number
     * is stored or set.
     */
    public boolean loadAccount(LoggingSingleSubscriber<AccountData> subscriber) {

        if (account.getPhoneNumber() != null) {
            return true;
        } else {
            SingleRunner.execute(scheduler, new AccountProvider(this), subscriber);
            return false;
        }
    }

    public void setProdAuthKey(String authKey) {
        account.setProdAuthKey(authKey);
        SingleRunner.execute(scheduler, new SaveProdAuthKeySubscriber(this, authKey));
    }

    public boolean isTestMode() {
        return testMode;
    }
}
