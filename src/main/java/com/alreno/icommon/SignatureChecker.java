/*
 * Reports whether the running app is signed by exactly one certificate whose string form, run with
 * the key through AesCrypto.encryptToHex, equals the expected value. The Provider get method
 * returns this result as a boxed Boolean.
 */
package com.alreno.icommon;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.alreno.icommon.auth.AesCrypto;
import com.alreno.icommon.rx.Provider;

final class SignatureChecker implements Provider {

    final Context context;
    final String key, label, expectedSignature;

    SignatureChecker(Context context, String key, String label, String expectedSignature) {
        this.context = context;
        this.key = key;
        this.label = label;
        this.expectedSignature = expectedSignature;
    }

    @Override
    public Object get() {
        return isSignatureValid();
    }

    public Boolean isSignatureValid() {
        Signature[] sigs;

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            sigs = info.signatures;

            // Zero certificates or several certificates give false without encrypting anything.
            if (sigs.length != 1) {
                return false;
            } else {
                // the single signing certificate, encrypted with the key, must equal the expected value
                String signature = AesCrypto.encryptToHex(key, sigs[0].toCharsString());
                final String expected = expectedSignature;
                // An empty expected value gives false before any comparison is made.
                if (expected.isEmpty()) {
                    return false;
                }

                if (signature.equals(expected)) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception from the package lookup, the encryption or a null expected value ends
            // the check with false instead of propagating.
            return false;
        }
    }
}
