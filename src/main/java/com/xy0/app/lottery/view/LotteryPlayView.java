/*
 * Screen contract for betting on one lottery. The view supplies its field definitions in three
 * shapes: a plain FieldDefBean list, a ZM bean and an SSQ bean, each with its own onXPanelLoaded
 * callback. The caller reports draw state through lastOpen, open, closed and countDown, and drives
 * the result animation through the startRunning methods. It also sends method lists, seek bar
 * ranges and the needed stake.
 */
package com.xy0.app.lottery.view;

import com.xy0.app.lottery.model.BetLotteryInfoBean;
import com.xy0.app.lottery.model.InputPanel;
import com.xy0.app.lottery.model.LotteryCodeGroup;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.xy0.app.lottery.model.RandomOpenCodes;
import com.app.main.model.LotteryItem;

import app.ui.loading.LoadingView;

import java.util.List;

public interface LotteryPlayView extends LoadingView {
    /**
     * The three getters below pair with the three panel callbacks that follow, one per field
     * definition shape.
     */
    List<LotteryMethodsXBean.FieldDefBean> getFieldDefBean();

    LotteryMethodsXBean.ZMFieldDefBean getZMFieldDefBean();

    LotteryMethodsXBean.SSQFieldDefBean getSSQFieldDefBean();

    int getLotteryId();

    String getGameKey();

    void onPanelLoaded(List<LotteryMethodsXBean.FieldDefBean> fields);

    void onZMPanelLoaded(LotteryMethodsXBean.ZMFieldDefBean zmFieldDefBeans);

    void onSSQPanelLoaded(LotteryMethodsXBean.SSQFieldDefBean ssqFieldDefBeans);

    InputPanel getInputPanel();

    /**
     * isLastIssue tells the view whether the text belongs to the latest issue.
     */
    void lastOpen(String text, boolean isLastIssue);


    void onMenuItemClick(LotteryItem item);

    void refreshUserInfo();

    void startRunning();

    void startRunningRandom(RandomOpenCodes randomOpenCodes);

    void initStartRunning(RandomOpenCodes randomOpenCodes);

    void refreshLotteryName(String title);

    void open(String issue);

    /**
     * Carries the countdown text, the current issue and a flag for the last issue in one call.
     */
    void closed(String countDown, String currIssue, boolean isLast);

    void noRebate();

    /**
     * The needed stake arrives as an int, while getMoney below returns a long.
     */
    void onCaculation(int needMoney);

    void showInput(InputPanel inputPanel);

    void getShowShareDialog();

    void onInfoModel(LotteryCodeGroup groups);

    void showPlayMethod(String name);

    void onMethodsItemClick(String position);

    void goneMethods();

    void initXMethod(List<BetLotteryInfoBean.MethodsBean> methodsBeans);

    /**
     * The slider range and its increment arrive as doubles, in the order min, max, step.
     */
    void initSeekBar(double min, double max, double step);

    void clearCheck();
    long getMoney();

    boolean isRebate();

    void onBuyCountDown();
    void secondLottery();

    void notifyPrizeChange(); //修改赔率事件

    void hideTopInfo();

    void showTopInfo();

    String leftLotteryName();

    void countDown(String countDown);

    void startAdvertisement(int position);
}
