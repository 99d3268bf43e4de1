/*
 * Sends cancel requests for a wrapped bet. cancelBet posts only the wrap id to a game action
 * chosen by the caller, while cancelTrace also posts the package ids gathered in pkids. Callers
 * fill pkids through the setters, removeId and clearPkIds before calling cancelTrace. Both
 * requests signal loading first and send failures to showError, and both success callbacks are
 * empty.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.view.WrapIdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 玩法的取消
 */

public class BetCancelPresenter extends BasePresenter<WrapIdView> {

    /**
     * Package ids to cancel. Adding does not check for duplicates, and removeId drops only the
     * first match.
     */
    private List<String> pkids = new ArrayList<>();

    public BetCancelPresenter(WrapIdView iBetCancelView) {
        super(iBetCancelView);
    }

    /**
     * actionName selects the game endpoint, and only wrap_id is sent. A failure goes to the view's
     * showError; success gives the view nothing back.
     */
    public void cancelBet(String actionName ) {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("game", actionName);
        Map<String, Object> param = new HashMap<>();
        param.put("wrap_id",getV().getWrapId());

        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {

            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }


    public void cancelTrace(){
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("game", "cancelTrace");
        Map<String, Object> param = new HashMap<>();
        param.put("wrap_id",getV().getWrapId());
        // The list object itself goes into the parameter map, not an array copy as on the detail
        // screen.
        param.put("pkids",getPkids());

        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {

            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }


    public List<String> getPkids() {
        return pkids;
    }

    public void setPkids(List<String> pkids) {
        // Replaces the list reference, so later setPkids(String), removeId and clearPkIds change
        // the caller's own list.
        this.pkids = pkids;
    }

    public void setPkids(String id) {
        this.pkids.add(id);
    }

    public void removeId(String id){
        this.pkids.remove(id);
    }

    public void clearPkIds(){
        this.pkids.clear();
    }
}
