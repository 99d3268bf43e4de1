/*
 * Prepares chat images and uploads them to OSS. doCompressPhoto1 compresses a picked image into
 * PubImgPath and reports the new path to the view. uploadNew reads the image's MIME type and asks
 * the chat/getAliUploadSign action for upload data. It then builds an OSS client on an IO thread
 * and puts the file from the main thread. UploadCompletedCallback receives the put result and
 * announces the image URL. The two multipart builders assemble form bodies from a file path.
 */
package com.xy0.app.chat.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.app.chat.bean.UploadSignBean;
import com.xy0.app.chat.service.OssService;
import com.xy0.app.chat.view.ImageUploadView;
import com.xy0.app.session.UserInfoManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadPresenter extends BasePresenter<ImageUploadView> {
    public final static String AppFile = "app";
    public final static String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Resolves to the external storage root followed by /app/PubImgPath/. It is computed once,
     * when the class loads.
     */
    public static final String PubImgPath = absolutePath + File.separator + AppFile + "/PubImgPath/";

    public UploadPresenter(ImageUploadView iUploadView) {
        super(iUploadView);
    }

    /**
     * Puts the file and the current user id in a map and turns each entry into a form part. File
     * values become file parts. Other values are converted with String.valueOf and are left out if
     * the result is empty.
     */
    private RequestBody getRequstBody(String path) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, Object> parameters = new HashMap<>();
        File file = new File(path);
        Logger.error("==============file==" + file.getAbsolutePath());
        parameters.put("file", file);
        parameters.put("user_id", UserInfoManager.getInstance().getUserId());
        Set<String> keySet = parameters.keySet();
        for (String key : keySet) {
            Object param = parameters.get(key);
            if (param instanceof File) {
                File temfile = (File) param;
                builder.addFormDataPart(key, temfile.getName(), RequestBody.create(MediaType.parse("*/*"), temfile));
            } else  {
                String value = String.valueOf(param);
                if (!StringUtil.isEmpty(value)) {
                    builder.addFormDataPart(key, value);
                }
            }
        }
        Logger.error("path==" + path);
        return builder.build();
    }

    public void doCompressPhoto1(Context context, final String imgPath) {
        Logger.error("----------------压缩前的文件名------------------------" + imgPath);
        // An empty path returns silently, so the view gets neither compress callback.
        if (StringUtil.isEmpty(imgPath)) {
            return;
        }

        // The target directory is created first because Luban writes its output into it.
        File file = new File(PubImgPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // With ignoreBy(100), Luban leaves images of 100 KB or less uncompressed. The filter drops
        // empty paths before compression.
        Luban.with(context).load(imgPath).ignoreBy(100).setTargetDir(PubImgPath).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !TextUtils.isEmpty(path);
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                Logger.error("---------------绝对路径-------------------------" + file.getAbsolutePath());
                getV().onCompressSuccess(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                // The view receives only the exception message, which may be null.
                getV().onCompressError(e.getMessage());
            }
        }).launch();
    }

    public void uploadNew(String path, int whisper) {
        // 解析MimeType
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the header is decoded, so outMimeType is known without
        // loading pixels. If the file can't be decoded, type stays null and is still passed on.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String type = options.outMimeType;

        getAliUploadSign(type, whisper, path);
    }

    private void getAliUploadSign(String type, int whisper, String path) {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("chat", "getAliUploadSign");
        Map<String, Object> param = new HashMap<>();
        param.put("mime", type);
        param.put("whisper", whisper);
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<UploadSignBean>() {
            @Override
            public void onSuccess(UploadSignBean uploadSignBean) {
                // A null response does nothing. A response whose data is null would throw on the
                // next line.
                if (uploadSignBean != null) {
                    UploadSignBean.SignData bean = uploadSignBean.getData();
                    // The public URL is host + "/" + dir + object. For example, host "h", dir
                    // "img/" and object "a.png" give "h/img/a.png". The OSS object key is the same
                    // value without the host.
                    String imgUrl = bean.getHost() + "/" + bean.getDir() + bean.getObject();
                    initOSS("https://" + bean.getEndpoint(),
                            bean.getBucket(),
                            bean.getAccessid(),
                            bean.getAccessKeySecret(),
                            bean.getPolicy(),
                            imgUrl, bean.getDir() + bean.getObject(), path);
                    Logger.debug("图片地址 : " + imgUrl);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void initOSS(String endpoint, String bucket, String accessKeyId,
                        String secretKeyId, String securityToken, String imgUrl, String object, String path) {
        // Client construction is deferred into an Observable so it runs on an IO thread.
        // bindLifecycle ties the subscription to the presenter's lifecycle.
        Observable<OSS> observable = Observable.create(emitter -> {
            OSSCredentialProvider credentialProvider;
            // Credentials are built from the access id and secret returned by the sign call.
            credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, secretKeyId, "");

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            // With zero retries, a failed put goes straight to UploadCompletedCallback.onFailure.
            conf.setMaxErrorRetry(0); // 失败后最大重试次数
            conf.setHttpDnsEnable(true);
            conf.setCheckCRC64(true);
            OSS oss = new OSSClient(AppContext.getContext(), endpoint, credentialProvider, conf);

            OSSLog.enableLog(); // 开启OSS日志
            emitter.onNext(oss);
            emitter.onComplete();
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindLifecycle())
                .subscribe((OSS oss) -> {
                    OssService service = new OssService(oss, bucket);
                    service.asyncPutImage(object, path, new UploadCompletedCallback(this, imgUrl));
                });
    }

    /**
     * The action map is empty, so the copied parameters hold only the file. The result is a form
     * with a single file part.
     */
    private RequestBody getRequstBodyNew(String path, int whisper) {
        Map<String, Object> action = new HashMap<>();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, Object> parameters = new HashMap<>();
        parameters.putAll(action);
        File file = new File(path);
        parameters.put("file", file);
        Set<String> keySet = parameters.keySet();
        for (String key : keySet) {
            Object param = parameters.get(key);
            if (param instanceof File) {
                File temfile = (File) param;
                builder.addFormDataPart(key, temfile.getName(), RequestBody.create(MediaType.parse("*/*"), temfile));
            } else  {
                String value = String.valueOf(param);
                if (!StringUtil.isEmpty(value)) {
                    builder.addFormDataPart(key, value);
                }
            }
        }
        return builder.build();
    }
}
