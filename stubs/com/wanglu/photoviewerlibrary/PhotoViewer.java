// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary): shows one clicked image full screen
// over the activity, loaded by the app's loader; a tap closes it.
package com.wanglu.photoviewerlibrary;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public final class PhotoViewer {
    public static final PhotoViewer INSTANCE = new PhotoViewer();

    public interface ShowImageViewInterface {
        void show(ImageView imageView, String url);
    }

    private String url;
    private ShowImageViewInterface loader;

    private PhotoViewer() {
    }

    /** The image to show; the clicked view is where it opens from. */
    public PhotoViewer setClickSingleImg(String url, View clickedView) {
        this.url = url;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface loader) {
        this.loader = loader;
        return this;
    }

    public void start(AppCompatActivity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        if (loader != null) loader.show(image, url);
        dialog.show();
    }
}
