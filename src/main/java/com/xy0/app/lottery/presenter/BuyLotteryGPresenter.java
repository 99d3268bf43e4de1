/*
 * Drives a lottery bet screen: it totals the bet orders, shows a confirm dialog, posts the order,
 * and for lottery id 15 plays the returned draw results back one by one in a code dialog. Work
 * that reads the view's bet list runs on a new thread through an RxJava Single and is delivered on
 * the main thread, tied to the view lifecycle through bindLifecycle. The buy path is showConfirm,
 * then the dialog's confirm callback parseData, then postBet, then checkWin. Playback then
 * advances through onFinishRun on the bus event "finish_running", with run, tick and miaoBeans
 * shared between them. A popup menu built in the constructor opens other screens and shows today's
 * profit, the balance and play-method help, which is loaded once from a raw JSON resource.
 */
package com.xy0.app.lottery.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.ApolloBinder;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.request.retrofitimpl.ResponseObserver;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.app.dialog.ConfirmBuyDialog;
import com.app.dialog.RightMenuPopup;
import com.app.dialog.RunningLotteryCodeDialog;
import com.xy0.app.lottery.model.AfterNoPayBean;
import com.xy0.app.lottery.model.BetLotteryInfoBean;
import com.xy0.app.lottery.model.BetOrder;
import com.xy0.app.lottery.model.PayBetBean;
import com.xy0.app.lottery.model.PayBetMiaoBean;
import com.xy0.app.lottery.model.TodayRealWin;
import com.xy0.app.lottery.view.LotteryStatisticsView;
import com.xy0.app.session.UserInfoManager;
import com.app.util.ARouterUtil;
import com.app.util.BetModelManager;
import com.app.util.DialogUtil;
import com.app.util.LotteryUtils;
import com.velrifen.vbenf.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class BuyLotteryGPresenter extends BasePresenter<LotteryStatisticsView> {
    /**
     * Confirm dialog from showConfirm; it is kept so hideBuyDialog can close it once the bet
     * request answers.
     */
    private ConfirmBuyDialog buyDialog;
    /**
     * Index into miaoBeans of the draw being animated; checkWin sets it to 0 and onFinishRun
     * advances it.
     */
    private int tick = 0;
    /**
     * Draw results returned by the last lottery-15 bet; run and onFinishRun read them by tick.
     */
    private List<PayBetMiaoBean.BetIssueResult> miaoBeans;
    /**
     * Created on the first lottery-15 bet and reused for later ones.
     */
    private RunningLotteryCodeDialog openCodeWindow;
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that creates the
     * presenter; run is queued here with a two-second delay.
     */
    private final Handler handler = new Handler();
    /**
     * Name of the selected mode: initModelView sets it to the first mode and getModelsValue
     * replaces it. It is shown in the confirm dialog and passed on by goAfterNo.
     */
    private String modelName;
    private ApolloBinder apolloBinder;
    /**
     * Shows the next draw: result tick gets a 1-based label, so tick 2 is labelled draw 3. Its
     * open code is loaded into the dialog and the animation starts.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            miaoBeans.get(tick).setTimes("第" + (tick + 1) + "次开奖");
            openCodeWindow.initCode(StringUtil.charToList(miaoBeans.get(tick).getOpencode()));
            openCodeWindow.startRun();
        }
    };
    private RightMenuPopup rightMenuPopup;
    /**
     * Help text keyed by play name; null until initPlayMethod loads it on a worker thread, and
     * volatile so the main thread sees the stored map.
     */
    private volatile Map<String,String> playMethod;
    /**
     * Binds to the bus and builds the popup. Positions 0 to 5 are menu actions, and slots 6 and 7
     * hold the profit and balance text.
     */
    public BuyLotteryGPresenter(LotteryStatisticsView iBuyLotteryGView) {
        super(iBuyLotteryGView);
        apolloBinder=Apollo.bind(this);
        rightMenuPopup = new RightMenuPopup(getV().getContext());
        // Every click runs its action and then dismisses the popup.
        rightMenuPopup.setOnItemClick(position -> {
            switch (position) {
                case 0:
                    // Position 0 emits three bus events in this order.
                    Apollo.emit("BetLotteryActivity.close");
                    Apollo.emit("AfterNoPresenter.buy_succeed");
                    Apollo.emit("GO_TO_MINE");
                    break;
                case 1:
                    ARouter.getInstance()
                            .build("/child/RechargeActivity")
                            .navigation();
                    break;
                case 2:
                    ARouter.getInstance().build("/child/UserChangeActivity")
                            .navigation();
                    break;
                case 3:
                    ARouterUtil.goToOrder(true);
                    break;
                case 4:
                    ARouterUtil.goToRunLotteryCode(getV().getLotteryName(),getV().getLotteryId());
                    break;
                // The first request loads the help on a worker thread and shows it when loading
                // ends; later requests read the cached map directly.
                case 5:
                    if(playMethod==null){
                        initPlayMethod();
                    }else{
                        StringBuilder message=new StringBuilder();
                        String method;
                        // A comma-separated play name gives one line of help per part, so "A,B"
                        // gives the help for A, a newline, then the help for B.
                        if(getV().getPlayName().contains(",")){
                            String[] methods=getV().getPlayName().split(",");
                            for(String value:methods){
                                message.append(playMethod.get(value));
                                message.append("\n");
                            }
                            method=message.toString();
                        }else{
                            method=playMethod.get(getV().getPlayName());
                        }
                        method=StringUtil.isEmpty(method)?"\n\n\n\n":method;
                        getV().showPlayMethod(method);
                    }
                    break;
                default:
                    break;
            }
            rightMenuPopup.dismiss();
        });
        //初始化
        rightMenuPopup.update(6,"今日盈亏\n¥0.00");
        String money = NumberUtil.get3Decimal(NumberUtil.getNumber(UserInfoManager.getInstance().getBalance()));
        rightMenuPopup.update(7, "账户余额\n¥" + money);
    }

    /**
     * Loads the raw description JSON into a name-to-text map on a new thread and caches it in
     * playMethod. It then shows the help for the view's current play name on the main thread.
     */
    private void initPlayMethod() {
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                try {
                    InputStream is = getV().getContext().getResources().openRawResource(R.raw.description);
                    String json=readTextFromSDcard(is);
                    Map<String, String> loaded=GsonProvider.newGson().fromJson(json, new TypeToken<Map<String, String>>() {
                    }.getType());
                    // Keys TX, JS-TX and TMSX get the same text. The map's toString loses braces
                    // and brackets and "=" becomes ":", so {a=[1, 2]} becomes a:1, 2, and the
                    // fixed sentence is then appended.
                    loaded.put("TX",LotteryUtils.getShengXiaoMap(getV().getLotteryId(),getV().getIssue()).toString().replaceAll("\\{","").replaceAll("\\}","").replaceAll("\\[","").replaceAll("\\]","").replaceAll("=",":")+"若当期特码号码落在下注生肖范围内，视为中奖");
                    loaded.put("JS-TX",LotteryUtils.getShengXiaoMap(getV().getLotteryId(),getV().getIssue()).toString().replaceAll("\\{","").replaceAll("\\}","").replaceAll("\\[","").replaceAll("\\]","").replaceAll("=",":")+"若当期特码号码落在下注生肖范围内，视为中奖");
                    loaded.put("TMSX",LotteryUtils.getShengXiaoMap(getV().getLotteryId(),getV().getIssue()).toString().replaceAll("\\{","").replaceAll("\\}","").replaceAll("\\[","").replaceAll("\\]","").replaceAll("=",":")+"若当期特码号码落在下注生肖范围内，视为中奖");
                    // Stored before the text is built, so the menu's cached branch works from then
                    // on.
                    playMethod=loaded;
                    StringBuilder message=new StringBuilder("");
                    String method;
                    if(getV().getPlayName().contains(",")){
                        String[] methods=getV().getPlayName().split(",");
                        for(String value:methods){
                            message.append(playMethod.get(value));
                            message.append("\n");
                        }
                        method=message.toString();
                    }else{
                        method=playMethod.get(getV().getPlayName());
                    }
                    method=StringUtil.isEmpty(method)?"\n\n\n\n":method;
                    emitter.onSuccess(method);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        getV().showPlayMethod(value);
                    }
                });
    }

    /**
     * Joins the stream's lines with no separator, so line breaks in the file are dropped, which
     * JSON parsing tolerates. Closing the buffered reader also closes the reader and stream
     * beneath it.
     */
    private String readTextFromSDcard(InputStream is) throws IOException {
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuilder buffer = new StringBuilder("");
        String str;
        try {
            while ((str = bufferedReader.readLine()) != null) {
                buffer.append(str);
            }
        } finally {
            bufferedReader.close();
        }
        return buffer.toString();
    }

    /**
     * Refreshes today's profit on every call, even when the popup is already showing.
     */
    public void showRightMenu(View view) {
        if (!rightMenuPopup.isShow()) {
            rightMenuPopup.show(view);
        }
        getUserTodayRealWin();
    }


    /**
     * Fetches today's total win and writes it into popup slot 6. An empty value is treated as "0"
     * for display, but the raw value is what gets stored in UserInfoManager. Errors go to the
     * view.
     */
    public void getUserTodayRealWin() {
        Map<String, Object> map = RequestParams.getCA("user", "getUserTodayRealWin");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(map, new ResponseCallBack<TodayRealWin>() {
            @Override
            public void onSuccess(TodayRealWin bean) {
                if (bean != null && bean.getData() != null) {
                    String totalWin=StringUtil.isEmpty(bean.getData().getTotal_win())?"0":bean.getData().getTotal_win();
                    String win = NumberUtil.get2Decimal(NumberUtil.getNumber(totalWin));
                    rightMenuPopup.update(6, "今日盈亏\n¥" + win);
                    UserInfoManager.getInstance().setTotalWin(bean.getData().getTotal_win());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                getV().showError(errorCode, errorMsg);
            }
        });
    }

    /**
     * Copies the view's current multiple and mode into every order and totals them. Count is the
     * sum of the order counts, and money adds count × multiple × mode × 2 per order, so 3 bets at
     * multiple 2 and mode 1 give 12. The two values cross threads as one "count:money" string.
     */
    public void calculate() {
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                List<BetOrder> adapterData = getV().getAdapterData();
                int count = 0;
                double money = 0;
                for (BetOrder bean : adapterData) {
                    bean.setMultiple(getV().getMultiple());
                    bean.setModel(getV().getModel());
                    count += bean.getCount();
                    money += bean.getCount() * bean.getMultiple() * bean.getModel() * 2;
                }
                String result = count + ":" + NumberUtil.get2Decimal(money);
                emitter.onSuccess(result);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        // Splits at the first colon; the count has no colon, so the money keeps
                        // the rest.
                        String countX = value.substring(0, value.indexOf(":"));
                        String moneyX = value.substring(value.indexOf(":") + 1);
                        getV().refreshStatistics(countX, moneyX);
                    }
                });
    }

    /**
     * Adds one radio button per mode from BetModelManager to the view's check group. Each button
     * carries its ModesBean as tag, and the first one is checked and becomes modelName.
     */
    public void initModelView() {
        List<BetLotteryInfoBean.ModesBean> modes = BetModelManager.getInstance().getModes();
        for (int i = 0; i < modes.size(); i++) {
            BetLotteryInfoBean.ModesBean bean = modes.get(i);
            View inflate = LayoutInflater.from(getV().getContext()).inflate(R.layout.model_radio_button, null);
            RadioButton radioButton = inflate.findViewById(R.id.radioButton);
            // The ids are offset by 100 plus the index from R.id.return_tick, so each button in
            // the group gets its own id.
            radioButton.setId(R.id.return_tick + i + 100);
            radioButton.setText(bean.getModes_name());
            radioButton.setTag(bean);
            if (i == 0) {
                modelName=bean.getModes_name();
                radioButton.setChecked(true);
            }
            RadioGroup.LayoutParams p = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            p.setMargins(16, 50, 0, 50); //这里写的是间隔问题,
            getV().getCheckParent().addView(radioButton, p);
        }
    }

    /**
     * Records the chosen mode's name and returns its value parsed as a number.
     */
    public double getModelsValue(BetLotteryInfoBean.ModesBean bean) {
        modelName=bean.getModes_name();
        return NumberUtil.getNumber(bean.getModes_value());
    }

    /**
     * Rejects a multiple of zero or less. Otherwise it builds display codes as "method name:bet
     * code" on a worker thread and shows the confirm dialog with count, mode, multiple and money
     * from the view. Confirming calls parseData.
     */
    public void showConfirm() {
        if (getV().getMultiple() <= 0L) {
            getV().showWarning("请选择正确的倍数");
            return;
        }
        Single.create(emitter -> {
            List<BetOrder> adapterData = getV().getAdapterData();
            List<String> codes = new ArrayList<>();
            for (BetOrder bean : adapterData) {
                String betCode = bean.getMethodName() + ":" + bean.getBetCode();
                codes.add(betCode);
            }
            emitter.onSuccess(codes);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(value -> {
                    String num = "注数: " + getV().getItemCount();
                    String model = "模式: " + modelName + "模式";
                    String beiShu = "倍数: " + getV().getMultiple() + "倍";
                    String money = "金额: " + getV().getItemMoney();
                    buyDialog = DialogUtil.showConfirmBuyTip(getV().getContext(), num, model, beiShu, money, (List<String>) value, false, () -> parseData());
                });
    }

    /**
     * Packs the orders into one "issue&rebate&codes" string. Issue and rebate come from the last
     * order in the list. Codes use the method id, not the name, and are joined with "#", e.g.
     * m1:c1#m2:c2. The subscriber splits on "&" and passes issue, codes and rebate to postBet in
     * that order; on error only the loading view is closed.
     */
    private void parseData() {
        getV().loadingNotDismiss();
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                List<BetOrder> adapterData = getV().getAdapterData();
                String issue = "";
                double radio = 0.00;
                List<String> codes = new ArrayList<>();
                for (BetOrder bean : adapterData) {
                    issue = bean.getIssue();
                    radio = bean.getRebate();
                    String betCode = bean.getMethodId() + ":" + bean.getBetCode();
                    codes.add(betCode);
                }
                String s = issue + "&" + radio + "&" + TextUtils.join("#", codes);
                emitter.onSuccess(s);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(str -> {
                    String[] split = str.split("&");
                    postBet(split[0], split[2], split[1]);
                }, throwable -> getV().dismiss());
    }

    /**
     * Posts a game/play buy order. Lottery 15 sends openCounts instead of issue and gets back a
     * list of draw results. Other lotteries get a single result whose errnoX 0 means success and
     * whose errstrX is shown otherwise.
     */
    private void postBet(String issue, String codes, String radio) {
        Map<String, Object> map = RequestParams.getCA("game", "play");
        Map<String, Object> adds = new HashMap<>();
        adds.put("lotteryId", getV().getLotteryId());
        adds.put("xgame", 0);
        adds.put("op", "buy");
        if (getV().getLotteryId() != 15) {
            adds.put("issue", issue);
        } else {
            adds.put("openCounts", getV().getOpenCounts());
        }
        adds.put("curRebate", radio);
        adds.put("modes", getV().getModel());
        adds.put("codes", codes);
        adds.put("multiple", getV().getMultiple());
        // The token is the current Unix time in seconds with the app token appended as text.
        adds.put("token", System.currentTimeMillis() / 1000L + AppContext.getToken());
        if (getV().getLotteryId() != 15) {
            doPost(RequestParams.getAction(map), adds, new ResponseCallBack<PayBetBean>() {
                @Override
                public void onSuccess(PayBetBean bean) {
                    if (bean != null && bean.getData() != null) {
                        if (bean.getData().getErrnoX() == 0) {
                            getV().showSuccess("购买成功");
                            getV().onBuySuccess();
                        } else {
                            getV().showWarning(bean.getData().getErrstrX());
                        }
                        hideBuyDialog();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // The service-error code is reported as 404; other codes pass through
                    // unchanged.
                    errorCode = errorCode == ResponseObserver.SERVICE_ERROR ? 404 : errorCode;
                    getV().showError(errorCode, errorMsg);
                    hideBuyDialog();
                }
            });
        } else {
            doPost(RequestParams.getAction(map), adds, new ResponseCallBack<PayBetMiaoBean>() {
                @Override
                public void onSuccess(PayBetMiaoBean bean) {
                    if (bean != null && bean.getData() != null) {
                        checkWin(bean.getData(), codes);
                    }
                    hideBuyDialog();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    errorCode = errorCode == ResponseObserver.SERVICE_ERROR ? 404 : errorCode;
                    getV().showError(errorCode, errorMsg);
                    hideBuyDialog();
                }
            });
        }
    }

    private void hideBuyDialog() {
        if (buyDialog != null && buyDialog.isShow()) {
            buyDialog.dismiss();
        }
    }

    /**
     * Creates the dialog once, not cancelable by touch or back, and sizes it for the returned
     * results. It shows the first result's code as draw 1 and resets tick; the rest play out
     * through onFinishRun. An empty list shows nothing and refreshes nothing.
     */
    private void checkWin(List<PayBetMiaoBean.BetIssueResult> data, String codes) {
        if (openCodeWindow == null) {
            openCodeWindow = new RunningLotteryCodeDialog(getV().getContext());
            openCodeWindow.setCanceledOnTouchOutside(false);
            openCodeWindow.setCancelable(false);
        }
        openCodeWindow.initSize(data.size());
        for (int i = 0; i < data.size(); i++) {
        }
        miaoBeans = data;
        if (miaoBeans.size() > 0) {
            PayBetMiaoBean.BetIssueResult result = data.get(0);
            openCodeWindow.initCode(StringUtil.charToList(result.getOpencode()));
            result.setTimes("第1次开奖");
            tick = 0;
            openCodeWindow.show();
            // User info is refreshed through the view and also by a bus event for other listeners.
            getV().refreshUserInfo();
            Apollo.emit("MineFragment.refresh_user_info");
            getV().showSuccess("购买成功");
        }
    }


    /**
     * Appends the finished result to the dialog, advances tick and schedules run two seconds later
     * while results remain. With 3 results, the third finish sets tick to 3 and nothing more is
     * queued.
     */
    @Receive("finish_running")
    public void onFinishRun() {
        openCodeWindow.addItem(miaoBeans.get(tick));
        tick++;
        if (tick < miaoBeans.size()) {
            handler.postDelayed(run, 2000);
        }
    }

    /**
     * Cancels a queued next draw, so playback stops after the current result.
     */
    @Receive("finish_running_by_user")
    public void onFinishRunByUser() {
        handler.removeCallbacks(run);
    }

    /**
     * Packs the orders into an AfterNoPayBean on a worker thread: codes are joined as in
     * parseData, rebate comes from the last order, and method ids are deduplicated through a
     * HashSet and joined with commas, so their order is not fixed. It then opens the follow-up
     * screen with the lottery, issue, play name, a fixed zero profit and the bean.
     */
    public void goAfterNo(String issue) {
        Single.create(new SingleOnSubscribe<AfterNoPayBean>() {
            @Override
            public void subscribe(SingleEmitter<AfterNoPayBean> emitter) throws Exception {
                List<BetOrder> adapterData = getV().getAdapterData();
                AfterNoPayBean payBean = new AfterNoPayBean();
                double curRebate = 0;
                HashSet<String> hashSet = new HashSet<>();
                List<String> codes = new ArrayList<>();
                for (BetOrder bean : adapterData) {
                    curRebate = bean.getRebate();
                    String betCode = bean.getMethodId() + ":" + bean.getBetCode();
                    codes.add(betCode);
                    hashSet.add(bean.getMethodId());
                }
                payBean.setCodes(TextUtils.join("#", codes));
                payBean.setModes(getV().getModel());
                payBean.setModelName(modelName);
                payBean.setCurRebate(String.valueOf(curRebate));
                payBean.setMethodId(TextUtils.join(",", hashSet));
                payBean.setCount(getV().getItemCount());
                payBean.setMultiple(getV().getMultiple());
                emitter.onSuccess(payBean);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<AfterNoPayBean>() {
                    @Override
                    public void accept(AfterNoPayBean value) throws Exception {
                        ARouter.getInstance()
                                .build("/child/BuyLotteryAfterNoActivity")
                                .withInt("lotteryId", getV().getLotteryId())
                                .withString("name", getV().getLotteryName())
                                .withString("issue", issue)
                                .withString("playName",getV().getPlayName())
                                .withString("todayTotalWin","0.00")
                                .withParcelable("data", value)
                                .navigation();
                    }
                });
    }

    /**
     * Unbinds from the bus and drops any queued draw step, so run cannot fire after the view is
     * gone.
     */
    public void onDestroy() {
        if (apolloBinder != null) {
            apolloBinder.unbind();
        }
        handler.removeCallbacks(run);
    }

    /**
     * Writes the stored balance as it is, without the number formatting the constructor applies.
     */
    public void changeBalance() {
        rightMenuPopup.update(7, "账户余额\n¥" + UserInfoManager.getInstance().getBalance());
    }
}
