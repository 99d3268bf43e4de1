/*
 * Loads two kinds of chart data for a popup view: the getOpen issue history kept as mLuzhuBean,
 * and the longQueue list kept as mChanglongBean. Both requests send the view's lottery id and the
 * current user id. Each success callback caches the returned bean and records in isLongDragon
 * which kind arrived last. It then hands the list to the view, or calls showEmpty when any level
 * of the response is null. The getters return the cached beans until the matching clear method
 * nulls them.
 */
package com.xy0.app.lottery.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.RunLotteryCodeBean;
import com.xy0.app.lottery.view.LuzhuChartView;
import com.xy0.app.widget.chart.ChanglongBean;
import com.xy0.app.widget.chart.JsonRootBean;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PopupChartPresenter extends BasePresenter<LuzhuChartView> {
    //路珠
    private RunLotteryCodeBean mLuzhuBean;
    //长龙
    private JsonRootBean mChanglongBean;
    /**
     * Written only in the two success callbacks, before their null checks, so an empty response
     * still sets it; the clear methods leave it unchanged.
     */
    public int isLongDragon = 0; //默认 0 未加载 1-长龙 2-路珠
    public PopupChartPresenter(LuzhuChartView iPopupChartView) {
        super(iPopupChartView);
    }

    /**
     * Drops only the cached bean; isLongDragon keeps its last value.
     */
    public void clearLuzhuChartData(){
        mLuzhuBean = null;
    }

    /**
     * 获取路珠数据
     */
    public void fetchLuzhuChartData() {
        Map<String, Object> param = RequestParams.getCA("default", "getOpen");
        param.put("lottery_id", getV().getLotteryId());
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<RunLotteryCodeBean>() {
            @Override
            public void onSuccess(RunLotteryCodeBean bean) {
                // The bean is cached even when it is null or has no issues, so getmLuzhuBean can
                // return either.
                mLuzhuBean = bean;
                isLongDragon = 2;
                if (bean != null && bean.getData() != null && bean.getData().getOpenIssues() != null) {
                    // The lottery id comes from the response data, not from the view, and reverse
                    // is true here, so the list from getOpenIssues is reversed in place before
                    // display.
                    parseData(bean.getData().getOpenIssues(), bean.getData().getLottery_id(),true);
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

    public void clearChanglongChartData(){
        mChanglongBean = null;
    }

    /**
     * 获取长龙数据
     */
    public void fetchChanglongChartData() {
        Map<String, Object> param = RequestParams.getCA("game", "longQueue");
        param.put("lottery_id", getV().getLotteryId());
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<JsonRootBean>() {
            @Override
            public void onSuccess(JsonRootBean bean) {
                mChanglongBean = bean;
                isLongDragon = 1;
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // Resolves to the one-argument overload, which passes the list to the view
                    // unchanged.
                    parseData(bean.getData().getList());
                } else {
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                // Only this error path also switches the view to its luzhu tab; a failed getOpen
                // request just reports the error.
                getV().showLuzhuTab();
            }
        });
    }

    /**
     * 解析长龙数据
     *
     * @param data
     */
    private void parseData(List<ChanglongBean> data) {
        getV().initChanglongChartData(data);
    }

    /**
     * 解析路珠数据
     *
     * @param openIssues
     */
    private void parseData(List<RunLotteryCodeBean.OpenIssue> openIssues, int lottId,boolean reverse) {
        // Reverses the list in place, so the view gets the issues in the opposite of server order;
        // with reverse false the server order is kept.
        if(reverse)Collections.reverse(openIssues);
        // The view gets the list object it was handed, after any in-place reversal.
        getV().initLuzhuChartData(lottId,openIssues);
    }


    public RunLotteryCodeBean getmLuzhuBean() {
        return mLuzhuBean;
    }

    public JsonRootBean getmChanglongBean() {
        return mChanglongBean;
    }
}
