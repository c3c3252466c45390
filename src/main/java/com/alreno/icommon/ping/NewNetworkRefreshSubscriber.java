/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.alreno.icommon.ping;

class NewNetworkRefreshSubscriber {
}
