/*
 * Requests customer-service data for the current user with two GET calls and hands the results to
 * the attached view. getService saves the returned service address in shared preferences under
 * "OnlineService" and then passes it to the view. Later reads of that key can then get the last
 * address without a new request. getServiceList passes the server's list to the view only when it
 * has entries. A failure in either request goes to the view's showError with the server's code and
 * message.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.OnlineServiceBean;
import com.xy0.app.user.model.OnlineServiceListBean;
import com.xy0.app.user.view.OnlineServiceView;

import java.util.Map;

public class OnlineServicePresenter extends BasePresenter<OnlineServiceView> {
    public OnlineServicePresenter(OnlineServiceView iOnlineServiceView) {
        super(iOnlineServiceView);
    }

    //获取在线客服
    public void getService() {
        getV().loading();
        Map<String,Object> action = RequestParams.getCA("help","getService");
        action.put("user_id",  UserInfoManager.getInstance().getUserId());
        doGet(action, new ResponseCallBack<OnlineServiceBean>() {
            @Override
            public void onSuccess(OnlineServiceBean onlineServiceBean) {
                // A null response, missing data or an empty address leads to no view callback at
                // all, so the view gets neither a result nor an error.
                if (onlineServiceBean != null && onlineServiceBean.getData() != null && !StringUtil.isEmpty(onlineServiceBean.getData().getSer_addr())){
                    //存储客服地址
                    SPUtils.putString(getV().getContext(),"OnlineService",onlineServiceBean.getData().getSer_addr());
                    getV().onGetOnlineService(onlineServiceBean.getData().getSer_addr());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
    //线上客服列表
    public void getServiceList(){
        getV().loading();
        Map<String,Object> action = RequestParams.getCA("help","getServiceList");
        action.put("user_id",  UserInfoManager.getInstance().getUserId());
        doGet(action, new ResponseCallBack<OnlineServiceListBean>() {
            @Override
            public void onSuccess(OnlineServiceListBean onlineServiceBean) {
                // An empty list likewise leads to no view callback.
                if (onlineServiceBean != null && onlineServiceBean.getData() != null && onlineServiceBean.getData().getSeverlist().size()>0){
                    getV().onGetOnlineServiceList(onlineServiceBean.getData().getSeverlist());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
}
