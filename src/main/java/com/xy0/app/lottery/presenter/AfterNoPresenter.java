/*
 * Drives the chase-betting screen, in which one bet is repeated over a run of upcoming draw
 * periods. It loads the available periods from the server and builds one MultipleBet row per
 * period from the start position and the period count. Later checkbox and multiple edits recompute
 * each row's money and a running total on a background thread, then refresh the view on the main
 * thread. All of these steps share the row list, the start position, the maximum period count and
 * the total money. Confirming the purchase reads those same fields to send the checked rows to the
 * buy request and to raise the BUY_SUCCEED event on success.
 */
package com.xy0.app.lottery.presenter;

import android.content.res.Resources;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.request.retrofitimpl.ResponseObserver;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.dialog.ConfirmBuyDialog;
import com.app.dialog.RightMenuPopup;
import com.app.dialog.StringListPopup;
import com.xy0.app.lottery.model.MultipleBet;
import com.xy0.app.lottery.model.PayBetBean;
import com.xy0.app.lottery.model.PeriodsBean;
import com.xy0.app.lottery.model.TodayRealWin;
import com.xy0.app.lottery.model.TraceItemBean;
import com.xy0.app.lottery.view.LotteryBetView;
import com.app.util.DialogUtil;
import com.app.util.LotteryUtils;
import com.app.util.ARouterUtil;
import com.xy0.app.session.UserInfoManager;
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
import java.util.List;
import java.util.Map;

/**
 * 追号Presenter
 */
public class AfterNoPresenter extends BasePresenter<LotteryBetView> {

    /**
     * Event key emitted after a successful purchase, and also when the first menu item closes the
     * betting flow.
     */
    public static final String BUY_SUCCEED = "AfterNoPresenter.buy_succeed";

    /**
     * One row per chase period, rebuilt by initPeriods and edited in place by changePeriods and
     * changeMultiple; those three methods lock on it while touching it.
     */
    private List<MultipleBet> list = new ArrayList<>();

    /*
     * 总期数
     */
    private int mMaxPeriods;

    /*
     * 追号起始期位置
     */
    private int position;

    /*
     * 追号总金额
     */
    private double totalMoney = 0;

    //右上角的弹窗
    private RightMenuPopup rightMenuPopup;

    //期数的弹窗
    private StringListPopup periodsPopup;

    /**
     * Kept so hideBuyDialog can close the confirmation once the buy request finishes or the trace
     * data cannot be built.
     */
    private ConfirmBuyDialog buyDialog;

    /**
     * Play-rule texts keyed by play name, null until initPlayMethod first loads them; volatile
     * because a background thread writes it and the main thread reads it.
     */
    private volatile Map<String, String> playMethod;

    /**
     * Both popups are built here from the view's context, so the view must already supply a
     * context when the presenter is created.
     */
    public AfterNoPresenter(LotteryBetView iAfterNoView) {
        super(iAfterNoView);

        // Right menu actions are chosen by item index; items 6 and 7 only display profit and
        // balance, so clicking them does nothing except dismiss the popup.
        rightMenuPopup = new RightMenuPopup(getV().getContext());
        rightMenuPopup.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // Three events are emitted in order: close the betting screen, report a
                        // finished purchase, and switch to the user area.
                        Apollo.emit("BetLotteryActivity.close");
                        Apollo.emit(BUY_SUCCEED);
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
                        ARouterUtil.goToRunLotteryCode(getV().getLotteryName(), getV().getLotteryId());
                        break;
                    case 5:
                        // On the first request the rules are loaded asynchronously and shown when
                        // ready; after that they are built synchronously from the cached map.
                        if (playMethod == null) {
                            initPlayMethod();
                        } else {
                            // A comma in the play name means several plays; each rule is looked up
                            // by name and the results are joined with newlines.
                            StringBuilder str = new StringBuilder();
                            String play;
                            if (getV().getPlayName().contains(",")) {
                                String[] strings = getV().getPlayName().split(",");
                                for (String string : strings) {
                                    str.append(playMethod.get(string)).append("\n");
                                }
                                play = str.toString();
                            } else {
                                play = playMethod.get(getV().getPlayName());
                            }
                            // An empty or missing rule is replaced by four newlines, so the dialog
                            // still gets a body to show.
                            if (StringUtil.isEmpty(play))
                                play = "\n\n\n\n";
                            getV().showPlayMethod(play);
                        }
                        break;
                    case 6://今日盈亏
                        break;
                    case 7://账户余额
                        break;
                }
                // Every item, including the display-only ones, closes the popup after it is
                // handled.
                rightMenuPopup.dismiss();
            }
        });

        // Starts with a zero profit placeholder until getUserTodayRealWin returns; the balance
        // shown here is the stored value without 2-decimal formatting, which changeBalance applies
        // later.
        rightMenuPopup.update(6, "今日盈亏\n\u00a5" + "0.00");
        String balance = UserInfoManager.getInstance().getBalance();
        rightMenuPopup.update(7, "账户余额\n\u00a5" + balance);

        // Selecting a period moves the chase start to that index and adjusts how many periods may
        // still follow it.
        periodsPopup = new StringListPopup(getV().getContext());
        periodsPopup.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int pos) {
                periodsPopup.dismiss();
                // Writes the shared start index that initPeriods reads when it slices the period
                // list.
                position = pos;
                List<String> periods = periodsPopup.getAdapter().getDatas();
                //更新起始期
                getV().updateTextPeriods(periods.get(pos));

                // Example: 10 periods, start index 7 and count 5 give 12, which is at least 10, so
                // the maximum becomes 10 - 7 = 3 and the count is cut to 3; with start 2 the sum
                // is 7, so the maximum is 8 and the rows are rebuilt.
                int numbers = position + getV().getPeriodsCount();
                //如果追号期数大于总奖期的期数，最大追号期数随着起始期的改变而改变
                if (numbers >= periods.size()) {
                    int maxNumber = periods.size() - position;
                    getV().updateMaxPeriodsEdit(maxNumber);
                    //更新追号期数
                    getV().updatePeriods(maxNumber);
                } else {
                    //更新最大追号期数
                    getV().updateMaxPeriodsEdit(mMaxPeriods - position);
                    //真正改变结构的逻辑在这里
                    initPeriods();
                }
            }
        });
    }

    /**
     * Fetches today's win/loss and writes it into menu item 6, formatted to two decimals.
     */
    public void getUserTodayRealWin() {
        Map<String, Object> map = RequestParams.getCA("user", "getUserTodayRealWin");
        map.put("user_id", UserInfoManager.getInstance().getUserId());
        doGet(map, new ResponseCallBack<TodayRealWin>() {
            @Override
            public void onSuccess(TodayRealWin data) {
                if (data != null && data.getData() != null) {
                    String total_win;
                    // A blank value is shown as 0, but the raw server value is still the one
                    // stored on the user below.
                    if (StringUtil.isEmpty(data.getData().getTotal_win())) {
                        total_win = "0";
                    } else {
                        total_win = data.getData().getTotal_win();
                    }
                    String totalWin = NumberUtil.get2Decimal(NumberUtil.getNumber(total_win));
                    rightMenuPopup.update(6, "今日盈亏\n\u00a5" + totalWin);
                    UserInfoManager.getInstance().setTotalWin(data.getData().getTotal_win());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * Reads the bundled rule text as JSON into a name-to-text map, adds three zodiac plays built
     * at runtime, caches the map, and shows the rule for the current play.
     */
    private void initPlayMethod() {
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                try {
                    //得到资源文件对应的资源对象
                    Resources resources = getV().getContext().getResources();
                    //Resources下对应api打开资源文件
                    InputStream inputStream = resources.openRawResource(R.raw.description);
                    // The resource is read fully into one string before it is parsed as a map of
                    // strings.
                    String str = readTextFromSDcard(inputStream);
                    Map<String, String> methods = GsonProvider.newGson().fromJson(str, new TypeToken<Map<String, String>>() {
                    }.getType());

                    // The zodiac map's toString form is flattened into readable text. For example,
                    // "{A=[1, 2]}" loses its braces and brackets and its "=" becomes ":", giving
                    // "A:1, 2", and the fixed rule sentence is then appended.
                    methods.put("TX", LotteryUtils.getShengXiaoMap(getV().getLotteryId(), getV().getIssue()).toString()
                            .replaceAll("\\{", "")
                            .replaceAll("\\}", "")
                            .replaceAll("\\[", "")
                            .replaceAll("\\]", "")
                            .replaceAll("=", ":") + "若当期特码号码落在下注生肖范围内，视为中奖");

                    methods.put("JS-TX", LotteryUtils.getShengXiaoMap(getV().getLotteryId(), getV().getIssue()).toString()
                            .replaceAll("\\{", "")
                            .replaceAll("\\}", "")
                            .replaceAll("\\[", "")
                            .replaceAll("\\]", "")
                            .replaceAll("=", ":") + "若当期特码号码落在下注生肖范围内，视为中奖");

                    methods.put("TMSX", LotteryUtils.getShengXiaoMap(getV().getLotteryId(), getV().getIssue()).toString()
                            .replaceAll("\\{", "")
                            .replaceAll("\\}", "")
                            .replaceAll("\\[", "")
                            .replaceAll("\\]", "")
                            .replaceAll("=", ":") + "若当期特码号码落在下注生肖范围内，视为中奖");
                    // Cached before the content is built, so later menu clicks skip the file read.
                    playMethod = methods;
                    StringBuilder s = new StringBuilder("");
                    String content;
                    if (getV().getPlayName().contains(",")) {
                        String[] strings = getV().getPlayName().split(",");
                        for (String string : strings) {
                            s.append(playMethod.get(string)).append("\n");
                        }
                        content = s.toString();
                    } else {
                        content = playMethod.get(getV().getPlayName());
                    }

                    // Same empty-text fallback as the cached path in the menu handler.
                    if (StringUtil.isEmpty(content))
                        content = "\n\n\n\n";
                    // Any exception is caught just below and only printed, so on failure nothing
                    // is shown.
                    emitter.onSuccess(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getV().showPlayMethod(s);
            }
        });

    }

    /**
     * Joins all lines without line separators and closes the reader even when reading throws.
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
     * The popup is shown only if hidden, but profit and balance are refreshed on every call.
     */
    public void showRightMenu(View view) {
        if (!rightMenuPopup.isShow()) {
            rightMenuPopup.show(view);
        }
        //获取当日盈亏
        getUserTodayRealWin();
        //获取账户余额
        getV().getUserBalance();
    }

    /**
     * 获取期数
     */
    public void getPeriods() {
        // Asks the server for the chaseable periods of this lottery and play methods; issue 0 is
        // used as the starting period.
        Map<String, Object> action = RequestParams.getCA("game", "play");
        Map<String, Object> params = new HashMap<>();
        params.put("lotteryId", getV().getLotteryId());
        params.put("mids", getV().getMethodId());
        params.put("op", "getTracePage");

        doPost(RequestParams.getAction(action), params, new ResponseCallBack<PeriodsBean>() {
            @Override
            public void onSuccess(PeriodsBean data) {
                if (data != null && data.getData() != null) {
                    if (data.getData().getIssues().size() > 0) {
                        // The maximum period count is set only when the list is non-empty;
                        // otherwise the earlier value is reported below.
                        mMaxPeriods = data.getData().getIssues().size();
                        //绑定数据
                        periodsPopup.addAllData(data.getData().getIssues());

                        //获取最新一期的期数
                        getV().updateTextPeriods(data.getData().getIssues().get(0));

                        //把期数填充到界面上
                        initPeriods();
                    }
                }

                //最大追号期数
                getV().updateMaxPeriods(mMaxPeriods);
            }

            @Override
            public void onError(int code, String msg) {
                // Besides the generic error, the chase screen gets its own error text.
                getV().showError(code, msg);
                getV().showAfterNoError(msg);
            }
        });
    }

    /**
     * 根据选择的期数，进行多个未开奖期数多个倍数的结构化数据，反馈给界面进行展示
     */
    public void initPeriods() {
        // Rebuilds every row from the periods between the start index and start plus count, all
        // checked and at the view's current multiple.
        Single.create(new SingleOnSubscribe<List<MultipleBet>>() {
            @Override
            public void subscribe(SingleEmitter<List<MultipleBet>> emitter) throws Exception {
                List<MultipleBet> beans = new ArrayList<>();
                List<String> periodses = periodsPopup.getAdapter().getDatas();
                // The end index is clamped to the list size. Example: 10 periods, start 8 and
                // count 5 give 13, which is clamped to 10, so rows come from indices 8 and 9.
                int number = position + getV().getPeriodsCount();
                number = number >= periodses.size() ? periodses.size() : number;
                List<String> subs = periodses.subList(position, number);
                for (String str : subs) {
                    MultipleBet bean = new MultipleBet();
                    bean.setCheck(true);
                    bean.setMultiple(getV().getMultiple());
                    bean.setPeriods(str);
                    // Row money is multiple × bet count × mode × 2. Example: multiple 2, 3 bets
                    // and mode 1 give 12.
                    bean.setNowMoney(bean.getMultiple() * getV().getCount() * getV().getModel() * 2);
                    bean.setTotalMoney(bean.getNowMoney());
                    beans.add(bean);
                }
                //统计总金额，最后一期的累加就是总金额
                double totalMoney = 0.0;
                // Second pass turns each row's total into a running sum. Example: three rows of 12
                // get totals 12, 24 and 36, and the last total equals the grand total.
                for (MultipleBet bean : beans) {
                    if (bean.isCheck()) {
                        bean.setMultiple(getV().getMultiple());
                        bean.setNowMoney(bean.getMultiple() * getV().getCount() * getV().getModel() * 2);
                        totalMoney += bean.getNowMoney();
                        bean.setTotalMoney(totalMoney);
                    }
                }

                // Stored for showConfirm and the total label, which read the field rather than the
                // emitted list.
                AfterNoPresenter.this.totalMoney = totalMoney;
                emitter.onSuccess(beans);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Consumer<List<MultipleBet>>() {
            @Override
            public void accept(List<MultipleBet> beans) throws Exception {
                //更新数据
                synchronized (list) {
                    // The list is replaced in place rather than reassigned, so any reference the
                    // view already holds sees the new rows.
                    list.clear();
                    list.addAll(beans);
                }
                //更新数据到上层
                getV().updateAdapter(list);
                // The row count is reported as the selected period count, since every rebuilt row
                // starts checked.
                getV().updateTotalPeriods(list.size(), true);

                //更新总金额
                getV().updateTotal(NumberUtil.get2Decimal(totalMoney, false));
            }
        });
    }

    /**
     * Sets the checkbox of one row, or of all rows when position is -1, then recomputes money and
     * running totals. The parameter shadows the start-index field.
     */
    public void changePeriods(boolean checkBoxStatus, int position) {
        Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                //统计总金额
                double totalMoney = 0.0;
                //统计选中期数
                int totalPeriods = 0;
                // Held for the whole pass so rows cannot change mid-sum.
                synchronized (list) {
                for (int i = 0; i < list.size(); i++) {
                    MultipleBet bean = list.get(i);
                    // Only the clicked row, or every row for -1, takes the new checkbox state; the
                    // others keep their state but are still recalculated.
                    if (position == i || position == -1) {//当点击包含的情况下
                        bean.setCheck(checkBoxStatus);
                    }

                    if (bean.isCheck()) {
                        bean.setNowMoney(bean.getMultiple() * getV().getCount() * getV().getModel() * 2);
                        totalMoney += bean.getNowMoney();
                        bean.setTotalMoney(totalMoney);
                        // A checked row with multiple 0 adds no money and is not counted as a
                        // selected period.
                        if (bean.getMultiple() > 0)
                            totalPeriods += 1;
                    } else {
                        // Unchecked rows cost nothing but carry the running total forward.
                        // Example: rows of 12 with the middle one unchecked give totals 12, 12 and
                        // 24.
                        bean.setNowMoney(0);
                        bean.setTotalMoney(totalMoney);
                    }
                }
                }

                // Written before the main-thread callback, which formats this field for the total
                // label.
                AfterNoPresenter.this.totalMoney = totalMoney;
                emitter.onSuccess(totalPeriods);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                //更新adapter数据
                getV().notifyDataChange();
                //更新总金额
                getV().updateTotal(NumberUtil.get2Decimal(totalMoney, false));
                //更新选中期数
                getV().updateTotalPeriods(integer, true);
            }
        });
    }

    /**
     * Changes the multiple of one checked row, or sets every checked row to the view's current
     * multiple when position is -1, then recomputes money the same way as changePeriods.
     */
    public void changeMultiple(int multiple, int position) {
        Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                //统计总金额
                double totalMoney = 0.0;
                //统计选中期数
                int totalPeriods = 0;
                synchronized (list) {
                for (int i = 0; i < list.size(); i++) {
                    MultipleBet bean = list.get(i);
                    // The all-rows flag is cleared on each row first, so only a -1 call leaves it
                    // set, and then only on checked rows.
                    bean.setChangeMultipleAll(false);
                    if (bean.isCheck()) {
                        // For -1 the view's multiple is used and the multiple argument is ignored.
                        if (position == -1) {
                            //处理多个期数多个倍数
                            bean.setMultiple(getV().getMultiple());
                            bean.setChangeMultipleAll(true);
                        } else if (position == i) {
                            bean.setMultiple(multiple);
                        }
                        bean.setNowMoney(bean.getMultiple() * getV().getCount() * getV().getModel() * 2);
                        totalMoney += bean.getNowMoney();
                        bean.setTotalMoney(totalMoney);
                        // Counted only when the multiple is positive, matching the rows parseData
                        // sends.
                        if (bean.getMultiple() > 0)
                            totalPeriods += 1;
                    } else {
                        // Unchecked rows keep their multiple and carry the running total forward.
                        bean.setNowMoney(0);
                        bean.setTotalMoney(totalMoney);
                    }
                }
                }
                AfterNoPresenter.this.totalMoney = totalMoney;
                emitter.onSuccess(totalPeriods);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                //更新adapter数据
                getV().notifyDataChange();
                //更新总金额
                getV().updateTotal(NumberUtil.get2Decimal(totalMoney, false));
                //更新选中期数
                getV().updateTotalPeriods(integer, false);
            }
        });
    }

    /**
     * 显示期数弹窗
     *
     * @param v
     */
    public void showPeriods(View v) {
        // Items come from getPeriods; picking one runs the handler set in the constructor.
        periodsPopup.show(v);
    }

    /**
     * Checks the multiple and period count, then shows a summary of the pending chase. Confirming
     * it builds and sends the order.
     */
    public void showConfirm() {
        if (getV().getMultiple() <= 0) {
            getV().showWarning("请选择正确的倍数");
            return;
        }

        // A period count that starts with "0" is rejected as a text check, so "0" fails.
        if (getV().getPeriodsTimes().startsWith("0")) {
            getV().showWarning("请选择正确的期数");
            return;
        }

        // The total shown is the one from the last recompute, so it matches the row list at that
        // time.
        String isZhui = "是否追号: " + "是";
        String onceCount = "单倍注数: " + getV().getCount() + "注";
        String money = "总金额: \uffe5" + NumberUtil.get2Decimal(totalMoney, false);
        String start = "起始期号: " + getV().getTextPeriodsStart();
        String times = "追号期数: " + getV().getPeriodsTimes();
        String model = "模式: " + getV().getModelName() + "模式";
        List<String> content = new ArrayList<>();
        content.add(isZhui);
        content.add(onceCount);
        content.add(money);
        content.add(start);
        content.add(times);
        content.add(model);

        // The callback runs only when the user confirms; the dialog is kept so it can be closed
        // after the request.
        buyDialog = DialogUtil.showConfirmBuyTip(getV().getContext(), "", "", "", "", content, false, () -> {
            //需要按照要求组装数据
            parseData();
        });
    }

    /**
     * Safe to call repeatedly; it closes the dialog only when it exists and is showing.
     */
    public void hideBuyDialog() {
        if (buyDialog != null && buyDialog.isShow())
            buyDialog.dismiss();
    }

    /**
     * Builds the trace list on a background thread, then posts the bet on the main thread; if
     * building fails, the confirmation is closed.
     */
    private void parseData() {
        Single.create((SingleOnSubscribe<List<TraceItemBean>>) emitter -> {
            List<TraceItemBean> traceData = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MultipleBet bean = list.get(i);
                // Only checked rows with a positive multiple become trace items, each holding its
                // period and its multiple as text.
                if (bean.isCheck() && bean.getMultiple() > 0) {
                    TraceItemBean data = new TraceItemBean();
                    data.setIssue(bean.getPeriods());
                    data.setMultiple(String.valueOf(bean.getMultiple()));
                    traceData.add(data);
                }
            }
            emitter.onSuccess(traceData);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe((Consumer<List<TraceItemBean>>) it -> postBet(it, getV().getCodes(), getV().getCurRebate()),
                throwable -> hideBuyDialog());
    }

    /**
     * Sends the purchase with the trace items, codes and rebate, and keeps a loading state until a
     * response arrives.
     */
    private void postBet(List<TraceItemBean> parse2List, String codes, String curREbate) {
        getV().loadingNotDismiss();
        Map<String, Object> action = RequestParams.getCA("game", "play");
        Map<String, Object> params = new HashMap<>();
        params.put("lotteryId", getV().getLotteryId());
        params.put("op", "buy");
        params.put("issue", getV().getIssue());
        params.put("curRebate", curREbate);
        params.put("traceData", parse2List);
        params.put("modes", getV().getModel());
        params.put("codes", codes);
        params.put("stopOnWin", getV().getStopOnWin());

        // The token sent is the current time in whole seconds followed by the stored token.
        String token = AppContext.getToken();
        token = System.currentTimeMillis() / 1000 + token;
        params.put("token", token);

        doPost(RequestParams.getAction(action), params, new ResponseCallBack<PayBetBean>() {
            @Override
            public void onSuccess(PayBetBean data) {
                if (data != null && data.getData() != null) {
                    // The request can succeed while the business result fails; a nonzero code
                    // shows the server's message as a warning.
                    if (data.getData().getErrnoX() == 0) {
                        getV().showSuccess("购买成功");
                        Apollo.emit(BUY_SUCCEED);
                    } else {
                        getV().showWarning(data.getData().getErrstrX());
                    }
                }
                // Runs for success, business failure and empty data alike.
                hideBuyDialog();
            }

            @Override
            public void onError(int code, String msg) {
                // The service-error code is shown as 404.
                if (code == ResponseObserver.SERVICE_ERROR)
                    code = 404;
                hideBuyDialog();
                getV().showError(code, msg);
            }
        });
    }

    /**
     * Reformats the stored balance to two decimals for menu item 7; it does not fetch a new value.
     */
    public void changeBalance() {
        String balance = NumberUtil.get2Decimal(NumberUtil.getNumber(UserInfoManager.getInstance().getBalance()));
        rightMenuPopup.update(7, "账户余额\n\u00a5" + balance);
    }
}
