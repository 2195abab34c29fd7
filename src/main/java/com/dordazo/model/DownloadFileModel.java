/*
 * Immutable file descriptor that can cross Android component boundaries as a Parcelable. Its five
 * values are written to the parcel and read back through the protected constructor in one fixed
 * order, and the four-argument constructor delegates with secure set to 0.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A file handed to the attachment viewers ("attachmentdata"): name, type (extension), url and secure flag. */
public class DownloadFileModel implements Parcelable {
    private final String fileName, fileId, fileType, filePath;
    private final int secure;

    public DownloadFileModel(String fileName, String fileId, String fileType, String filePath) {
        this(fileName, fileId, fileType, filePath, 0);
    }

    public DownloadFileModel(String fileName, String fileId, String fileType, String filePath, int secure) {
        this.fileName = fileName;
        this.fileId = fileId;
        this.fileType = fileType;
        this.filePath = filePath;
        this.secure = secure;
    }

    protected DownloadFileModel(Parcel in) {
        // Java evaluates arguments left to right, so the reads happen in the order the constructor
        // expects: fileName, fileId, fileType, filePath, then secure.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getSecure() {
        return secure;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor; swapping or adding a
        // field on one side only would shift every later value.
        dest.writeString(fileName);
        dest.writeString(fileId);
        dest.writeString(fileType);
        dest.writeString(filePath);
        dest.writeInt(secure);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadFileModel> CREATOR = new Creator<DownloadFileModel>() {
        @Override
        public DownloadFileModel createFromParcel(Parcel in) {
            return new DownloadFileModel(in);
        }

        @Override
        public DownloadFileModel[] newArray(int size) {
            return new DownloadFileModel[size];
        }
    };
}
