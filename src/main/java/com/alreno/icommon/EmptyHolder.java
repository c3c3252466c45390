/*
 * Declares a final class with no fields or methods.
 */
package com.alreno.icommon;

public final class EmptyHolder {
}
