/*
 * Fetches one article by the view's article id from the "help"/"latestNew" action and opens its
 * content and title in the web view screen through ARouter. The view shows loading before the
 * request. A null response or missing data ends the call with no further view calls, while errors
 * go to showError.
 */
package com.xy0.app.user.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.model.TodayNewsDetailBean;
import com.xy0.app.user.view.ArticleView;

import java.util.Map;

public class TodayNewsDetailPresenter extends BasePresenter<ArticleView> {

    public TodayNewsDetailPresenter(ArticleView iTodayNewsDetailView) {
        super(iTodayNewsDetailView);
    }

    public void getDetail() {
        getV().loading();
        Map<String, Object> param = RequestParams.getCA("help", "latestNew");
        param.put("article_id", getV().getArticleId());
        doGet(param, new ResponseCallBack<TodayNewsDetailBean>() {
            @Override
            public void onSuccess(TodayNewsDetailBean baseBean) {
                if (baseBean != null
                        && baseBean.getData() != null) {
                    // The article body is sent as the "html" string extra together with "title",
                    // both read from the response data.
                    ARouter.getInstance().build("/child/WebViewActivity")
                            .withString("html", baseBean.getData().getContent())
                            .withString("title", baseBean.getData().getTitle())
                            .navigation();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
