/*
 * States that the network checks and the login mapper emit and that LoginCallback.onResult
 * receives.
 */
package com.alreno.icommon.wispr;

public enum WisprState {

    WFT_CONNECTED,
    WFT_ALREADY_CONNECTED,

    WIFI_CONNECTED,
    WWLAN_CONNECTED,
    AUTHENTICATION_SUCCESS,

    GETTING_PASSWORD_SUCCESS,
    CAN_NOT_GETPASSWORD_DUE_TO_NETWORK_OK,
    OPERATING_IN_PROGRESS
}
