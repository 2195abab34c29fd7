/*
 * Reads the file path behind a media store content uri from the DATA column of the video or image
 * table. Both public entry points run the same single query, so either one gives the same answer
 * for the same uri.
 */
package com.dordazo.calenderModule.utill;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a content uri of the media store into a file path, for the platform versions before
 * document uris (below API 19).
 */
public class RealPathUtil {

    public static String getRealPathFromURI_API11to18(Context context, Uri contentUri, boolean isVideo) {
        return queryDataColumn(context, contentUri, isVideo);
    }

    public static String getRealPathFromURI_BelowAPI11(Context context, Uri contentUri, boolean isVideo) {
        return queryDataColumn(context, contentUri, isVideo);
    }

    private static String queryDataColumn(Context context, Uri contentUri, boolean isVideo) {
        String column = isVideo ? MediaStore.Video.Media.DATA : MediaStore.Images.Media.DATA;
        String result = null;
        // The result is null when the resolver gives no cursor or the cursor has no row; a missing
        // column throws instead.
        Cursor cursor = context.getContentResolver().query(contentUri, new String[]{column}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
            cursor.close();
        }
        return result;
    }
}
