package com.alreno.ishanghai.ui.radio.anim;

/**
 * Handed unchanged to showFragment when the bottom bar opens the player.
 */
public class SpinAttrs {
    // Resource ids passed along when opening the player fragment
    public static final int[] attrs = {2130968603, 2130968587, 2130968586, 2130968604};
}
