/*
 * A final class that declares no members and holds no constants.
 */
package com.alreno.ishanghai;

public final class AppConstants {
}
