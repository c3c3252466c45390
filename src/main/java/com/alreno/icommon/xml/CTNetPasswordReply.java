/*
 * Maps a Result XML reply to a code and a message. strict=false skips unknown elements, and a
 * missing element leaves Code at 0 and Message null.
 */
package com.alreno.icommon.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Result", strict = false)
public class CTNetPasswordReply {

    @Element(name = "Code", required = false)
    private int Code;

    @Element(name = "Message", required = false)
    private String Message;

    public String getMessage() {
        return Message;
    }

    public int getCode() {
        return Code;
    }

    @Override
    public String toString() {
        return String.format("code:%s message:%s", Code, Message);
    }
}
