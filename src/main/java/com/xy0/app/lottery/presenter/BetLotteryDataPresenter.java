/*
 * Runs a lottery betting screen. It asks the server for the current issue and its times, then runs
 * a chain of countdown timers for the closed, buy and draw phases, plus a retry timer. It builds
 * the method menu and every button model by merging server method data with a method catalogue
 * cached in Realm. It turns the user's selection into bet requests or queued orders. Realm reads
 * and model loops run in Singles on a new thread and report on the main thread, each held in its
 * own Disposable field. Fields such as issue, playName, methodName, rebate and buyCount carry
 * state between callbacks.
 */
package com.xy0.app.lottery.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.reflect.TypeToken;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.request.retrofitimpl.ResponseObserver;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.chat.bean.LotteryBetRequest;
import com.xy0.app.chat.manager.ChatRoomState;
import com.app.dialog.ConfirmBuyDialog;
import com.app.dialog.LotteryMethodsDialog;
import com.app.dialog.LotteryOpenListDialog;
import com.app.dialog.RightMenuPopup;
import com.xy0.app.lottery.holder.PanelXSXButtonModel;
import com.xy0.app.lottery.model.AppSettings;
import com.xy0.app.lottery.model.BetLotteryInfoBean;
import com.xy0.app.lottery.model.BetOrder;
import com.xy0.app.lottery.model.HZPanelButtonModel;
import com.xy0.app.lottery.model.InputPanel;
import com.xy0.app.lottery.model.KSPanelButtonModel;
import com.xy0.app.lottery.model.KSXPanelButtonModel;
import com.xy0.app.lottery.model.LotteryCodeGroup;
import com.xy0.app.lottery.model.LotteryInfoBean;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.xy0.app.lottery.model.OpenResultBase;
import com.xy0.app.lottery.model.PKPanelButtonModel;
import com.xy0.app.lottery.model.PKXPanelButtonModel;
import com.xy0.app.lottery.model.PanelButtonModel;
import com.xy0.app.lottery.model.PanelXButtonModel;
import com.xy0.app.lottery.model.PayBetBean;
import com.xy0.app.lottery.model.PlayConfig;
import com.xy0.app.lottery.model.PlayJsonCache;
import com.xy0.app.lottery.model.RandomOpenCodes;
import com.xy0.app.lottery.model.ResultSummary;
import com.xy0.app.lottery.model.LotteryBall;
import com.xy0.app.lottery.model.SscOpenCode;
import com.xy0.app.lottery.model.TodayRealWin;
import com.xy0.app.lottery.model.ValueRange;
import com.xy0.app.lottery.view.LotteryPlayView;
import com.app.main.model.LotteryItem;
import com.xy0.app.session.UserInfoManager;
import com.app.util.ARouterUtil;
import com.app.util.BetCalculator;
import com.app.util.BetModelManager;
import com.app.util.DialogUtil;
import com.app.util.DisplayUtil;
import com.app.util.LotteryUtils;
import com.xy0.app.widget.LotteryTypeMenuPopup;
import com.xy0.app.widget.adapter.MethodsSectionAdapter;
import com.velrifen.vbenf.R;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BetLotteryDataPresenter extends BasePresenter<LotteryPlayView> implements MethodsSectionAdapter.OnItemClickListener {
    /**
     * Number of bets for the current selection. calculate and calculateCheck set it, and
     * resetCheck sets it back to zero. buy refuses to go on while it is zero, and showConfirm and
     * postBet multiply the money by it.
     */
    private int buyCount;
    /**
     * Stays null until the first initLotteryList run builds it. While it is null, showMenuPopup
     * does nothing and initLotteryList takes the branch that creates the menu.
     */
    private LotteryTypeMenuPopup menuPopup;
    /**
     * Counts getCaiZ responses that carry an advert image. The advert dialog opens only while this
     * is still zero, so at most once for each presenter instance.
     */
    private long advertisementCount = 0;
    /**
     * Each Disposable field holds the subscription of one kind of background job. The method that
     * owns it disposes any earlier one before starting again, so an older result of the same kind
     * can no longer reach the view. Each callback also disposes its own subscription.
     */
    private Disposable initInfoDisposable;
    private Disposable uniqDisposable;
    private Disposable initLotteryListSingleOb;
    /**
     * Ten-second retry timer, created once in the constructor and only cancelled by
     * onCountDownDestroy. It is restarted when the last draw has no code yet or the issue request
     * fails, and on finish it calls getIssueInfo(true).
     */
    private CountDownTimer countDownTimer;
    /**
     * Timers for the closed, buy and draw phases. Each is created fresh for its phase and nulled
     * after cancel. onCountDownDestroy stops all of them before a new phase starts, so only one
     * phase timer writes to the countdown display at a time.
     */
    private CountDownTimer closeCountDownTimer;
    private CountDownTimer buyCountDownTimer;
    private CountDownTimer runCountDownTimer;
    private Disposable calculateDisposable;
    private Disposable calculateCheckDisposable;
    private Disposable payDisposable;
    private Disposable buyDisposable;
    private Disposable initGFMethodDisposable;
    private Disposable initXYMethodDisposable;
    private Disposable initRebateDisposable;
    private Disposable initOpenCodeDisposable;
    private Disposable changePrizeDisposable;
    private Disposable addHistoryCodeDisposable;
    private Disposable initPlayMethodDisposable;
    /**
     * Map from play name to rule text. initPlayMethod fills it on a worker thread and the
     * right-menu handler reads it on the main thread; volatile makes the worker's write visible to
     * that thread.
     */
    private volatile Map<String, String> playMethod;
    /**
     * Name key of the selected method, set in onItemClickListener. The rule lookup splits it on
     * commas and looks up each part as a separate key. It is also copied into every BetOrder and
     * passed to the purchase screen.
     */
    private String playName;
    private String methodName;
    /**
     * Current open issue. initTopInfo sets it only while the lottery is open, so it stays null
     * until the first open issue arrives. Bets, zodiac lookups and the confirm text all read it at
     * the time they run.
     */
    private String issue;
    private String lotteryName;
    /**
     * Time stamp taken when initXYMethod starts; resetCheck logs the time elapsed since then.
     */
    private long start = 0;
    /**
     * These initializers run after the super(...) call, so they rely on getV() already returning
     * the view at that point. openPopup shows the draw history and methodsPopup the "g" method
     * menu.
     */
    private LotteryOpenListDialog openPopup = new LotteryOpenListDialog(getV().getContext());
    private LotteryMethodsDialog methodsPopup = new LotteryMethodsDialog(getV().getContext());
    private RightMenuPopup rightMenuPopup = new RightMenuPopup(getV().getContext());
    /**
     * Lottery type of the selected lottery, taken from the Realm list or from a menu click. It is
     * handed to the purchase screen and is the fallback in initRunningCode.
     */
    private int lotteryType;
    /**
     * Type that decides which draw animation runNingOpen uses. initRunningCode sets it from the
     * Realm entry for the current lottery id, falling back to lotteryType.
     */
    private int lotteryTypeEnum;
    /**
     * Random code set for the draw animation. initRunningCode builds it once, and switching
     * lottery in the menu clears it, so the next draw builds a set for the new type.
     */
    private RandomOpenCodes defaultRunningCode;
    /**
     * Multiple sent in the last postBet. shareBet reuses it, so a share repeats the stake that was
     * actually posted.
     */
    private long money;
    /**
     * True while the selected method shows the typed-input panel. In buy it only chooses which
     * error message to show when buyCount is zero.
     */
    private boolean isInput;
    /**
     * Last value passed to changePrize. It is sent as curRebate in posts and shares, and stored on
     * queued orders, but only when the view reports rebate mode.
     */
    private double rebate;
    /**
     * Pending async Realm writes that cache the method catalogue; onDestroy cancels them if they
     * are still running.
     */
    private RealmAsyncTask gfTask;
    private RealmAsyncTask xyTask;
    /**
     * Code string of the last successful "x" bet that qualified for sharing; shareBet sends it.
     */
    String codes;
    /**
     * Confirm dialog for "x" bets. runCountDown closes it when betting ends for the issue, and
     * hideBuyDialog closes it after a post returns.
     */
    private ConfirmBuyDialog buyDialog;

    /**
     * Wires the popups and creates the retry timer, but sends no request; issue data and game data
     * arrive only once getIssueInfo and getCaiZ are called.
     */
    public BetLotteryDataPresenter(LotteryPlayView iBetLotteryDataView) {
        super(iBetLotteryDataView);
        methodsPopup.setOnDismissListener(() -> getV().goneMethods());
        methodsPopup.setOnItemClick(this);
        // Ten seconds with one-second ticks. onTick is empty, so the timer works as a single
        // delayed call.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Passing true suppresses the error message and the getCaiZ reload inside
                // getIssueInfo, so silent retries do not rebuild the method panels.
                getIssueInfo(true);
            }
        };

        // Positions 0 to 5 each run one action. Any other position, such as the rows 6 and 7 that
        // hold today's win and the balance, only dismisses the popup.
        rightMenuPopup.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // The close event is emitted before GO_TO_MINE, so the betting screen is
                        // asked to close first.
                        Apollo.emit("BetLotteryActivity.close");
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
                        // lotteryName is null until initLotteryList or initInfo has filled it.
                        ARouterUtil.goToRunLotteryCode(lotteryName, getV().getLotteryId());
                        break;
                    case 5:
                        // On the first tap the map is not loaded yet. initPlayMethod loads it and
                        // then shows the text itself, so the user does not need a second tap.
                        if (playMethod == null) {
                            initPlayMethod();
                        } else {
                            StringBuilder result = new StringBuilder();
                            String play;
                            // A comma-separated playName is looked up as several keys, each rule
                            // text on its own line. A key missing from the map appends the text
                            // "null", because StringBuilder writes null that way.
                            if (!StringUtil.isEmpty(playName) && playName.contains(",")) {
                                String[] splitArr = playName.split(",");
                                for (String key : splitArr) {
                                    result.append(playMethod.get(key)).append("\n");
                                }
                                play = result.toString();
                            } else {
                                play = playMethod.get(playName);
                            }
                            // With no rule found, four newlines are shown instead, so the view
                            // still receives non-empty text.
                            if (StringUtil.isEmpty(play)) {
                                play = "\n\n\n\n";
                            }
                            // The marker is replaced with LotteryUtils.getLHCSX for the current
                            // issue and "49", followed by the same suffix character. The
                            // replacement runs at display time, so it follows the issue current at
                            // that moment rather than when the map was loaded.
                            play = play.replace("狗肖", LotteryUtils.getLHCSX(getV().getLotteryId(), getIssue(), "49") + "肖");
                            getV().showPlayMethod(play);
                        }
                        break;
                }
                // Runs for every position, including ones with no action.
                rightMenuPopup.dismiss();
            }
        });
    }

    /**
     * Reads the rule texts from a raw resource, adds three zodiac-based entries for the current
     * issue, stores the map in playMethod, and shows the text for playName. It uses the same comma
     * handling and empty-text fallback as the menu handler.
     */
    private void initPlayMethod() {
        if (initPlayMethodDisposable != null) {
            initPlayMethodDisposable.dispose();
            initPlayMethodDisposable = null;
        }
        initPlayMethodDisposable = Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                // The resource is read as one JSON object of string keys to string values.
                InputStream inputStream = getV().getContext().getResources().openRawResource(R.raw.description);
                String json = readTextFromSDcard(inputStream);

                Map<String, String> methods = GsonProvider.newGson().fromJson(json, new TypeToken<Map<String, String>>() {
                }.getType());
                // TX, JS-TX and TMSX get the same text built from the zodiac map of this issue.
                // The map's toString has braces and brackets removed and '=' changed to ':', so a
                // map printing as {X=[1, 13]} becomes X:1, 13 followed by the fixed rule sentence.
                methods.put("TX", LotteryUtils.getShengXiaoMap(getV().getLotteryId(), issue).toString().replaceAll("\\{", "").replaceAll("\\}", "").replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("=", ":") + "若当期特码号码落在下注生肖范围内，视为中奖");
                methods.put("JS-TX", LotteryUtils.getShengXiaoMap(getV().getLotteryId(), issue).toString().replaceAll("\\{", "").replaceAll("\\}", "").replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("=", ":") + "若当期特码号码落在下注生肖范围内，视为中奖");
                methods.put("TMSX", LotteryUtils.getShengXiaoMap(getV().getLotteryId(), issue).toString().replaceAll("\\{", "").replaceAll("\\}", "").replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("=", ":") + "若当期特码号码落在下注生肖范围内，视为中奖");
                // Assigned before the text is picked, so later menu taps use this map directly
                // without reloading it.
                playMethod = methods;
                StringBuilder result = new StringBuilder("");
                String play;
                if (!StringUtil.isEmpty(playName) && playName.contains(",")) {
                    String[] splitArr = playName.split(",");
                    for (String key : splitArr) {
                        result.append(playMethod.get(key)).append("\n");
                    }
                    play = result.toString();
                } else {
                    play = playMethod.get(playName);
                }
                if (StringUtil.isEmpty(play)) {
                    play = "\n\n\n\n";
                }
                emitter.onSuccess(play);
            } catch (Exception e) {
                // On an exception the error is passed on and shown as an error message.
                e.printStackTrace();
                emitter.onError(e);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(result -> {
            // The replacement happens on the main thread, in the same way as the menu handler's
            // path.
            result = result.replace("狗肖", LotteryUtils.getLHCSX(getV().getLotteryId(), getIssue(), "49") + "肖");
            getV().showPlayMethod(result);
            initPlayMethodDisposable.dispose();
        }, throwable -> {
            getV().showError(-404, throwable.getMessage());
            initPlayMethodDisposable.dispose();
        });
    }

    /**
     * Requests today's profit or loss for the logged-in user. It writes the result into right-menu
     * row 6 and into UserInfoManager, which pay later reads as todayWin for the purchase screen.
     */
    public void getUserTodayRealWin() {

        Map<String, Object> maps = RequestParams.getCA("user", "getUserTodayRealWin");
        maps.put("user_id", UserInfoManager.getInstance().getUserId());

        doGet(maps, new ResponseCallBack<TodayRealWin>() {
            @Override
            public void onSuccess(TodayRealWin todayRealWin) {
                if (todayRealWin != null && todayRealWin.getData() != null) {
                    // The raw value is turned into a number, then formatted with three decimals by
                    // NumberUtil.
                    String total_win = NumberUtil.get3Decimal(NumberUtil.getNumber(todayRealWin.getData().getTotal_win()));
                    rightMenuPopup.update(6, "今日盈亏\n¥" + total_win);
                    UserInfoManager.getInstance().setTotalWin(todayRealWin.getData().getTotal_win());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * Starts each timer cycle. isCountDown is true when a timer calls it: errors then stay silent
     * and game data is not reloaded. User-driven calls pass false, which also runs getCaiZ once
     * the issue arrives.
     */
    public void getIssueInfo(boolean isCountDown) {
        // Cancels any pending retry, so at most one retry delay is waiting at a time.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Lottery 15 skips the issue request. All timers stop, the view switches with
        // secondLottery, and initInfo gets an empty code, which starts the draw animation instead
        // of showing a header.
        if (getV().getLotteryId() == 15) {
            onCountDownDestroy();
            getV().secondLottery();
            initInfo("", getV().getLotteryId(), "");
            initLotteryList(getV().getLotteryId());
            return;
        }

        Map<String, Object> maps = RequestParams.getCA("game", "open_number");
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryId", getV().getLotteryId());
        map.put("op", "getCurIssue");
        // historyLimit goes into the action parameters, while lotteryId and op go in the POST
        // body.
        maps.put("historyLimit", "10");
        doPost(RequestParams.getAction(maps), map, new ResponseCallBack<LotteryInfoBean>() {
            @Override
            public void onSuccess(LotteryInfoBean lotteryInfoBean) {
                if (lotteryInfoBean != null && lotteryInfoBean.getData() != null) {
                    initTopInfo(lotteryInfoBean.getData());
                    boolean clear = false;

                    // For these six lottery ids, a one-time reload check runs. It is guarded by
                    // the preference key "isClearCache" plus the lottery id, so once refreshCache
                    // sets the flag it never runs again for that id.
                    if (getV().getLotteryId() == 21
                            || getV().getLotteryId() == 25
                            || getV().getLotteryId() == 44
                            || getV().getLotteryId() == 48
                            || getV().getLotteryId() == 49
                            || getV().getLotteryId() == 60) {
                        clear = true;
                    }

                    boolean isClearCache = SPUtils.getBoolean(AppContext.getContext(), "isClearCache" + getV().getLotteryId());
                    if (clear && !isClearCache) {
                        String issue = lotteryInfoBean.getData().getIssueInfo().getIssue();
                        refreshCache(issue);
                    }
                    // The history popup is rebuilt from every successful response, including the
                    // closed case.
                    initOpenCode(lotteryInfoBean.getData().getJson_openedIssues());
                    if (!isCountDown)
                        getCaiZ();
                } else {
                    // With an empty body only the lottery menu is refreshed and no timer is
                    // started, so nothing re-polls until another call comes in.
                    initLotteryList(getV().getLotteryId());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Timer-driven calls fail silently; user-driven calls show the error.
                if (!isCountDown)
                    getV().showError(code, msg);

                // Restarting the retry timer makes a failing request repeat every ten seconds for
                // as long as it keeps failing.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
                initLotteryList(getV().getLotteryId());
            }
        });
    }

    // Reloads the game data once when the current issue passes the stored threshold for this lottery
    private void refreshCache(String issue) {
        boolean isMax = false;

        // Only the part before the first '-' is compared, so "123-4" counts as 123. The remaining
        // text must be digits within int range, or Integer.parseInt throws.
        if (issue.contains("-"))
            issue = issue.substring(0, issue.indexOf("-"));

        if (StringUtil.isEmpty(issue)) issue = "0";

        int currIssue = Integer.parseInt(issue);

        // A threshold of zero or less turns the check off. Example: a stored threshold of 120 and
        // a current issue of 121 give isMax true; 120 and 120 give false.
        if (getV().getLotteryId() == 21)
            isMax = UserInfoManager.getInstance().getMarksix21Iuess() > 0 && currIssue > UserInfoManager.getInstance().getMarksix21Iuess();
        else if (getV().getLotteryId() == 25 ||
                getV().getLotteryId() == 44 ||
                getV().getLotteryId() == 48 ||
                getV().getLotteryId() == 49)
            isMax = UserInfoManager.getInstance().getMarksix0Iuess() > 0 && currIssue > UserInfoManager.getInstance().getMarksix0Iuess();
        else if (getV().getLotteryId() == 60)
            isMax = UserInfoManager.getInstance().getMarksix60Iuess() > 0 && currIssue > UserInfoManager.getInstance().getMarksix60Iuess();

        // getCaiZ runs before the flag is stored, and the flag is per lottery, so the reload
        // happens once per lottery id.
        if (isMax) {
            getCaiZ();
            SPUtils.putBoolean(AppContext.getContext(), "isClearCache" + getV().getLotteryId(), true);
        }
    }

    /**
     * Loads the game set-up: rebate ranges, the method list, chat settings and the advert. Success
     * starts the chain initRebate, then initMethods, then initGFMethod or initXYMethod, which ends
     * by selecting the first method.
     */
    public void getCaiZ() {
        getV().loading();
        // game_key tells the server which catalogue ("g" or "x") the method list must match, and
        // the same key later picks the Realm table.
        Map<String, Object> map = RequestParams.getCA("game", "initCaiZhong2");
        map.put("lottery_id", getV().getLotteryId());
        map.put("game_key", getV().getGameKey());
        map.put("is_new", "1");
        map.put("historyLimit", "10");
        doGet(map, new ResponseCallBack<BetLotteryInfoBean>() {
            @Override
            public void onSuccess(BetLotteryInfoBean betLotteryInfoBean) {
                if (betLotteryInfoBean != null && betLotteryInfoBean.getData() != null) {
                    initRebate(betLotteryInfoBean.getData());
                    // Chat settings are stored in ChatRoomState. postBet reads them back to decide
                    // on the share prompt, and shareBet reads the room number.
                    if (betLotteryInfoBean.getData().getChat() != null) {
                        ChatRoomState.getInstance().setChatBean(betLotteryInfoBean.getData().getChat());
                        ChatRoomState.getInstance().setWebsocketUrl(betLotteryInfoBean.getData().getChat().getWsAddress());
                    }
                    // Expects data to always carry an advert_img object; only its app_img may be
                    // null.
                    if (betLotteryInfoBean.getData().getAdvert_img().getApp_img() != null) {
                        if (advertisementCount == 0) {
                            DialogUtil.showAdvertisement(getV().getContext(), betLotteryInfoBean.getData().getAdvert_img().getApp_img(), view -> {
                                // Tapping the advert clears the history popup before the view
                                // opens the advert target.
                                openPopup.clear();
                                getV().startAdvertisement(betLotteryInfoBean.getData().getAdvert_img().getTarget());
                            });
                        }
                        advertisementCount++;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Every failure is reported with code 404, whatever code the request gave.
                getV().showError(404, msg);
            }
        });
    }

    /**
     * Turns the server's rebate gaps into a seek-bar range on a worker thread. It then configures
     * the bar and calls initMethods with the lower offset, which every button model later stores
     * as its starting "from". With no gaps, the view gets noRebate and the methods are built with
     * 0.
     */
    private void initRebate(BetLotteryInfoBean.DataBean data) {
        String rebate = data.getRebate();
        List<BetLotteryInfoBean.RebateGapBean> minRebateGaps = data.getMinRebateGaps();
        if (minRebateGaps != null && minRebateGaps.size() > 0) {
            if (initRebateDisposable != null) {
                initRebateDisposable.dispose();
                initRebateDisposable = null;
            }
            // Slider range: smallest "from", smallest gap and largest "to" over all gaps, taken relative to the user's rebate
            initRebateDisposable = Single.create((SingleOnSubscribe<ValueRange>) emitter -> {
                // All values arrive as strings. A null or non-numeric one makes Double.parseDouble
                // throw inside the Single, and the error callback reports it with -404.
                BetLotteryInfoBean.RebateGapBean minRebateGapsBean = minRebateGaps.get(0);

                double temRebate = Double.parseDouble(rebate);
                double temToRebate = Double.parseDouble(minRebateGapsBean.getTo());
                double temGap = Double.parseDouble(minRebateGapsBean.getGap());
                double temFrom = Double.parseDouble(minRebateGapsBean.getFrom());

                if (minRebateGaps.size() > 1) {
                    for (int i = 1; i < minRebateGaps.size(); i++) {

                        BetLotteryInfoBean.RebateGapBean gapBean = minRebateGaps.get(i);

                        double mTemToRebate = Double.parseDouble(gapBean.getTo());
                        double mTemGap = Double.parseDouble(gapBean.getGap());
                        double mTemFrom = Double.parseDouble(gapBean.getFrom());

                        if (mTemFrom < temFrom) {
                            temFrom = mTemFrom;
                        }

                        if (mTemGap < temGap) {
                            temGap = mTemGap;
                        }

                        if (temToRebate < mTemToRebate) {
                            temToRebate = mTemToRebate;
                        }
                    }
                }

                // Both slider limits are offsets from the user's rebate. The lower limit is rebate
                // minus min(rebate, largest "to"), and the upper limit is rebate minus the
                // smallest "from". With rebate 8, largest to 5 and smallest from 0, this gives 3
                // and 8. With largest to 9, cappedTo is capped at the rebate and the result is 0 and 8.
                double cappedTo = temRebate > temToRebate ? temToRebate : temRebate;
                double to = temRebate - cappedTo;

                double from1 = temRebate - temFrom;

                ValueRange valueRange = new ValueRange();
                valueRange.temFrom = to;
                valueRange.temTo = from1;
                valueRange.gap = temGap;
                emitter.onSuccess(valueRange);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(beans -> {
                // is_rod "0" turns the slider off as (0, 0, 0). When is_rod is absent, lottery
                // type 9 or property 17 turns it off instead. In both off cases initMethods still
                // gets beans.temFrom, not 0.
                if (data.getIs_rod() != null) {
                    if (data.getIs_rod().equals("0")) {
                        getV().initSeekBar(0, 0, 0);
                    } else {
                        getV().initSeekBar(beans.temFrom, beans.temTo, beans.gap);
                    }
                } else {
                    if ((data.getLottery().getLottery_type() == 9) || (data.getLottery().getProperty_id() == 17)) {
                        getV().initSeekBar(0, 0, 0);
                    } else {
                        getV().initSeekBar(beans.temFrom, beans.temTo, beans.gap);
                    }
                }

                Logger.v("initRebate==" + beans.temFrom);
                initMethods(data, beans.temFrom);
                initRebateDisposable.dispose();
            }, throwable -> {
                getV().showError(-404, throwable.getMessage());
                initRebateDisposable.dispose();
            });
        } else {
            // Without gap data the starting offset is 0, and no Single is created.
            getV().noRebate();
            initMethods(data, 0);
        }
    }

    /**
     * Makes sure PlayJsonCache holds the "g" catalogue before initGFMethod reads it. A missing row
     * or an empty jsonPlay triggers a download of initLotteryForType with type g. The result is
     * written with toString(), which initGFMethod later parses back with Gson.
     */
    private void getGMethods(BetLotteryInfoBean.DataBean data, double from, List<BetLotteryInfoBean.MethodsBean> methods) {
        Realm defaultInstance = Realm.getDefaultInstance();
        PlayJsonCache dataBean = defaultInstance.where(PlayJsonCache.class).findFirst();
        boolean noCache = dataBean == null || "".equals(dataBean.jsonPlay);
        // The instance is closed before the network request, so no Realm is held open across the
        // callback.
        defaultInstance.close();
        if (noCache) {
            Map<String, Object> maps = RequestParams.getCA("game", "initLotteryForType");
            maps.put("type", "g");
            doGet(maps, new ResponseCallBack<LotteryMethodsXBean>() {
                @Override
                public void onSuccess(LotteryMethodsXBean lotteryMethodsXBean) {

                    if (lotteryMethodsXBean != null && lotteryMethodsXBean.getData() != null) {

                        Realm realm1 = Realm.getDefaultInstance();
                        PlayJsonCache playBean = new PlayJsonCache();
                        playBean.jsonPlay = lotteryMethodsXBean.toString();

                        // The write runs in Realm's background transaction. Both outcomes close
                        // realm1; success continues to initGFMethod, and failure shows the fixed
                        // reload message and stops there.
                        gfTask = realm1.executeTransactionAsync((Realm realm) -> realm.copyToRealmOrUpdate(playBean), () -> {
                            realm1.close();
                            initGFMethod(data, from, methods);
                        }, (Throwable error) -> {
                            realm1.close();
                            Logger.e("玩法缓存失败" + String.valueOf(error));
                            getV().showError(404, "玩法数据初始化错误，请刷新重试");
                        });
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    getV().showError(code, msg);
                    // On a network error initGFMethod still runs. With no cache row it reports its
                    // own error; with a row holding an empty string it parses that.
                    initGFMethod(data, from, methods);
                }
            });
        } else {
            initGFMethod(data, from, methods);
        }
    }

    /**
     * The "x" counterpart of getGMethods, using the PlayConfig table and type x. Unlike the "g"
     * path, a network error here only shows the message and goes no further.
     */
    private void getXMethods(BetLotteryInfoBean.DataBean data, double from, List<BetLotteryInfoBean.MethodsBean> methods) {
        Realm defaultInstance = Realm.getDefaultInstance();
        PlayConfig dataBean = defaultInstance.where(PlayConfig.class).findFirst();
        boolean noCache = dataBean == null || "".equals(dataBean.jsonPlay);
        defaultInstance.close();
        if (noCache) {
            Map<String, Object> maps = RequestParams.getCA("game", "initLotteryForType");
            maps.put("type", "x");
            doGet(maps, new ResponseCallBack<LotteryMethodsXBean>() {
                @Override
                public void onSuccess(LotteryMethodsXBean lotteryMethodsXBean) {
                    if (lotteryMethodsXBean != null && lotteryMethodsXBean.getData() != null) {

                        Realm realm1 = Realm.getDefaultInstance();
                        PlayConfig playBean = new PlayConfig();
                        playBean.jsonPlay = lotteryMethodsXBean.toString();

                        xyTask = realm1.executeTransactionAsync(realm -> {
                            realm.copyToRealmOrUpdate(playBean);
                        }, () -> {
                            realm1.close();
                            initXYMethod(data, from, methods);
                        }, (Throwable error) -> {
                            realm1.close();
                            Logger.e("玩法缓存失败" + String.valueOf(error));
                            getV().showError(404, "玩法数据初始化错误，请刷新重试");
                        });
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    getV().showError(code, msg);
                }
            });
        } else {
            initXYMethod(data, from, methods);
        }
    }

    /**
     * Chooses the catalogue by game key: "g" uses PlayJsonCache and initGFMethod, any other key
     * PlayConfig and initXYMethod. A null method list stops here without touching the view.
     */
    private void initMethods(BetLotteryInfoBean.DataBean data, double from) {
        List<BetLotteryInfoBean.MethodsBean> methods = data.getMethods();
        if (methods != null) {
            if (getV().getGameKey().equals("g")) {
                // Only a missing row sends control to the download path here. A row with an empty
                // jsonPlay goes straight to initGFMethod.
                Realm defaultInstance = Realm.getDefaultInstance();
                PlayJsonCache dataBean = defaultInstance.where(PlayJsonCache.class).findFirst();
                if (dataBean == null) {
                    defaultInstance.close();
                    getGMethods(data, from, methods);
                } else {
                    defaultInstance.close();
                    initGFMethod(data, from, methods);
                }
            } else {
                Realm defaultInstance = Realm.getDefaultInstance();
                PlayConfig dataBean = defaultInstance.where(PlayConfig.class).findFirst();
                if (dataBean == null) {
                    defaultInstance.close();
                    getXMethods(data, from, methods);
                } else {
                    defaultInstance.close();
                    initXYMethod(data, from, methods);
                }
            }
        }
    }

    /**
     * On a worker thread it pushes modes, model, total profit and rebate into BetModelManager. It
     * then parses the cached catalogue and fills each server group's methodsListMap in place,
     * through 组合玩法 or 非组合玩法. On the main thread it marks the first group and method as checked,
     * fills the popup and selects that method.
     */
    private void initGFMethod(BetLotteryInfoBean.DataBean data, double from, List<BetLotteryInfoBean.MethodsBean> methods) {
        if (initGFMethodDisposable != null) {
            initGFMethodDisposable.dispose();
            initGFMethodDisposable = null;
        }
        initGFMethodDisposable = Single.<List<BetLotteryInfoBean.MethodsBean>>create(emitter -> {
            BetModelManager.getInstance().updateModels(data.getModes());
            double model;
            // 0.5 for "x" and 1.0 for any other key. This method is reached from the "g" branch of
            // initMethods, so there it is 1.0.
            if (getV().getGameKey().equals("x")) {
                model = 0.5;
            } else {
                model = 1.0;
            }

            double profit = 0.0;
            // Empty strings keep the defaults of 0; non-numeric text throws and reaches the -404
            // error callback.
            if (!StringUtil.isEmpty(data.getLottery().getTotal_profit())) {
                profit = Double.parseDouble(data.getLottery().getTotal_profit());
            }

            double rebate = 0.0;
            if (!StringUtil.isEmpty(data.getRebate())) {
                rebate = Double.parseDouble(data.getRebate());
            }

            BetModelManager.getInstance().updateModel(model);
            BetModelManager.getInstance().updateTotalProfit(profit);
            BetModelManager.getInstance().updateRebate(rebate);

            int lotteryType = data.getLottery().getLottery_type();

            Realm defaultInstance = Realm.getDefaultInstance();
            PlayJsonCache dataBean = defaultInstance.where(PlayJsonCache.class).findFirst();
            if (dataBean != null) {
                // The catalogue map is keyed by method name, and each server child is matched to
                // it by getName.
                LotteryMethodsXBean lotteryMethodsXBean = GsonProvider.newGson().fromJson(dataBean.jsonPlay, LotteryMethodsXBean.class);
                defaultInstance.close();
                Map<String, LotteryMethodsXBean.MethodBean> methodBeanMap = lotteryMethodsXBean.getData();

                for (BetLotteryInfoBean.MethodsBean methodsBean : methods) {
                    // A new LinkedHashMap for each group keeps its type keys in the order they
                    // were first added, which is the order the popup shows them.
                    Map<String, List<LotteryMethodsXBean.MethodBean>> stringListMap = new LinkedHashMap<>();
                    if (methodsBean.getIs_merge() == 1) {
                        组合玩法(methodBeanMap, methodsBean, stringListMap, from, lotteryType);
                    } else {
                        非组合玩法(methodBeanMap, methodsBean, stringListMap, from, lotteryType);
                    }
                }
                // The server list itself is emitted, now with methodsListMap filled in on each
                // group.
                emitter.onSuccess(methods);
            } else {
                defaultInstance.close();
                emitter.onError(new Throwable("玩法数据初始化错误，请刷新重试"));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(beans -> {
            // An empty list leaves the popup empty and selects nothing.
            if (beans.size() > 0) {
                BetLotteryInfoBean.MethodsBean methodsBean = beans.get(0);
                methodsBean.setCheck(true);
                Map<String, List<LotteryMethodsXBean.MethodBean>> methodsListMap = methodsBean.getMethodsListMap();
                // Preselects the first method of the first type key in the first group's map. That
                // group needs a non-empty map with a non-empty first list.
                List<LotteryMethodsXBean.MethodBean> methodBeans = methodsListMap.values().iterator().next();
                LotteryMethodsXBean.MethodBean methodBean = methodBeans.get(0);
                methodBean.setCheck(true);

                methodsPopup.addAllData(beans);

                // Going through onItemClickListener loads the panel and resets the counts just
                // like a user tap.
                onItemClickListener(methodBean);
            }
            initGFMethodDisposable.dispose();
        }, throwable -> {
            getV().showError(-404, throwable.getMessage());
            initGFMethodDisposable.dispose();
        });
    }

    /**
     * Merges every known child of a server group into one new method. Its fields are all the
     * children's fields in order, each given "x" panel models by initXPanelModel. One wrapper
     * MethodsBean is appended to methods, unless the merged name is one of the three excluded
     * names.
     */
    private void xy组合玩法(Map<String, LotteryMethodsXBean.MethodBean> methodBeanMap, BetLotteryInfoBean.MethodsBean methodsBean, double from, int lotteryType, List<BetLotteryInfoBean.MethodsBean> methods) {
        LotteryMethodsXBean.MethodBean temMethod = new LotteryMethodsXBean.MethodBean();
        temMethod.setCname(methodsBean.getMg_name());
        temMethod.setMethod_id(methodsBean.getMg_id());
        temMethod.setMg_name(methodsBean.getMg_name());
        List<LotteryMethodsXBean.FieldDefBean> fieldDefBeans = new ArrayList<>();
        for (LotteryMethodsXBean.MethodBean methodBean : methodsBean.getChilds()) {
            Map<String, String> prize = methodBean.getPrize();
            LotteryMethodsXBean.NumLevel num_level = methodBean.getNum_level();
            int method_id = methodBean.getMethod_id();
            String cName = methodBean.getCname();

            // The loop variable is swapped for the catalogue entry. Children whose name is not in
            // the catalogue are skipped without notice.
            methodBean = methodBeanMap.get(methodBean.getName());
            if (methodBean != null) {
                // A null prize or num_level from the server keeps the catalogue's own value.
                // method_id and cname are always taken from the server.
                if (prize != null) {
                    methodBean.setPrize(prize);
                }

                if (num_level != null) {
                    methodBean.setNum_level(num_level);
                }

                methodBean.setMethod_id(method_id);
                methodBean.setCname(cName);

                // Each matched child's name is added to the merged method through addName, and the
                // exclusion test then compares getName of the result.
                temMethod.addName(methodBean.getName());
                for (LotteryMethodsXBean.FieldDefBean fieldDefBean : methodBean.getField_def()) {
                    initXPanelModel(from, methodBean, fieldDefBean, lotteryType);
                    fieldDefBeans.add(fieldDefBean);
                }
            }
        }

        if (temMethod.getName().equals("QSHHZX") || temMethod.getName().equals("ZSHHZX") || temMethod.getName().equals("SXHHZX")) {
            return;
        } else {
            // These three group names put their fields into a ZM holder and clear field_def, so
            // onItemClickListener sends them to onZMPanelLoaded. Every other group keeps a plain
            // field list.
            if (methodsBean.getMg_name().equals("正码1-6") || methodsBean.getMg_name().equals("自选不中") || methodsBean.getMg_name().equals("连码")) {
                LotteryMethodsXBean.ZMFieldDefBean zmFieldDefBean = new LotteryMethodsXBean.ZMFieldDefBean();
                zmFieldDefBean.setField_def(fieldDefBeans);
                temMethod.setZmFieldDefBean(zmFieldDefBean);
                temMethod.setField_def(null);
            } else {
                temMethod.setZmFieldDefBean(null);
                temMethod.setField_def(fieldDefBeans);
            }

            // The wrapper takes the group name as its display name and holds the single merged
            // method.
            BetLotteryInfoBean.MethodsBean temMethodsBean = new BetLotteryInfoBean.MethodsBean();
            temMethodsBean.setMg_id(temMethod.getMg_id());
            temMethodsBean.setMg_name(temMethod.getCname());
            temMethodsBean.setMethodsList(temMethod);
            methods.add(temMethodsBean);
        }
    }

    /**
     * Adds one wrapper to methods for each child found in the catalogue, keeping the server order.
     * The three excluded names are skipped before anything is copied onto them.
     */
    private void xy非组合玩法(Map<String, LotteryMethodsXBean.MethodBean> methodBeanMap, BetLotteryInfoBean.MethodsBean methodsBean, double from, int lotteryType, List<BetLotteryInfoBean.MethodsBean> methods) {
        for (LotteryMethodsXBean.MethodBean methodBean : methodsBean.getChilds()) {
            Map<String, String> prize = methodBean.getPrize();
            LotteryMethodsXBean.NumLevel num_level = methodBean.getNum_level();
            int method_id = methodBean.getMethod_id();
            String cName = methodBean.getCname();

            LotteryMethodsXBean.MethodBean methodBean1 = methodBeanMap.get(methodBean.getName());
            if (methodBean1 != null) {
                if (methodBean1.getName().equals("QSHHZX") || methodBean1.getName().equals("ZSHHZX") || methodBean1.getName().equals("SXHHZX")) {
                    continue;
                }

                if (prize != null) {
                    methodBean1.setPrize(prize);
                }

                if (num_level != null) {
                    methodBean1.setNum_level(num_level);
                }

                methodBean1.setMethod_id(method_id);
                methodBean1.setCname(cName);

                // After the loop, ballSize is the code count of the last field only.
                int ballSize = 0;
                for (LotteryMethodsXBean.FieldDefBean fieldDefBean : methodBean1.getField_def()) {
                    initXPanelModel(from, methodBean1, fieldDefBean, lotteryType);
                    List<String> codes = StringUtil.charToList(fieldDefBean.getNums());
                    ballSize = codes.size();
                }

                // A cname containing "任选" gets method_property -1.
                if (cName.contains("任选")) {
                    methodBean1.setMethod_property(-1);
                }

                // Input-capable methods under game key "g" get a copy with the "单式" suffix and an
                // InputPanel, built from the same prize, id, level and field data.
                if (methodBean1.getCan_input() == 1 && getV().getGameKey().equals("g")) {
                    LotteryMethodsXBean.MethodBean methodBean11 = new LotteryMethodsXBean.MethodBean();
                    methodBean11.setName(methodBean1.getName());
                    methodBean11.setCname(methodBean1.getCname() + "单式");
                    methodBean11.setMg_name(methodBean1.getMg_name());
                    methodBean11.setField_def(methodBean1.getField_def());
                    methodBean11.setLevels(methodBean1.getLevels());
                    methodBean11.setMethod_id(methodBean1.getMethod_id());
                    methodBean11.setMethod_property(methodBean1.getMethod_property());
                    methodBean11.setMg_id(methodBean1.getMg_id());
                    methodBean11.setNum_level(methodBean1.getNum_level());
                    methodBean11.setPrize(methodBean1.getPrize());
                    methodBean11.setCan_input(1);

                    // The panel's prize is the first value of the prize map, so the map must not
                    // be empty.
                    String prize2 = methodBean1.getPrize().values().iterator().next();
                    InputPanel inputPanel = new InputPanel();
                    inputPanel.setLotteryType(lotteryType);
                    inputPanel.setPrize(prize2);
                    inputPanel.setFrom(from);
                    inputPanel.setName(methodBean11.getName());
                    inputPanel.setCname(methodBean11.getCname());
                    inputPanel.setMg_name(methodBean11.getMg_name());
                    inputPanel.setMethod_id(methodBean11.getMethod_id());
                    inputPanel.setMg_id(methodBean11.getMg_id());
                    inputPanel.setBallSize(ballSize);
                    inputPanel.setField_def(methodBean11.getField_def());
                    // The explain text comes from the lottery_input_tip raw resource, keyed by
                    // method name. A read or parse failure only prints a stack trace and leaves
                    // the explain text unset.
                    try {
                        InputStream inputStream = getV().getContext().getResources().openRawResource(R.raw.lottery_input_tip);
                        String json = readTextFromSDcard(inputStream);
                        Map<String, String> dataMap = GsonProvider.newGson().fromJson(json, new TypeToken<Map<String, String>>() {
                        }.getType());

                        inputPanel.setExplain(dataMap.get(inputPanel.getName()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    methodBean11.setInputPanel(inputPanel);

                    if (methodBean11.getCname().contains("任选") && methodBean11.getCname().contains("单式")) {
                        methodBean11.setMethod_property(-2);
                    }
                }

                // Type 3 moves its fields into an SSQ holder and clears field_def and the ZM
                // holder, so onItemClickListener sends it to onSSQPanelLoaded. Other types clear
                // both holders and use the plain field path.
                if (lotteryType == 3) {
                    LotteryMethodsXBean.SSQFieldDefBean ssqFieldDefBean = new LotteryMethodsXBean.SSQFieldDefBean();
                    ssqFieldDefBean.setField_def(methodBean1.getField_def());
                    methodBean1.setSsqFieldDefBean(ssqFieldDefBean);
                    ssqFieldDefBean.setMethodName(methodBean1.getCname());
                    methodBean1.setField_def(null);
                    methodBean1.setZmFieldDefBean(null);
                } else {
                    methodBean1.setZmFieldDefBean(null);
                    methodBean1.setSsqFieldDefBean(null);
                }

                BetLotteryInfoBean.MethodsBean temMethodsBean = new BetLotteryInfoBean.MethodsBean();
                temMethodsBean.setMg_id(methodBean1.getMg_id());
                temMethodsBean.setMg_name(methodBean1.getCname());
                temMethodsBean.setMethodsList(methodBean1);
                methods.add(temMethodsBean);
            }
        }
    }

    /**
     * Same set-up as initGFMethod, but it builds a new flat list methodsTemp through xy组合玩法 and
     * xy非组合玩法. That list goes to the view's initXMethod instead of the popup, and its first method
     * is then selected.
     */
    private void initXYMethod(BetLotteryInfoBean.DataBean data, double from, List<BetLotteryInfoBean.MethodsBean> methods) {
        Logger.v("initXYMethod==" + from);
        if (initXYMethodDisposable != null) {
            initXYMethodDisposable.dispose();
            initXYMethodDisposable = null;
        }
        // Start of the time that resetCheck logs once the first method has been selected.
        start = System.currentTimeMillis();
        initXYMethodDisposable = Single.<List<BetLotteryInfoBean.MethodsBean>>create(emitter -> {
            BetModelManager.getInstance().updateModels(data.getModes());
            double model;
            if (getV().getGameKey().equals("x")) {
                model = 0.5;
            } else {
                model = 1.0;
            }

            double profit = 0.0;
            if (!StringUtil.isEmpty(data.getLottery().getTotal_profit())) {
                profit = Double.parseDouble(data.getLottery().getTotal_profit());
            }

            double rebate = 0.0;
            if (!StringUtil.isEmpty(data.getRebate())) {
                rebate = Double.parseDouble(data.getRebate());
            }

            BetModelManager.getInstance().updateModel(model);
            BetModelManager.getInstance().updateTotalProfit(profit);
            BetModelManager.getInstance().updateRebate(rebate);

            int lotteryType = data.getLottery().getLottery_type();
            Realm defaultInstance = Realm.getDefaultInstance();
            PlayConfig dataBean = defaultInstance.where(PlayConfig.class).findFirst();
            if (dataBean != null) {
                LotteryMethodsXBean lotteryMethodsXBean = GsonProvider.newGson().fromJson(dataBean.jsonPlay, LotteryMethodsXBean.class);
                defaultInstance.close();
                Map<String, LotteryMethodsXBean.MethodBean> methodBeanMap = lotteryMethodsXBean.getData();
                // A separate list is built here, so the server's group list is left as it was.
                List<BetLotteryInfoBean.MethodsBean> methodsTemp = new ArrayList<>();

                for (BetLotteryInfoBean.MethodsBean methodsBean : methods) {
                    if (methodsBean.getIs_merge() == 1) {
                        this.xy组合玩法(methodBeanMap, methodsBean, from, lotteryType, methodsTemp);
                    } else {
                        this.xy非组合玩法(methodBeanMap, methodsBean, from, lotteryType, methodsTemp);
                    }
                }
                emitter.onSuccess(methodsTemp);
            } else {
                defaultInstance.close();
                emitter.onError(new Throwable("玩法数据初始化错误，请刷新重试"));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(beans -> {
            // An empty list gives the view nothing and selects nothing.
            if (beans.size() > 0) {
                BetLotteryInfoBean.MethodsBean methodsBean = beans.get(0);
                methodsBean.setCheck(true);
                // Each wrapper holds exactly one method, so that method is the one selected first.
                LotteryMethodsXBean.MethodBean methodBean = methodsBean.getMethodsList();
                methodBean.setCheck(true);

                getV().initXMethod(beans);

                ((Activity) getV().getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This callback already runs on the main thread, and runOnUiThread then
                        // runs the Runnable at once. The cast requires the view's context to be an
                        // Activity.
                        onItemClickListener(methodBean);
                    }
                });
            }
            initXYMethodDisposable.dispose();
        }, throwable -> {
            // Reported with 404, while initGFMethod's error callback uses -404.
            getV().showError(404, throwable.getMessage());
            initXYMethodDisposable.dispose();
        });
    }

    /**
     * The "g" version of merging: all children's fields go into one method, each field tagged with
     * its child's name through setType. The merged method takes the method_property of the last
     * matched child. It is stored as the only entry, under the key "其他", in the group's
     * methodsListMap.
     */
    private void 组合玩法(Map<String, LotteryMethodsXBean.MethodBean> methodBeanMap, BetLotteryInfoBean.MethodsBean methodsBean, Map<String, List<LotteryMethodsXBean.MethodBean>> stringListMap, double from, int lotteryType) {
        LotteryMethodsXBean.MethodBean temMethod = new LotteryMethodsXBean.MethodBean();
        temMethod.setCname(methodsBean.getMg_name());
        temMethod.setMethod_id(methodsBean.getMg_id());
        temMethod.setMg_name(methodsBean.getMg_name());
        List<LotteryMethodsXBean.FieldDefBean> fieldDefBeans = new ArrayList<>();
        for (LotteryMethodsXBean.MethodBean methodBean : methodsBean.getChilds()) {
            Map<String, String> prize = methodBean.getPrize();
            LotteryMethodsXBean.NumLevel num_level = methodBean.getNum_level();
            int method_id = methodBean.getMethod_id();
            String cName = methodBean.getCname();

            methodBean = methodBeanMap.get(methodBean.getName());

            if (methodBean != null) {
                if (prize != null) {
                    methodBean.setPrize(prize);
                }

                if (num_level != null) {
                    methodBean.setNum_level(num_level);
                }

                methodBean.setMethod_id(method_id);
                methodBean.setCname(cName);

                temMethod.addName(methodBean.getName());
                // Overwritten for each matched child, so the last one decides.
                temMethod.setMethod_property(methodBean.getMethod_property());

                for (LotteryMethodsXBean.FieldDefBean fieldDefBean : methodBean.getField_def()) {
                    initPanelModel(from, methodBean, fieldDefBean, lotteryType);
                    fieldDefBean.setType(methodBean.getName());
                    fieldDefBeans.add(fieldDefBean);
                }
            }
        }

        // For the excluded names the group's methodsListMap is not set, and the group stays
        // without methods.
        if (temMethod.getName().equals("QSHHZX") || temMethod.getName().equals("ZSHHZX") || temMethod.getName().equals("SXHHZX")) {
            return;
        } else {
            temMethod.setField_def(fieldDefBeans);
            List<LotteryMethodsXBean.MethodBean> beans = new ArrayList<>();
            beans.add(temMethod);
            String key = "其他";
            stringListMap.put(key, beans);
            methodsBean.setMethodsListMap(stringListMap);
        }
    }

    private void 非组合玩法(Map<String, LotteryMethodsXBean.MethodBean> methodBeanMap, BetLotteryInfoBean.MethodsBean methodsBean, Map<String, List<LotteryMethodsXBean.MethodBean>> map, double from, int lotteryType) {
        for (LotteryMethodsXBean.MethodBean methodBean : methodsBean.getChilds()) {
            Map<String, String> prize = methodBean.getPrize();
            LotteryMethodsXBean.NumLevel num_level = methodBean.getNum_level();
            int method_id = methodBean.getMethod_id();
            String cName = methodBean.getCname();
            // can_input is taken from the server entry and overrides the catalogue's value, while
            // the catalogue's field definitions are kept.
            int can_input = methodBean.getCan_input();

            LotteryMethodsXBean.MethodBean methodBean1 = methodBeanMap.get(methodBean.getName());
            if (methodBean1 != null) {
                if (methodBean1.getName().equals("QSHHZX") || methodBean1.getName().equals("ZSHHZX") || methodBean1.getName().equals("SXHHZX")) {
                    continue;
                }

                if (prize != null) {
                    methodBean1.setPrize(prize);
                }

                if (num_level != null) {
                    methodBean1.setNum_level(num_level);
                }

                methodBean1.setMethod_id(method_id);
                methodBean1.setCname(cName);
                methodBean1.setCan_input(can_input);

                int ballSize = 0;
                for (LotteryMethodsXBean.FieldDefBean fieldDefBean : methodBean1.getField_def()) {
                    initPanelModel(from, methodBean1, fieldDefBean, lotteryType);
                    fieldDefBean.setType(methodBean1.getName());
                    List<String> codes = StringUtil.charToList(fieldDefBean.getNums());
                    ballSize = codes.size();
                }

                // Changing the property to -1 also moves the method into a different type group.
                if (cName.contains("任选")) {
                    methodBean1.setMethod_property(-1);
                }

                // Group the method under its type key
                String key = LotteryUtils.getMethodType(methodBean1.getMethod_property());
                // Methods are grouped by LotteryUtils.getMethodType of their property. Each type
                // list keeps the order of the server children.
                if (map.containsKey(key)) {
                    List<LotteryMethodsXBean.MethodBean> methodBeans = map.get(key);
                    methodBeans.add(methodBean1);
                } else {
                    List<LotteryMethodsXBean.MethodBean> methodBeans = new ArrayList<>();
                    methodBeans.add(methodBean1);
                    map.put(key, methodBeans);
                }

                // The input copy is added next to the original method, so an input-capable method
                // shows up twice.
                if (methodBean1.getCan_input() == 1 && getV().getGameKey().equals("g")) {
                    LotteryMethodsXBean.MethodBean methodBean11 = new LotteryMethodsXBean.MethodBean();
                    methodBean11.setName(methodBean1.getName());
                    methodBean11.setCname(methodBean1.getCname() + "单式");
                    methodBean11.setMg_name(methodBean1.getMg_name());
                    methodBean11.setField_def(methodBean1.getField_def());
                    methodBean11.setLevels(methodBean1.getLevels());
                    methodBean11.setMethod_id(methodBean1.getMethod_id());
                    methodBean11.setMethod_property(methodBean1.getMethod_property());
                    methodBean11.setMg_id(methodBean1.getMg_id());
                    methodBean11.setNum_level(methodBean1.getNum_level());
                    methodBean11.setPrize(methodBean1.getPrize());
                    methodBean11.setCan_input(1);

                    // The InputPanel's prize is the first value of the prize map, which must not
                    // be empty.
                    String prize2 = methodBean1.getPrize().values().iterator().next();
                    InputPanel inputPanel = new InputPanel();
                    inputPanel.setLotteryType(lotteryType);
                    inputPanel.setPrize(prize2);
                    inputPanel.setFrom(from);
                    inputPanel.setName(methodBean11.getName());
                    inputPanel.setCname(methodBean11.getCname());
                    inputPanel.setMg_name(methodBean11.getMg_name());
                    inputPanel.setMethod_id(methodBean11.getMethod_id());
                    inputPanel.setMg_id(methodBean11.getMg_id());
                    inputPanel.setBallSize(ballSize);
                    inputPanel.setField_def(methodBean11.getField_def());

                    // Re-reads and re-parses the tip resource for every input-capable method. A
                    // failure leaves the explain text unset and does not stop the loop.
                    try {
                        InputStream inputStream = getV().getContext().getResources().openRawResource(R.raw.lottery_input_tip);
                        String json = readTextFromSDcard(inputStream);
                        Map<String, String> dataMap = GsonProvider.newGson().fromJson(json, new TypeToken<Map<String, String>>() {
                        }.getType());

                        inputPanel.setExplain(dataMap.get(inputPanel.getName()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    methodBean11.setInputPanel(inputPanel);

                    // Example: a cname containing "任选" first gets -1; its copy then contains both
                    // "任选" and "单式" and is set to -2, so it falls under the type key for -2.
                    if (methodBean11.getCname().contains("任选") && methodBean11.getCname().contains("单式")) {
                        methodBean11.setMethod_property(-2);
                    }

                    // The copy is grouped by its own property, which can differ from the
                    // original's key after the -2 change.
                    String methodType = LotteryUtils.getMethodType(methodBean11.getMethod_property());
                    if (!map.containsKey(methodType)) {
                        List<LotteryMethodsXBean.MethodBean> methodBeans = new ArrayList<>();
                        methodBeans.add(methodBean11);
                        map.put(methodType, methodBeans);
                    } else {
                        List<LotteryMethodsXBean.MethodBean> methodBeans = map.get(methodType);
                        methodBeans.add(methodBean11);
                    }
                }
            }
        }
        // Set even when no child matched, leaving the group with an empty map.
        methodsBean.setMethodsListMap(map);
    }

    /**
     * Reads the stream line by line with the platform default charset and joins the lines without
     * separators. Removing line breaks does not change the JSON read here. Closing the
     * BufferedReader also closes the stream passed in.
     */
    private String readTextFromSDcard(InputStream inputStream) throws Exception {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufReader = new BufferedReader(inputStreamReader);
        String line = "";
        StringBuilder result = new StringBuilder();
        try {
            while ((line = bufReader.readLine()) != null)
                result.append(line);
            return result.toString();
        } finally {
            bufReader.close();
        }
    }

    /**
     * Builds the "x" buttons for one field. Branch order: KS names (notKsMethod false), then type 7 poker,
     * then the sum names, then prompts containing "肖", then everything else. Every model here is
     * singlePrizes false, so changePrize walks the buttons.
     */
    private void initXPanelModel(double from, LotteryMethodsXBean.MethodBean methodBean, LotteryMethodsXBean.FieldDefBean field, int lotteryType) {
        // Method id and display name are copied onto the field, so each field can be traced back
        // to its method once merged groups mix fields from several methods.
        field.setMethodId(methodBean.getMethod_id());
        field.setMethodName(methodBean.getCname());

        // A field with no prompt gets the method's display name, so later tests on the prompt
        // (such as the "肖" check) also look at that name.
        if (StringUtil.isEmpty(field.getPrompt())) {
            field.setPrompt(methodBean.getCname());
        }
        // The button codes come from the field's nums text, split by StringUtil.charToList.
        List<String> codes = StringUtil.charToList(field.getNums());
        field.setType(methodBean.getName());
        // For these names the whole nums text becomes one button and the field uses a single
        // column.
        if (methodBean.getName().equals("JSSTTX") || methodBean.getName().equals("JSSLTX") || methodBean.getName().equals("JSSTTX")) {
            codes = Collections.singletonList(field.getNums());
            field.setGridSpan(1);
        }
        // notKsMethod is false for the listed KS/JS names. Those use KSXPanelButtonModel, with each code
        // split into characters.
        boolean notKsMethod = !methodBean.getName().equals("KSSJ")
                && !methodBean.getName().equals("KSCP")
                && !methodBean.getName().equals("JSSTDX")
                && !methodBean.getName().equals("JSETFX")
                && !methodBean.getName().equals("JSSBT")
                && !methodBean.getName().equals("JSSTDX")
                && !methodBean.getName().equals("JSEBT")
                && !methodBean.getName().equals("JSETDX")
                && !methodBean.getName().equals("JSETFX");

        if (notKsMethod) {
            // Poker-type buttons (type 7) never show the filter button.
            if (lotteryType == 7) {
                List<PKXPanelButtonModel> xpanelButtonModels = new ArrayList<>();
                field.setHas_filter_btn("0");
                field.setSinglePrizes(false);
                boolean genericPokerImage = !methodBean.getName().equals("PKBX")
                        && !methodBean.getName().equals("PKTH")
                        && !methodBean.getName().equals("PKTHS");
                // When num_level.simple is present, each level key picks the prize for the code at
                // the same index. Example: keys [a, b] give code 0 the prize of a and code 1 the
                // prize of b. codes must have at least as many entries as there are keys.
                if (methodBean.getNum_level() != null && !StringUtil.isEmpty(methodBean.getNum_level().getSimple())) {
                    List<String> prizeList = StringUtil.charToList(methodBean.getNum_level().getSimple());

                    for (int i = 0; i < prizeList.size(); i++) {
                        String key = prizeList.get(i);
                        String s = codes.get(i);

                        PKXPanelButtonModel model = new PKXPanelButtonModel(s, methodBean.getPrize().get(key));
                        model.setLotteryType(lotteryType);
                        model.setSinglePrizes(false);
                        model.setFrom(from);
                        model.setMethodId(methodBean.getMethod_id());
                        model.setPrompt(field.getPrompt());
                        // Generic cards use the poker_all image, three columns and left text.
                        // PKBX, PKTH and PKTHS get a card image per code with centred text.
                        if (genericPokerImage) {
                            model.setBackground(R.mipmap.poker_all);
                            field.setGridSpan(3);
                            model.setTextGravity(Gravity.LEFT);
                        } else {
                            model.setTextGravity(Gravity.CENTER);
                            model.setBackground(LotteryUtils.getPokerImage(s));
                        }
                        xpanelButtonModels.add(model);
                    }
                } else {
                    // Without level data every button shares the first prize value, and the field
                    // records the same prize and starting offset.
                    String prize1 = methodBean.getPrize().values().iterator().next();
                    field.setPrizes(prize1);
                    field.setFrom(from);
                    field.setSinglePrizes(false);
                    for (String code : codes) {
                        PKXPanelButtonModel model = new PKXPanelButtonModel(code, prize1);
                        model.setSinglePrizes(false);
                        model.setFrom(from);
                        model.setMethodId(methodBean.getMethod_id());
                        model.setPrompt(field.getPrompt());
                        if (genericPokerImage) {
                            model.setBackground(R.mipmap.poker_all);
                            field.setGridSpan(3);
                            model.setTextGravity(Gravity.LEFT);
                        } else {
                            model.setTextGravity(Gravity.CENTER);
                            model.setBackground(LotteryUtils.getPokerImage(code));
                        }
                        xpanelButtonModels.add(model);
                    }
                }
                field.setPKXPanelButton(xpanelButtonModels);
            } else if (methodBean.getName().equals("JSHZ")||methodBean.getName().equals("TMHZ")||methodBean.getName().equals("PKS-GYHZ")||methodBean.getName().equals("SXZXHZ")||methodBean.getName().equals("QSZXHZ")||methodBean.getName().equals("QSHZ")||methodBean.getName().equals("ZSHZ")||methodBean.getName().equals("SXHZ")||methodBean.getName().equals("QEHZ")||methodBean.getName().equals("EXHZ")||methodBean.getName().equals("TMBS")) {
                List<HZPanelButtonModel> hzPanelButtonModels = new ArrayList<>();
                // Names matched by isXType or isGType skip per-level prizes even when simple is
                // set. They take the shared-prize path, which can add a second prize and second
                // expands.
                if (methodBean.getNum_level() != null && !StringUtil.isEmpty(methodBean.getNum_level().getSimple())
                        && !isXType(methodBean.getName()) && !isGType(methodBean.getName())) {
                    List<String> prizeList = StringUtil.charToList(methodBean.getNum_level().getSimple());

                    for (int i = 0; i < prizeList.size(); i++) {
                        String key = prizeList.get(i);
                        String code = codes.get(i);
                        HZPanelButtonModel model = new HZPanelButtonModel();
                        model.setCode(code);
                        model.setPrize(methodBean.getPrize().get(key));
                        model.setLotteryType(lotteryType);
                        // Expands and max money are attached only for lottery type 6, and only
                        // when the expands map has entries.
                        if (lotteryType == 6) {
                            if (methodBean.getExpands() != null && !methodBean.getExpands().values().isEmpty()) {
                                model.setExpands(methodBean.getExpands().get(key));
                                model.setMax_money(methodBean.getMax_money());
                            }
                        }
                        model.setSinglePrizes(false);
                        model.setFrom(from);
                        model.setMethodId(methodBean.getMethod_id());
                        model.setPrompt(field.getPrompt());
                        // Colours repeat every six buttons in pairs: index 0–1 red, 2–3 blue, 4–5
                        // green. Example: index 7 gives 7 % 6 = 1, so red.
                        if (i % 6 == 0 || i % 6 == 1) {
                            model.setTextColor(R.color.colorBallRed);
                        } else if (i % 6 == 2 || i % 6 == 3) {
                            model.setTextColor(R.color.colorBallBlue);
                        } else {
                            model.setTextColor(R.color.colorGreen);
                        }
                        hzPanelButtonModels.add(model);
                    }
                    field.setSinglePrizes(false);
                } else {
                    Iterator<String> iterator = methodBean.getPrize().values().iterator();
                    String prize1 = iterator.next();
                    field.setPrizes(prize1);
                    if (methodBean.getExpands() != null && !methodBean.getExpands().values().isEmpty()) {
                        Iterator<String> expandsValues = methodBean.getExpands().values().iterator();
                        String expands = expandsValues.next();
                        field.setExpands(expands);
                        // A second expands value is read only for the x or g names, and only if a
                        // second entry exists.
                        if (isXType(methodBean.getName()) || isGType(methodBean.getName())) {
                            if (expandsValues.hasNext()) {
                                String expands2 = expandsValues.next();
                                field.setExpands2(expands2);
                            }
                        }
                    }
                    // A second prize needs both levels > 1 and an x or g name. Otherwise prizes2
                    // stays at whatever the field already held, and the buttons copy it.
                    if (methodBean.getLevels() > 1 && (isXType(methodBean.getName()) || isGType(methodBean.getName()))) {
                        if (iterator.hasNext()) {
                            String prize2 = iterator.next();
                            field.setPrizes2(prize2);
                        }
                    }
                    field.setFrom(from);
                    field.setSinglePrizes(false);
                    for (int i = 0; i < codes.size(); i++) {
                        String code = codes.get(i);
                        HZPanelButtonModel model = new HZPanelButtonModel();
                        model.setCode(code);
                        model.setPrize(prize1);
                        // Every button takes the field's second prize, which may be null.
                        model.setPrize2(field.getPrizes2());
                        if (lotteryType == 6) {
                            if (methodBean.getExpands() != null && !methodBean.getExpands().values().isEmpty()) {
                                model.setExpands(field.getExpands());
                                model.setExpands2(field.getExpands2());
                                model.setMax_money(methodBean.getMax_money());
                            }
                        }
                        model.setLotteryType(lotteryType);
                        model.setSinglePrizes(false);
                        model.setFrom(from);
                        model.setMethodId(methodBean.getMethod_id());
                        model.setPrompt(field.getPrompt());
                        if (i % 6 == 0 || i % 6 == 1) {
                            model.setTextColor(R.color.colorBallRed);
                        } else if (i % 6 == 2 || i % 6 == 3) {
                            model.setTextColor(R.color.colorBallBlue);
                        } else {
                            model.setTextColor(R.color.colorGreen);
                        }
                        hzPanelButtonModels.add(model);
                    }
                }
                field.setHZPanelButton(hzPanelButtonModels);
            } else if (field.getPrompt().contains("肖")) {
                List<PanelXSXButtonModel> panelButtonModels = new ArrayList<>();
                if (methodBean.getNum_level() != null && !StringUtil.isEmpty(methodBean.getNum_level().getSimple())
                        && !isXType(methodBean.getName()) && !isGType(methodBean.getName())) {
                    // The two prompts "合肖中" and "合肖不中" give each button a prize of "0" plus the
                    // whole prize map as its level table. Their zodiac code comes from
                    // getShengXiaoNo49Map instead of getShengXiaoMap.
                    if ("合肖中".equals(field.getPrompt()) || "合肖不中".equals(field.getPrompt())) {
                        Map<String, String> xsxPrize = methodBean.getPrize();
                        for (int i = 0; i < codes.size(); i++) {
                            String s = codes.get(i);
                            PanelXSXButtonModel model = new PanelXSXButtonModel(s, "0");
                            model.setLotteryType(lotteryType);
                            model.setSinglePrizes(false);
                            model.setFrom(from);
                            model.setMethodId(methodBean.getMethod_id());
                            model.setPrompt(field.getPrompt());
                            model.setPrizeLevel(xsxPrize);
                            model.setSXCode(LotteryUtils.getShengXiaoNo49Map(getV().getLotteryId(), issue).get(s));
                            initXSXBallPanel(methodBean, lotteryType, s, model);
                            panelButtonModels.add(model);
                        }
                        field.setSinglePrizes(false);
                    } else {
                        // Other prompts with level data take one prize per level key by index and
                        // have no level table.
                        List<String> prizeList = StringUtil.charToList(methodBean.getNum_level().getSimple());

                        for (int i = 0; i < prizeList.size(); i++) {
                            String key = prizeList.get(i);
                            String s = codes.get(i);

                            PanelXSXButtonModel model = new PanelXSXButtonModel(s, methodBean.getPrize().get(key));
                            model.setLotteryType(lotteryType);
                            model.setSinglePrizes(false);
                            model.setFrom(from);
                            model.setMethodId(methodBean.getMethod_id());
                            model.setPrompt(field.getPrompt());
                            model.setPrizeLevel(null);
                            model.setSXCode(LotteryUtils.getShengXiaoMap(getV().getLotteryId(), issue).get(s));
                            initXSXBallPanel(methodBean, lotteryType, s, model);
                            panelButtonModels.add(model);
                        }
                        field.setSinglePrizes(false);
                    }
                } else {
                    // The shared-prize zodiac path reads no expands at all, unlike the other
                    // shared-prize branches.
                    Iterator<String> iterator = methodBean.getPrize().values().iterator();
                    String prize1 = iterator.next();
                    field.setPrizes(prize1);
                    if (methodBean.getLevels() > 1 && (isXType(methodBean.getName()) || isGType(methodBean.getName()))) {
                        if (iterator.hasNext()) {
                            String prize2 = iterator.next();
                            field.setPrizes2(prize2);
                        }
                    }
                    field.setFrom(from);
                    field.setSinglePrizes(false);
                    for (String code : codes) {
                        PanelXSXButtonModel model = new PanelXSXButtonModel(code, prize1);
                        model.setLotteryType(lotteryType);
                        model.setSinglePrizes(false);
                        model.setPrize2(field.getPrizes2());
                        model.setMethodId(methodBean.getMethod_id());
                        model.setFrom(from);
                        model.setPrompt(field.getPrompt());
                        model.setPrizeLevel(null);
                        model.setSXCode(LotteryUtils.getShengXiaoMap(getV().getLotteryId(), issue).get(code));
                        initXSXBallPanel(methodBean, lotteryType, code, model);
                        panelButtonModels.add(model);
                    }
                }
                // Every zodiac field uses one column, including JSSTTX and JSSLTX, which were
                // already set to one column.
                field.setGridSpan(1);
                field.setXSXPanelButton(panelButtonModels);
            } else {
                // Any other method gets generic "x" buttons, styled by initXBallPanel.
                List<PanelXButtonModel> panelButtonModels = new ArrayList<>();
                if (methodBean.getNum_level() != null && !StringUtil.isEmpty(methodBean.getNum_level().getSimple())
                        && !isXType(methodBean.getName()) && !isGType(methodBean.getName())) {
                    List<String> prizeList = StringUtil.charToList(methodBean.getNum_level().getSimple());

                    for (int i = 0; i < prizeList.size(); i++) {
                        String key = prizeList.get(i);
                        String s = codes.get(i);

                        PanelXButtonModel model = new PanelXButtonModel(s, methodBean.getPrize().get(key));
                        model.setLotteryType(lotteryType);
                        model.setSinglePrizes(false);
                        model.setFrom(from);
                        if (lotteryType == 6) {
                            if (methodBean.getExpands() != null && !methodBean.getExpands().values().isEmpty()) {
                                model.setExpands(methodBean.getExpands().get(key));
                                model.setMax_money(methodBean.getMax_money());
                            }
                        }
                        model.setMethodId(methodBean.getMethod_id());
                        model.setPrompt(field.getPrompt());
                        initXBallPanel(methodBean, lotteryType, s, model);
                        panelButtonModels.add(model);
                    }
                    field.setSinglePrizes(false);
                } else {
                    Iterator<String> iterator = methodBean.getPrize().values().iterator();
                    String prize1 = iterator.next();
                    field.setPrizes(prize1);
                    if (methodBean.getExpands() != null && !methodBean.getExpands().values().isEmpty()) {
                        Iterator<String> expandsValues = methodBean.getExpands().values().iterator();
                        String expands = expandsValues.next();
                        field.setExpands(expands);
                        if (isXType(methodBean.getName()) || isGType(methodBean.getName())) {
                            if (expandsValues.hasNext()) {
                                String expands2 = expandsValues.next();
                                field.setExpands2(expands2);
                            }
                        }
                    }
                    if (methodBean.getLevels() > 1 && (isXType(methodBean.getName()) || isGType(methodBean.getName()))) {
                        if (iterator.hasNext()) {
                            String prize2 = iterator.next();
                            field.setPrizes2(prize2);
                        }
                    }
                    field.setFrom(from);
                    field.setSinglePrizes(false);
                    for (String code : codes) {
                        PanelXButtonModel model = new PanelXButtonModel(code, prize1);
                        model.setLotteryType(lotteryType);
                        model.setSinglePrizes(false);
                        model.setFrom(from);
                        if (lotteryType == 6) {
                            if (methodBean.getExpands() != null && !methodBean.getExpands().values().isEmpty()) {
                                model.setExpands(field.getExpands());
                                model.setExpands2(field.getExpands2());
                                model.setMax_money(methodBean.getMax_money());
                            }
                        }
                        model.setPrize2(field.getPrizes2());
                        model.setMethodId(methodBean.getMethod_id());
                        model.setPrompt(field.getPrompt());
                        initXBallPanel(methodBean, lotteryType, code, model);
                        panelButtonModels.add(model);
                    }
                }
                // These five names use three columns; all other generic fields keep their current
                // grid span.
                if (methodBean.getName().equals("TMZX") || methodBean.getName().equals("JS-ZM") || methodBean.getName().equals("ZM") || methodBean.getName().equals("TMA") || methodBean.getName().equals("TMB")) {
                    field.setGridSpan(3);
                }
                field.setXPanelButton(panelButtonModels);
            }
        } else {
            // KS branch: each code is split into a list for one KSX button. All buttons share the
            // first prize and the first expands value, and max money is set even when no expands
            // exist.
            List<KSXPanelButtonModel> ksxPanelButtonModels = new ArrayList<>();
            String prize1 = methodBean.getPrize().values().iterator().next();
            // Only JSSTDX is switched to one column among the KS names.
            if (methodBean.getName().equals("JSSTDX")) {
                field.setGridSpan(1);
            }
            field.setPrizes(prize1);
            field.setFrom(from);
            field.setSinglePrizes(false);
            for (String code : codes) {
                List<String> codeList = StringUtil.charToList(code);
                KSXPanelButtonModel model = new KSXPanelButtonModel(codeList, prize1);
                model.setLotteryType(lotteryType);
                model.setSinglePrizes(false);
                if (methodBean.getExpands() != null && !methodBean.getExpands().values().isEmpty()) {
                    String expands = methodBean.getExpands().values().iterator().next();
                    model.setExpands(expands);
                }
                model.setMax_money(methodBean.getMax_money());
                model.setMethodId(methodBean.getMethod_id());
                model.setPrompt(field.getPrompt());
                model.setFrom(from);
                ksxPanelButtonModels.add(model);
            }
            field.setKSXPanelButton(ksxPanelButtonModels);
        }
    }

    /**
     * The "g" counterpart of initXPanelModel. It sets no method name, has no sum or zodiac
     * branches, and styles poker text with top or bottom gravity without changing the grid span.
     * Shared-prize fields and buttons are marked singlePrizes true, so changePrize moves only the
     * field's offset, and those buttons never receive one here.
     */
    private void initPanelModel(double from, LotteryMethodsXBean.MethodBean methodBean, LotteryMethodsXBean.FieldDefBean field, int lotteryType) {
        field.setMethodId(methodBean.getMethod_id());

        if (StringUtil.isEmpty(field.getPrompt())) {
            field.setPrompt(methodBean.getCname());
        }
        // JSSTTX and JSSLTX again become a single button, but the grid span is not changed here.
        List<String> codes = StringUtil.charToList(field.getNums());
        if (methodBean.getName().equals("JSSTTX") || methodBean.getName().equals("JSSLTX") || methodBean.getName().equals("JSSTTX")) {
            codes = Collections.singletonList(field.getNums());
        }
        boolean notKsMethod = !methodBean.getName().equals("KSSJ")
                && !methodBean.getName().equals("KSCP")
                && !methodBean.getName().equals("JSSTDX")
                && !methodBean.getName().equals("JSETFX")
                && !methodBean.getName().equals("JSSBT")
                && !methodBean.getName().equals("JSSTDX")
                && !methodBean.getName().equals("JSEBT")
                && !methodBean.getName().equals("JSETDX")
                && !methodBean.getName().equals("JSETFX");

        if (notKsMethod) {
            // Poker buttons with level data get one prize per key and singlePrizes false. Without
            // level data they share the first prize and singlePrizes becomes true.
            if (lotteryType == 7) {
                List<PKPanelButtonModel> panelButtonModels = new ArrayList<>();
                field.setHas_filter_btn("0");
                boolean genericPokerImage = !methodBean.getName().equals("PKBX") && !methodBean.getName().equals("PKTH") && !methodBean.getName().equals("PKTHS");
                if (methodBean.getNum_level() != null && !StringUtil.isEmpty(methodBean.getNum_level().getSimple())) {
                    List<String> prizeList = StringUtil.charToList(methodBean.getNum_level().getSimple());

                    for (int i = 0; i < prizeList.size(); i++) {
                        String key = prizeList.get(i);
                        String s = codes.get(i);

                        PKPanelButtonModel model = new PKPanelButtonModel(s, methodBean.getPrize().get(key));
                        model.setLotteryType(lotteryType);
                        model.setSinglePrizes(false);
                        model.setFrom(from);
                        model.setMethodId(methodBean.getMethod_id());
                        model.setPrompt(field.getPrompt());
                        if (genericPokerImage) {
                            model.setBackground(R.mipmap.poker_all);
                            model.setTextGravity(Gravity.TOP);
                        } else {
                            model.setTextGravity(Gravity.BOTTOM);
                            model.setBackground(LotteryUtils.getPokerImage(s));
                        }
                        panelButtonModels.add(model);
                    }
                    field.setSinglePrizes(false);
                } else {
                    // Shared-prize poker buttons get the prize but no offset; the offset is set on
                    // the field only.
                    String prize1 = methodBean.getPrize().values().iterator().next();
                    field.setPrizes(prize1);
                    field.setFrom(from);
                    field.setSinglePrizes(true);
                    for (String code : codes) {
                        PKPanelButtonModel model = new PKPanelButtonModel(code, prize1);
                        model.setSinglePrizes(true);
                        model.setMethodId(methodBean.getMethod_id());
                        model.setPrompt(field.getPrompt());
                        if (genericPokerImage) {
                            model.setBackground(R.mipmap.poker_all);
                            model.setTextGravity(Gravity.TOP);
                        } else {
                            model.setTextGravity(Gravity.BOTTOM);
                            model.setBackground(LotteryUtils.getPokerImage(code));
                        }
                        panelButtonModels.add(model);
                    }
                }
                field.setPKPanelButton(panelButtonModels);
            } else {
                // Non-poker, non-KS methods get generic buttons, styled by initBallPanel.
                List<PanelButtonModel> panelButtonModels = new ArrayList<>();

                if (methodBean.getNum_level() != null && !StringUtil.isEmpty(methodBean.getNum_level().getSimple())
                        && !isXType(methodBean.getName()) && !isGType(methodBean.getName())) {
                    List<String> prizeList = StringUtil.charToList(methodBean.getNum_level().getSimple());

                    for (int i = 0; i < prizeList.size(); i++) {
                        String key = prizeList.get(i);
                        String s = codes.get(i);

                        PanelButtonModel model = new PanelButtonModel(s, methodBean.getPrize().get(key));
                        model.setLotteryType(lotteryType);
                        model.setSinglePrizes(false);
                        model.setFrom(from);
                        if (lotteryType == 6) {
                            if (methodBean.getExpands() != null && !methodBean.getExpands().values().isEmpty()) {
                                model.setExpands(methodBean.getExpands().get(key));
                                model.setMax_money(methodBean.getMax_money());
                            }
                        }
                        model.setMethodId(methodBean.getMethod_id());
                        model.setPrompt(field.getPrompt());
                        initBallPanel(methodBean, lotteryType, s, model);
                        panelButtonModels.add(model);
                    }
                    field.setSinglePrizes(false);
                } else {
                    Iterator<String> iterator = methodBean.getPrize().values().iterator();
                    String prize1 = iterator.next();
                    field.setPrizes(prize1);
                    // Here a second prize depends only on the name being an x or g name, with no
                    // check of levels.
                    if (isXType(methodBean.getName()) || isGType(methodBean.getName())) {
                        if (iterator.hasNext()) {
                            String prize2 = iterator.next();
                            field.setPrizes2(prize2);
                        }
                    }
                    field.setFrom(from);
                    // For type 6, expands and max money are stored on the field, not on each
                    // button.
                    if (lotteryType == 6) {
                        if (methodBean.getExpands() != null && !methodBean.getExpands().values().isEmpty()) {
                            Iterator<String> expandsValues = methodBean.getExpands().values().iterator();
                            String expands = expandsValues.next();
                            field.setExpands(expands);
                            field.setMax_money(methodBean.getMax_money());
                            if (isXType(methodBean.getName()) || isGType(methodBean.getName())) {
                                if (expandsValues.hasNext()) {
                                    String expands2 = expandsValues.next();
                                    field.setExpands2(expands2);
                                }
                            }
                        }
                    }
                    // The field and its buttons are marked single-prize, which sends changePrize
                    // down the field-only path for this field.
                    field.setSinglePrizes(true);
                    for (String code : codes) {
                        PanelButtonModel model = new PanelButtonModel(code, prize1);
                        model.setLotteryType(lotteryType);
                        model.setSinglePrizes(true);
                        model.setMethodId(methodBean.getMethod_id());
                        model.setPrompt(field.getPrompt());
                        initBallPanel(methodBean, lotteryType, code, model);
                        panelButtonModels.add(model);
                    }
                }
                field.setPanelButton(panelButtonModels);
            }
        } else {
            // KS methods under "g" build one button per code, with the code split into characters,
            // and mark field and buttons single-prize.
            List<KSPanelButtonModel> ksPanelButtonModels = new ArrayList<>();
            String prize1 = methodBean.getPrize().values().iterator().next();
            field.setPrizes(prize1);
            field.setFrom(from);
            field.setSinglePrizes(true);
            for (String code : codes) {
                List<String> codeList = StringUtil.charToList(code);
                KSPanelButtonModel model = new KSPanelButtonModel(codeList, prize1);
                model.setLotteryType(lotteryType);
                model.setSinglePrizes(true);
                if (methodBean.getExpands() != null && !methodBean.getExpands().values().isEmpty()) {
                    String expands = methodBean.getExpands().values().iterator().next();
                    model.setExpands(expands);
                }
                model.setMax_money(methodBean.getMax_money());
                model.setMethodId(methodBean.getMethod_id());
                model.setPrompt(field.getPrompt());
                ksPanelButtonModels.add(model);
            }
            field.setKSPanelButton(ksPanelButtonModels);
        }
    }

    /**
     * True only for game key "x" and these seven names. Such methods take the shared-prize path
     * and may carry a second prize and a second expands value.
     */
    public boolean isXType(String methodName) {
        return getV().getGameKey().equals("x") && (methodName.equals("SZE") || methodName.equals("SXZXHZ") || methodName.equals("QSZXHZ")
                || methodName.equals("LMEZT") || methodName.equals("JS-LMEZT") || methodName.equals("JS-LMSZE") || methodName.equals("LMSZE"));
    }

    /**
     * The "g" counterpart, limited to three names.
     */
    private boolean isGType(String methodName) {
        return getV().getGameKey().equals("g") && (methodName.equals("SZE") || methodName.equals("SXZXHZ") || methodName.equals("QSZXHZ"));
    }

    /**
     * The first matching rule decides the zodiac button's look. Method 939, JSSLTX and JSSTTX
     * (except the text "全骰") get the wide image with 96 by 32 padding. Texts containing 红, 蓝 or 绿
     * get coloured text with no background. A background of 0 means no background resource.
     */
    private void initXSXBallPanel(LotteryMethodsXBean.MethodBean methodBean, int lotteryType, String text, PanelXSXButtonModel model) {
        if (methodBean.getMethod_id() == 939 || methodBean.getName().equals("JSSLTX") || (methodBean.getName().equals("JSSTTX") && !text.equals("全骰"))) {
            model.setCheckBackground(R.mipmap.ks_tong_xuan_check);
            model.setUnCheckBackground(R.mipmap.ks_tong_xuan_narmal);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(R.color.colorPrimary);
            model.setPaddingHorizontal(96);
            model.setPaddingVertical(32);
        } else if (text.contains("红")) {
            model.setCheckBackground(0);
            model.setUnCheckBackground(0);
            model.setCheckTextColor(R.color.colorBallRed);
            model.setUnCheckTextColor(R.color.colorBallRed);
        } else if (text.contains("蓝")) {
            model.setCheckBackground(0);
            model.setUnCheckBackground(0);
            model.setCheckTextColor(R.color.colorBallBlue);
            model.setUnCheckTextColor(R.color.colorBallBlue);
        } else if (text.contains("绿")) {
            model.setCheckBackground(0);
            model.setUnCheckBackground(0);
            model.setCheckTextColor(R.color.colorGreen);
            model.setUnCheckTextColor(R.color.colorGreen);
        } else if (lotteryType == 9 && !StringUtil.isChinese(text)
                && !methodBean.getName().equals("JS-LWEW") && !methodBean.getName().equals("JS-LWSW") && !methodBean.getName().equals("JS-LWSIW")
                && !methodBean.getName().equals("LWEW") && !methodBean.getName().equals("LWSW") && !methodBean.getName().equals("LWSIW")) {
            // Type 9 numbers get the LHC ball colours, except for the six LWEW, LWSW and LWSIW
            // names with or without the JS- prefix. Those fall through to the later rules.
            model.setCheckBackground(LotteryUtils.getLHCCheckBallColor24(text));
            model.setUnCheckBackground(R.drawable.round_normal_circle_ball);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(LotteryUtils.getLHCUnCheckColor(text));
        } else if (lotteryType == 8 && !StringUtil.isChinese(text) && !methodBean.getName().equals("JSHZ")) {
            // Type 8 numbers use the same PK10 background in both states, so checked and unchecked
            // differ only in the view's own state handling.
            model.setCheckBackground(LotteryUtils.getPK10BallBg(text));
            model.setUnCheckBackground(LotteryUtils.getPK10BallBg(text));
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(com.just.agentweb.R.color.white);
        } else if (!StringUtil.isChinese(text)) {
            // Any other non-Chinese text becomes a red ball when checked; Chinese text stays
            // plain.
            model.setCheckBackground(R.drawable.round_red_circle_ball);
            model.setUnCheckBackground(R.drawable.round_normal_circle_ball);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(R.color.text_303030);
        } else {
            model.setCheckBackground(0);
            model.setUnCheckBackground(0);
            model.setCheckTextColor(R.color.black);
            model.setUnCheckTextColor(R.color.text_303030);
        }
    }

    /**
     * Same rules and order as initXSXBallPanel, with one more rule right after the wide-image
     * case. Numbers in lottery 26 use the XY PK10 background ahead of the colour words and type
     * rules.
     */
    private void initXBallPanel(LotteryMethodsXBean.MethodBean methodBean, int lotteryType, String text, PanelXButtonModel model) {
        if (methodBean.getMethod_id() == 939 || methodBean.getName().equals("JSSLTX") || (methodBean.getName().equals("JSSTTX") && !text.equals("全骰"))) {
            model.setCheckBackground(R.mipmap.ks_tong_xuan_check);
            model.setUnCheckBackground(R.mipmap.ks_tong_xuan_narmal);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(R.color.colorPrimary);
            model.setPaddingHorizontal(96);
            model.setPaddingVertical(32);
        } else if (getV().getLotteryId() == 26 && !StringUtil.isChinese(text)) {
            model.setCheckBackground(LotteryUtils.getXYPK10BallBg(text));
            model.setUnCheckBackground(LotteryUtils.getXYPK10BallBg(text));
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(com.just.agentweb.R.color.white);
        } else if (text.contains("红")) {
            model.setCheckBackground(0);
            model.setUnCheckBackground(0);
            model.setCheckTextColor(R.color.colorBallRed);
            model.setUnCheckTextColor(R.color.colorBallRed);
        } else if (text.contains("蓝")) {
            model.setCheckBackground(0);
            model.setUnCheckBackground(0);
            model.setCheckTextColor(R.color.colorBallBlue);
            model.setUnCheckTextColor(R.color.colorBallBlue);
        } else if (text.contains("绿")) {
            model.setCheckBackground(0);
            model.setUnCheckBackground(0);
            model.setCheckTextColor(R.color.colorGreen);
            model.setUnCheckTextColor(R.color.colorGreen);
        } else if (lotteryType == 9 && !StringUtil.isChinese(text)
                && !methodBean.getName().equals("JS-LWEW") && !methodBean.getName().equals("JS-LWSW") && !methodBean.getName().equals("JS-LWSIW")
                && !methodBean.getName().equals("LWEW") && !methodBean.getName().equals("LWSW") && !methodBean.getName().equals("LWSIW")) {
            model.setCheckBackground(LotteryUtils.getLHCCheckBallColor24(text));
            model.setUnCheckBackground(R.drawable.round_normal_circle_ball);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(LotteryUtils.getLHCUnCheckColor(text));
        } else if (lotteryType == 8 && !StringUtil.isChinese(text) && !methodBean.getName().equals("JSHZ")) {
            model.setCheckBackground(LotteryUtils.getPK10BallBg(text));
            model.setUnCheckBackground(LotteryUtils.getPK10BallBg(text));
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(com.just.agentweb.R.color.white);
        } else if (!StringUtil.isChinese(text)) {
            model.setCheckBackground(R.drawable.round_red_circle_ball);
            model.setUnCheckBackground(R.drawable.round_normal_circle_ball);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(R.color.text_303030);
        } else {
            model.setCheckBackground(0);
            model.setUnCheckBackground(0);
            model.setCheckTextColor(R.color.black);
            model.setUnCheckTextColor(R.color.text_303030);
        }
    }

    /**
     * "g" styling: colour words get round coloured check backgrounds instead of plain coloured
     * text. Type 9 uses getLHCCheckBallColor, and there is no type 8 rule.
     */
    private void initBallPanel(LotteryMethodsXBean.MethodBean methodBean, int lotteryType, String text, PanelButtonModel model) {

        if (methodBean.getMethod_id() == 939 || methodBean.getName().equals("JSSLTX") || (methodBean.getName().equals("JSSTTX") && !text.equals("全骰"))) {
            model.setCheckBackground(R.mipmap.ks_tong_xuan_check);
            model.setUnCheckBackground(R.mipmap.ks_tong_xuan_narmal);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(R.color.colorPrimary);
            model.setPaddingHorizontal(96);
            model.setPaddingVertical(32);
        } else if (text.contains("红")) {
            // Unlike the "x" variants, the colour word also sets a checked background, and the
            // checked text turns white.
            model.setCheckBackground(R.drawable.round_check_red);
            model.setUnCheckBackground(R.drawable.round_normal);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(R.color.colorBallRed);
        } else if (text.contains("蓝")) {
            model.setCheckBackground(R.drawable.round_check_blue);
            model.setUnCheckBackground(R.drawable.round_normal);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(R.color.colorBallBlue);
        } else if (text.contains("绿")) {
            model.setCheckBackground(R.drawable.round_check_green);
            model.setUnCheckBackground(R.drawable.round_normal);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(R.color.colorGreen);
        } else if (lotteryType == 9 && !StringUtil.isChinese(text)) {
            model.setCheckBackground(LotteryUtils.getLHCCheckBallColor(text));
            model.setUnCheckBackground(R.drawable.round_normal);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(LotteryUtils.getLHCUnCheckColor(text));
        } else {
            // All remaining texts, numbers or Chinese, share the generic round style.
            model.setCheckBackground(R.drawable.round_check);
            model.setUnCheckBackground(R.drawable.round_normal);
            model.setCheckTextColor(com.just.agentweb.R.color.white);
            model.setUnCheckTextColor(R.color.text_303030);
        }
    }

    /**
     * Builds the history rows for the open popup on a worker thread. The lottery type stored in
     * Realm picks the row class. If the lottery id is not in Realm, an empty list is sent and the
     * popup is refreshed with no rows.
     */
    private void initOpenCode(List<BetLotteryInfoBean.OpenedIssueBean> json_openedIssues) {
        // A null or empty history keeps the popup's current rows.
        if (json_openedIssues == null || json_openedIssues.size() <= 0) {
            return;
        }
        List<BetLotteryInfoBean.OpenedIssueBean> jsonOpenedIssuesBeans = json_openedIssues;
        int lotteryId = getV().getLotteryId();

        if (initOpenCodeDisposable != null) {
            initOpenCodeDisposable.dispose();
            initOpenCodeDisposable = null;
        }
        initOpenCodeDisposable = Single.<List>create(emitter -> {
            Realm defaultInstance = Realm.getDefaultInstance();
            List list = new ArrayList<>();
            // The Realm instance is opened on the worker thread, so it is also closed there before
            // the result is emitted.
            LotteryItem listBean = defaultInstance.where(LotteryItem.class).equalTo("lottery_id", lotteryId).findFirst();
            if (listBean != null) {
                int lotteryType = listBean.getLottery_type();
                // Types 1 and 6 start with a header row of fixed column titles; all other types
                // have no header.
                if (lotteryType == 1) {
                    List<SscOpenCode> openCodes = new ArrayList<>();

                    // Header row of the history table
                    SscOpenCode sscOpenCode = new SscOpenCode();
                    sscOpenCode.setPeriods("期号");
                    sscOpenCode.setCodeBeans(Collections.singletonList("开奖号码"));
                    sscOpenCode.setSum("和值");
                    sscOpenCode.setDragonTiger("大小");
                    sscOpenCode.setNiu("单双");

                    openCodes.add(sscOpenCode);
                    for (BetLotteryInfoBean.OpenedIssueBean openedIssueBean : jsonOpenedIssuesBeans) {
                        SscOpenCode openCode = new SscOpenCode();
                        // Issues are shown as "第" + issue + "期" here. The generic branch shows the
                        // bare issue.
                        openCode.setPeriods("第" + openedIssueBean.getIssue() + "期");
                        List<String> codes = StringUtil.charToList(openedIssueBean.getCode());
                        List<LotteryBall> codeA = LotteryUtils.getOpenWin(codes, lotteryId, openedIssueBean.getIssue());
                        openCode.setCodeBeans(codeA);
                        String sum = LotteryUtils.getSum(codes);
                        openCode.setSum(sum);
                        // Type 1 passes 22 as the size threshold, while type 6 passes 10.
                        String maxMin = LotteryUtils.getSumMaxMin(codes, 22);
                        openCode.setDragonTiger(maxMin);
                        String oddEven = LotteryUtils.getSumOddEven(codes);
                        openCode.setNiu(oddEven);
                        openCodes.add(openCode);
                    }
                    list.addAll(openCodes);
                } else if (lotteryType == 6) {
                    List<ResultSummary> openCodes = new ArrayList<>();
                    // Header row of the history table
                    ResultSummary resultSummary = new ResultSummary();
                    resultSummary.setPeriods("期号");
                    resultSummary.setCodeBeans(Collections.singletonList("开奖号码"));
                    resultSummary.setSum("和值");
                    resultSummary.setMaxMin("大小");
                    resultSummary.setOddEven("单双");
                    openCodes.add(resultSummary);
                    for (BetLotteryInfoBean.OpenedIssueBean openedIssueBean : jsonOpenedIssuesBeans) {
                        ResultSummary openCode = new ResultSummary();
                        openCode.setPeriods("第" + openedIssueBean.getIssue() + "期");
                        List<String> codes = StringUtil.charToList(openedIssueBean.getCode());
                        List<LotteryBall> codeA = LotteryUtils.getOpenWin(codes, lotteryId, openedIssueBean.getIssue());
                        openCode.setCodeBeans(codeA);
                        String sum = LotteryUtils.getSum(codes);
                        openCode.setSum(sum);
                        String maxMin = LotteryUtils.getSumMaxMin(codes, 10);
                        openCode.setMaxMin(maxMin);
                        String oddEven = LotteryUtils.getSumOddEven(codes);
                        openCode.setOddEven(oddEven);
                        openCodes.add(openCode);
                    }
                    list.addAll(openCodes);
                } else {
                    // Other types show the balls and LotteryUtils.getOpenTotal for each issue,
                    // with no sum or size columns.
                    List<OpenResultBase> openCodes = new ArrayList<>();
                    for (BetLotteryInfoBean.OpenedIssueBean openedIssueBean : jsonOpenedIssuesBeans) {
                        OpenResultBase openCode = new OpenResultBase();
                        openCode.setPeriods(openedIssueBean.getIssue());
                        List<String> codes = StringUtil.charToList(openedIssueBean.getCode());
                        List<LotteryBall> codeA = LotteryUtils.getOpenWin(codes, lotteryId, openedIssueBean.getIssue());
                        String penTotal = LotteryUtils.getOpenTotal(codes, lotteryId, openedIssueBean.getIssue());
                        openCode.setCodeBeans(codeA);
                        openCode.setPenTotal(penTotal);
                        openCodes.add(openCode);
                    }
                    list.addAll(openCodes);
                }

            }
            if (!defaultInstance.isClosed()) {
                defaultInstance.close();
            }
            emitter.onSuccess(list);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(beans -> {
            // There is no error callback, so on failure the popup keeps its old rows.
            openPopup.refresh(beans);
            initOpenCodeDisposable.dispose();
        });
    }

    /**
     * A kTime above zero means the lottery is closed: the closed state is shown, a closed
     * countdown of kTime ms runs, and the menu is refreshed, but issue is left unchanged.
     * Otherwise it sets issue, starts the buy countdown, and builds the header from the last draw.
     */
    private void initTopInfo(LotteryInfoBean.LotteryInfoData data) {

        if (data.getKTime() > 0) {
            int lotteryId = getV().getLotteryId();

            getV().closed(data.getLastIssueInfo().getIssue(), data.getIssueInfo().getIssue(), true);

            long millisInFuture = data.getKTime();

            Bundle bundle = new Bundle();
            bundle.putString("issue", data.getIssueInfo().getIssue());
            bundle.putLong("CloseTime", millisInFuture);

            // closeCountDown itself stops any running phase timer before starting this one.
            closeCountDown(millisInFuture);
            initLotteryList(lotteryId);
        } else {
            getV().lastOpen(data.getLastIssueInfo().getIssue(), false);

            // The only place that sets issue, so bets always use the last issue seen while open.
            issue = data.getIssueInfo().getIssue();
            getV().open(issue);

            // The buy window ends 4000 ms before end_time, measured against the server's clock so
            // the device clock does not count. Example: end_time 30 000 ms after serverTime gives
            // 26 000 ms of buying.
            long buyEndTime = DateUtils2.parseData(data.getIssueInfo().getEnd_time()) - 4000;
            long serverTime = DateUtils2.parseData(data.getServerTime());
            long millisInFuture = buyEndTime - serverTime;

            buyCountDown(millisInFuture);

            String code = data.getLastIssueInfo().getCode();

            int lotteryId = getV().getLotteryId();
            // The menu is marked before initInfo reads the lottery name from Realm.
            initLotteryList(lotteryId);
            initInfo(code, lotteryId, data.getLastIssueInfo().getIssue());
            // An empty code means the last draw is not out yet. The retry timer fetches again in
            // ten seconds, while initInfo starts the draw animation for the meantime.
            if (StringUtil.isEmpty(code)) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
            } else {
                if (countDownTimer != null)
                    countDownTimer.cancel();
            }
        }

        getV().showTopInfo();
    }

    /**
     * Builds the header model on a worker thread from the Realm lottery name and the opened balls
     * and totals. An empty code gives a model of type 1, which makes the main-thread callback
     * start the draw animation instead of showing a header.
     */
    private void initInfo(String code, int lotteryId, String issue) {
        if (initInfoDisposable != null) {
            initInfoDisposable.dispose();
            initInfoDisposable = null;
        }
        initInfoDisposable = Single.create(new SingleOnSubscribe<LotteryCodeGroup>() {
            @Override
            public void subscribe(SingleEmitter<LotteryCodeGroup> emitter) throws Exception {
                LotteryCodeGroup model = new LotteryCodeGroup();

                Realm defaultInstance = Realm.getDefaultInstance();
                LotteryItem bean = defaultInstance.where(LotteryItem.class).equalTo("lottery_id", lotteryId).findFirst();
                if (bean != null) {
                    model.setName(bean.getCname());
                }
                // A non-empty code is split into balls, and LotteryUtils works out both the open
                // total and the code total for this lottery.
                if (!StringUtil.isEmpty(code)) {

                    List<String> codes = StringUtil.charToList(code);
                    List<LotteryBall> codeBeans = LotteryUtils.getOpenWin(codes, lotteryId, issue);
                    String total = LotteryUtils.getOpenTotal(codes, lotteryId, issue);
                    String openCodeTotal = LotteryUtils.getOpenCodeTotal(codes, lotteryId);

                    model.setCodeBeans(codeBeans);
                    model.setOpenTotal(total);
                    model.setOpenCodeTotal(openCodeTotal);
                } else {
                    // Type 1 marks a pending draw. The empty values keep the model complete even
                    // though the view never receives it.
                    ArrayList<LotteryBall> list = new ArrayList<>();
                    model.setCodeBeans(list);
                    model.setOpenTotal("");
                    model.setType(1);
                    model.setOpenCodeTotal("");
                }
                if (!defaultInstance.isClosed()) {
                    defaultInstance.close();
                }
                emitter.onSuccess(model);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(beans -> {
            // lotteryName is updated only when a real header is shown.
            if (beans.getType() != 1) {
                getV().onInfoModel(beans);
                lotteryName = beans.getName();
            } else {
                runOpenCode();
            }
            initInfoDisposable.dispose();
        });
    }

    public void showMenuPopup(View view) {
        if (menuPopup != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Opens just below the anchor and fills the rest of the screen. Example: anchor top
            // 200 with height 100 on a 1920-pixel screen gives topY 300 and a popup height of
            // 1620.
            int topY = location[1] + view.getMeasuredHeight();
            menuPopup.setHeight(DisplayUtil.getScreenHeight(getV().getContext()) - topY);
            menuPopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0], topY);
        }
    }

    public void showMethodPopup(View view) {
        if (methodsPopup != null) {
            methodsPopup.show(view);
        }
    }

    /**
     * The first call builds the lottery menu from Realm and marks the current id. Later calls only
     * update the check flags on the menu's own data. Each call cancels the previous run.
     */
    private void initLotteryList(int lotteryId) {
        if (initLotteryListSingleOb != null) {
            initLotteryListSingleOb.dispose();
            initLotteryListSingleOb = null;
        }
        if (menuPopup == null) {
            initLotteryListSingleOb = Single.<List<LotteryItem>>create(emitter -> {
                Realm defaultInstance = Realm.getDefaultInstance();
                RealmResults<LotteryItem> realmResults = defaultInstance.where(LotteryItem.class).findAll();

                // copyFromRealm detaches the items, so they stay usable after close and on the
                // main thread.
                List<LotteryItem> list = new ArrayList<>(defaultInstance.copyFromRealm(realmResults));
                for (LotteryItem bean : list
                ) {
                    bean.setCheck(bean.getLottery_id() == lotteryId);
                    if (bean.isCheck()) {
                        // lotteryName and lotteryType are written on the worker thread and read in
                        // the main-thread callback that follows.
                        lotteryName = bean.getCname();
                        lotteryType = bean.getLottery_type();
                    }
                }
                defaultInstance.close();
                emitter.onSuccess(list);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(data -> {
                getV().refreshLotteryName(lotteryName);
                menuPopup = new LotteryTypeMenuPopup(getV().getContext());
                menuPopup.addAllData(data);
                // Picking a lottery clears the draw codes and builds new ones, hands the item to
                // the view, updates the type and title, and empties the orders queued in
                // BetModelManager.
                menuPopup.setOnItemClick(position -> {
                    menuPopup.dismiss();
                    defaultRunningCode = null;
                    initRunningCode(null);
                    getV().onMenuItemClick(data.get(position));
                    lotteryType = data.get(position).getLottery_type();
                    getV().refreshLotteryName(data.get(position).getCname());
                    BetModelManager.getInstance().clearMethodPayBean();
                });
                initLotteryListSingleOb.dispose();
            });
        } else {
            // The adapter's data is changed on a worker thread, and the menu is told about it on
            // the main thread.
            initLotteryListSingleOb = Single.<Integer>create(emitter -> {
                List<LotteryItem> list = menuPopup.getAdapter().getDatas();
                for (LotteryItem bean : list
                ) {
                    bean.setCheck(bean.getLottery_id() == lotteryId);
                }
                emitter.onSuccess(0);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(integer -> {
                menuPopup.notifyDataChange();
                initLotteryListSingleOb.dispose();
            });
        }
    }

    private void closeCountDown(long millisInFuture) {
        onCountDownDestroy();
        // Ticks show whole seconds left, since millisUntilFinished / 1000 drops the remainder.
        closeCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getV().countDown(DateUtils2.secondToTime(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Cancelled and nulled first, so the getIssueInfo call that follows starts from no
                // running phase timer.
                if (closeCountDownTimer != null) {
                    closeCountDownTimer.cancel();
                    closeCountDownTimer = null;
                }
                // false here means a full refresh: errors are shown and game data is reloaded once
                // the lottery reopens.
                getIssueInfo(false);
            }
        };
        closeCountDownTimer.start();
    }

    private void buyCountDown(long millisInFuture) {
        onCountDownDestroy();
        // The extra 1000 ms is taken off again in onTick, so the display reaches zero about one
        // second before onFinish. Example: 26 000 ms runs a 27 000 ms timer whose first tick shows
        // 26 seconds. If the window has already passed, the timer is short or ends at once.
        buyCountDownTimer = new CountDownTimer(millisInFuture + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getV().countDown(DateUtils2.secondToTime((millisUntilFinished - 1000) / 1000));
            }

            @Override
            public void onFinish() {
                // The view learns that betting has closed before the draw phase starts.
                getV().onBuyCountDown();

                if (buyCountDownTimer != null) {
                    buyCountDownTimer.cancel();
                    buyCountDownTimer = null;
                }
                runCountDown();
            }
        };
        buyCountDownTimer.start();
    }

    private void runCountDown() {
        onCountDownDestroy();
        // A confirm dialog still open when betting closes is dismissed with a warning, so no bet
        // can be confirmed after the buy window.
        if (buyDialog != null && buyDialog.isShow()) {
            buyDialog.dismiss();
            getV().showWarning("已封盘，请稍后下注! ");
        }
        // Emitted at every closing, whether or not the purchase screen is open.
        Apollo.emit("BuyLotteryGActivity.AUTO_FINISH");
        // Six seconds with the same one-second display offset as the buy timer, so it counts down
        // from about 5.
        runCountDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getV().countDown(DateUtils2.secondToTime((millisUntilFinished - 1000) / 1000));
            }

            @Override
            public void onFinish() {

                if (runCountDownTimer != null) {
                    runCountDownTimer.cancel();
                    runCountDownTimer = null;
                }

                // The issue request is sent before the draw animation starts; timer mode keeps
                // errors silent.
                getIssueInfo(true);

                runOpenCode();
            }
        };
        runCountDownTimer.start();
    }

    /**
     * Callback run after initRunningCode has stored the new codes and sent them to the view.
     */
    private interface OnRunningListener {
        void onRunning();
    }

    /**
     * Builds a RandomOpenCodes for the lottery type stored in Realm, or lotteryType when the id is
     * missing. It stores the result and hands it to the view before the callback runs. The
     * subscription is not kept in a field, so a new call does not cancel an earlier one.
     */
    private void initRunningCode(OnRunningListener onRunning) {
        Single.<RandomOpenCodes>create(emitter -> {
            Realm defaultInstance = Realm.getDefaultInstance();
            LotteryItem listBean = defaultInstance.where(LotteryItem.class).equalTo("lottery_id", getV().getLotteryId()).findFirst();
            // Set on the worker thread and read in runningOpen, which only runs after this Single
            // succeeds.
            lotteryTypeEnum = lotteryType;
            if (listBean != null) {
                lotteryTypeEnum = listBean.getLottery_type();
            }
            defaultInstance.close();
            RandomOpenCodes codeBean = new RandomOpenCodes(lotteryTypeEnum);
            emitter.onSuccess(codeBean);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(beans -> {
            defaultRunningCode = beans;
            getV().initStartRunning(beans);
            if (onRunning != null) {
                onRunning.onRunning();
            }
        });
    }

    /**
     * Builds the codes the first time, or again after a lottery switch, then starts the animation.
     * Otherwise it starts the animation at once.
     */
    private void runOpenCode() {
        if (defaultRunningCode == null) {
            initRunningCode(this::runningOpen);
        } else {
            runningOpen();
        }
    }

    /**
     * Types 6 and 7 animate with the stored random codes; every other type uses the plain
     * animation.
     */
    private void runningOpen() {
        if (lotteryTypeEnum == 6 || lotteryTypeEnum == 7) {
            getV().startRunningRandom(defaultRunningCode);
        } else {
            getV().startRunning();
        }
    }

    /**
     * Null until the first open issue has been received.
     */
    public String getIssue() {
        return issue;
    }

    /**
     * Stops all timers. The retry timer is only cancelled, since it is created once and started
     * again later. The phase timers are nulled because each phase makes its own.
     */
    private void onCountDownDestroy() {
        if (countDownTimer != null)
            countDownTimer.cancel();

        if (closeCountDownTimer != null) {
            closeCountDownTimer.cancel();
            closeCountDownTimer = null;
        }

        if (buyCountDownTimer != null) {
            buyCountDownTimer.cancel();
            buyCountDownTimer = null;
        }

        if (runCountDownTimer != null) {
            runCountDownTimer.cancel();
            runCountDownTimer = null;
        }
    }

    /**
     * Like onCountDownDestroy, but it also nulls the retry timer and cancels any catalogue writes
     * still running in Realm.
     */
    public void onDestroy() {
        if (closeCountDownTimer != null) {
            closeCountDownTimer.cancel();
            closeCountDownTimer = null;
        }

        if (buyCountDownTimer != null) {
            buyCountDownTimer.cancel();
            buyCountDownTimer = null;
        }

        if (runCountDownTimer != null) {
            runCountDownTimer.cancel();
            runCountDownTimer = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (xyTask != null && !xyTask.isCancelled()) {
            xyTask.cancel();
            xyTask = null;
        }

        if (gfTask != null && !gfTask.isCancelled()) {
            gfTask.cancel();
            gfTask = null;
        }
    }

    /**
     * Lottery 15 never shows the history popup.
     */
    public void showOpenPopup(ConstraintLayout view) {
        if (openPopup != null && getV().getLotteryId() != 15) {
            openPopup.show(view);
        }
    }

    /**
     * Applies a method selection and picks its panel. The first holder found decides: input panel,
     * ZM holder, SSQ holder, or the plain field list. isInput is true only for the input panel.
     * resetCheck at the end clears the bet count and the view's checks.
     */
    @Override
    public void onItemClickListener(LotteryMethodsXBean.MethodBean methodBean) {
        methodsPopup.dismiss();
        methodName = methodBean.getCname();
        playName = methodBean.getName();

        // Emitted before the panel loads, carrying the new play name.
        Apollo.emit("NewBetLotteryActivity.calculate_pay", playName);
        getV().onMethodsItemClick(methodName);
        if (methodBean.getInputPanel() != null) {
            getV().showInput(methodBean.getInputPanel());
            isInput = true;
        } else if (methodBean.getZmFieldDefBean() != null) {
            getV().onZMPanelLoaded(methodBean.getZmFieldDefBean());
            isInput = false;
        } else if (methodBean.getSsqFieldDefBean() != null) {
            getV().onSSQPanelLoaded(methodBean.getSsqFieldDefBean());
            isInput = false;
        } else {
            int lotteryId = getV().getLotteryId();
            // For lotteries 10 and 24 with the method "前二直选", the first two field prompts are
            // rewritten to "万位" and "千位" before loading. The field objects themselves are changed,
            // so later selections see the new prompts too.
            if ((lotteryId == 10 || lotteryId == 24) && "前二直选".equals(methodName)) {
                // This path loads the panel after a background hop, so resetCheck has already run
                // before the panel arrives.
                Single.<List<LotteryMethodsXBean.FieldDefBean>>create(emitter -> {
                    List<LotteryMethodsXBean.FieldDefBean> beanList = methodBean.getField_def();
                    for (int i = 0; i < beanList.size(); i++) {
                        LotteryMethodsXBean.FieldDefBean fieldDefBean = beanList.get(i);
                        if (i == 0) {
                            fieldDefBean.setPrompt("万位");
                        } else if (i == 1) {
                            fieldDefBean.setPrompt("千位");
                        }
                    }
                    emitter.onSuccess(beanList);
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(beans -> getV().onPanelLoaded(beans));
            } else {
                getV().onPanelLoaded(methodBean.getField_def());
            }
            isInput = false;
        }
        resetCheck();
    }

    public void clearHistory() {
        if (openPopup != null) {
            openPopup.getAdapter().clear();
        }
    }

    /**
     * Applies a new slider value as the starting offset of the current panel's models on a worker
     * thread, then tells the view. The first non-empty of these is used: field list, input panel,
     * ZM holder, SSQ holder.
     */
    public void changePrize(double prize) {
        // Stored even when no panel takes it, so the next post or order carries this value.
        rebate = prize;
        if (changePrizeDisposable != null) {
            changePrizeDisposable.dispose();
            changePrizeDisposable = null;
        }
        if (getV().getFieldDefBean() != null && getV().getFieldDefBean().size() > 0) {
            changePrizeDisposable = Single.create(new SingleOnSubscribe<Integer>() {
                @Override
                public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                    List<LotteryMethodsXBean.FieldDefBean> fieldDefBeans = getV().getFieldDefBean();
                    for (LotteryMethodsXBean.FieldDefBean fieldDefBean : fieldDefBeans) {
                        // Single-prize fields move only the field's offset. Otherwise only the
                        // first non-null button list is updated, checked in a fixed order, so a
                        // field with more than one list has only the first one changed.
                        if (fieldDefBean.isSinglePrizes()) {
                            fieldDefBean.setFrom(prize);
                        } else if (fieldDefBean.getPanelButton() != null) {
                            for (PanelButtonModel model : fieldDefBean.getPanelButton()) {
                                model.setFrom(prize);
                            }
                        } else if (fieldDefBean.getKSPanelButton() != null) {
                            for (KSPanelButtonModel model : fieldDefBean.getKSPanelButton()) {
                                model.setFrom(prize);
                            }
                        } else if (fieldDefBean.getPKPanelButton() != null) {
                            for (PKPanelButtonModel model : fieldDefBean.getPKPanelButton()) {
                                model.setFrom(prize);
                            }
                        } else if (fieldDefBean.getXPanelButton() != null) {
                            for (PanelXButtonModel model : fieldDefBean.getXPanelButton()) {
                                model.setFrom(prize);
                            }
                        } else if (fieldDefBean.getHZPanelButton() != null) {
                            for (HZPanelButtonModel model : fieldDefBean.getHZPanelButton()) {
                                model.setFrom(prize);
                            }
                        } else if (fieldDefBean.getKSXPanelButton() != null) {
                            for (KSXPanelButtonModel model : fieldDefBean.getKSXPanelButton()) {
                                model.setFrom(prize);
                            }
                        } else if (fieldDefBean.getPKXPanelButton() != null) {
                            for (PKXPanelButtonModel model : fieldDefBean.getPKXPanelButton()) {
                                model.setFrom(prize);
                            }
                        } else if (fieldDefBean.getXSXPanelButton() != null) {
                            for (PanelXSXButtonModel model : fieldDefBean.getXSXPanelButton()) {
                                model.setFrom(prize);
                            }
                        }
                    }
                    emitter.onSuccess(0);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(integer -> {
                getV().notifyPrizeChange();
                changePrizeDisposable.dispose();
            });
        } else if (getV().getInputPanel() != null) {
            InputPanel inputPanel = getV().getInputPanel();
            inputPanel.setFrom(prize);
            getV().notifyPrizeChange();
        } else if (getV().getZMFieldDefBean() != null) {
            // Only generic "x" button lists inside the ZM holder are updated; other list kinds
            // there are not.
            changePrizeDisposable = Single.create(emitter -> {
                LotteryMethodsXBean.ZMFieldDefBean zmFieldDefBean = getV().getZMFieldDefBean();

                List<LotteryMethodsXBean.FieldDefBean> zmPanels = zmFieldDefBean.getField_def();
                for (LotteryMethodsXBean.FieldDefBean fieldDefBean : zmPanels) {
                    if (fieldDefBean.getXPanelButton() != null) {
                        for (PanelXButtonModel model : fieldDefBean.getXPanelButton()) {
                            model.setFrom(prize);
                        }
                    }
                }
                emitter.onSuccess(0);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(integer -> {
                getV().notifyPrizeChange();
                changePrizeDisposable.dispose();
            });
        } else if (getV().getSSQFieldDefBean() != null) {
            changePrizeDisposable = Single.create(emitter -> {
                LotteryMethodsXBean.SSQFieldDefBean ssqFieldDefBean = getV().getSSQFieldDefBean();

                List<LotteryMethodsXBean.FieldDefBean> dsPanels = ssqFieldDefBean.getField_def();
                for (LotteryMethodsXBean.FieldDefBean fieldDefBean : dsPanels) {
                    // In the SSQ holder only single-prize fields are updated; their buttons'
                    // offsets are not touched.
                    if (fieldDefBean.isSinglePrizes()) {
                        fieldDefBean.setFrom(prize);
                    }
                }
                emitter.onSuccess(0);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(integer -> {
                getV().notifyPrizeChange();
                changePrizeDisposable.dispose();
            });
        }
    }

    /**
     * User info and today's win are refreshed on every call, even when the menu is already open.
     */
    public void showRightMenu(View v) {
        if (!rightMenuPopup.isShow()) rightMenuPopup.show(v);
        getV().refreshUserInfo();
        getUserTodayRealWin();
    }

    public void changeBalance() {
        rightMenuPopup.update(7, "账户余额\n¥" + UserInfoManager.getInstance().getBalance());
    }

    /**
     * Counts bets with BetCalculator.getCount on a worker thread, then stores and shows the count.
     * calculate and calculateCheck have separate Disposables, so one does not cancel the other,
     * and whichever finishes last sets buyCount.
     */
    public void calculate(final List defBean) {
        if (calculateDisposable != null) {
            calculateDisposable.dispose();
            calculateDisposable = null;
        }
        calculateDisposable = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                int count = BetCalculator.getInstance().getCount(defBean);
                emitter.onSuccess(count);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(integer -> {
            getV().onCaculation(integer);
            buyCount = integer;
            calculateDisposable.dispose();
        });
    }

    /**
     * Like calculate, but multiplies the count by size. Example: 4 bets with size 3 gives 12.
     */
    public void calculateCheck(final List defBean, final int size) {
        if (calculateCheckDisposable != null) {
            calculateCheckDisposable.dispose();
            calculateCheckDisposable = null;
        }
        calculateCheckDisposable = Single.<Integer>create(emitter -> {
            int count = BetCalculator.getInstance().getCount(defBean);
            emitter.onSuccess(count);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(integer -> {
            buyCount = integer * size;
            getV().onCaculation(buyCount);
            calculateCheckDisposable.dispose();
        });
    }

    /**
     * Checks the selection, then builds the code string on a worker thread and passes it to pay.
     * Game key "x" also needs money above zero, checked before the count. Keys other than "x" and
     * "g" skip the checks.
     */
    public void buy(List datas) {
        if (getV().getGameKey().equals("x")) {
            if (getV().getMoney() <= 0) {
                getV().showError(-1, "请填写金额");
                return;
            }
            if (isInput) {
                if (buyCount == 0) {
                    getV().showError(-1, "所选号码不符合规定，请重新检查输入");
                    return;
                }
            } else {
                if (buyCount == 0) {
                    getV().showError(-1, "投注号码选择不正确");
                    return;
                }
            }
        }

        // isInput only chooses between two messages; the rule is the same, buyCount must be
        // non-zero.
        if (getV().getGameKey().equals("g")) {
            if (isInput) {
                if (buyCount == 0) {
                    getV().showError(-1, "所选号码不符合规定，请重新检查输入");
                    return;
                }
            } else {
                if (buyCount == 0) {
                    getV().showError(-1, "投注号码选择不正确");
                    return;
                }
            }
        }

        if (buyDisposable != null) {
            buyDisposable.dispose();
            buyDisposable = null;
        }

        // A failure while building the codes is reported with -404, and pay is not called.
        buyDisposable = Single.<String>create(emitter -> {
            String code = BetCalculator.getInstance().getAppendingCodesString(datas, getV().getGameKey());
            Logger.v("code==" + code);
            emitter.onSuccess(code);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(s -> {
            pay(s);
            buyDisposable.dispose();
        }, throwable -> {
            getV().showError(-404, throwable.getMessage());
            buyDisposable.dispose();
        });
    }

    /**
     * Game key "x" opens the confirm dialog, which then posts. Other keys turn the codes into
     * BetOrder entries in BetModelManager and open the purchase screen. Empty codes open that
     * screen without adding orders.
     */
    public void pay(String codes) {
        if (getV().getGameKey().equals("x")) {
            showConfirm(codes);
        } else {
            if (!StringUtil.isEmpty(codes)) {
                if (payDisposable != null) {
                    payDisposable.dispose();
                    payDisposable = null;
                }

                // Each entry is "methodId:code" with an optional "+count" suffix
                payDisposable = Single.create(new SingleOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                        // Entries are split on '#'. Example: "12:1,2,3+4#15:7" becomes method 12
                        // with code "1,2,3" and count 4, then method 15 with code "7" and count 1.
                        // Every entry must contain ':', and the text after '+' must be an integer.
                        List<String> code = Arrays.asList(codes.split("#"));
                        for (String temp : code
                        ) {
                            String id;
                            String codeNum;
                            String count = "1";
                            id = temp.substring(0, temp.indexOf(":"));
                            codeNum = temp.substring(temp.indexOf(":") + 1);
                            // The first '+' in the entry is taken as the count separator, so codes
                            // themselves must not contain '+'.
                            if (temp.contains("+")) {
                                count = temp.substring(temp.indexOf("+") + 1);
                                codeNum = temp.substring(temp.indexOf(":") + 1, temp.indexOf("+"));

                            }

                            Logger.v("id==" + id + "-----codeNum==" + codeNum);

                            BetOrder bean = new BetOrder();
                            bean.setBetCode(codeNum);
                            bean.setCount(Integer.parseInt(count));
                            bean.setMethodId(id);
                            bean.setMethodName(methodName);
                            bean.setPlayName(playName);
                            // Each order uses model 1.0 and multiple 1. Rebate is set only when
                            // the view reports rebate mode, and the issue is the one current when
                            // pay runs.
                            bean.setModel(1.0);
                            bean.setMultiple(1);
                            if (getV().isRebate()) {
                                bean.setRebate(rebate);
                            }
                            bean.setIssue(issue);
                            BetModelManager.getInstance().updateMethodPayBean(bean);
                        }
                        emitter.onSuccess(0);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(s -> {
                    resetCheck();

                    // Checks are reset before navigating, so the selection is cleared once the
                    // orders are queued.
                    ARouter.getInstance()
                            .build("/child/BuyLotteryGActivity")
                            .withInt("lotteryId", getV().getLotteryId())
                            .withString("name", lotteryName)
                            .withString("issue", issue)
                            .withString("playName", playName)
                            .withString("todayWin", UserInfoManager.getInstance().getTotalWin())
                            .withInt("lotteryType", lotteryType)
                            .navigation();
                    payDisposable.dispose();
                });
            } else {
                // The purchase screen opens even with no new orders, showing whatever
                // BetModelManager already holds.
                ARouter.getInstance()
                        .build("/child/BuyLotteryGActivity")
                        .withInt("lotteryId", getV().getLotteryId())
                        .withString("name", lotteryName)
                        .withString("issue", issue)
                        .withString("playName", playName)
                        .withString("todayWin", UserInfoManager.getInstance().getTotalWin())
                        .withInt("lotteryType", lotteryType)
                        .navigation();
            }
        }
    }

    private void showConfirm(String codes) {
        String issueStr = getV().getContext().getString(R.string.strPeriods, issue);
        issueStr = "期号：" + issueStr;
        // The total is the bet count times the money per bet. Example: 6 bets at 5 shows 30.
        String countStr = getV().getContext().getString(R.string.strFormatBuyCount, buyCount);
        long count = getV().getMoney();
        String moneyStr = getV().getContext().getString(R.string.strFormatBuyMoney, buyCount * count);
        buyDialog = DialogUtil.showConfirmBuyTip(getV().getContext(), null, issueStr, countStr, moneyStr, BetCalculator.getInstance().getmPromptDataList(), false, () -> {
            postBet(codes);
        });
    }

    /**
     * Sends the "x" bet with fixed xgame 1, op buy and modes 0.5, the current issue and the money
     * as multiple. curRebate is added only in rebate mode.
     */
    private void postBet(String codes) {
        getV().loadingNotDismiss();
        // Stored so shareBet later repeats the same stake.
        money = getV().getMoney();

        Map<String, Object> maps = RequestParams.getCA("game", "play");
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryId", getV().getLotteryId());
        map.put("xgame", 1);
        map.put("op", "buy");
        map.put("issue", issue);
        if (getV().isRebate()) {
            map.put("curRebate", rebate);
        }
        map.put("modes", 0.5);
        map.put("codes", codes);
        map.put("multiple", money);
        // Logged before the token is added, so the log holds no token.
        Logger.v(map.toString());
        // The token is the current time in seconds with the app token appended. Example: second
        // 123 and app token "t" give "123t".
        map.put("token", (System.currentTimeMillis() / 1000) + AppContext.getToken());
        doPost(RequestParams.getAction(maps), map, new ResponseCallBack<PayBetBean>() {
            @Override
            public void onSuccess(PayBetBean bean) {
                if (bean != null && bean.getData() != null) {
                    // errnoX 0 means success. Any other value shows errstrX as information instead
                    // of an error.
                    if (bean.getData().getErrnoX() == 0) {
                        getV().showSuccess("购买成功");

                        AppSettings chatBean = ChatRoomState.getInstance().getChatBean();
                        if (chatBean != null && chatBean.isShareLottery()) {
                            // The share prompt appears only when chat sharing is on and money
                            // times buyCount reaches the minimum. Example: 5 × 6 = 30 meets a
                            // minimum of 20.
                            if ((getV().getMoney() * buyCount) >= chatBean.getShareMinBet()) {
                                getShowShareLotteryDialg(codes);
                            }
                        }
                    } else {
                        getV().showInfo(bean.getData().getErrstrX());
                    }
                    // Checks are cleared after any response with data, whether the bet succeeded
                    // or not.
                    resetCheck();
                }
                // Runs even when the response has no data, so the dialog never stays open after a
                // reply.
                hideBuyDialog();
            }

            @Override
            public void onError(int code, String msg) {
                // SERVICE_ERROR is reported to the view as 404.
                if (code == ResponseObserver.SERVICE_ERROR) {
                    code = 404;
                }
                hideBuyDialog();
                getV().showError(code, msg);
            }
        });
    }

    /**
     * The reference is cleared only when the dialog was still showing; otherwise it is kept.
     */
    private void hideBuyDialog() {
        if (buyDialog != null && buyDialog.isShow()) {

            buyDialog.dismiss();
            buyDialog = null;
        }
    }

    /**
     * Sets the count to zero in both the view and buyCount, clears the view's checks, and logs the
     * time since start.
     */
    public void resetCheck() {
        getV().onCaculation(0);
        buyCount = 0;
        getV().clearCheck();
        long end = System.currentTimeMillis();
        Logger.v("初始化时间：==" + (end - start));
    }

    public void uniq(final List datas, final LotteryMethodsXBean.FieldDefBean data) {
        if (uniqDisposable != null) {
            uniqDisposable.dispose();
            uniqDisposable = null;
        }
        // Unchecks buttons in other panels that are also checked in the given panel
        uniqDisposable = Single.<Integer>create(emitter -> {
            // Buttons are matched by index. For each other panel with KS buttons, data's KS list
            // must be at least as long as that panel's list.
            int count = 0;
            for (Object o : datas
            ) {
                if (o instanceof LotteryMethodsXBean.FieldDefBean) {
                    LotteryMethodsXBean.FieldDefBean fieldDefBean = (LotteryMethodsXBean.FieldDefBean) o;
                    // Panels are compared by reference, so the given panel is never changed.
                    if (fieldDefBean != data) {
                        List<KSPanelButtonModel> ksPanelButtonModels = fieldDefBean.getKSPanelButton();
                        List<KSPanelButtonModel> ksPanelButtonModels1 = data.getKSPanelButton();
                        if (ksPanelButtonModels != null && ksPanelButtonModels.size() > 0 && ksPanelButtonModels1 != null && ksPanelButtonModels1.size() > 0) {
                            for (int i = 0; i < ksPanelButtonModels.size(); i++) {
                                KSPanelButtonModel model = ksPanelButtonModels.get(i);
                                KSPanelButtonModel model1 = ksPanelButtonModels1.get(i);
                                if (model.isCheck() && model1.isCheck()) {
                                    model.setCheck(false);
                                    count++;
                                }
                            }
                        }
                    }
                }
            }
            emitter.onSuccess(count);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).as(bindLifecycle()).subscribe(integer -> {
            // The view is told only when a check was removed, but the calculate event is always
            // emitted, so the count is rebuilt either way.
            if (integer > 0) getV().notifyPrizeChange();
            Apollo.emit("NewBetLotteryFragment.calculate");
            uniqDisposable.dispose();
        });
    }

    /**
     * Keeps the posted codes for shareBet, then asks the view to show the share dialog.
     */
    public void getShowShareLotteryDialg(String codes) {
        this.codes = codes;
        getV().getShowShareDialog();
    }

    /**
     * Sends the last "x" bet to the chat room as bet_data. It uses the stored codes and money with
     * the same fixed xgame, op and modes as postBet. Issue and rebate are read at share time, and
     * the token is freshly made.
     */
    public void shareBet() {
        getV().loading();
        Map<String, Object> map = RequestParams.getCA("chatShare", "lottery");
        Map<String, Object> maps = new HashMap<>();
        LotteryBetRequest bean = new LotteryBetRequest();
        bean.setCodes(codes);
        bean.setXgame(1);
        bean.setLotteryId(String.valueOf(getV().getLotteryId()));
        bean.setOp("buy");
        bean.setIssue(issue);
        // curRebate is included only in rebate mode, in the same way as in postBet.
        if (getV().isRebate()) {
            bean.setCurRebate(rebate);
        }
        bean.setModes(0.5);
        bean.setToken((System.currentTimeMillis() / 1000) + AppContext.getToken());
        // The multiple is sent as text here, while postBet sends it as a number.
        bean.setMultiple(String.valueOf(money));
        maps.put("bet_data", bean);
        maps.put("room_no", ChatRoomState.getInstance().getRoomNo());
        doPost(RequestParams.getAction(map), maps, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getV().showInfo("分享注单成功!");
            }

            @Override
            public void onError(int code, String msg) {
                if (code == ResponseObserver.SERVICE_ERROR) {
                    code = 404;
                }
                getV().showError(code, msg);
            }
        });
    }
}
