/*
 * Fetches the person-type categories from "default"/"getType" for the current user and hands them
 * to the view with an extra entry for all types placed at the front.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.KeyValueBean;
import com.xy0.app.user.view.TypeView;

import java.util.List;
import java.util.Map;

public class OrderListTypePresenter extends BasePresenter<TypeView> {
    public OrderListTypePresenter(TypeView iOrderListTypeView) {
        super(iOrderListTypeView);
    }

    public void getType(){
        getV().loading();
        Map<String,Object> param = RequestParams.getCA("default","getType");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("type", "person");
        doGet(param, new ResponseCallBack<KeyValueBean>() {
            @Override
            public void onSuccess(KeyValueBean keyValueBean) {
                if (keyValueBean != null && keyValueBean.getData()!=null){
                    // The added first item has key 0 and the label "全部" ("all"), so on this path
                    // index 0 of the list the view gets is this item and the server's items move
                    // up by one.
                    KeyValueBean.KeyValueItem dataBean = new KeyValueBean.KeyValueItem();
                    dataBean.setKey(0);
                    dataBean.setVal("全部");
                    List<KeyValueBean.KeyValueItem> data = keyValueBean.getData();
                    // The list from the response is changed in place and then passed on.
                    data.add(0,dataBean);
                    getV().onType(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

}
