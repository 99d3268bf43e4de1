/*
 * Parses GET responses by reading errno through BaseBean and, on 0, parsing the whole body into
 * the callback's class with no decryption. Error handling follows the POST observer, except that a
 * list errstr is detected by the literal text "errstr":[ alone. Also defines SERVICE_ERROR, the
 * code the observers report for local parse and network failures.
 */
package com.xy.libcommon.request.retrofitimpl;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.model.BaseResponse;
import com.xy.libcommon.base.model.ErrorRepairBean;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.request.IResponseCallback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ResponseObserver<T> extends ABSObserver<T>{
    /**
     * Value -500, used by ABSObserver for empty, unreadable or non-JSON bodies and for failures
     * other than HTTP or host errors.
     */
    public static int SERVICE_ERROR = -500;
    private boolean isShowRepair;

    public ResponseObserver(IResponseCallback<T> callback,boolean isShowRepair){
        super(callback);
        this.isShowRepair=isShowRepair;
    }

    @Override
    public void onSubscribe(Disposable d){
    }

    @Override
    public void parseJson(String json){
        BaseBean baseBean = GsonProvider.newGson().fromJson(json, BaseBean.class);
        if(baseBean.getErrno() == 0){

            callback.onSuccess(GsonProvider.newGson().fromJson(json,callback.getTClass()));
        }else{
            // Only an exact "errstr":[ with no space before the bracket selects the list form;
            // other layouts fall through to the string form.
            if(json.contains("\"errstr\":[")){
                BaseResponse eb = GsonProvider.newGson().fromJson(json, BaseResponse.class);
                callback.onError(baseBean.getErrno(), eb.getErrstr().toString());
            }else{
                BaseBean eb = GsonProvider.newGson().fromJson(json, BaseBean.class);
                // errno 99999 with isShowRepair opens the repair route carrying the raw JSON, and
                // the callback is not notified.
                if(baseBean.getErrno()==99999&&isShowRepair){
                    ErrorRepairBean bean=GsonProvider.newGson().fromJson(json, ErrorRepairBean.class);
                    new ArrayList<>();
                    if (bean.getData()!=null){
                        bean.getData().getShow_time();
                        bean.getData().getInfo();
                        bean.getData().getSer_addr();
                        bean.getData().getLocaltion();
                    }
               ARouter.getInstance().build("/child/RepairNewActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP). withString("ErrorRepairBean",json).navigation();

                }else{
                    callback.onError(baseBean.getErrno(), eb.getErrstr());
                }

            }
        }
    }
}
