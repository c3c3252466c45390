/*
 * Exposes a single compile-time int constant, inlined wherever it is referenced.
 */
package com.alreno.icommon;

public final class InternalResourceIds {
    public static final int internal = 2131099649;
}
