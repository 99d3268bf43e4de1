/*
 * Loads images into views with Glide. Default placeholder and error drawables come from
 * ActivityStackManager, and some overloads apply circle crop or fitCenter. It can also pause and
 * resume an activity's requests, spin a view once, decode base64 into a Bitmap, and save a Bitmap
 * as JPEG under the public Pictures folder. After saving, it broadcasts a media-scan request and
 * returns the path or shows a toast.
 */
package com.xy.libcommon.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import org.aspectj.lang.JoinPoint;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片加载(Glide)与保存；占位图和出错图取 ActivityStackManager 中设置的默认图标
 */
public class ImageUtil {

    private static RequestOptions options(int placeholder) {
        // With placeholder 0 the error image falls back to the configured error icon; any other
        // placeholder is also shown when loading fails.
        return new RequestOptions().placeholder(placeholder).error(placeholder == 0 ? ActivityStackManager.getInstance().getIconError() : placeholder);
    }

    public static void loadImage(ImageView imageView, String url) {
        // The default icon goes in as the placeholder and, through options, also as the error
        // image unless it is 0.
        loadImage(imageView, url, ActivityStackManager.getInstance().getIconDefault());
    }

    public static void loadImage(ImageView imageView, String url, int placeholder) {
        // Glide.with(view) ties the request to the lifecycle of the screen holding the view.
        Glide.with(imageView).load(url).apply(options(placeholder)).into(imageView);
    }

    public static void loadImage(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void loadImage(Context context, String url, SimpleTarget<Bitmap> target) {
        // Delivers a decoded Bitmap to the caller's target instead of a view; no placeholder or
        // error image applies.
        Glide.with(context).asBitmap().load(url).into(target);
    }

    public static void loadCircleImage(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String url) {
        // Unlike the overload that takes a placeholder, the loading and failure images differ
        // here: default icon first, error icon on failure.
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(ActivityStackManager.getInstance().getIconDefault())
                .error(ActivityStackManager.getInstance().getIconError())).into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String url, int placeholder) {
        // The same drawable is shown while loading and on failure.
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    public static void loadImagefitCenter(ImageView imageView, String url) {
        // Starts from options, so the default icon serves as placeholder and error image, then
        // fitCenter scales the whole picture inside the view.
        Glide.with(imageView).load(url).apply(options(ActivityStackManager.getInstance().getIconDefault()).fitCenter()).into(imageView);
    }

    public static void loadImageChatfitCenter(ImageView imageView, String url) {
        // Plain fitCenter with no placeholder or error image set.
        Glide.with(imageView).load(url).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    public static void loadImageChatfitCenter(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url).apply(new RequestOptions().fitCenter().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    public static void imagePauseRequests(Activity activity) {
        // Pairs with imageResumeRequests on the same activity; paused requests wait until resumed.
        Glide.with(activity).pauseRequests();
    }

    public static void imageResumeRequests(Activity activity) {
        Glide.with(activity).resumeRequests();
    }

    /**
     * 刷新图标转一圈
     */
    public static void imgRotateAnimation(View view) {
        // The pivot is at half width and half height, so the view spins about its centre: one full
        // turn in 800 ms at constant speed.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }

    /**
     * data:image/...;base64, 前缀可有可无
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Everything after the first comma is treated as data, so "data:image/png;base64,AAAA"
        // decodes "AAAA", and a string without a comma is decoded whole.
        String data = base64.contains(",") ? base64.substring(base64.indexOf(",") + 1) : base64;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        // decodeByteArray gives null when the bytes are not a known image format.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 保存到图库目录 dir 下，完成后提示 tip 加上文件路径
     */
    public static void saveBitmapToSDCard(Bitmap bitmap, String dir, String tip) {
        // Packs the bitmap, folder and tip into an ImageSaveTask with a null fourth slot and runs
        // it with null; saveImageAroundBody takes the same three values plus a JoinPoint and does
        // the save and the toast.
        new ImageSaveTask(new Object[]{bitmap, dir, tip, null}).run(null);
    }

    static void saveImageAroundBody(Bitmap bitmap, String dir, String tip, JoinPoint joinPoint) {
        // A null path covers a null bitmap, a folder that could not be made, or a write error, and
        // each gives the same failure toast.
        String path = saveBitmapToSDCard(bitmap, dir);
        if (path != null) {
            ToastUtil.showSuccess(tip + path);
        } else {
            ToastUtil.showError("保存失败");
        }
    }

    /**
     * 返回保存的文件路径，失败为 null
     */
    public static String saveBitmapToSDCard(Bitmap bitmap, String dir) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
        // The save goes ahead if the folder exists or mkdirs creates it, and stops otherwise.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        // Named by the current millisecond, for example 1700000000000.jpg.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps JPEG loss smallest; any transparency is lost, since JPEG has no
            // alpha.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Asks the media scanner to index the file so gallery apps list it; this runs only after
        // try-with-resources has closed the stream.
        AppContext.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
