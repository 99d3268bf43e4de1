/*
 * Image loader for PhotoViewer that behaves the same as the one built from ChatAcceptViewHolder:
 * show passes the view and path to ImageUtil's fit-center chat loader.
 */
package com.xy0.app.chat.adapter.holder;

import android.widget.ImageView;

import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.xy.libcommon.util.ImageUtil;

import org.jetbrains.annotations.NotNull;

class ChatSendPhotoLoader implements PhotoViewer.ShowImageViewInterface {
    ChatSendPhotoLoader(ChatSendViewHolder holder) {}

    @Override
    public void show(@NotNull ImageView imageView, @NotNull String imagePath) {
        ImageUtil.loadImageChatfitCenter(imageView, imagePath);
    }
}
