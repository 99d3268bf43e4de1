/*
 * Loads a paged order list from the "fin"/"orderList" action. It is filtered by the order type
 * held here and by the start and end dates, which are read from the view when each request is
 * sent. refresh goes back to page one and replaces the list. loadMore first moves the page counter
 * kept by PagingPresenter forward, then sends the request. Both pass the response data to onTotal
 * whenever it is non-null. Set the order type before calling refresh, because every request reads
 * it again.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.OrderListBean;
import com.xy0.app.user.view.OrderListView;

import java.util.Map;

public class OrderListPresenter extends PagingPresenter<OrderListView> {
    /**
     * Filter sent as "orderType"; until setOrderType is called it is put into the request map as
     * null.
     */
    private String orderType;

    public OrderListPresenter(OrderListView iOrderListView) {
        super(iOrderListView);
    }

    public void refresh(){
        setCurrentPage(1);
        Map<String,Object> param = RequestParams.getCA("fin","orderList");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("sid", UserInfoManager.getInstance().getSid());
        param.put("page", getCurrentPage());
        param.put("orderType", getOrderType());
        param.put("start_date", getV().getStartDate());
        param.put("end_date", getV().getEndDate());
        doGet(param, new ResponseCallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean baseBean) {
                if (baseBean != null && baseBean.getData()!=null){
                    // The last page is signalled before the rows are delivered: for example, page
                    // 3 of totalPage 3 calls onNoMoreData first and then onRefresh with that
                    // page's rows.
                    if (baseBean.getData().getPage()==baseBean.getData().getTotalPage()){
                        getV().onNoMoreData();
                    }
                    if(baseBean.getData().getShowDatas() != null && baseBean.getData().getShowDatas().size()>0){
                        getV().onRefresh(baseBean.getData().getShowDatas());
                    }
                    else{
                        // Data with no rows shows the empty state, but onTotal still runs right
                        // after.
                        getV().showEmpty();
                    }
                    getV().onTotal(baseBean.getData());
                }
                else {
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }

    public void loadMore(){
        // The counter moves forward before the request, so from page 2 the request asks for page
        // 3.
        setCurrentPage(getCurrentPage()+1);
        Map<String,Object> param = RequestParams.getCA("fin","orderList");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("sid", UserInfoManager.getInstance().getSid());
        param.put("page", getCurrentPage());
        param.put("orderType", getOrderType());
        param.put("start_date", getV().getStartDate());
        param.put("end_date", getV().getEndDate());
        doGet(param, new ResponseCallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean baseBean) {

                if (baseBean != null && baseBean.getData()!=null){
                    if (baseBean.getData().getPage()==baseBean.getData().getTotalPage()){
                        getV().onNoMoreData();
                    }
                    if(baseBean.getData().getShowDatas() != null && baseBean.getData().getShowDatas().size()>0){
                        getV().onLoadMore(baseBean.getData().getShowDatas());
                    }
                    else{
                        getV().onNoMoreData();
                    }
                    getV().onTotal(baseBean.getData());
                } else {
                    getV().showEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment made in loadMore, so a retry asks for the same page again.
                setCurrentPage(getCurrentPage()-1);
                getV().showError(code,msg);
            }
        });
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
