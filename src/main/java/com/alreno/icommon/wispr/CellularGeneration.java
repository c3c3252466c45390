/*
 * Enumerates cellular generations, each with a display label that toString returns, so printing
 * _3G gives "3G".
 */
package com.alreno.icommon.wispr;

public enum CellularGeneration {
    _None("None"),
    _2G("2G"),
    _3G("3G"),
    _4G("4G");
    private String label;

    CellularGeneration(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
