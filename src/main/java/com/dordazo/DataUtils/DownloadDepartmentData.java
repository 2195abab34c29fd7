package com.dordazo.DataUtils;

/**
 * A department of the current institute as listed for offline download: its id, name and whether
 * its data has been downloaded.
 */
public class DownloadDepartmentData {

    private int id;
    private String name;
    private boolean downloaded;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
