/*
 * No-op stand-in for the memory-leak detector that the app calls under this scrambled name: this
 * process is never the detector's analyzer process, and installing it watches nothing.
 */
package com.EGJXuuTuOG.gVQrQPeVuj;

import android.app.Application;
import android.content.Context;

public final class XAMRkcJgSP {

    private XAMRkcJgSP() {
    }

    /** Whether this is the detector's own analyzer process. */
    public static boolean nyMAOXksXB(Context context) {
        return false;
    }

    /** Installs the detector and returns its watcher. */
    public static etUUcSnboA nyMAOXksXB(Application application) {
        return new etUUcSnboA();
    }
}
