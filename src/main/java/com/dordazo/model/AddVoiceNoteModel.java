package com.dordazo.model;

/**
 * create_voice_call_template response: status (1 = saved) and the server's message.
 */
public class AddVoiceNoteModel {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
