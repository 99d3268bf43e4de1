/*
 * Owns the right-hand menu popup of a betting screen and the play-rule text it can display. The
 * constructor wires menu positions 0 to 5 to actions and restores the view's background whenever
 * the popup closes. showRightMenu opens the popup, refreshes user info, and requests today's win
 * total, which is written into popup slot 6. changeBalance writes the balance into slot 7. Rule
 * text is loaded once from a raw JSON resource into playMethod, keyed by play name, with TX, JS-TX
 * and TMSX built from getShengXiaoMap. getPayName chooses which play's rules are shown.
 */
package com.xy0.app.lottery.presenter;

import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.reflect.TypeToken;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.ActivityStackManager;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.dialog.RightMenuPopup;
import com.xy0.app.lottery.model.TodayRealWin;
import com.xy0.app.lottery.view.LotteryMenuView;
import com.xy0.app.session.UserInfoManager;
import com.app.util.ARouterUtil;
import com.app.util.LotteryUtils;
import com.velrifen.vbenf.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

public class NewBetLotteryDataPresenter extends BasePresenter<LotteryMenuView> {
    private RightMenuPopup rightMenuPopup;
    private String lotteryName;
    private String playName ;
    /**
     * volatile because initPlayMethod assigns it on a new thread while the click handler reads it
     * on the main thread. It stays null until the first load succeeds.
     */
    private volatile Map<String,String> playMethod;

    public NewBetLotteryDataPresenter(LotteryMenuView iLoadingView) {
        super(iLoadingView);
        rightMenuPopup = new RightMenuPopup(getV().getContext());
        rightMenuPopup.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // Position 0 closes every screen above the bottom one (MainActivity), which then shows 我的 on GO_TO_MINE.
                        ActivityStackManager.getInstance().finishAllActivities();
                        Apollo.emit("GO_TO_MINE");
                        break;
                    case 1:
                        ARouter.getInstance().build("/child/RechargeActivity").navigation();
                        break;
                    case 2:
                        ARouter.getInstance().build("/child/UserChangeActivity").navigation();
                        break;
                    case 3:
                        ARouterUtil.goToOrder(true);
                        break;
                    case 4:
                        // The view's lottery name is stored in the field and passed with the
                        // lottery id to the draw-results screen.
                        lotteryName = getV().getLotteryName();
                        ARouterUtil.goToRunLotteryCode(lotteryName,getV().getLotteryId());
                        break;
                    case 5:
                        // The first selection only starts the load, and initPlayMethod's
                        // subscriber shows the text when it is ready. Later selections build the
                        // text synchronously from the cached map.
                        if (playMethod==null) {
                            initPlayMethod();
                        }else {
                            StringBuilder builder = new StringBuilder();
                            String play;
                            // A comma-separated playName puts each named play's text on its own
                            // line. For example, "A,B" yields the text of A, a newline, the text
                            // of B, and a newline. A name without a comma is looked up directly.
                            if(!TextUtils.isEmpty(playName) && playName.contains(",")){
                                String[] name=playName.split(",");
                                for (String n:
                                     name) {
                                    builder.append(playMethod.get(n)).append("\n");
                                }
                                play = builder.toString();
                            }else {
                                play = playMethod.get(playName);
                            }
                            // Null or empty text is replaced by four newlines.
                            play = StringUtil.isEmpty(play)?"\n\n\n\n":play;
                            // The placeholder literal is replaced by getLHCSX's result for the
                            // lottery id and issue, called with the fixed argument "49", followed
                            // by the same suffix character.
                            play = play.replace("狗肖", LotteryUtils.getLHCSX(getV().getLotteryId(),getV().getIssue(), "49") + "肖");
                            getV().showPlayMethod(play);
                        }
                        break;
                }
                // Every click closes the popup afterwards, including positions with no case.
                rightMenuPopup.dismiss();
            }
        });
        rightMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getV().restoreBackgroundShadow();
            }
        });
    }

    public void getUserTodayRealWin() {
        Map<String,Object> param = RequestParams.getCA("user","getUserTodayRealWin");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(param, new ResponseCallBack<TodayRealWin>() {
            @Override
            public void onSuccess(TodayRealWin bean) {
                if(bean != null && bean.getData() != null){
                    String balance = bean.getData().getTotal_win();
                    // Slot 6 shows today's total win, and the same value is saved into
                    // UserInfoManager.
                    rightMenuPopup.update(6,"今日盈亏\n¥"+balance);
                    UserInfoManager.getInstance().setTotalWin(balance);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }

    public void changeBalance(){
        // Slot 7 reads the balance UserInfoManager already holds; no request is made.
        rightMenuPopup.update(7,"账户余额\n¥"+UserInfoManager.getInstance().getBalance());
    }

    public void showRightMenu(View view){
        // The popup is shown only when it is not already showing, but user info and today's win
        // are refreshed on every call.
        if(!rightMenuPopup.isShow()){
            rightMenuPopup.show(view);
        }
        getV().refreshUserInfo();
        getUserTodayRealWin();
    }

    private void initPlayMethod() {
        Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                // Runs on a new thread. The raw resource is read whole and parsed as a flat
                // string-to-string map.
                InputStream is = getV().getContext().getResources().openRawResource(R.raw.description);
                String text = readTextFromSDcard(is);
                Map<String, String> method = GsonProvider.newGson().fromJson(text, new TypeToken<Map<String, String>>(){}.getType());
                // TX, JS-TX and TMSX each get the same text. It is getShengXiaoMap's toString with
                // braces and brackets removed and "=" turned into ":", followed by a fixed
                // sentence. These entries override whatever the resource held for those keys.
                method.put("TX",LotteryUtils.getShengXiaoMap(getV().getLotteryId(),getV().getIssue()).toString().replaceAll("\\{","").replaceAll("\\}","").replaceAll("\\[","").replaceAll("\\]","").replaceAll("=",":")+"若当期特码号码落在下注生肖范围内，视为中奖");
                method.put("JS-TX",LotteryUtils.getShengXiaoMap(getV().getLotteryId(),getV().getIssue()).toString().replaceAll("\\{","").replaceAll("\\}","").replaceAll("\\[","").replaceAll("\\]","").replaceAll("=",":")+"若当期特码号码落在下注生肖范围内，视为中奖");
                method.put("TMSX",LotteryUtils.getShengXiaoMap(getV().getLotteryId(),getV().getIssue()).toString().replaceAll("\\{","").replaceAll("\\}","").replaceAll("\\[","").replaceAll("\\]","").replaceAll("=",":")+"若当期特码号码落在下注生肖范围内，视为中奖");
                // playMethod is assigned before the text is built, so later clicks use the cache.
                // The text is then built the same way as in the click handler's position-5 branch.
                playMethod = method;
                StringBuilder builder = new StringBuilder("");
                String play;
                if(!TextUtils.isEmpty(playName) && playName.contains(",")){
                    String[] name=playName.split(",");
                    for (String n: name) {
                        builder.append(playMethod.get(n)).append("\n");
                    }
                    play = builder.toString();
                }else {
                    play = playMethod.get(playName);
                }
                play = StringUtil.isEmpty(play)?"\n\n\n\n":play;
                emitter.onSuccess(play);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String str) throws Exception {
                        // The placeholder replacement happens here on the main thread, after the
                        // background work has finished.
                        String play = str.replace("狗肖",LotteryUtils.getLHCSX(getV().getLotteryId(),getV().getIssue(),"49")+"肖");
                        getV().showPlayMethod(play);
                    }
                });

    }

    /**
     * Lines are appended without separators, so the resource's line breaks are dropped. Closing
     * the BufferedReader in try-with-resources also closes the wrapped stream.
     */
    private String readTextFromSDcard(InputStream is) throws Exception {
        InputStreamReader reader = new InputStreamReader(is);
        try (BufferedReader bufferedReader = new BufferedReader(reader)) {
            String str;
            StringBuilder buffer= new StringBuilder("");
            while ((str = bufferedReader.readLine()) != null) {
                buffer.append(str);
            }
            return buffer.toString();
        }
    }

    public void getPayName(String playName){
        // Only records the name; the displayed text changes on the next position-5 click.
        this.playName =playName;
    }
}
