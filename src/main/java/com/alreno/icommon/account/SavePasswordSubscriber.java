/*
 * Encrypts one password when its Single succeeds on the manager's scheduler and stores the hex
 * text in memory and under the password preference key; the emitted value is ignored.
 */
package com.alreno.icommon.account;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.auth.AesCrypto;

import org.logger.core.Logger;

class SavePasswordSubscriber extends LoggingSingleSubscriber {

    final AccountManager manager;
    final String plainPassword;

    SavePasswordSubscriber(AccountManager manager, String password) {
        this.manager = manager;
        this.plainPassword = password;
    }

    @Override
    public void onSuccess(Object o) {
        try {
            String encryptedHex = null;
            // A null password skips encryption, so null is stored and the key removed.
            if (plainPassword != null) {
                encryptedHex = AesCrypto.encryptToHex(AccountManager.salt, plainPassword);
            }
            manager.account.setEncryptedPassword(encryptedHex);
            manager.preferences.edit().putString("ish_pw", encryptedHex).apply();
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
