/*
 * Screen for moving money between an overall account balance and per-game balances. At start it
 * asks the game presenter for platforms. gamePlatform then adds one balance row and one picker
 * entry per game, puts the total account at index 0, and builds the account picker. fromNumber and
 * toNumber are indexes into that list. The picker listener keeps one side on the total account
 * after any change. The confirm button hands off to the transfer presenter, and a success
 * refreshes the total and the affected game balance.
 */
package com.xy0.app.lottery;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.CommonActivity;
import com.xy0.app.home.view.GamePlatformView;
import com.xy0.app.lottery.model.PlayKindBean.GameBalanceContent;
import com.xy0.app.lottery.model.TransferAccount;
import com.xy0.app.lottery.model.TransferAmountBean.BalanceInfo;
import com.xy0.app.lottery.presenter.TransferAmountGamePresent;
import com.xy0.app.lottery.presenter.TransferAmountPresenter;
import com.xy0.app.lottery.view.TransferBalanceView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.picker.view.OptionsPickerView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/child/TransferAmountActivity")
public class TransferAmountActivity extends CommonActivity implements TransferBalanceView, GamePlatformView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvTotalBalance)
    TextView tvTotalBalance;
    @BindView(R.id.ivBalanceRefreshIcon)
    ImageView ivBalanceRefreshIcon;
    @BindView(R.id.tvShowOther)
    TextView tvShowOther;
    @BindView(R.id.showBalance)
    LinearLayout showBalance;
    @BindView(R.id.outClickLL)
    LinearLayout outClickLL;
    @BindView(R.id.fromText)
    TextView fromText;
    @BindView(R.id.inClickLL)
    LinearLayout inClickLL;
    @BindView(R.id.toText)
    TextView toText;
    @BindView(R.id.editMoney)
    EditTextWithIcon editMoney;
    @BindView(R.id.btConfirm)
    Button btConfirm;
    /**
     * Starts false, so the first tap on tvShowOther hides the other balances. True means the rows
     * are currently hidden.
     */
    private boolean show;
    @Autowired
    int gameType;

    /**
     * Text placed in a balance view by showEmpty.
     */
    private final String mInMaintenance = "维护中...";
    private OptionsPickerView<TransferAccount> transferPicker;
    private TransferAmountPresenter amountPresenter;
    /**
     * Picker entries in display order. After initTop, index 0 is the total account (id 0) and the
     * games follow, shifted by one.
     */
    private ArrayList<TransferAccount> data = new ArrayList<>();
    /**
     * 0 while the picker chooses the source account, 1 while it chooses the destination.
     */
    private int checkType;
    private TransferAmountGamePresent gamePlatformPresent;
    /**
     * Balance TextViews keyed by game id, so showSuccess can refresh the row that changed.
     */
    private SparseArray<TextView> balanceViews = new SparseArray<>();
    /*
     *选择的来源账户
     */
    private int fromNumber;
    /*
     *选择的转账到的账户
     */
    private int toNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_amount;
    }

    @Override
    protected void initData() {
        ImageUtil.imgRotateAnimation(ivBalanceRefreshIcon);
        fromText.setText("账户总余额");
        toText.setText("");
        // The source starts as the total account at index 0. The destination stays unset (-1)
        // until the user picks it.
        fromNumber = 0;
        toNumber = -1;
        gamePlatformPresent = new TransferAmountGamePresent(this);
        amountPresenter = new TransferAmountPresenter(this);
        // The picker is only created in gamePlatform, so showFromDialog does nothing until that
        // callback has run.
        gamePlatformPresent.getGamePlat();
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
    }

    @Override
    public void getCPBalance(BalanceInfo data) {
        final String money = data.getMoney();
        tvTotalBalance.setText(money);
    }

    @Override
    public void showEmpty(TextView textView) {
        if (textView != null) {
            textView.setText(mInMaintenance);
        }
    }

    @Override
    public void getGameBalance(int gameId, String money, TextView textView) {
        if (textView != null) {
            textView.setText(money);
        }
    }

    @Override
    public int getFromAccount() {
        // Returns -1 when the list is empty, the index is unset or it is past the end. For
        // example, before a destination is picked, toNumber is -1, so getToAccount gives -1.
        if (!data.isEmpty() && fromNumber != -1 && data.size() > fromNumber) {
            return data.get(fromNumber).id;
        }
        return -1;
    }

    @Override
    public int getToAccount() {
        if (!data.isEmpty() && toNumber != -1 && data.size() > toNumber) {
            return data.get(toNumber).id;
        }
        return -1;
    }

    @Override
    public String getTranAmount() {
        // A blank field yields "" rather than whitespace or null.
        return StringUtil.isEmpty(editMoney.getText().toString()) ? "" : editMoney.getText().toString();
    }

    @Override
    public int getGameId() {
        return 0;
    }


    @Override
    public void showSuccess(String message) {
        // Refreshes the total first, then the game side of the transfer. With the source at index
        // 0 the game is the destination, otherwise it is the source. Example: from=0 and to
        // pointing at game id 5 refreshes balanceViews.get(5).
        super.showSuccess(message);
        amountPresenter.getUserTransferAmount(0, tvTotalBalance);
        int mGameId = 0;
        if (fromNumber == 0) {
            mGameId = getToAccount();
        } else {
            mGameId = getFromAccount();
        }
        // If no row was registered for that id, get returns null, and getGameBalance and showEmpty
        // ignore a null view.
        amountPresenter.getUserTransferAmount(mGameId, balanceViews.get(mGameId));
        editMoney.setText("");
    }

    @OnClick({R.id.tvShowOther, R.id.outClickLL, R.id.inClickLL, R.id.ivBalanceRefreshIcon, R.id.btConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvShowOther:
                // Flips between the expanded and collapsed list and swaps the arrow icon and label
                // to match.
                if (show) {
                    show = false;
                    tvShowOther.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_div_icon, 0);
                    tvShowOther.setText("收起其他余额");
                    showBalance.setVisibility(View.VISIBLE);
                } else {
                    show = true;
                    tvShowOther.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up_div_icon, 0);
                    tvShowOther.setText("展开其他余额");
                    showBalance.setVisibility(View.GONE);
                }
                break;
            case R.id.outClickLL:
                showFromDialog(0);
                break;
            case R.id.inClickLL:
                showFromDialog(1);
                break;
            case R.id.ivBalanceRefreshIcon:
                amountPresenter.getUserTransferAmount(0, tvTotalBalance);
                // A manual refresh reloads only the total and restarts the icon animation.
                ImageUtil.imgRotateAnimation(ivBalanceRefreshIcon);
                break;
            case R.id.btConfirm:
                // Uses the current selection and amount.
                amountPresenter.transferAmount();
                break;
            default:
        }
    }

    private void showFromDialog(int type) {
        checkType = type;
        if (transferPicker != null) {
            transferPicker.setCyclic(false);
            transferPicker.show();
        }
    }

    private void initTop() {
        // The total entry is added only when games exist. With no games the list stays empty, and
        // both account getters return -1.
        if (!data.isEmpty()) {
            data.add(0, new TransferAccount(0, "账户总余额"));
            amountPresenter.getUserTransferAmount(0, tvTotalBalance);
        }
    }

    @Override
    public void gamePlatform(String pageTitle, List<GameBalanceContent> gameList) {
        LayoutInflater inflater = getLayoutInflater();
        // Each game gets a balance row and a picker entry, in the same order as gameList.
        for (int i = 0; i < gameList.size(); i++) {
            View view = inflater.inflate(R.layout.show_balance_item, null);
            GameBalanceContent contentBean = gameList.get(i);
            final int id = contentBean.getGame_id();
            final String name = contentBean.getGame_name();
            if ("MW电子".equals(name)) {
                if ("xy79".equals("xy09")) {
                    data.add(new TransferAccount(id, "电子游艺余额"));
                } else {
                    data.add(new TransferAccount(id, "MW电子余额"));
                }

                addView(view, contentBean);
            } else if (name.contains("AG")) {
                data.add(new TransferAccount(id, "AG总余额"));
                addView(view, contentBean);
            } else {
                data.add(new TransferAccount(id, name + "余额"));
                addView(view, contentBean);
            }
        }
        initTop();
        // Built after initTop, so picker index i maps directly to data.get(i).
        transferPicker = new OptionsPickerView<TransferAccount>(getContext());
        transferPicker.setCyclic(false);
        transferPicker.setPicker(data);
        transferPicker.setOnoptionsSelectListener((options1, option2, options3, isSetValue) -> {
            // Choosing the side's current index does nothing. Picking the total for one side moves
            // that side's old account to the other side. Picking a game forces the other side to
            // the total. Example: from=0, to=3, and a source pick of 2 gives to=0 and from=2. So
            // after any change, one side is index 0.
            if (isSetValue) {
                if (checkType == 0) {
                    if (fromNumber != options1) {
                        if (options1 == 0) {
                            toNumber = fromNumber;
                            // Copies the label already shown instead of reading data, which gives
                            // the same name for that index.
                            final String temText = fromText.getText().toString();
                            toText.setText(temText);
                        } else {
                            toNumber = 0;
                            toText.setText(data.get(toNumber).name);
                        }
                        fromNumber = options1;
                        fromText.setText(data.get(fromNumber).name);
                    }
                } else {
                    if (toNumber != options1) {
                        if (options1 == 0) {
                            fromNumber = toNumber;
                            final String temText = toText.getText().toString();
                            fromText.setText(temText);
                        } else {
                            fromNumber = 0;
                            fromText.setText(data.get(fromNumber).name);
                        }
                        toNumber = options1;
                        toText.setText(data.get(toNumber).name);
                    }
                }
            }

        });
    }

    @Override
    public boolean isTransferAmount() {
        return true;
    }

    /**
     * Registers the row's balance view under the game id and tags the refresh icon with that id.
     * Tapping the icon or the balance text animates the icon and reloads only that game's balance.
     * Always returns false.
     */
    private boolean addView(View view, GameBalanceContent contentBean) {
        final String name = contentBean.getGame_name();
        TextView textName = view.findViewById(R.id.tv_name);
        TextView textBalance = view.findViewById(R.id.tv_Balance);
        ImageView iv_f5 = view.findViewById(R.id.iv_f5);
        int id = contentBean.getGame_id();
        balanceViews.append(id, textBalance);
        // The tag is read back as an int in both click listeners.
        iv_f5.setTag(id);
        iv_f5.setOnClickListener(v -> {
            ImageUtil.imgRotateAnimation(iv_f5);
            final int mGameId = (int) iv_f5.getTag();
            addData(mGameId, textBalance);
        });
        textBalance.setOnClickListener(v -> {
            ImageUtil.imgRotateAnimation(iv_f5);
            final int mGameId = (int) iv_f5.getTag();
            addData(mGameId, textBalance);
        });
        if (name.contains("AG")) {
            textName.setText("AG总余额（元）:");
        } else {
            textName.setText(name + "余额（元）: ");
        }
        showBalance.addView(view);
        return false;
    }

    private void addData(int mGameId, TextView textBalance) {
        amountPresenter.getUserTransferAmount(mGameId, textBalance);
    }

    @Override
    public void showError(int code, String message) {
        // Empty or null messages show no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showError(message);
        }
    }

}
