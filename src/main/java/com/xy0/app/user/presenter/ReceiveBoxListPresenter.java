/*
 * Pages through the current user's inbox from the "user"/"receiveBox" action and deletes single
 * messages. refresh sets the page counter back to 1 and replaces the list. loadMore first moves
 * the counter forward and sets it back if the request fails; the page number is sent as "curPage".
 * deleteAction posts op "delete" with the message id to the same action. On success it reports the
 * row position back to the view so that row can be removed.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.ReceiveBoxListBean;
import com.xy0.app.user.view.ReceiveBoxView;

import java.util.HashMap;
import java.util.Map;

public class ReceiveBoxListPresenter extends PagingPresenter<ReceiveBoxView> {
    public ReceiveBoxListPresenter(ReceiveBoxView iReceiveBoxListView) {
        super(iReceiveBoxListView);
    }

    public void refresh(){
        setCurrentPage(1);
        getV().loading();
        Map<String,Object> param = RequestParams.getCA("user","receiveBox");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("curPage", getCurrentPage());
        doGet(param, new ResponseCallBack<ReceiveBoxListBean>() {
            @Override
            public void onSuccess(ReceiveBoxListBean bean) {
                if (bean != null && bean.getData()!=null){
                    // On refresh, an empty page shows the empty state.
                    if(bean.getData() != null && bean.getData().size()>0){
                        getV().onRefresh(bean.getData());
                    }
                    else{
                        getV().showEmpty();
                    }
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
        // From page 2 this asks for curPage 3; on error the counter goes back to 2.
        setCurrentPage(getCurrentPage()+1);
        Map<String,Object> param = RequestParams.getCA("user","receiveBox");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("curPage", getCurrentPage());
        doGet(param, new ResponseCallBack<ReceiveBoxListBean>() {
            @Override
            public void onSuccess(ReceiveBoxListBean bean) {
                if (bean != null && bean.getData()!=null){
                    if(bean.getData() != null && bean.getData().size()>0){
                        getV().onLoadMore(bean.getData());
                    }
                    else{
                        // During loadMore, an empty or missing page ends paging with onNoMoreData
                        // instead of showing the empty state.
                        getV().onNoMoreData();
                    }
                }
                else {
                    getV().onNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                setCurrentPage(getCurrentPage()-1);
                getV().showError(code,msg);
            }
        });
    }
    /**
     * position is not sent to the server; it only tells the view which row to drop after success.
     */
    public void deleteAction(int position, String msgId) {
        getV().loading();
        // Same action as the list requests; the POST body with op "delete" marks this as a
        // deletion.
        Map<String,Object> action = RequestParams.getCA("user","receiveBox");
        Map<String,Object> param = new HashMap<>();
        param.put("op","delete");
        param.put("msg_id",msgId);
        doPost(RequestParams.getAction(action), param,new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // On success the row is removed first, then the server's errstr is shown as the
                // success text.
                getV().onDeleteSuccess(position);
                getV().showSuccess(baseBean.getErrstr());
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
}
