/*
 * Encrypts one test auth key when its Single succeeds on the manager's scheduler and stores the
 * hex text in memory and under the test key preference; the emitted value is ignored.
 */
package com.alreno.icommon.account;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.auth.AesCrypto;

import org.logger.core.Logger;

class SaveTestAuthKeySubscriber extends LoggingSingleSubscriber {

    final AccountManager manager;
    final String plainTestAuthKey;

    SaveTestAuthKeySubscriber(AccountManager manager, String testAuthKey) {
        this.manager = manager;
        this.plainTestAuthKey = testAuthKey;
    }

    @Override
    public void onSuccess(Object o) {
        try {
            String encryptedHex = null;
            // If encryption throws, the error is logged and neither copy changes; null stores
            // null.
            if (plainTestAuthKey != null) {
                encryptedHex = AesCrypto.encryptToHex(AccountManager.salt, plainTestAuthKey);
            }
            manager.account.setEncryptedTestAuthKey(encryptedHex);
            manager.preferences.edit().putString("ish_auth_key_test", encryptedHex).apply();
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
