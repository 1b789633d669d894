/*
 * Writes a bitmap as a JPEG into one fixed file, share.jpg in a loancalculate folder on external
 * storage, and returns that File. The one-argument form uses quality 100, and each call overwrites
 * the previous file.
 */
package com.example.administrator.loancalculate.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the screenshot that a share sends, as a JPEG on external storage where the share target
 * can read it. The file is written before the call returns, so the caller may recycle the bitmap.
 */
public class FileUtil {

    public static File bitmapSave(Bitmap bitmap) {
        return bitmapSave(bitmap, 100);
    }

    /**
     * @param quality JPEG quality, 0-100
     */
    public static File bitmapSave(Bitmap bitmap, int quality) {
        File dir = new File(Environment.getExternalStorageDirectory(), "loancalculate");
        // The result is not checked; a folder that already exists is fine.
        dir.mkdirs();
        File file = new File(dir, "share.jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // The stream is closed in finally whether or not compression succeeds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The File is returned even when opening or writing failed, after the stack trace is
        // printed.
        return file;
    }
}
