/*
 * Asks the server whether the order number shown in the view was paid, with a POST to
 * "pay"/"lookOrder". A non-null response shows a success dialog and sends
 * "MineFragment.refresh_user_info" through Apollo so the user info can reload. Any error shows a
 * dialog, instead of the usual showError, telling the user to check the result in the personal
 * center or to contact online service.
 */
package com.xy0.app.user.presenter;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.view.OrderNumView;
import com.app.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

public class RechargeCheckPresenter extends BasePresenter<OrderNumView> {
    public RechargeCheckPresenter(OrderNumView iRechargeCheckView) {
        super(iRechargeCheckView);
    }

    public void checkRecharge(){
        getV().loading();
        Map<String,Object> action = RequestParams.getCA("pay","lookOrder");
        Map<String,Object> param = new HashMap<>();
        param.put("order_number",getV().getOrderNum());
        doPost(RequestParams.getAction(action), param,new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null){
                    DialogUtil.showSingleBtnTip(getV().getContext(),"恭喜，充值成功！");
                    Apollo.emit("MineFragment.refresh_user_info");
                }
            }
            @Override
            public void onError(int code, String msg) {
                DialogUtil.showSingleBtnTip(getV().getContext(),"请返回”个人中心”查看充值结果,如未充值成功请联系线上客服，谢谢！");
            }
        });
    }
}
