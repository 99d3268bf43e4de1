/*
 * Loads a page of sport bet records for one game within an optional date range, and sends the
 * request down one of two reply paths chosen by the view's sport type. refresh builds the shared
 * request, and then refreshOrder or refreshSportPassing parses the matching reply type. refresh
 * reads the current page without changing it, so the caller must set the page beforehand.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.user.model.SportNormalBean;
import com.xy0.app.user.model.SportPassingBean;
import com.xy0.app.user.view.TransactionsView;

import java.util.HashMap;
import java.util.Map;

public class SportOrderPresenter extends PagingPresenter<TransactionsView> {
    public SportOrderPresenter(TransactionsView iSportOrderView) {
        super(iSportOrderView);
    }

    public void refresh() {
        getV().loading();
        Map<String, Object> map = RequestParams.getCA("partyGame", "gameRecord");
        Map<String, Object> mapParams = new HashMap<>();
        // The page value is passed through unchanged. Any increment for "load more" has to happen
        // before this call.
        mapParams.put("current_page", getCurrentPage());
        mapParams.put("game_id", getV().getGameId());
        mapParams.put("sport_type", getV().getSportType());
        // Date bounds are added only when non-empty, so an unset date leaves the range open on
        // that side.
        if (!StringUtil.isEmpty(getV().getStartDate())) {
            mapParams.put("start_datetime", getV().getStartDate());
        }
        if (!StringUtil.isEmpty(getV().getEndDate())) {
            mapParams.put("end_datetime", getV().getEndDate());
        }
        // Type 1 uses the normal-bet reply and type 2 the parlay reply. Any other value shows
        // loading but sends no request.
        if (getV().getSportType() == 1) {
            refreshOrder(map, mapParams);
        } else if (getV().getSportType() == 2) {
            refreshSportPassing(map, mapParams);
        }
    }

    public void refreshOrder(Map<String, Object> map, Map<String, Object> mapParams) {
        doPost(RequestParams.getAction(map), mapParams, new ResponseCallBack<SportNormalBean>() {
            @Override
            public void onSuccess(SportNormalBean betListBean) {
                if (betListBean != null && betListBean.getData() != null) {
                    // Status and bet-type codes are passed to the view before the rows, so they
                    // are present whenever the rows are drawn.
                    getV().setStatus(betListBean.getData().getStatus());
                    getV().setBetTypeCodes(betListBean.getData().getBetTypeCodes());
                    if (betListBean.getData().getNormalTransactions() != null && betListBean.getData().getNormalTransactions().size() > 0) {
                        getV().onRefresh(betListBean.getData().getNormalTransactions());
                    } else {
                        // An empty page after the first leaves the rows already shown in place.
                        // Only an empty first page shows the empty state.
                        if (getCurrentPage() == 1) {
                            getV().showEmpty();
                        }
                    }

                    if (betListBean.getData().getPage() == betListBean.getData().getTotalPages()) {
                        getV().onNoMoreData();
                    }
                } else {
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                // The page is stepped back on failure. A caller that moved from page 2 to 3
                // returns to 2, and the retry asks for 3 again.
                setCurrentPage(getCurrentPage() - 1);
            }
        });
    }

    public void refreshSportPassing(Map<String, Object> map, Map<String, Object> mapParams) {
        doPost(RequestParams.getAction(map), mapParams, new ResponseCallBack<SportPassingBean>() {
            @Override
            public void onSuccess(SportPassingBean betListBean) {
                if (betListBean != null) {
                    // The whole reply object goes to the view, and the page fields are read from
                    // its top level rather than from a nested data object.
                    getV().onRefresh(betListBean);
                    if (betListBean.getPage() == betListBean.getTotalPages()) {
                        getV().onNoMoreData();
                    }
                } else {
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                setCurrentPage(getCurrentPage() - 1);
            }
        });
    }
}
