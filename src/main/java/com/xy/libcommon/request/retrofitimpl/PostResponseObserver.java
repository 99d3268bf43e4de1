/*
 * Parses POST responses: it reads errno via ApiResponse, decrypts a non-empty data field with
 * CryptoUtil and splices the plaintext back into the JSON before building the caller's class. On a
 * nonzero errno it reports errstr as a list or a string, or, for errno 99999 with isShowRepair
 * set, opens the repair route instead of calling onError.
 */
package com.xy.libcommon.request.retrofitimpl;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.base.model.ApiResponse;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.model.BaseResponse;
import com.xy.libcommon.base.model.ErrorRepairBean;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.request.IResponseCallback;
import com.xy.libcommon.util.CryptoUtil;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PostResponseObserver<T> extends ABSObserver<T>{
    private boolean isShowRepair;

    public PostResponseObserver(IResponseCallback<T> callback,boolean isShowRepair){
        super(callback);
        this.isShowRepair=isShowRepair;
    }

    @Override
    public void onSubscribe(Disposable d){
    }

    @Override
    public void parseJson(String json){
        ApiResponse baseBean =  GsonProvider.newGson().fromJson(json, ApiResponse.class);
        if(baseBean.getErrno() == 0){
            if(!StringUtil.isEmpty(baseBean.getData())){
                String encryptData = CryptoUtil.dataDecrypt(CryptoUtil.getKeyPassword(),baseBean.getData() );
                if(encryptData != null){
                    // The plaintext replaces everything after the last colon:
                    // {"errno":0,"data":"x1"} keeps {"errno":0,"data": and becomes that prefix
                    // plus plaintext plus }; when decryption returns null the original JSON is
                    // parsed unchanged.
                    String lastStr = json.substring(0, json.lastIndexOf(":") + 1);
                    json = lastStr + encryptData + "}";
                }
                Logger.v(json);
                callback.onSuccess(GsonProvider.newGson().fromJson(json, callback.getTClass()));
            }else{
                callback.onSuccess(GsonProvider.newGson().fromJson(json, callback.getTClass()));
            }
        }else{
            // A '[' anywhere in the body plus a successful trial parse as BaseResponse selects the
            // list-shaped errstr, whose toString() becomes the message.
            if(json.contains("[") && isErrstrList(json)){
                BaseResponse eb = GsonProvider.newGson().fromJson(json, BaseResponse.class);
                callback.onError(baseBean.getErrno(), eb.getErrstr().toString());
            }else{
                BaseBean eb = GsonProvider.newGson().fromJson(json, BaseBean.class);
                if(baseBean.getErrno()==99999&&isShowRepair){
                    ErrorRepairBean bean=GsonProvider.newGson().fromJson(json, ErrorRepairBean.class);
                    new ArrayList<>();
                    if (bean.getData()!=null){
                        bean.getData().getShow_time();
                        bean.getData().getInfo();
                        bean.getData().getSer_addr();
                        bean.getData().getLocaltion();
                    }
                    // In this branch the callback receives neither onSuccess nor onError; the raw
                    // JSON travels to the route as the ErrorRepairBean extra.
                    ARouter.getInstance().build("/child/RepairNewActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP). withString("ErrorRepairBean",json).navigation();

                }else{
                    callback.onError(baseBean.getErrno(), eb.getErrstr());
                }

            }
        }
    }

    /**
     * Reports whether the body parses as BaseResponse by attempting it and treating any
     * RuntimeException, such as a JSON type mismatch, as false.
     */
    private boolean isErrstrList(String json){
        try{
            GsonProvider.newGson().fromJson(json, BaseResponse.class);
            return true;
        }catch(RuntimeException e){
            return false;
        }
    }
}
