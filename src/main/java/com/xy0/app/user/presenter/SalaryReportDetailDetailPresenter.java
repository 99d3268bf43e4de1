/*
 * Loads one team salary detail record for the current user and the view's id. It renders that
 * record as the user's own row plus a list of child rows, with separate empty states for the whole
 * page and for the child list.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.SalaryReportDetailDetailBean;
import com.xy0.app.user.view.SalaryReportDetailView;

import java.util.Map;

/**
 * 团队工资
 */
public class SalaryReportDetailDetailPresenter extends BasePresenter<SalaryReportDetailView> {
    public SalaryReportDetailDetailPresenter(SalaryReportDetailView iSalaryReportDetailDetailView) {
        super(iSalaryReportDetailDetailView);
    }

    public void refresh() {
        getV().loading();
        Map<String, Object> param = RequestParams.getCA("user", "user_info_info");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("id", getV().getId());
        doGet(param, new ResponseCallBack<SalaryReportDetailDetailBean>() {
            @Override
            public void onSuccess(SalaryReportDetailDetailBean bean) {
                // Only the first element of data is used. A null or empty list shows the page
                // empty state, while a missing child list shows only the child empty state and
                // still renders self.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    SalaryReportDetailDetailBean.DetailItem dataBean = bean.getData().get(0);
                    // Only the first self entry is rendered; an empty self list is skipped without
                    // any empty state.
                    if (dataBean.getSelf() != null && dataBean.getSelf().size() > 0)
                        getV().renderSelf(dataBean.getSelf().get(0));
                    if (dataBean.getChlid() != null && dataBean.getChlid().size() > 0)
                        getV().renderChild(dataBean.getChlid());
                    else
                        getV().showChildEmpty();
                } else {
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
