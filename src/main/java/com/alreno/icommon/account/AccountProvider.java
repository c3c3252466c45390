/*
 * Rebuilds the account from preferences by reading the phone number and the three encrypted
 * entries and decrypting each present secret with AesCrypto and the manager's key. It installs the
 * result as the manager's account and returns it. SingleRunner calls get through
 * ProviderOnSubscribe on the manager's scheduler.
 */
package com.alreno.icommon.account;

import android.content.SharedPreferences;

import com.alreno.icommon.rx.Provider;
import com.alreno.icommon.auth.AesCrypto;

import org.logger.core.Logger;

class AccountProvider implements Provider {

    final AccountManager manager;

    AccountProvider(AccountManager manager) {
        this.manager = manager;
    }

    @Override
    public Object get() {
        return this.load();
    }

    public AccountData load() {
        AccountData data = new AccountData();

        data.setPhoneNumber(manager.preferences.getString("phone_number", null));
        data.setEncryptedPassword(manager.preferences.getString("ish_pw", null));
        data.setEncryptedTestAuthKey(manager.preferences.getString("ish_auth_key_test", null));
        data.setEncryptedProdAuthKey(manager.preferences.getString("ish_auth_key_prod", null));
        // One try guards all three decryptions, so if the password fails, neither key is
        // decrypted; the data is still installed with its encrypted fields set.
        try {
            if (data.getEncryptedPassword() != null) {
                data.setPassword(AesCrypto.decryptAes(AccountManager.salt, data.getEncryptedPassword()));
            } else {
                // fall back to the per-number preferences file
                SharedPreferences old = manager.context.getSharedPreferences("iShanghai_account_" + data.getPhoneNumber(), 0);
                // Only the password is taken from that file; it isn't copied into the main file or
                // into the encrypted field.
                String encrypted = old.getString("ish_pw", null);
                if (encrypted != null) {
                    data.setPassword(AesCrypto.decryptAes(AccountManager.salt, encrypted));
                }
            }
            if (data.getEncryptedTestAuthKey() != null) {
                data.setTestAuthKey(AesCrypto.decryptAes(AccountManager.salt, data.getEncryptedTestAuthKey()));
            }
            if (data.getEncryptedProdAuthKey() != null) {
                data.setProdAuthKey(AesCrypto.decryptAes(AccountManager.salt, data.getEncryptedProdAuthKey()));
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        manager.account = data;
        return data;
    }
}
