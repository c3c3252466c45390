/*
 * Encrypts one prod auth key when its Single succeeds on the manager's scheduler and stores the
 * hex text in memory and under the prod key preference; the emitted value is ignored.
 */
package com.alreno.icommon.account;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.auth.AesCrypto;

import org.logger.core.Logger;

class SaveProdAuthKeySubscriber extends LoggingSingleSubscriber {

    final AccountManager manager;
    final String plainProdAuthKey;

    SaveProdAuthKeySubscriber(AccountManager manager, String prodAuthKey) {
        this.manager = manager;
        this.plainProdAuthKey = prodAuthKey;
    }

    @Override
    public void onSuccess(Object o) {
        try {
            String encryptedHex = null;
            // A null key skips encryption, so null is stored and the preference removed.
            if (plainProdAuthKey != null) {
                encryptedHex = AesCrypto.encryptToHex(AccountManager.salt, plainProdAuthKey);
            }
            manager.account.setEncryptedProdAuthKey(encryptedHex);
            manager.preferences.edit().putString("ish_auth_key_prod", encryptedHex).apply();
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
