/*
 * Builds, once at class load, a lookup from each SitePoweredByOver constant's ordinal to a fixed
 * case number from 1 to 4, so a switch can branch on the number instead of the constant itself.
 */
package com.alreno.ishanghai.ui.network;

import com.alreno.icommon.jsondata.enumtype.SitePoweredByOver;

// Maps each SitePoweredByOver constant to its switch case index; constants missing at runtime are skipped
class SitePoweredByOverSwitchMap {
    /**
     * The array is sized to the constants present when the class loads. Slots for constants not
     * assigned below stay 0. For example, the slot at UNICOM.ordinal() holds 2.
     */
    static final int[] $SwitchMap$com$alreno$icommon$jsondata$enumtype$SitePoweredByOver = new int[SitePoweredByOver.values().length];

    static {
        try {
            $SwitchMap$com$alreno$icommon$jsondata$enumtype$SitePoweredByOver[SitePoweredByOver.TELECOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alreno$icommon$jsondata$enumtype$SitePoweredByOver[SitePoweredByOver.UNICOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alreno$icommon$jsondata$enumtype$SitePoweredByOver[SitePoweredByOver.MOBILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alreno$icommon$jsondata$enumtype$SitePoweredByOver[SitePoweredByOver.WINDFIND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
