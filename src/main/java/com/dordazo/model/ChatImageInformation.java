package com.dordazo.model;

/**
 * One picked image: its file path and whether its thumbnail is the selected one.
 */
public class ChatImageInformation {

    private String fileName;
    private boolean fileSelected;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isFileSelected() {
        return fileSelected;
    }

    public void setFileSelected(boolean fileSelected) {
        this.fileSelected = fileSelected;
    }
}
