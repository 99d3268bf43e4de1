/*
 * Fetches the game platform list, stores it as the play-kind map in UserInfoManager, then tells
 * the view to carry on with the caller's isAlert flag. getGamePlat() drops calls that arrive
 * within 1000 ms of the previous send. On failure it requests once more, and mRetried is shared
 * between the attempts to stop a second repeat.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.PlayKindBean;
import com.xy0.app.user.model.GamePlatBean;
import com.xy0.app.user.view.GamePlatformView;

import java.util.LinkedHashMap;
import java.util.Map;

public class GamePlatformPresent extends BasePresenter<GamePlatformView> {

    public GamePlatformPresent(GamePlatformView iGameInfoView) {
        super(iGameInfoView);
    }

    /**
     * Time in milliseconds of the last request sent by getGamePlat; 0 means none yet, which skips
     * the throttle check.
     */
    private long mMillis = 0;

    /**
     * Whether the last failed request has already been retried once.
     */
    private boolean mRetried = false;

    public void getGamePlat(boolean isAlert) {
        if (mMillis != 0) {
            long firstMillis = System.currentTimeMillis();
            // Example: a call 600 ms after the previous send returns here with no request and no
            // view callback, while one 1200 ms later goes ahead.
            if (firstMillis - mMillis < 1000) return;
        }
        // Stamped before the request is sent, so the gap is measured between sends, not between
        // responses.
        mMillis = System.currentTimeMillis();
        Map<String, Object> param = RequestParams.getCA("partyGame", "gamePlatform");
        doGet(param, new ResponseCallBack<GamePlatBean>() {
            @Override
            public void onSuccess(GamePlatBean gamePlatBean) {
                if (gamePlatBean.getData() != null) {
                    // The LinkedHashMap's insertion order keeps the server's key order.
                    LinkedHashMap<String, PlayKindBean> playKindsBeanMap = gamePlatBean.getData();
                    UserInfoManager.getInstance().setPlayKindBean(playKindsBeanMap);
                }
                // A success clears the flag, so a later failure gets its own extra attempt again.
                mRetried = false;
                getV().getGamePlatForm(isAlert);
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                // The repeat goes through getGamePlat, so it passes through the same 1000 ms gate
                // as any other call.
                if (!mRetried) {
                    mRetried = true;
                    getGamePlat(isAlert);
                } else {
                    mRetried = false;
                }
                // The view is told to carry on after every failure, including the one that starts
                // the repeat, so one getGamePlat call can reach the view more than once.
                getV().getGamePlatForm(isAlert);
            }
        });
    }

    /**
     * Writes the string "0" under eight keys with SPUtils; the isAlert argument is not read.
     */
    private void initEmpty(boolean isAlert) {
        SPUtils.putString(AppContext.getContext(), "mwgame_statys", "0");
        SPUtils.putString(AppContext.getContext(), "aggame_statys", "0");
        SPUtils.putString(AppContext.getContext(), "ky_statys", "0");
        SPUtils.putString(AppContext.getContext(), "ly_statys", "0");
        SPUtils.putString(AppContext.getContext(), "vg_statys", "0");
        SPUtils.putString(AppContext.getContext(), "og_people", "0");
        SPUtils.putString(AppContext.getContext(), "ag_people", "0");
        SPUtils.putString(AppContext.getContext(), "ss_sport", "0");
    }
}
