package com.dordazo.model;

/**
 * send_voice_call and delete_voice_call_template response: status (1 = done) and the server's message.
 */
public class SendVoiceMessage {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
