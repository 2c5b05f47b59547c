/*
 * Turns an image Uri from the picker into a file-system path. A file Uri gives its path directly.
 * A media-provider document Uri is looked up by its id in the external images table. Any other Uri
 * is queried for its DATA column as it is. getDataColumn returns null when the query yields no
 * cursor or no row.
 */
package com.jr.education.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 相册选图：由Uri取得图片真实路径
 */
public class getPhotoFromPhotoAlbum {

    public static String getRealPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // 形如 image:123
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            // The part after the colon is the row id, bound as a selection argument rather than
            // concatenated into the query.
            return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[]{id});
        }
        return getDataColumn(context, uri, null, null);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            } finally {
                // Closing in finally releases the cursor even when getColumnIndexOrThrow throws
                // for a missing column.
                cursor.close();
            }
        }
        return path;
    }
}
