/*
 * Pages through an in-memory list of bet orders with no network call. The page counter holds the
 * offset of the next item, and getLimit() gives the slice size. setAllData() must run before
 * refresh() or loadMore().
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy0.app.lottery.model.BetOrder;
import com.xy0.app.user.view.LotteryView;

import java.util.List;

public class NewBuyLotteryPresenter extends PagingPresenter<LotteryView> {
    public NewBuyLotteryPresenter(LotteryView iLotteryView) {
        super(iLotteryView);
        setCurrentPage(20);
    }

    /**
     * The lists handed to the view are subList views backed by this list.
     */
    private List<BetOrder> allData;

    public void refresh() {
        setCurrentPage(0);
        // Example with getLimit() 20 and 45 orders: refresh shows 0–19 and sets the offset to 20.
        // loadMore then shows 20–39 and 40–44, and the next call reports no more data.
        List<BetOrder> currentPageData = allData.size() > getLimit() ? allData.subList(getCurrentPage(), getLimit()) : allData;
        setCurrentPage(getLimit());
        getV().onRefresh(currentPageData);
    }

    public void loadMore() {
        if (getCurrentPage() < allData.size()) {
            List<BetOrder> currentPageData = (getLimit() + getCurrentPage() <= allData.size()) ? allData.subList(getCurrentPage(), getLimit() + getCurrentPage()) : allData.subList(getCurrentPage(), allData.size());
            setCurrentPage(getCurrentPage() + getLimit());
            getV().onLoadMore(currentPageData);
        } else {
            getV().onNoMoreData();
        }

    }

    public void setAllData(List<BetOrder> allData) {
        this.allData = allData;
    }

}
