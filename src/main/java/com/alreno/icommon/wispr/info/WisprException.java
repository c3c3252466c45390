/*
 * An exception that carries either a WisprState or an ErrorCode, never both, because each
 * constructor sets one and leaves the other null. A static ErrorMessageMap, built once when the
 * class loads, lets codeOf turn an error code into a string resource id.
 */
package com.alreno.icommon.wispr.info;

import com.alreno.icommon.wispr.ErrorCode;
import com.alreno.icommon.wispr.WisprState;

import java.util.Map;

public class WisprException extends Exception {
    private static final Map<ErrorCode, Integer> errorCodes;

    static {
        errorCodes = new ErrorMessageMap();
    }

    private final WisprState info;
    private final ErrorCode type;

    /**
     * Built this way, getType returns null, so handlers that use the type must allow for null.
     */
    public WisprException(WisprState info) {
        super();
        this.info = info;
        this.type = null;
    }

    public WisprException(ErrorCode type) {
        super();
        this.info = null;
        this.type = type;
    }

    public WisprException(ErrorCode type, String message) {
        super(message);
        this.info = null;
        this.type = type;
    }

    /**
     * Returns 0 for null or unmapped codes, so callers should treat 0 as meaning no message
     * resource.
     */
    public static int codeOf(ErrorCode errorType) {
        Integer value = errorCodes.get(errorType);
        return value == null ? 0 : value;
    }

    public WisprState getInfo() {
        return info;
    }

    public ErrorCode getType() {
        return type;
    }

    public boolean hasInfo() {
        return info != null;
    }

    @Override
    public String toString() {
        String s = null;
        if (info != null) {
            s = info.toString();
        } else if (type != null) {
            s = type.toString();
        }

        // The message and the state or type are each printed as "null" when absent, so an
        // exception with neither gives "null null".
        return String.format("%s %s", getMessage(), s);
    }
}
