/*
 * Stand-in for the analytics SDK's (com.wbtech.bi) log level.
 */
package com.wbtech.bi;

public enum LogLevel {
    Verbose
}
