/*
 * Holds the single PingClient, which the JVM creates the first time getInstance reads this field.
 */
package com.alreno.icommon.ping;

class ClientHolder {
    static final PingClient client = new PingClient();
}
