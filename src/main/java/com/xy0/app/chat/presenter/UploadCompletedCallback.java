/*
 * Receives the result of an OSS image put started by UploadPresenter. On success it emits the
 * image's public URL as an Apollo event, choosing the private or group event by the chat flag. On
 * failure it shows a retry message through the presenter's view, then logs whatever exception
 * details came back.
 */
package com.xy0.app.chat.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.Logger;
import com.xy0.app.chat.manager.ChatConstants;

class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    /**
     * Used only to reach the view when the upload fails.
     */
    final UploadPresenter presenter;
    /**
     * The public URL built from host, dir and object name. This is the value emitted to the chat,
     * not the object key used for the put.
     */
    final String imgUrl;

    UploadCompletedCallback(UploadPresenter presenter, String imgUrl) {
        this.presenter = presenter;
        this.imgUrl = imgUrl;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The flag is read when the upload finishes, not when it started, so the current chat mode
        // at completion picks the event.
        if (ChatConstants.IS_PRIVATE_CHAT) {
            // 私聊发送图片
            Apollo.emit("send_image_primary", imgUrl);
        } else {
            // 群聊发送图片
            Apollo.emit("SEND_IMAGE", imgUrl);
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, final ClientException clientExcepion, final ServiceException serviceException) {
        // The same timeout message is shown for every failure kind, before any exception detail is
        // logged.
        presenter.getV().showError(-1, "图片上传超时，请重试");
        // 请求异常
        if (clientExcepion != null) {
            // 本地异常
            clientExcepion.printStackTrace();
        }
        // The client and service exceptions are checked independently, so either, both or neither
        // may be reported.
        if (serviceException != null) {
            // 服务异常
            Logger.error("ErrorCode=" + serviceException.getErrorCode());
            Logger.error("RequestId=" + serviceException.getRequestId());
            Logger.error("HostId=" + serviceException.getHostId());
            Logger.error("RawMessage=" + serviceException.getRawMessage());
            Logger.error("onFailure=" + serviceException.toString());

        }
    }
}
