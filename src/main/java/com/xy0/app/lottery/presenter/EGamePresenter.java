/*
 * Requests the "egame" lobby data and the "play" launch URL for one game, reporting to an
 * EGameView. Both calls first ask the view to show loading, then send a request built from a
 * controller/action pair plus the current user id. The lobby request is a GET with everything in
 * one map. The play request splits the action into the request target and POSTs the ids
 * separately.
 */
package com.xy0.app.lottery.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.lottery.model.EGameBean;
import com.xy0.app.lottery.model.EGameUrlBean;
import com.xy0.app.lottery.view.EGameView;
import com.xy0.app.session.UserInfoManager;
import com.app.util.ARouterUtil;

import java.util.HashMap;
import java.util.Map;

public class EGamePresenter extends BasePresenter<EGameView> {
    public EGamePresenter(EGameView ieGameView) {
        super(ieGameView);
    }

    public void getData() {
        getV().loading();
        // getCA supplies the controller/action map, and the user id is added to that same map, so
        // the GET carries all of it as one parameter set.
        Map<String, Object> param = RequestParams.getCA("egame", "lobby");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<EGameBean>() {
            @Override
            public void onSuccess(EGameBean bean) {
                // A null bean or null data triggers no view callback at all.
                if(bean != null && bean.getData() != null) {
                    getV().onEGameData(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }

    public void getUrl(int gameId) {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("egame", "play");
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("game_id", gameId);
        // Unlike getData, the action map is turned into the request target by getAction, and only
        // user_id and game_id go in the posted body.
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<EGameUrlBean>() {
            @Override
            public void onSuccess(EGameUrlBean bean) {
                if(bean != null && bean.getData() != null) {
                    // The URL comes from getInterfaceX and is opened with the fixed second
                    // argument 1, not with gameId.
                    ARouterUtil.gotoWebGame(bean.getData().getInterfaceX(),1);

                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
}
