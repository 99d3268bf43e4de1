/*
 * Drives a party-game screen: it loads the game's data list, fetches its launch URL, and transfers
 * money into the game. Every request posts to a "partyGame" action and reads the game id from the
 * FastGameView. The TextView passed to the first two methods steers the result. A null view means
 * a full list refresh or a launch, while a non-null one is handed to showEmpty when there is
 * nothing to show or errors are not displayed. The transfer checks that the amount is whole before
 * any request is sent.
 */
package com.xy0.app.lottery.presenter;

import android.widget.TextView;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.lottery.model.ChessGameUrlBean;
import com.xy0.app.lottery.model.GameDataListBean;
import com.xy0.app.lottery.view.FastGameView;
import com.xy0.app.session.UserInfoManager;
import com.app.util.ARouterUtil;

import java.util.HashMap;
import java.util.Map;

public class GamePresenter extends BasePresenter<FastGameView> {
    public GamePresenter(FastGameView iGameView) {
        super(iGameView);
    }

    /**
     * With status "0" the list is delivered only when view is null, and a non-null view then gets
     * nothing. Any other status hands view to showEmpty.
     */
    public void getDataList(TextView view) {
        Map<String,Object> action = RequestParams.getCA("partyGame", "gameList");
        Map<String,Object> param = new HashMap<>();
        param.put("game_id", getV().getGameId());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<GameDataListBean>() {
            @Override
            public void onSuccess(GameDataListBean bean) {
                if(bean != null && bean.getData() != null){
                    if(bean.getData().getStatus().equals("0")){
                        if(view == null)
                        getV().onGameDataListBean(bean.getData().getList());
                    }else {
                        getV().showEmpty(view);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The view decides between the full error display and the empty state tied to the
                // given TextView.
                if(getV().isShowError()){
                    getV().showError(code, msg);
                }else {
                    getV().showEmpty(view);
                }

            }
        });
    }

    /**
     * game_code comes from the view along with game_id and the user id.
     */
    public void getGameUrl(TextView view) {
        Map<String,Object> action = RequestParams.getCA("partyGame", "player");
        Map<String,Object> param = new HashMap<>();
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("game_id", getV().getGameId());
        param.put("game_code", getV().gameCode());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<ChessGameUrlBean>() {
            @Override
            public void onSuccess(ChessGameUrlBean bean) {
                                // Only a null view acts on success. It opens the URL when one is
                                // present and non-empty, and otherwise shows a warning. A non-null
                                // view ignores the result.
                                if(view == null) {
                                    if (bean != null && bean.getData() != null && !StringUtil.isEmpty(bean.getData().getUrl())) {
                                        // The view's game id is passed as the second argument to
                                        // gotoWebGame.
                                        ARouterUtil.gotoWebGame(bean.getData().getUrl(), getV().getGameId());
                                    }else {
                                        getV().showWarning("没有找到该游戏的地址");
                                    }
                                }


            }

            @Override
            public void onError(int code, String msg) {
                if(getV().isShowError()){
                    getV().showError(code, msg);
                }else {
                    getV().showEmpty(view);
                }
            }
        });
    }

    /**
     * tranFrom 0 and tranTo set to the game id describe a transfer into that game, with op always
     * "tran".
     */
    public void fashMoney(String fastMoney) {
        getV().loading();
        Map<String,Object> action = RequestParams.getCA("partyGame", "tranMoney");
        Map<String,Object> param = new HashMap<>();
        param.put("tranFrom", 0);
        param.put("op", "tran");
        param.put("tranTo", getV().getGameId());
        // Rounding the parsed amount and comparing it with itself accepts only whole values. For
        // example, 100.5 rounds to 101, differs, and is rejected with a warning before any
        // request. The original string, not the parsed number, is sent as tranAmount.
        if(Math.round(NumberUtil.getNumber(fastMoney)) == NumberUtil.getNumber(fastMoney)) {
            param.put("tranAmount", fastMoney);
            doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    if(bean != null) {
                        // On success the server's errstr text is shown as the message, and then
                        // the view is told the transfer finished.
                        getV().showSuccess(bean.getErrstr());
                        getV().onFastSuccess();
                    }

                }

                @Override
                public void onError(int code, String msg) {
                    getV().showError(code, msg);
                }
            });
        }else {
            getV().showWarning("转入金额必须为整数");
        }
    }
}
