/*
 * Implements RequestApi over RetrofitService: each call builds a fresh Retrofit from
 * RetrofitClient, subscribes on the io scheduler, observes on the Android main thread, binds the
 * subscription to the lifecycle owner through AutoDispose, and delivers to a new observer. POST
 * variants use PostResponseObserver and get uses ResponseObserver, all with the repair route
 * enabled. setAs must be called before any request, because createAutoDispose throws otherwise.
 */
package com.xy.libcommon.request.retrofitimpl;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDisposeConverter;
import com.xy.libcommon.request.IResponseCallback;
import com.xy.libcommon.request.RequestApi;
import com.xy.libcommon.util.AutoDisposeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class RetrofitRequest implements RequestApi{
    private LifecycleOwner lifecycleOwner;

    @Override
    public <T> void post(String url, IResponseCallback<T> callback){
        post(url,null,callback);
    }

    @Override
    public <T> void postFormData(String url, Map<String, RequestBody> formData, IResponseCallback<T> callback){
        RetrofitClient.getInstance().getRetrofit().create(RetrofitService.class).postFormData(url, formData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(createAutoDispose()).subscribe(new PostResponseObserver<T>(callback,true));
    }

    @Override
    public <T> void post(String url, Map<String,Object> params, IResponseCallback<T> callback){
        // A null map is routed to the body-less POST instead of the form-encoded one.
        if(params==null){
            RetrofitClient.getInstance().getRetrofit().create(RetrofitService.class).post(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(createAutoDispose()).subscribe(new PostResponseObserver<T>(callback,true));
        }else{
            RetrofitClient.getInstance().getRetrofit().create(RetrofitService.class).post(url,params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(createAutoDispose()).subscribe(new PostResponseObserver<T>(callback,true));
        }
    }

    @Override
    public <T> void post(Map<String,Object> params, IResponseCallback<T> callback){
        // Posts the form fields to the base URL itself through the @POST(".") method.
        RetrofitClient.getInstance().getRetrofit().create(RetrofitService.class).post(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(createAutoDispose()).subscribe(new PostResponseObserver<T>(callback,true));
    }

    @Override
    public <T> void get(String url, IResponseCallback<T> callback){
        RetrofitClient.getInstance().getRetrofit().create(RetrofitService.class).get(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(createAutoDispose()).subscribe(new ResponseObserver<T>(callback,true));
    }

    @Override
    public RequestApi setAs(LifecycleOwner lifecycleOwner){
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * Throws NullPointerException when setAs was not called; since as() runs before the observer
     * is constructed, the request count is then left untouched and no request starts.
     */
    protected <T> AutoDisposeConverter<T> createAutoDispose(){
        if(lifecycleOwner != null){
            return AutoDisposeUtil.bindLifecycle(lifecycleOwner);
        }else{
            throw new NullPointerException("lifecycleOwner == null");
        }
    }
}
