/*
 * Shared observer for raw Retrofit responses: it reads the body as text, trims or rejects anything
 * that is not JSON, and hands the text to a subclass's parseJson, while routing transport failures
 * and empty bodies to the callback's onError. The constructor raises RequestManager's request
 * count and dismissLoading lowers it, hiding the loading dialog only when the count reaches zero.
 * The dialog therefore stays up until every counted observer has reached onComplete or onError.
 */
package com.xy.libcommon.request.retrofitimpl;

import com.tencent.bugly.crashreport.CrashReport;
import com.xy.libcommon.request.IResponseCallback;
import com.xy.libcommon.request.RequestManager;
import com.xy.libcommon.util.LoadingDialogManager;
import com.xy.libcommon.util.StringUtil;

import io.reactivex.Observer;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ABSObserver<T> implements Observer<Response<ResponseBody>>{
    protected IResponseCallback<T> callback;

    public ABSObserver(IResponseCallback<T> callback){
        this.callback = callback;
        // Counted as soon as the observer is built, before any response arrives.
        RequestManager.getInstance().setRequestCount(RequestManager.getInstance().getRequestCount() + 1);
    }

    @Override
    public void onComplete(){
        dismissLoading();
    }

    public void dismissLoading(){
        RequestManager.getInstance().setRequestCount(RequestManager.getInstance().getRequestCount() - 1);
        // Clamped at zero so extra decrements cannot leave a negative count, which would stop the
        // later equality check from ever matching zero.
        if(RequestManager.getInstance().getRequestCount() < 0){
            RequestManager.getInstance().setRequestCount(0);
        }
        if(RequestManager.getInstance().getRequestCount() == 0){
            LoadingDialogManager.getInstance().dismissProgressDialog();
        }
    }

    @Override
    public void onNext(Response<ResponseBody> response){
        ResponseBody body = response.body();
        try{
            if(body == null){
                CrashReport.postCatchedException(new Throwable("code=" + response.code() + ";msg=没有数据返回" + response.toString()));
                callback.onError(ResponseObserver.SERVICE_ERROR, "请求没有数据返回，请稍候再试或联系平台客服[" + response.code() + "]");
            }else{
                // string() consumes the body, so it is read once here; an IOException from it
                // lands in the catch below.
                String json = body.string();
                if(!StringUtil.isEmpty(json)){
                    if(json.startsWith("{")){
                        parseJson(json);
                    }else{
                        // Text with a prefix before the first brace, e.g. junk{"errno":0}, is cut
                        // to {"errno":0}; text with no brace or not ending in "}" is reported as
                        // invalid JSON.
                        if(json.contains("{") && json.endsWith("}")){
                            String newJson = json.substring(json.indexOf("{"));
                            parseJson(newJson);
                        }else{
                            CrashReport.postCatchedException(new Throwable("code=" + response.code() + ";msg=请求接口返回不是一个合法的json字符串" + json + response.toString()));
                            callback.onError(ResponseObserver.SERVICE_ERROR, "请求数据解析错误，请稍候再试或联系平台客服[" + response.code() + "]");
                        }
                    }
                }else{
                    CrashReport.postCatchedException(new Throwable("code=" + response.code() + ";msg=没有数据返回" + response.toString()));
                    callback.onError(ResponseObserver.SERVICE_ERROR, "请求没有数据返回，请稍候再试或联系平台客服[" + response.code() + "]");
                }
            }
        }catch(IOException e){
            CrashReport.postCatchedException(new Throwable("code=" + response.code() + ";msg=" + e.getMessage() + response.toString()));
            callback.onError(ResponseObserver.SERVICE_ERROR, "请求出错啦，请稍候再试或联系平台客服[" + response.code() + "]");
            e.printStackTrace();
        }
    }

    public abstract void parseJson(String json);

    @Override
    public void onError(Throwable e){
        dismissLoading();
        // Only HttpException, UnknownHostException and host-resolution messages get code 404;
        // every other failure, including timeouts, maps to SERVICE_ERROR with a timeout message.
        if(e instanceof HttpException){
            callback.onError(404, "网络连接异常，请检查网络设置");
        }else if(e instanceof UnknownHostException){
            callback.onError(404, "请求服务器没有响应");
        }else if(!StringUtil.isEmpty(e.getMessage()) && e.getMessage().contains("Unable to resolve host")){
            callback.onError(404, "请求服务器没有响应");
        }else{
            callback.onError(ResponseObserver.SERVICE_ERROR, "请求超时,请稍候重试");
        }
    }
}
