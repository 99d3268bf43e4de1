/*
 * Receives the path to upload, plus either a compressed file path or a compression error message.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

/**
 * 图片上传，view
 */

public interface ImageUploadView extends LoadingView {

    void onUpload(String filePath);

    void onCompressSuccess(String filePath);

    void onCompressError(String msg);
}
