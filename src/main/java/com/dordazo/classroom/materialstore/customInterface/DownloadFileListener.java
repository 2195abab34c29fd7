package com.dordazo.classroom.materialstore.customInterface;

/**
 * Callbacks for one download, in the order pre-download, any number of progress updates, then
 * either failure or success.
 */
public interface DownloadFileListener {
	
	/**
	 * Calls when image download process about to start
	 */
	public void OnPreImageDownload();
	
	/**
	 * Calls when image downloading failed
	 */
	public void OnImageDownloadFailure();
	
	/**
	 * Sending backs the downloading progress information
	 * @param progress
	 */
	public void OnImageProgressChanged(int progress);
	
	/**
	 * called when image download completed.
	 */
	public void OnImageDownloadSuccessful();
}
