/*
 * Declares an empty package-private class with no members.
 */
package com.alreno.ishanghai.view;

class EmptyStub {
}
