/*
 * Loads one page of game records for the view's game, optionally bounded by start and end dates,
 * and hands the list and page totals to an ElectionListView. refresh() builds the request from the
 * view's game id, its date filters and the page counter kept by PagingPresenter, and the callback
 * routes the results back to the view.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.user.model.ElectonBean;
import com.xy0.app.user.view.ElectionListView;

import java.util.HashMap;
import java.util.Map;

public class GameOrderPresenter extends PagingPresenter<ElectionListView> {

    public GameOrderPresenter(ElectionListView iGameOrderView) {
        super(iGameOrderView);
    }


    /**
     * Sends getCurrentPage() as it is; this method neither resets nor advances the counter.
     */
    public void refresh() {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("partyGame", "gameRecord");
        Map<String, Object> param = new HashMap<>();
        param.put("current_page", getCurrentPage());
        param.put("game_id", getV().getGameId());
        // Each date bound is sent only when non-empty, so a blank field leaves that side of the
        // range open.
        if (!StringUtil.isEmpty(getV().getStartDate())) {
            param.put("start_datetime", getV().getStartDate());
        }
        if (!StringUtil.isEmpty(getV().getEndDate())) {
            param.put("end_datetime", getV().getEndDate());
        }
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<ElectonBean>() {
            @Override
            public void onSuccess(ElectonBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getGameList() != null && bean.getData().getGameList().size() > 0) {
                        getV().onRefreshGame(bean.getData().getGameList());
                    } else if (getCurrentPage() == 1) getV().showEmpty();
                    ElectonBean.DataBean.PagedTotal pageTool = bean.getData().getTotal();
                    // Totals go to the view whenever the server sent them, even when the list was
                    // empty.
                    if (pageTool != null)
                        getV().initTotal(bean.getData().getCurrent(), pageTool);
                } else getV().showEmpty();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                // Steps the page counter back by one after a failure, e.g. page 3 becomes 2.
                setCurrentPage(getCurrentPage() - 1);
            }
        });
    }
}
