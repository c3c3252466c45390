/*
 * Declares a final class with no members beyond the implicit default constructor.
 */
package com.alreno.resources;

public final class MiscResources {
}
