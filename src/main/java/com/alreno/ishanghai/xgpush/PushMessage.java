/*
 * Holds a message's type and content; only the type has a getter.
 */
package com.alreno.ishanghai.xgpush;

public class PushMessage {
    private PushType type;
    private String content;

    public PushType getType() {
        return type;
    }
}
