/*
 * Base presenter that holds a LoadingView and sends network requests for it through
 * RequestManager, bound to the view's lifecycle owner. Before a request, doGet and doPost check
 * the connection and then check the app token stored in shared preferences. If the token is empty
 * or its saved time is judged over 24 hours old, they fetch a new token with a
 * public-key-encrypted key, store the token and the time, and only then send the real request. GET
 * parameters go into the URL with entryption set to no. POST parameters are turned into JSON,
 * AES-encrypted and sent as form data.
 */
package com.xy.libcommon.base.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.uber.autodispose.AutoDisposeConverter;
import com.xy.libcommon.base.model.TokenBean;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.request.RequestManager;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.CryptoUtil;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.NetWorkUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;

import app.ui.loading.LoadingView;

import java.util.HashMap;
import java.util.Map;

/**
 * mvp p层基类
 */
public class BasePresenter <V extends LoadingView> {

    /**
     * Can be swapped through setV; the lifecycle and error paths all read it through getV, so it
     * must be set before any request runs.
     */
    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getV(){
        return view;
    }

    public void setV(V v){
        this.view = v;
    }

    /**
     * 发生在网络请求后
     * 如果Rxjava线程没有终止,Activity销毁时自动解绑所有订阅
     * 注意：Rxjava线程如果有写文件、下载文件等操作,生命周期监听无效
     * AutoDispose 是面向Android生命周期的自动的 RxJava 解除订阅工具
     * @param <T>
     * @return
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        // Fails early with a clear message rather than passing a null owner on to AutoDisposeUtil.
        if (getLifecycleOwner() == null) {
            throw new NullPointerException("lifecycleOwner == null");
        }
        return AutoDisposeUtil.bindLifecycle(getLifecycleOwner());
    }

    /**
     * 获取视图的 LifecycleOwner
     * @return
     */
    public LifecycleOwner getLifecycleOwner() {
        // With no view set, this throws NullPointerException.
        return getV().getLifecycleOwner();
    }

    /**
     * 请求前检查ApiToken，过期或为空时先获取新的token
     * @param parameters
     * @param callback
     * @param <T>
     */
    protected synchronized <T> void doGet(Map<String,Object> parameters, ResponseCallBack<T> callback){
        // When offline, the callback gets code 404 at once and no request is sent.
        boolean intnetConnected = NetWorkUtil.isConnected();
        if (!intnetConnected) {
            callback.onError(404,"网络不稳定，请检查网络设置");
            return ;
        }
        // Both values are read fresh on each call; either an expired time or an empty token leads
        // to a refresh before the real request.
        long lastTime= SPUtils.getLong(AppContext.getContext(),"TokenTime",0L);
        String apiToken=SPUtils.getString(AppContext.getContext(),"ApiToken","");
        if(DateUtils2.isExceed24Hours(lastTime)||StringUtil.isEmpty(apiToken)){
            Map<String,Object> apiToken1= RequestParams.getCA("default","getAppToken");

            Map<String,Object> json=new HashMap<>();
            // The token request body is a JSON object holding only the key password, encrypted
            // with the public key and wrapped by getPostDatas.
            json.put("key", CryptoUtil.getKeyPassword());
            String jsonText=new Gson().toJson(json);
            String rsa=CryptoUtil.encryptByPublic(jsonText);

            RequestManager.getInstance()
                    .create()
                    .setAs(getLifecycleOwner())
                    .postFormData(RequestParams.getAction(apiToken1), RequestParams.getPostDatas(rsa),new ResponseCallBack<TokenBean>() {
                        @Override
                        public void onSuccess(TokenBean data) {
                            // The time is saved before the token, and the original request goes
                            // out only after both are stored; if no token comes back, the caller's
                            // callback gets an error.
                            if(data != null&&data.getData()!=null&&!StringUtil.isEmpty(data.getData().getToken())){
                                SPUtils.putLong(AppContext.getContext(), "TokenTime",System.currentTimeMillis());
                                SPUtils.putString(getV().getContext(), "ApiToken",data.getData().getToken());
                                get(parameters,callback);
                            }else{
                                // A reply without a token goes to the caller's callback as code
                                // -1, and the original request is not sent.
                                callback.onError(-1,"获取token失败");
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed token fetch is shown on the view through showError; the
                            // caller's callback is not told in this case.
                            getV().showError(code,msg);
                        }
                    });
        }else{
            get(parameters,callback);
        }
    }

    /**
     * This adds entryption=no to the caller's own map before building the URL, so a map that is
     * reused keeps that entry.
     */
    private <T> void  get(Map<String,Object> parameters, ResponseCallBack<T> callback){
        parameters.put("entryption","no");
        String action=RequestParams.getAction(parameters);

        RequestManager.getInstance()
                .create()
                .setAs(getLifecycleOwner())
                .get(action,callback);
    }

    /**
     * 请求前检查ApiToken，过期或为空时先获取新的token
     * @param apiName
     * @param parameters
     * @param callback
     * @param <T>
     */
    protected synchronized <T> void doPost(String apiName, Map<String, Object> parameters, ResponseCallBack<T> callback){
        // The same connectivity and token checks as doGet; only the final send is different.
        boolean intnetConnected = NetWorkUtil.isConnected();
        if (!intnetConnected) {
            callback.onError(404,"网络不稳定，请检查网络设置");
            return ;
        }
        long lastTime= SPUtils.getLong(AppContext.getContext(),"TokenTime",0L);
        String apiToken=SPUtils.getString(AppContext.getContext(),"ApiToken","");
        if(DateUtils2.isExceed24Hours(lastTime)||StringUtil.isEmpty(apiToken)){
            Map<String,Object> apiToken1= RequestParams.getCA("default","getAppToken");

            Map<String,Object> json=new HashMap<>();
            json.put("key", CryptoUtil.getKeyPassword());
            String jsonText=new Gson().toJson(json);
            String rsa=CryptoUtil.encryptByPublic(jsonText);

            RequestManager.getInstance()
                    .create()
                    .setAs(getLifecycleOwner())
                    .postFormData(RequestParams.getAction(apiToken1), RequestParams.getPostDatas(rsa),new ResponseCallBack<TokenBean>() {
                        @Override
                        public void onSuccess(TokenBean data) {
                            if(data != null&&data.getData()!=null&&!StringUtil.isEmpty(data.getData().getToken())){
                                SPUtils.putLong(AppContext.getContext(), "TokenTime",System.currentTimeMillis());
                                // Unlike doGet, both values here are written through AppContext.
                                SPUtils.putString(AppContext.getContext(), "ApiToken",data.getData().getToken());
                                post(apiName,parameters,callback);
                            }else{
                                callback.onError(-1,"获取token失败");
                            }

                        }

                        @Override
                        public void onError(int code, String msg) {
                            // As in doGet, a token fetch failure reaches only the view and not the
                            // caller's callback.
                            getV().showError(code,msg);

                        }
                    });
        }else{
            post(apiName,parameters,callback);
        }
    }

    /**
     * Serializes the parameters to JSON with Gson, encrypts them with CryptoUtil.encryptAes, wraps
     * the result with getPostDatas and posts it to apiName.
     */
    private <T> void post(String apiName, Map<String, Object> parameters, ResponseCallBack<T> callback) {
        String json=new Gson().toJson(parameters);
        String encrypted=CryptoUtil.encryptAes(json);
        // The log shows the JSON before encryption, together with the api name.
        Logger.verbose(apiName+"post的参数:"+json);

        RequestManager.getInstance()
                .create()
                .setAs(getLifecycleOwner())
                .postFormData(apiName, RequestParams.getPostDatas(encrypted),callback);
    }
}
