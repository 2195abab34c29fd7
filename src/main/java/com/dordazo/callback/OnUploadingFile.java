package com.dordazo.callback;

/**
 * Result of a background file upload: the server message on success, a retry hint on failure.
 */
public interface OnUploadingFile {

    void onFileUploaded(String message);

    void onFileFailure(String message);
}
