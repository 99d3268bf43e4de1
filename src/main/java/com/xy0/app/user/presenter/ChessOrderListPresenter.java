/*
 * Pages through party-game records for the view's game id and time range by POST and passes each
 * page's rows to the view. It also shows the current and total statistics from the same response.
 * The total block also drives the no-more-data signal. On error the presenter's page counter is
 * decremented.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.model.ChessListBean;
import com.xy0.app.user.view.ChessListView;

import java.util.HashMap;
import java.util.Map;

public class ChessOrderListPresenter extends PagingPresenter<ChessListView> {

    public ChessOrderListPresenter(ChessListView iChessOrderView) {
        super(iChessOrderView);
    }

    @Override
    public void refresh() {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("partyGame", "gameRecord");
        Map<String, Object> param = new HashMap<>();
        // Sends the page number from PagingPresenter as current_page, with the view's datetime
        // range.
        param.put("current_page", getCurrentPage());
        param.put("game_id", getV().getGameId());
        param.put("start_datetime", getV().getStartDate());
        param.put("end_datetime", getV().getEndDate());

        doPost(RequestParams.getAction(action), param, new ResponseCallBack<ChessListBean>() {
            @Override
            public void onSuccess(ChessListBean bean) {
                if (bean != null&&bean.getData()!=null) {
                    if(bean.getData().getGameList()!=null&&bean.getData().getGameList().size()>0){
                        getV().onRefresh(bean.getData().getGameList());
                    }else{
                        // An empty page shows the empty state only on page 1; a later empty page
                        // makes no view call here.
                        if(getCurrentPage()==1){
                            getV().showEmpty();
                        }
                    }

                    ChessListBean.DataBean.ChessTotalStats paging = bean.getData().getTotal();
                    // Compares the current page with totalPage from the total block; page 2 of 2,
                    // for example, tells the view there is no more data.
                    if (paging != null && getCurrentPage() == paging.getTotalPage()) {
                        getV().onNoMoreData();
                    }

                    // Statistics are shown only when both the current and total blocks exist.
                    if (bean.getData().getCurrent()!= null
                            && bean.getData().getTotal() != null) {
                        ChessListBean.DataBean.ChessCurrentStats today = bean.getData().getCurrent();
                        ChessListBean.DataBean.ChessTotalStats all = bean.getData().getTotal();

                        if (today != null && all != null) {
                            getV().initTotal(today, all);
                        }
                    }

                } else {
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                // After the error is shown, the page counter is reduced by one, so the next
                // request uses the previous number.
                setCurrentPage(getCurrentPage() - 1);
            }
        });
    }
}
