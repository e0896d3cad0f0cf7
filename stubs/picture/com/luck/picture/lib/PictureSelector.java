// Stands in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts a pick through the device (see PictureSelectionModel.forResult) and turns the device's
 * answer into LocalMedia.
 */
public class PictureSelector {

    // the options of the last forResult, read when its result comes back
    static PictureSelectionModel pending;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /**
     * Reads the picked files from the result Intent: its ClipData Uris, else its data Uri, else
     * (camera) its Bitmap extra "data". A file: Uri gives its path; any other Uri is copied into
     * the cache folder. At most maxSelectNum files (one in SINGLE mode) are kept. With compress on,
     * each image gets a JPEG copy as its compress path.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = pending;
        Context context = request.context;
        int max = request.selectionMode == PictureConfig.SINGLE ? 1 : request.maxSelectNum;
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            for (Uri uri : uris) {
                if (result.size() >= max) {
                    break;
                }
                LocalMedia media = new LocalMedia();
                media.setPath("file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(context, uri));
                result.add(media);
            }
            Bitmap shot = data.getParcelableExtra("data");
            if (uris.isEmpty() && shot != null) {
                File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                writeJpeg(shot, file);
                LocalMedia media = new LocalMedia();
                media.setPath(file.getAbsolutePath());
                result.add(media);
            }
            if (request.compress && request.mimeType == PictureMimeType.ofImage()) {
                for (int i = 0; i < result.size(); i++) {
                    LocalMedia media = result.get(i);
                    Bitmap bitmap = BitmapFactory.decodeFile(media.getPath());
                    if (bitmap != null) {
                        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + i + ".jpg");
                        writeJpeg(bitmap, file);
                        media.setCompressPath(file.getAbsolutePath());
                        media.setCompressed(true);
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    private static String copyToCache(Context context, Uri uri) throws IOException {
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        InputStream in = context.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        out.close();
        return file.getAbsolutePath();
    }

    private static void writeJpeg(Bitmap bitmap, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        out.close();
    }
}
