/*
 * Enumerates the kinds of push message. Each constant's SerializedName lets Gson map the matching
 * camel-case string to it, and toString returns that same string.
 */
package com.alreno.ishanghai.xgpush;

import com.google.gson.annotations.SerializedName;

public enum PushType {
    @SerializedName("pendingDevice")PENDING_DEVICE("pendingDevice"),
    @SerializedName("tooManySessions")TOO_MANY_SESSIONS("tooManySessions"),
    @SerializedName("illegalAccount")ILLEGAL_ACCOUNT("illegalAccount"),
    @SerializedName("illegalDevice")ILLEGAL_DEVICE("illegalDevice"),
    @SerializedName("userPasswordExpired")USER_PASSWORD_EXPIRED("userPasswordExpired"),
    @SerializedName("userDeviceExpired")USER_DEVICE_EXPIRED("userDeviceExpired"),
    @SerializedName("userLogin")USER_LOGIN("userLogin");

    /**
     * Same text as each constant's SerializedName, so toString matches what Gson reads and writes.
     */
    String m_value;

    PushType(String val) {
        this.m_value = val;
    }

    @Override
    public String toString() {
        return m_value;
    }
}
