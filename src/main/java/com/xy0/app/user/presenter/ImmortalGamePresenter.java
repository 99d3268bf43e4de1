/*
 * Requests the play URL for the view's game and either opens it through GameView or warns that
 * none was found. The TextView argument chooses the mode. With null, a success opens the game.
 * With a view, a success does nothing and only a failure uses that view.
 */
package com.xy0.app.user.presenter;

import android.widget.TextView;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.home.model.WebGameBean;
import com.xy0.app.user.view.GameView;

import java.util.HashMap;
import java.util.Map;

public class ImmortalGamePresenter extends BasePresenter<GameView> {

    public ImmortalGamePresenter(GameView iImmortalView) {
        super(iImmortalView);
    }

    public void getGameUrl(TextView view) {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("partyGame", "player");
        Map<String, Object> param = new HashMap<>();
        param.put("game_id", getV().getGameId());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<WebGameBean>() {
            @Override
            public void onSuccess(WebGameBean bean) {
                // With a non-null view, success is a no-op and the request matters only if it
                // fails, which leads to showEmpty(view).
                if (view == null) {
                    if (bean.getData() != null && !StringUtil.isEmpty(bean.getData().getUrl())) {
                        // The game id is read from the view again at this point rather than kept
                        // from the request.
                        getV().getGame(bean.getData().getUrl(), getV().getGameId());
                    } else {
                        getV().showWarning("没有找到该游戏的地址");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The view decides whether a failure is reported as an error or as an empty state
                // on the given TextView, which may be null here.
                if (getV().isShowError()) {
                    getV().showError(code, msg);
                } else {
                    getV().showEmpty(view);
                }
            }
        });
    }

}
