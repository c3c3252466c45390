/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.alreno.ishanghai.ui.fragments;

class PlaceholderHolder {
}
