/*
 * Enumerates network provider kinds, each with an explicit integer code; the codes follow
 * declaration order, 0 through 6.
 */
package com.alreno.icommon.wispr;

public enum NetworkProvider {
    None(0), ISHANGHAI(1), IGUANGDONG(2), IPUDONG(3), WIFI_OTHER(4),
    INTERNAL(5),
    WWLAN(6);

    private final int code;

    NetworkProvider(int value) {
        code = value;
    }

    public int getCode() {
        return code;
    }
}
