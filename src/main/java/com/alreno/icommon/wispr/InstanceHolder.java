/*
 * Holds one shared WisprManager, created once when this class is first initialized.
 */
package com.alreno.icommon.wispr;

class InstanceHolder {
    static final WisprManager instance = new WisprManager();
}
