/*
 * No-op stand-in for the memory-leak detector's reference watcher (scrambled name).
 */
package com.EGJXuuTuOG.gVQrQPeVuj;

public final class etUUcSnboA {
}
