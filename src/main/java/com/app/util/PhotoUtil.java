/*
 * Static helpers for picking an image from the gallery, starting the system crop activity, drawing
 * one bitmap over another and shrinking a bitmap by JPEG re-encoding. The gallery and crop helpers
 * only start activities. Their results come back to the caller's onActivityResult under the given
 * request code. The crop result is written to the file whose path doCropPhoto returns.
 */
package com.app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 相册选图、裁剪，图片合成与压缩
 */
public class PhotoUtil {
    /**
     * Target size in kilobytes for compressImage. Sizes are compared after integer division, so
     * anything up to 103,423 bytes (101 × 1024 − 1) still passes.
     */
    private static final int MAX_SIZE_KB = 100;

    public static void selectMyPhotoFormGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开系统裁剪，裁剪结果写到缓存目录；返回结果文件的路径
     */
    public static String doCropPhoto(Activity activity, Uri uri, int requestCode) {
        // The timestamp in the name gives each crop its own file in the app's external cache, so
        // the caller knows the path before the crop activity writes to it.
        File out = new File(activity.getExternalCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return out.getAbsolutePath();
    }

    /**
     * 在 background 上叠加 foreground：center 为 true 时居中，否则放在右下角；foreground 为 null 时返回 background 的副本
     */
    public static Bitmap compXY(Bitmap background, Bitmap foreground, boolean center) {
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        if (foreground != null) {
            Canvas canvas = new Canvas(result);
            // These offsets put the foreground's bottom-right corner on the background's, and
            // halving them centres it. For example, a 200 by 100 background and a 50 by 50
            // foreground give (150, 50), or (75, 25) when centred.
            float left = result.getWidth() - foreground.getWidth();
            float top = result.getHeight() - foreground.getHeight();
            if (center) {
                left /= 2;
                top /= 2;
            }
            canvas.drawBitmap(foreground, left, top, null);
        }
        return result;
    }

    /**
     * 按 JPEG 质量逐步压缩到 MAX_SIZE_KB 以内
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps down by 10 from 100 and stops at 10 even if the result is still too large,
        // so there are at most nine re-encodes. For example, 250 KB at quality 100 is encoded
        // again at 90, 80 and so on until it fits.
        while (out.toByteArray().length / 1024 > MAX_SIZE_KB && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Decoding the JPEG bytes gives a new bitmap that carries the compression loss, and the
        // input bitmap is left as it was.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }
}
