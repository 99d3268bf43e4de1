/*
 * Renders a string as an 800-pixel QR bitmap off the main thread and hands the result to a
 * RenderCallback on the main thread. Encoding runs on a fresh thread from Schedulers.newThread,
 * and the result is observed on AndroidSchedulers.mainThread. The subscription is bound to the
 * given LifecycleOwner through AutoDisposeUtil.bindLifecycle.
 */
package com.app.util;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.Logger;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QRUtil {
    public static void getQRRender(String content, LifecycleOwner lifecycle, RenderCallback callback) {
        Single.create((SingleOnSubscribe<Bitmap>) emitter -> {
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(content, 800);
            // In RxJava 2, a null bitmap passed to onSuccess is delivered as a
            // NullPointerException to onError rather than to onRendered.
            emitter.onSuccess(bitmap);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(AutoDisposeUtil.bindLifecycle(lifecycle))
                .subscribe(new SingleObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        Logger.error("onSuccess==" + (bitmap == null));
                        callback.onRendered(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is forwarded, and it can be null for exceptions created
                        // without one.
                        callback.onError(e.getMessage());
                    }
                });
    }

    public interface RenderCallback {
        void onRendered(Bitmap bitmap);

        void onError(String error);
    }
}
