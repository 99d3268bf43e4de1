/*
 * Gives PhotoViewer an image-loading callback: whenever the viewer shows a path, ImageUtil loads
 * that path fit-center into the ImageView it supplies.
 */
package com.xy0.app.chat.adapter.holder;

import android.widget.ImageView;

import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.xy.libcommon.util.ImageUtil;

import org.jetbrains.annotations.NotNull;

class ChatAcceptPhotoLoader implements PhotoViewer.ShowImageViewInterface  {
    ChatAcceptPhotoLoader(ChatAcceptViewHolder holder) {}

    @Override
    public void show(@NotNull ImageView imageView, @NotNull String imagePath) {
        ImageUtil.loadImageChatfitCenter(imageView,   imagePath);
    }
}
