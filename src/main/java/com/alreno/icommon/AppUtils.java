package com.alreno.icommon;

import android.content.Context;

import com.alreno.icommon.rx.SingleRunner;

import rx.schedulers.Schedulers;

public class AppUtils {

    /**
     * Checks the app's signing certificate on an io thread with SignatureChecker; when it does not
     * match, label is shown as a toast and logged.
     */
    public static void verifySign(Context context, String key, String label, String expectedSignature) {
        SingleRunner.execute(Schedulers.io(),
                new SignatureChecker(context.getApplicationContext(), key, label, expectedSignature),
                new SignatureCheckCallback(context, label));
    }
}
