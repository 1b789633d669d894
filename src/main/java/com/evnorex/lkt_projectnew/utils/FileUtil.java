/*
 * Resolves a picked image's Uri to a filesystem path through the media provider's DATA column. A
 * second method reads a whole file into memory and returns it as Base64 text.
 */
package com.evnorex.lkt_projectnew.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.evnorex.lkt_projectnew.http.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description:文件工具
 */
public class FileUtil {

    /**
     * 相册返回的Uri转为文件路径;查不到时(如file://)取Uri的路径
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        // A null cursor means the provider could not be queried for this Uri, so the Uri's own
        // path is returned.
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            // Only the first row is read. An empty result falls back to the Uri path.
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            return uri.getPath();
        } finally {
            // Runs on both returns and also when getColumnIndexOrThrow throws.
            cursor.close();
        }
    }

    /**
     * 文件内容转为Base64文字,用于上传;读取失败返回null
     */
    public static String getFileByteStr(String path) {
        // try-with-resources closes the stream even when a read fails. The whole file is buffered
        // in memory before encoding, so file size bounds memory use.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encode(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable file yields null, not an empty string, so callers must test
            // for null.
            return null;
        }
    }
}
