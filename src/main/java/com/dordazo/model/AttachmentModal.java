package com.dordazo.model;

/** An attachment of a lecture's class work or homework: a server URL or a local file path. */
public class AttachmentModal {
    private int id;
    private String path;

    public AttachmentModal(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
