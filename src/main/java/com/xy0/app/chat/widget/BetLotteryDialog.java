/*
 * Shows a dialog for following a shared lottery bet. It lists the bet items from a HistoryBean in
 * a RecyclerView, copies one amount typed in etInviteCode onto every item and keeps the total in
 * step. It counts down to the sale close and hands the item list to onItemClickListener when the
 * bet button is pressed. Apollo events can remove an item, recount the total or lock and unlock
 * the button. dismiss and cancel both stop the timer and unbind those receivers.
 */
package com.xy0.app.chat.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.ApolloBinder;
import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.DateUtils;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.chat.bean.BetItem;
import com.app.chat.bean.HistoryBean;
import com.xy0.app.user.holder.ItemBetLotteryHolder;
import com.app.util.SqlUtil;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BetLotteryDialog extends com.xy.libcommon.base.widget.DialogViewHolder implements RecyclerAdapter.AdapterTemplate {

    /**
     * Static, so every instance of this dialog shares it; it holds the time in milliseconds of the
     * last bet-button click, for the 1000 ms repeat-click check.
     */
    private static long firstClick = 0;
    private ImageView ivClose, ivLotteryIcon;
    private LinearLayout llTopLotteryName;
    private TextView tvLotteryName, tvLotteryDesc, tvLotteryTime, totalMoney, tvBet;
    private RecyclerView rv;
    private EditTextWithIcon etInviteCode;
    private RecyclerAdapter adapter;
    private HistoryBean betContent;
    private CountDownTimer buyCountDownTimer;
    private ApolloBinder apolloBinder = Apollo.bind(this);

    /**
     * Event keys received by notAllowDocumentary and againAllowDocumentary, which lock and unlock
     * the bet button.
     */
    public static final String DOCUMENTARY_START = "start_documentary", DOCUMENTARY_FAILED = "failed_documentary";


    /**
     * The views must be found before updataUI runs, because it writes to them. updataUI also sets
     * each item's money on the bean's list, and that list then becomes the adapter data.
     */
    public BetLotteryDialog(Context context, HistoryBean historyBean, onItemClickListener onItemClick) {
        super(context);
        betContent = historyBean;
        ivClose = getView().findViewById(R.id.ivClose);
        ivLotteryIcon = getView().findViewById(R.id.ivLotteryIcon);
        llTopLotteryName = getView().findViewById(R.id.llTopLotteryName);
        tvLotteryName = getView().findViewById(R.id.tvLotteryName);
        tvLotteryDesc = getView().findViewById(R.id.tvLotteryDesc);
        tvLotteryTime = getView().findViewById(R.id.tvLotteryTime);
        rv = getView().findViewById(R.id.rv);
        etInviteCode = getView().findViewById(R.id.etInviteCode);
        totalMoney = getView().findViewById(R.id.totalMoney);
        tvBet = getView().findViewById(R.id.tvBet);

        // lottery_id must parse as an int. The icon is loaded inside the callback, once SqlUtil
        // supplies the URL.
        SqlUtil.getLotteryIcon(Integer.parseInt(historyBean.getLottery_id()), iconUrl -> {
            ImageUtil.loadImage(ivLotteryIcon, iconUrl);
        });

        // The text watcher is attached later in this constructor, so the etInviteCode.setText
        // inside updataUI does not reach it at this point.
        updataUI(historyBean);
        adapter = new RecyclerAdapter(getContext(), this);
        adapter.addAllDatas(betContent.getBet_content());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        tvBet.setOnClickListener(v -> {
            // A bet that cannot be followed is rejected before the timing check, so firstClick is
            // left unchanged.
            if (!historyBean.isCan_follow_bet()) {
                ToastUtil.showWarning("复式玩法无法跟单");
                return;
            }

            long currentTimeMillis = System.currentTimeMillis();
            // A second click within 1000 ms of the last one greys out tvBet and makes it
            // unclickable instead of submitting. For example, clicks at 0 ms and 600 ms lock the
            // button, and it stays locked until againAllowDocumentary runs.
            if (currentTimeMillis - firstClick < 1000) {
                firstClick = currentTimeMillis;//记录本次点击的时间
                tvBet.setClickable(false);
                tvBet.setBackground(getContext().getResources().getDrawable(R.drawable.corners_edit_not_allow));
            }else {
                firstClick = currentTimeMillis;
                // This label is only set by onBuyCountDown once sales have closed, so the click
                // just closes the dialog.
                if ("封盘中".equals(tvBet.getText().toString())) {
                    dismiss();
                    return;
                }

                List<BetItem> datas = adapter.getDatas();
                // Every item needs an amount above 0; the first one that fails stops the whole
                // submit.
                for (int i = 0; i < datas.size(); i++) {
                    BetItem betContentBean = datas.get(i);
                    String money = betContentBean.getMoney();
                    if (Double.parseDouble(money) <= 0) {
                        ToastUtil.showError("请输入正确的金额");
                        return;
                    }
                }
                onItemClick.onBetClick(datas, betContent.getLottery_id(), betContent.getLottery_issue());
            }
        });

        etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String amountText = s.toString();
                // Empty text counts as 0, so clearing the field sets every item, and the total, to
                // 0.
                if (TextUtils.isEmpty(amountText) || "".equals(amountText)) {
                    amountText = "0";
                }

                // Only edits made while the field has focus are copied to the items. An unfocused
                // setText, such as the one in refreshMoney, leaves the item amounts as they are.
                if (etInviteCode.hasFocus()) {
                    setItemMoneyData(amountText, adapter.getDatas());
                    adapter.notifyDataChanged();
                    if (adapter.getDatas().size() > 0) {
                        // The total is the per-item amount times the item count; for example, 2
                        // with 3 items gives 6.
                        totalMoney.setText(String.valueOf(Integer.parseInt(amountText) * adapter.getDatas().size()));
                    } else {
                        totalMoney.setText("0");
                    }

                }
            }
        });
    }

    /**
     * Sets each item's money to the default multiple, starts the close countdown and fills the
     * header, amount field and total.
     */
    private void updataUI(HistoryBean historyBean) {
        String betTotalMoney = historyBean.getDefault_multiple();
        setItemMoneyData(betTotalMoney, historyBean.getBet_content());
        String endTime = historyBean.getEnd_sale_time();
        long buyCountdown;
        // The end time is either a "yyyy-MM-dd HH:mm:ss" date string or plain epoch seconds; a '-'
        // or ':' in it picks the date parse.
        if (endTime.contains("-") || endTime.contains(":")) {
            Date date = DateUtils.getDateInString(endTime, "yyyy-MM-dd HH:mm:ss");
            buyCountdown = date.getTime() / 1000L;
        } else {
            buyCountdown = Long.parseLong(historyBean.getEnd_sale_time());
        }
        // Seconds left, measured against the server time and 4 seconds early; for example, an end
        // of 1000 and a server time of 990 give 6.
        long countdown = buyCountdown - historyBean.getServer_time() - 4;

        // Zero or less shows the closed state at once and starts no timer.
        if (countdown > 0) {
            buyCountDown(countdown);
        } else {
            onBuyCountDown();
        }
        tvLotteryName.setText(historyBean.getLottery_title());
        tvLotteryDesc.setText("期号:" + historyBean.getLottery_issue() + "期");
        etInviteCode.setText(String.valueOf(historyBean.getDefault_multiple()));

        // default_multiple must parse as an int here.
        int price = Integer.parseInt(historyBean.getDefault_multiple()) * historyBean.getBet_content().size();
        totalMoney.setText(String.valueOf(price));

        if (!historyBean.isCan_follow_bet()) {
            tvBet.setBackground(getContext().getResources().getDrawable(R.drawable.corners_edit_not_allow));
        }
    }

    @Override
    protected int getWidth() {
        // The dialog spans the screen width minus 20dp.
        return ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(20);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bet_lottery_dialog;
    }

    /**
     * This map and getViewHolder together let RecyclerAdapter go from BetItem to its layout and
     * then to ItemBetLotteryHolder.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(BetItem.class, R.layout.item_lottery_bet);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> viewHolder = new SparseArray<>();
        viewHolder.put(R.layout.item_lottery_bet, ItemBetLotteryHolder.class);
        return viewHolder;
    }

    @Receive("REMOVE_LOTTERY_ITEM")
    public void removeLotteryItem(int postion) {
        // The list is copied before the adapter's own list is cleared, so the remaining items
        // survive for the refresh.
        List<BetItem> datas = new ArrayList<>();
        datas.addAll(adapter.getDatas());
        adapter.getDatas().clear();
        // An out-of-range position removes nothing, but the list is still refreshed and the total
        // recounted.
        if (datas.size() > postion) {
            datas.remove(postion);
        }
        adapter.refresh(datas);
        if (adapter.getDatas().size() > 0) {
            int allMoney = 0;
            // For example, amounts 5, 5 and 5 with position 1 removed give a total of 10.
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                BetItem bean = (BetItem) adapter.getDatas().get(i);
                int money = Integer.parseInt(bean.getMoney());
                allMoney = allMoney + money;
            }
            totalMoney.setText(String.valueOf(allMoney));
        } else {
            totalMoney.setText("0.00");
        }
        // Removing the last item closes the dialog.
        if (datas.size() == 0) {
            dismiss();
        }
    }

    /**
     * Changes the given beans in place, setting every item to the same amount and flagging it as a
     * quick amount.
     */
    public void setItemMoneyData(String money, List<BetItem> itemMoneyBean) {
        for (int i = 0; i < itemMoneyBean.size(); i++) {
            BetItem bean = itemMoneyBean.get(i);
            bean.setMoney(money);
            bean.setQuickMoney(true);
        }
    }

    /**
     * Replaces the shown bet, restarts the countdown from the new end time and reloads the items.
     */
    public void setData(HistoryBean historyBean) {
        betContent = historyBean;
        updataUI(historyBean);
        adapter.refresh(historyBean.getBet_content());
        adapter.notifyDataChanged();
    }

    @Override
    public void dismiss() {
        cancelTimer();
        if (apolloBinder != null) {
            apolloBinder.unbind();
        }
        super.dismiss();
    }

    @Override
    public void cancel() {
        cancelTimer();
        if (apolloBinder != null) {
            apolloBinder.unbind();
        }
        super.cancel();
    }

    private void buyCountDown(long second) {
        cancelTimer();
        // Ticks once per second for the given number of seconds.
        buyCountDownTimer = new CountDownTimer(second * 1000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Rounds down to whole seconds; for example, 5999 ms shows 5 seconds.
                int seconds = (int) (millisUntilFinished / 1000);

                String buyTimeStr = DateUtils.secToTime(seconds);
                countDown(buyTimeStr);
            }

            // Shows the closed state and drops the timer reference, so cancelTimer has nothing
            // left to stop.
            public void onFinish() {
                onBuyCountDown();
                if (buyCountDownTimer != null) {
                    buyCountDownTimer.cancel();
                    buyCountDownTimer = null;
                }
            }
        };

        buyCountDownTimer.start();
    }

    private void onBuyCountDown() {
        tvLotteryTime.setText("封盘时间:" + "00:00:00");
        tvBet.setText("封盘中");
        tvBet.setBackgroundResource(R.color.gray);
    }

    private void countDown(String buyTimeStr) {
        tvLotteryTime.setText("封盘时间:" + buyTimeStr);
    }

    private void cancelTimer() {
        if (buyCountDownTimer != null) {
            buyCountDownTimer.cancel();
            buyCountDownTimer = null;
        }
    }

    /**
     * Adds up each item's own amount, which can differ per item, rather than multiplying one
     * amount by the count, then clears the shared amount field.
     */
    @Receive("REFRESH_CHAT_ROOM_BET_MONEY")
    public void refreshMoney() {
        int allMoney = 0;
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            BetItem bean = (BetItem) adapter.getDatas().get(i);
            int money = Integer.parseInt(bean.getMoney());
            allMoney = allMoney + money;
        }
        totalMoney.setText(String.valueOf(allMoney));
        etInviteCode.setText("");
    }

    @Receive(DOCUMENTARY_START)
    public void notAllowDocumentary() {
        tvBet.setClickable(false);
        tvBet.setBackground(getContext().getResources().getDrawable(R.drawable.corners_edit_not_allow));
    }

    @Receive(DOCUMENTARY_FAILED)
    public void againAllowDocumentary() {
        tvBet.setClickable(true);
        tvBet.setBackground(getContext().getResources().getDrawable(R.drawable.corners_edit_red));
    }

    /**
     * Receives the adapter's current items with the lottery id and issue when a valid bet is
     * submitted.
     */
    public interface onItemClickListener {
        void onBetClick(List<BetItem> itemMoneyBean, String lotteryId, String lotteryIssue);
    }
}
