/*
 * Helpers for chat file storage, handed out as one shared instance. They build folder paths on
 * shared external storage or in the app-specific external files area, check whether a file exists,
 * and open a file in another app with a MIME type guessed from its path. They also pick a colour
 * for a file type, copy a file and delete a directory tree. Most path getters create missing
 * folders and return a string ending in a slash, ready to have a file name appended.
 */
package com.dordazo.socket.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dordazo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class FileOperation {


    /**
     * Shared instance handed out by getInstance; it is created on the first call and reused
     * afterwards.
     */
    private static FileOperation fileOperation;
    private final String TAG = FileOperation.class.getSimpleName();
    /**
     * Both sent-folder names are the same ".sent" name; they stay apart because one sits under
     * Images and the other under Other.
     */
    private String FOLDER_NAME = "Chat", FOLDER_NAME_IMAGE = "Images", FOLDER_NAME_IMAGE_SENT = ".sent",
            FOLDER_NAME_FILE = "Other", FOLDER_NAME_FILE_SENT = ".sent", FOLDER_NAME_VOICE = "Voice";

    public static FileOperation getInstance() {
        if (fileOperation == null) fileOperation = new FileOperation();
        return fileOperation;
    }

    /**
     * Builds <external storage>/<app_name>/Chat/Images/, creating missing folders first; with
     * app_name "App" and storage "/sdcard" it returns "/sdcard/App/Chat/Images/". mkdirs results
     * are not checked, so the path is returned even if creation failed.
     */
    public String getReceiverImagePath(Context context) {
        String path = context.getResources().getString(R.string.app_name) + "/" + FOLDER_NAME + "/" + FOLDER_NAME_IMAGE + "/";
        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.mkdirs();
        }

        return Environment.getExternalStorageDirectory() + "/" + path;
    }

    public String getSenderImagePath(Context context) {
        // The doubled slash stays in the returned string, as in "/sdcard/App/Chat/Images//.sent/",
        // while java.io.File collapses it when creating the folder.
        String path = context.getResources().getString(R.string.app_name) + "/" + FOLDER_NAME + "/" + FOLDER_NAME_IMAGE + "//" + FOLDER_NAME_IMAGE_SENT + "/";
        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.mkdirs();
        }
        return Environment.getExternalStorageDirectory() + "/" + path;
    }

    public String getReceiverFilePath(Context context) {
        String path = context.getResources().getString(R.string.app_name) + "/" + FOLDER_NAME + "/" + FOLDER_NAME_FILE + "/";
        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.mkdirs();
        }

        return Environment.getExternalStorageDirectory() + "/" + path;
    }

    public String getSenderFilePath(Context context) {
        String path = context.getResources().getString(R.string.app_name) + "/" + FOLDER_NAME + "/" + FOLDER_NAME_FILE + "//" + FOLDER_NAME_FILE_SENT + "/";
        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.mkdirs();
        }
        return Environment.getExternalStorageDirectory() + "/" + path;
    }

    public String getVoicePath(Context context) {
        // Voice files sit directly under the app folder, outside Chat:
        // <storage>/<app_name>/Voice/.
        String path = context.getResources().getString(R.string.app_name) + "/" + FOLDER_NAME_VOICE + "/";
        File file = new File(Environment.getExternalStorageDirectory(), path);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.mkdirs();
        }
        return Environment.getExternalStorageDirectory() + "/" + path;
    }

    /**
     * True when no entry with that name exists in the folder; only existence is checked, so an
     * empty or partial file counts as present.
     */
    public boolean needToDownload(String filePath, String fileName) {
        File folder = new File(filePath);
        File file = new File(folder, fileName);
        return !file.exists();
    }

    public void openFile(Context context, String path) {
        Uri uri = null;
        try {
            // Tries a content URI from the FileProvider whose authority is the package name plus
            // ".provider". getUriForFile throws when the path is outside the provider's configured
            // roots, and the catch then falls back to a URI parsed straight from the path.
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(path));

        } catch (Exception e) {
            uri = Uri.parse(path);
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Uri mUri = uri;
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // Types are chosen by substring anywhere in the path, and the first match wins:
            // "notes.docx" matches ".doc", "sheet.xlsx" matches ".xls", and "a.pdf.txt" becomes
            // PDF because that test comes before the text test.
            if (path.contains(".doc") || path.contains(".docx")) {
                intent.setDataAndType(mUri, "application/msword");

            } else if (path.contains(".pdf")) {
                // PDF file
                intent.setDataAndType(mUri, "application/pdf");

            } else if (path.contains(".ppt") || path.contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(mUri, "application/vnd.ms-powerpoint");

            } else if (path.contains(".xls") || path.contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(mUri, "application/vnd.ms-excel");

            } else if (path.contains(".rtf")) {
                // RTF file
                intent.setDataAndType(mUri, "application/rtf");

            } else if ((path.contains(".wav") || path.contains(".mp3"))) {
                // WAV or MP3 audio file
                intent.setDataAndType(mUri, "audio/x-wav");

            } else if (path.contains(".gif")) {
                // GIF file
                intent.setDataAndType(mUri, "image/gif");

            } else if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png")) {
                // JPG or PNG file
                intent.setDataAndType(mUri, "image/jpeg");

            } else if (path.contains(".txt")) {
                // Text file
                intent.setDataAndType(mUri, "text/plain");

            } else if (path.contains(".zip")) {
                // ZIP file
                intent.setDataAndType(mUri, "application/zip");
            } else if (path.contains(".rar")) {
                // RAR file
                intent.setDataAndType(mUri, "application/x-rar-compressed");
            } else if (path.contains(".3gp") || path.contains(".mpg") || path.contains(".mpeg") || path.contains(".mpe") || path.contains(".mp4") || path.toString().contains(".avi")) {
                // Video file
                intent.setDataAndType(mUri, "video/*");
            } else {
                // Unmatched paths get a wildcard type, so any app that accepts the URI may be
                // offered.
                intent.setDataAndType(mUri, "*/*");
            }
            // NEW_TASK lets startActivity work from a non-Activity context, and the read grant
            // lets the receiving app open a FileProvider content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught and shown as a toast; other runtime exceptions from
            // startActivity reach the caller.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns a resolved colour int, not a resource id, chosen from the text after the last dot
     * and compared without regard to case; "Report.PDF" gives red_new, and a null or empty path
     * gives primaryBlue.
     */
    public int getFileIcon(Context context, String path) {
        if (path == null || path.equalsIgnoreCase("")) {
            return ContextCompat.getColor(context, R.color.primaryBlue);
        }
        // The last dot may belong to a folder: "/a.b/file" yields ".b/file", which matches nothing
        // and gets the default colour; "x.tar.gz" yields ".gz", which also gets the default.
        int dotIndex = path.lastIndexOf('.');
        if (dotIndex < 0) {
            return ContextCompat.getColor(context, R.color.primaryBlue);
        }
        String ext = path.substring(dotIndex);

        if (ext.toLowerCase().equalsIgnoreCase(".doc") || ext.toLowerCase().equalsIgnoreCase(".docx")) {
            // Word file
            return ContextCompat.getColor(context, R.color.deep_blue_new);

        } else if (ext.toLowerCase().equalsIgnoreCase(".pdf")) {
            // PDF file
            return ContextCompat.getColor(context, R.color.red_new);

        } else if (ext.toLowerCase().equalsIgnoreCase(".ppt") || ext.toLowerCase().equalsIgnoreCase(".pptx")) {
            // Powerpoint file
            return ContextCompat.getColor(context, R.color.red_new);

        } else if (ext.toLowerCase().equalsIgnoreCase(".xls") || ext.toLowerCase().equalsIgnoreCase(".xlsx")) {
            // Excel file
            return ContextCompat.getColor(context, R.color.attendance_green);

        } else if (ext.toLowerCase().equalsIgnoreCase(".rtf")) {
            // RTF file
            return ContextCompat.getColor(context, R.color.black);

        } else if (ext.toLowerCase().equalsIgnoreCase(".wav") || ext.toLowerCase().equalsIgnoreCase(".mp3")) {
            // WAV or MP3 audio file
            return ContextCompat.getColor(context, R.color.purple);

        } else if (ext.toLowerCase().equalsIgnoreCase(".txt")) {
            // Text file
            return ContextCompat.getColor(context, R.color.black);

        } else if (ext.toLowerCase().equalsIgnoreCase(".zip")) {
            // ZIP file
            return ContextCompat.getColor(context, R.color.blue_grey_400);
        } else if (ext.toLowerCase().equalsIgnoreCase(".rar")) {
            // RAR file
            return ContextCompat.getColor(context, R.color.blue_grey_400);

        } else if (ext.toLowerCase().equalsIgnoreCase(".3gp") || ext.toLowerCase().equalsIgnoreCase(".mpg") || ext.toLowerCase().equalsIgnoreCase(".mpeg") || ext.toLowerCase().equalsIgnoreCase(".mpe") || ext.toLowerCase().equalsIgnoreCase(".mp4") || ext.toLowerCase().equalsIgnoreCase(".avi")) {
            // Video file
            return ContextCompat.getColor(context, R.color.pink_new);

        } else {

            return ContextCompat.getColor(context, R.color.primaryBlue);
        }

    }

    /**
     * Copies the bytes in 1 KB chunks, creating or overwriting the destination; both streams close
     * through try-with-resources. Any IOException, such as a missing source, is only logged, and a
     * destination that was already opened may be left partly written.
     */
    public void copyFile(String sourcPath, String destinationPath) {
        try {

            File sourceFile = new File(sourcPath);
            File destinationFile = new File(destinationPath);

            try (InputStream inStream = new FileInputStream(sourceFile);
                 OutputStream outStream = new FileOutputStream(destinationFile)) {

            byte[] buffer = new byte[1024];

            int length;
            //copy the file content in bytes
            while ((length = inStream.read(buffer)) > 0) {

                outStream.write(buffer, 0, length);

            }

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first: a directory's children are removed before the directory itself,
     * recursing into subfolders. A plain file has no listing, so listFiles gives null and only the
     * final delete runs.
     */
    public boolean deleteDirectory(File fileOrDirectory) {

        if (fileOrDirectory.exists()) {
            File[] files = fileOrDirectory.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    // A failed delete here is ignored, but the leftover child keeps its parent
                    // non-empty, so the final delete then returns false.
                    files[i].delete();
                }
            }
        }
        // Returns only the outcome of deleting the given node, so a path that never existed yields
        // false.
        return (fileOrDirectory.delete());
    }



    /**
     * Builds <app external files>/Download/<app_name>/Other/ inside the app-specific Downloads
     * area, creating missing folders first.
     */
    public String getMaterialsFolderPath(Context context) {
        String relativePath = context.getResources().getString(R.string.app_name) + "/" + FOLDER_NAME_FILE + "/";
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), relativePath);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.mkdirs();
        }
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + relativePath;
    }
    // Method to get the secure folder path
    public String getmaterialSecureFolderPath(Context context, String Folder) {
        String folderPath = "";

        // requireNonNull throws NullPointerException when getExternalFilesDir returns null, as it
        // does when external storage is unavailable.
        File externalFilesDirectory = new File(Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath());
        // Subfolder inside the app's external files directory
        File folder = new File(externalFilesDirectory + "/" + Folder);

        // A first call can therefore return an empty string; repeating the call returns the real
        // path, because the base directory now exists.
        if (!externalFilesDirectory.exists()) {
            externalFilesDirectory.mkdirs();
            if (!folder.exists()) {
                folder.mkdirs();
            }
        } else {
            if (!folder.exists()) {
                // mkdir creates one level only, so a Folder such as "a/b" whose "a" is absent is
                // not created, yet its path is still returned.
                folder.mkdir();
            }
            folderPath = folder.getPath();// Return the path of the folder
        }
        return folderPath; // If the base directory didn't exist before, return an empty string
    }
}
