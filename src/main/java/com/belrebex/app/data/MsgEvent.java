/*
 * Wraps one text message in a public field set by the constructor.
 */
package com.belrebex.app.data;

public class MsgEvent {

    public String msg;

    public MsgEvent(String msg) {
        this.msg = msg;
    }
}
