/*
 * Asks the team report endpoint and, on any successful reply, tells the view to open the team
 * report, while failures go to showError.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.view.TeamReportView;

import java.util.Map;

public class TeamReportPresenter extends BasePresenter<TeamReportView>{

	public TeamReportPresenter(TeamReportView iTeamReportView){
		super(iTeamReportView);
	}

	public void checkTeamReport() {
		getV().loading();
		Map<String, Object> param = RequestParams.getCA("user", "teamReportCentral");
		// Only whether the call succeeds matters here: the reply body is ignored, and no
		// parameters beyond getCA's are sent.
		doGet(param, new ResponseCallBack<BaseBean>() {
			@Override
			public void onSuccess(BaseBean baseBean) {
				getV().goToTeamReport();
			}

			@Override
			public void onError(int code, String msg) {
				getV().showError(code, msg);
			}
		});
	}
}
