/*
 * Loads a help document of a given type from the "help"/"doc" action and opens its HTML in the web
 * view screen, titled by that type. getUseHelp sends the request, and go picks the title and
 * navigates.
 */
package com.xy0.app.user.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.user.model.HtmlBean;
import com.xy0.app.user.view.PlainView;

import java.util.Map;

public class UseHelpPresenter extends BasePresenter<PlainView> {

    public UseHelpPresenter(PlainView iUseHelpView) {
        super(iUseHelpView);
    }

    public void getUseHelp(int type) {
        getV().loading();
        Map<String, Object> param = RequestParams.getCA("help", "doc");
        param.put("type", type);
        doGet(param, new ResponseCallBack<HtmlBean>() {
            @Override
            public void onSuccess(HtmlBean aboutUsBean) {

                // Navigation happens only when the response holds non-empty HTML; otherwise
                // nothing further is shown to the user.
                if (aboutUsBean != null && aboutUsBean.getData() != null && !StringUtil.isEmpty(aboutUsBean.getData().getHtml()))
                    go(type, aboutUsBean.getData().getHtml());
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    private void go(int type, String html) {
        String title = "";
        // Types 1 to 6 map to fixed titles; any other type keeps the empty title but still opens
        // the page, so type 7 opens with title "".
        switch (type) {
            case 1:
                title = "安全相关";
                break;
            case 2:
                title = "充值相关";
                break;
            case 3:
                title = "购彩相关";
                break;
            case 4:
                title = "提现相关";
                break;
            case 5:
                title = "用户协议";
                break;
            case 6:
                title = "责任声明";
                break;
        }
        ARouter.getInstance().build("/child/WebViewActivity")
                .withString("html", html)
                .withString("title", title)
                .navigation();
    }
}
