/*
 * Checks that AccountManager keeps the phone number and password across a second initialize. It
 * also checks that the stored password is not the plain text.
 */
package com.alreno.icommon.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AccountManagerTest extends AppTest {

    /**
     * The password is stored encrypted and a new start reads it back.
     */
    @Test
    public void storedCredentialsLoadAfterRestart() {
        AccountManager.initialize(RuntimeEnvironment.getApplication());
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        // Saving happens asynchronously, so the test waits until the preference key has been
        // written.
        idleUntil(() -> AccountManager.getInstance().preferences.getString("ish_pw", null) != null);
        // The stored value must differ from the plain password.
        assertNotEquals("123456", AccountManager.getInstance().preferences.getString("ish_pw", null));

        // Calling initialize again acts as a fresh start that has to read back what was saved.
        AccountManager.initialize(RuntimeEnvironment.getApplication());
        final AccountData[] loaded = new AccountData[1];
        // This call returns false here and delivers the account later, through the subscriber.
        assertFalse(AccountManager.getInstance().loadAccount(new LoggingSingleSubscriber<AccountData>() {
            @Override
            public void onSuccess(AccountData data) {
                loaded[0] = data;
            }
        }));
        idleUntil(() -> loaded[0] != null);
        assertEquals("13800000000", loaded[0].getPhoneNumber());
        // The password read back decodes to the original plain text.
        assertEquals("123456", AccountManager.getInstance().getPassword());
    }
}
