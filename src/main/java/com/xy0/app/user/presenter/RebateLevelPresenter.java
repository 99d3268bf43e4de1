/*
 * Fetches rebate data for the current user and builds invitation links. The rebate levels for
 * users and agencies are posted to the same "getRebatePrizeAjax" action. They differ only in the
 * flag they send and in the view callback they call. makeQR checks the view's input on the device
 * first, then posts to "makeLink" and returns the link. In the three fetch methods, a null or
 * empty result leads to no view callback.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.MakeLinkBean;
import com.xy0.app.user.model.RebateLevelBean;
import com.xy0.app.user.model.SubAgencyRebateBean;
import com.xy0.app.user.view.RebateView;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.Map;

//此类包含三个获取数据的方法：返点等级-用户， 返点等级-代理 ，我的分层，以及生成链接。
public class RebateLevelPresenter extends BasePresenter<RebateView> {

    public RebateLevelPresenter(RebateView iRebateLevelView) {
        super(iRebateLevelView);
    }

    //获取我的分层
    public void getRebate(){
        getV().loading();
        // Unlike the two level queries, this one is a GET with its parameters in the action map.
        Map<String,Object> param = RequestParams.getCA("user","regChild");
        param.put("user_id",  UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<SubAgencyRebateBean>() {
            @Override
            public void onSuccess(SubAgencyRebateBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().size()>0){
                    getV().onRebate(bean.getData());
                }
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
    //获取用户返点等级
    public void getUserRebateLevel(){
        getV().loading();
        Map<String,Object> action = RequestParams.getCA("user","getRebatePrizeAjax");
        Map<String,Object> param = new HashMap<>();
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("flag", 1);//1为用户类型 2为代理类型
        doPost(RequestParams.getAction(action), param,new ResponseCallBack<RebateLevelBean>() {
            @Override
            public void onSuccess(RebateLevelBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().size()>0){
                    getV().onUserRebate(bean.getData());
                }
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
    //获取代理返点等级
    public void getAgencyRebateLevel(){
       getV().loading();
        Map<String,Object> action = RequestParams.getCA("user","getRebatePrizeAjax");
        Map<String,Object> param = new HashMap<>();
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("flag", 2);//1为用户类型 2为代理类型
        doPost(RequestParams.getAction(action), param,new ResponseCallBack<RebateLevelBean>() {
            @Override
            public void onSuccess(RebateLevelBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().size()>0) {
                    getV().onAgencyRebate(bean.getData());
                }
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
    //生成链接
    public void makeQR(){
        // A missing rebate level is reported before a missing invitation code. Each check returns
        // with code -1 before any loading state is shown or any request is sent.
        if (StringUtil.isEmpty(getV().getUserPrize())){
            getV().showError(-1,"请选择返点");
            return;
        }
        if (StringUtil.isEmpty(getV().getCode())){
            getV().showError(-1,"请输入邀请码");
            return;
        }
        // The request goes on only when the view has no user link yet or the entered code differs
        // from the one already used. For example, an existing code "abc" with "abc" entered again
        // is rejected with the code-exists message.
        if(getV().isUserLinkEmpty() || !getV().getUserCode().equals(getV().getCode())) {

        }else {
            getV().showError(-1,"邀请码已存在，如需重新生成请填写新的邀请码");
            return;
        }
        Map<String,Object> param = new HashMap<>();
        // If neither radio button id matches, no flag is put into the request.
        if (getV().check() == R.id.rbInviteVip){
            param.put("flag",1);//1为用户类型 2为代理类型
        }else if (getV().check() == R.id.rbInviteAgency){
            param.put("flag",2);//1为用户类型 2为代理类型
        }
        param.put("user_id",UserInfoManager.getInstance().getUserId());
        // Kept in a final local so the anonymous callback can use it.
        final String marketCode = getV().getCode();
        param.put("market_code",marketCode);//邀请码
        param.put("prize_mode",getV().getUserPrize());//返点等级
        param.put("domain","");
        // Loading starts only after the checks pass, so rejected input never leaves the view in a
        // loading state.
        getV().loading();
        Map<String,Object> action = RequestParams.getCA("user","makeLink");
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<MakeLinkBean>() {
            @Override
            public void onSuccess(MakeLinkBean bean) {
                if (bean != null && bean.getData()!=null){
                    String link = bean.getData().getLink();
                    // The code passed on is the one sent with the request.
                    getV().onMakeLink(link,marketCode);
                 }
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }

}
