/*
 * Renders one bet field of a lottery method as a grid of number buttons with optional quick-pick
 * actions, and keeps a list of selected codes in step with the buttons' check flags.
 * bindViewHolder picks one of three button model lists, sizes the grid for it, fills the inner
 * adapter and rebuilds the codes list; taps on a button then go through onItemClick, which
 * enforces the field's maximum selection count. The all, big, small, odd, even and clear actions
 * mark PanelButtonModel items in bulk, then redraw, resync codes and emit "calculate". For
 * single-prize fields the shown odds come from getPrize, which combines the prize with
 * BetModelManager's model, total profit and rebate.
 */
package com.xy0.app.lottery.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.KSPanelButtonModel;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.xy0.app.lottery.model.PKPanelButtonModel;
import com.xy0.app.lottery.model.PanelButtonModel;
import com.app.util.BetModelManager;
import com.velrifen.vbenf.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购彩内容面板
 */
public class BuyLotteryButtonPanelHolder extends RecyclerAdapter.BaseViewHolder<LotteryMethodsXBean.FieldDefBean> {


    @butterknife.BindView(R.id.tvName)
    TextView tvName;
    @butterknife.BindView(R.id.tvPrize)
    TextView tvPrize;
    @butterknife.BindView(R.id.tvAll)
    TextView tvAll;
    @butterknife.BindView(R.id.tvBig)
    TextView tvBig;
    @butterknife.BindView(R.id.tvSmall)
    TextView tvSmall;
    @butterknife.BindView(R.id.tvOdd)
    TextView tvOdd;
    @butterknife.BindView(R.id.tvEven)
    TextView tvEven;
    @butterknife.BindView(R.id.tvClear)
    TextView tvClear;
    @butterknife.BindView(R.id.llAction)
    LinearLayout llAction;
    @butterknife.BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Inner adapter for the buttons; its item list is what every selection method reads and
     * changes.
     */
    private RecyclerAdapter panelAdapter;
    /**
     * Action buttons in the same order as the indexes passed to checkAction, 0 for all through 5
     * for clear, so the order must stay in step with onViewClicked.
     */
    private List<TextView> views = new ArrayList<>();
    /**
     * Subscriptions of the bulk actions; each one is disposed and set to null in its own result
     * handler.
     */
    private Disposable disposableCheckAll;
    private Disposable disposableCheckBig;
    private Disposable disposableCheckSmall;
    private Disposable disposableCheckOdd;
    private Disposable disposableCheckEven;
    //选中号码
    private List<String> codes = new ArrayList<>();

    /**
     * Builds the action list and the inner adapter once per holder; later binds only swap the data
     * and the layout manager.
     */
    public BuyLotteryButtonPanelHolder(View itemView) {
        super(itemView);
        views.clear();
        views.add(tvAll);
        views.add(tvBig);
        views.add(tvSmall);
        views.add(tvOdd);
        views.add(tvEven);
        views.add(tvClear);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        // Each model class maps to its own layout and each layout to its holder, so one adapter
        // can show plain, KS or PK buttons.
        panelAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>();
                map.put(PanelButtonModel.class, R.layout.item_button_panel);
                map.put(KSPanelButtonModel.class, R.layout.item_button_panel_ks);
                map.put(PKPanelButtonModel.class, R.layout.item_button_panel_pk);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                array.put(R.layout.item_button_panel, PanelButtonHolder.class);
                array.put(R.layout.item_button_panel_ks, PanelButtonKSHolder.class);
                array.put(R.layout.item_button_panel_pk, PanelButtonPKHolder.class);
                return array;
            }
        });
        recyclerView.setAdapter(panelAdapter);

    }

    @Override
    public void bindViewHolder(final LotteryMethodsXBean.FieldDefBean data, int position) {
        // The selection count is rebuilt from the models' check flags on every bind.
        codes.clear();
        // The action row shows only when has_filter_btn is exactly "1".
        llAction.setVisibility(data.getHas_filter_btn().equals("1") ? View.VISIBLE : View.GONE);
        tvName.setText(data.getPrompt());
        // INVISIBLE rather than GONE keeps the prize label's space in the layout when the field
        // has no single prize.
        tvPrize.setVisibility(data.isSinglePrizes() ? View.VISIBLE : View.INVISIBLE);
        // With no second prize the label shows one odds value, otherwise first and second prize
        // odds side by side; both cases leave it empty when the field has no single prize.
        if (StringUtil.isEmpty(data.getPrizes2())) {
            tvPrize.setText(data.isSinglePrizes() ? "赔率: " + getPrize(data.getPrizes(), data.getFrom()) : "");
        } else {
            tvPrize.setText(data.isSinglePrizes() ? "一等奖: " + getPrize(data.getPrizes(), data.getFrom()) + "二等奖: " + getPrize(data.getPrizes2(), data.getFrom()) : "");
        }
        // Only the first non-empty list is shown, checked in the order plain, KS, PK; if all three
        // are empty the adapter and grid are left as they were.
        if (data.getPanelButton() != null && data.getPanelButton().size() > 0) {
            // Plain buttons: six items use 4 columns, more than six use 5, and fewer keep one
            // column per item, e.g. 3 buttons give 3 columns.
            int spanCount = data.getPanelButton().size();
            if (spanCount == 6) {
                spanCount = 4;
            } else if (spanCount > 6) {
                spanCount = 5;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            panelAdapter.refresh(data.getPanelButton());
        } else if (data.getKSPanelButton() != null && data.getKSPanelButton().size() > 0) {
            // KS columns depend on how many codes the first button holds: 1 code gives 6 columns,
            // 2 give 3, and any other count gives 2.
            int spanCount = data.getKSPanelButton().get(0).getCode().size();
            if (spanCount == 1) {
                spanCount = 6;
            } else if (spanCount == 2) {
                spanCount = 3;
            } else {
                spanCount = 2;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            panelAdapter.refresh(data.getKSPanelButton());
        } else if (data.getPKPanelButton() != null && data.getPKPanelButton().size() > 0) {
            int spanCount;
            // PK grids use 3 columns for exactly five buttons and 4 for any other count.
            if (data.getPKPanelButton().size() == 5) {
                spanCount = 3;
            } else {
                spanCount = 4;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            panelAdapter.refresh(data.getPKPanelButton());
        }
        // Runs after refresh so codes reflects the check flags of the items now in the adapter,
        // including ones already checked before this bind.
        syncCodes();
        // max_selected must parse as an int, or Integer.parseInt throws here.
        final int maxCount = Integer.parseInt(data.getMax_selected());
        // The click listener is replaced on each bind so it captures this row's data and limit.
        panelAdapter.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                BuyLotteryButtonPanelHolder.this.onItemClick(data, position, maxCount);
            }
        });
    }

    /**
     * Handles a tap on one button of any of the three model types, keeping the check flag, codes
     * and the shown odds in step.
     */
    private void onItemClick(LotteryMethodsXBean.FieldDefBean data, int position, int maxCount) {
        Object object = panelAdapter.getDatas().get(position);
        if (object instanceof PanelButtonModel) {
            PanelButtonModel model = (PanelButtonModel) object;
            // The flag is toggled first and the code added or removed to match, so codes already
            // holds the new code when the limit is checked.
            model.setCheck(!model.isCheck());
            if (model.isCheck()) {
                codes.add(model.getCode());
            } else {
                codes.remove(model.getCode());
            }
            // Going over the limit undoes the toggle and warns with the maximum; with maxCount 2
            // and two codes chosen, a third tap is reverted and "calculate" is not emitted.
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                Apollo.emit("calculate");
            }
            // The item is redrawn in both cases, showing either the new state or the reverted one.
            panelAdapter.notifyItemChanged(position);
        } else if (object instanceof KSPanelButtonModel) {
            KSPanelButtonModel model = (KSPanelButtonModel) object;
            model.setCheck(!model.isCheck());
            if (model.isCheck()) {
                // A KS button's code is a collection; its toString is the key used here and in
                // syncCodes, so adds and removes match the same string.
                codes.add(model.getCode().toString());
            } else {
                codes.remove(model.getCode().toString());
            }
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode().toString());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                Apollo.emit("calculate");
            }
            panelAdapter.notifyItemChanged(position);
        } else if (object instanceof PKPanelButtonModel) {
            PKPanelButtonModel model = (PKPanelButtonModel) object;
            model.setCheck(!model.isCheck());
            if (model.isCheck()) {
                codes.add(model.getCode());
            } else {
                codes.remove(model.getCode());
            }
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                Apollo.emit("calculate");
            }
            panelAdapter.notifyItemChanged(position);
        }
        // For single-prize fields the odds follow the selection size: zero or one code sets prizes
        // to "0", otherwise prizes is read from prizeLevel under the key size minus one, e.g.
        // three codes read key "2".
        if (data.isSinglePrizes() && data.getPrizeLevel() != null) {
            data.setPrizes(codes.size() == 0 || codes.size() == 1 ? "0" : data.getPrizeLevel().get(String.valueOf(codes.size() - 1)));
            tvPrize.setText(String.format("赔率: %s", getPrize(data.getPrizes(), data.getFrom())));
        }
    }

    private void syncCodes() {
        // Rebuilds codes from scratch by scanning every adapter item, keeping each checked item's
        // code in adapter order.
        codes.clear();
        for (Object object : panelAdapter.getDatas()) {
            if (object instanceof PanelButtonModel && ((PanelButtonModel) object).isCheck()) {
                codes.add(((PanelButtonModel) object).getCode());
            } else if (object instanceof KSPanelButtonModel && ((KSPanelButtonModel) object).isCheck()) {
                codes.add(((KSPanelButtonModel) object).getCode().toString());
            } else if (object instanceof PKPanelButtonModel && ((PKPanelButtonModel) object).isCheck()) {
                codes.add(((PKPanelButtonModel) object).getCode());
            }
        }
    }

    /**
     * 赔率
     */
    private String getPrize(String prizes, double from) {
        // Worked example with prize 10, model 1, total profit 0.1, rebate 0.02 and from 0: 10 x 1
        // x (1 - 0.1 + 0.02 - 0) / (1 - 0.1) = 10 x 0.92 / 0.9, about 10.222, which is then passed
        // to get3Decimal.
        double prize = NumberUtil.getNumber(prizes);
        double model = BetModelManager.getInstance().getModel();
        double totalProfit = BetModelManager.getInstance().getTotalProfit();
        double rebate = BetModelManager.getInstance().getRebate();
        // Rebate raises the result and from lowers it, both measured against the share left after
        // total profit.
        return NumberUtil.get3Decimal(prize * model * (1 - totalProfit + rebate - from) / (1 - totalProfit));
    }

    @OnClick({R.id.tvAll, R.id.tvBig, R.id.tvSmall, R.id.tvOdd, R.id.tvEven, R.id.tvClear})
    public void onViewClicked(View view) {
        // Each action first changes the items, then highlights its own button by its index in
        // views.
        switch (view.getId()) {
            case R.id.tvAll:
                checkAll(true);
                checkAction(0);
                break;
            case R.id.tvBig:
                checkBig();
                checkAction(1);
                break;
            case R.id.tvSmall:
                checkSmall();
                checkAction(2);
                break;
            case R.id.tvOdd:
                checkOdd();
                checkAction(3);
                break;
            case R.id.tvEven:
                checkEven();
                checkAction(4);
                break;
            case R.id.tvClear:
                checkAll(false);
                checkAction(5);
                break;
        }
    }

    /**
     * Gives the button at the given index the primary colour with white text and resets every
     * other action button to the bordered grey style.
     */
    private void checkAction(int position) {
        for (int i = 0; i < views.size(); i++) {
            TextView view = views.get(i);
            if (position == i) {
                view.setBackgroundResource(R.color.colorPrimary);
                view.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            } else {
                view.setBackgroundResource(R.drawable.bg_white_gray_border);
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
            }
        }
    }

    private void checkSmall() {
        disposableCheckSmall = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<Object> datas = panelAdapter.getDatas();
                Object one = datas.get(0);
                Object two = datas.get(datas.size() - 1);
                // The split runs only when both end items are plain buttons; otherwise no flags
                // change, but the refresh and "calculate" still follow.
                if (one instanceof PanelButtonModel && two instanceof PanelButtonModel) {
                    PanelButtonModel model1 = (PanelButtonModel) one;
                    PanelButtonModel model2 = (PanelButtonModel) two;
                    int firstValue = Integer.parseInt(model1.getCode());
                    int endValue = Integer.parseInt(model2.getCode());
                    // Small and big split at the integer midpoint of the first and last codes;
                    // with codes 1 to 10 the center is 11 / 2 = 5, so 1 to 5 are checked here as
                    // small and 6 to 10 cleared.
                    int center = (firstValue + endValue) / 2;
                    for (Object object : datas) {
                        if (object instanceof PanelButtonModel) {
                            PanelButtonModel model = (PanelButtonModel) object;
                            int value = Integer.parseInt(model.getCode());
                            if (value > center) {
                                model.setCheck(false);
                            } else {
                                model.setCheck(true);
                            }
                            continue;
                        }
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Redraws the whole list, rebuilds codes from the new flags and asks for the bet
                // to be recalculated.
                panelAdapter.notifyDataChanged();
                syncCodes();
                Apollo.emit("calculate");
                // The subscription clears itself once its result is handled.
                disposableCheckSmall.dispose();
                disposableCheckSmall = null;
            }
        });
    }

    private void checkBig() {
        disposableCheckBig = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<Object> datas = panelAdapter.getDatas();
                Object one = datas.get(0);
                Object two = datas.get(datas.size() - 1);
                if (one instanceof PanelButtonModel && two instanceof PanelButtonModel) {
                    PanelButtonModel model1 = (PanelButtonModel) one;
                    PanelButtonModel model2 = (PanelButtonModel) two;
                    int firstValue = Integer.parseInt(model1.getCode());
                    int endValue = Integer.parseInt(model2.getCode());
                    int center = (firstValue + endValue) / 2;
                    for (Object object : datas) {
                        if (object instanceof PanelButtonModel) {
                            PanelButtonModel model = (PanelButtonModel) object;
                            int value = Integer.parseInt(model.getCode());
                            // The mirror of checkSmall: codes above the center are checked and
                            // those at or below it cleared.
                            if (value > center) {
                                model.setCheck(true);
                            } else {
                                model.setCheck(false);
                            }
                            continue;
                        }
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                panelAdapter.notifyDataChanged();
                syncCodes();
                Apollo.emit("calculate");
                disposableCheckBig.dispose();
                disposableCheckBig = null;
            }
        });
    }

    private void checkEven() {
        disposableCheckEven = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<Object> datas = panelAdapter.getDatas();
                for (Object object : datas) {
                    if (object instanceof PanelButtonModel) {
                        PanelButtonModel model = (PanelButtonModel) object;
                        int value = Integer.parseInt(model.getCode());
                        // Parity comes from the code parsed as an int; even codes are checked and
                        // odd ones cleared.
                        if (value % 2 == 0) {
                            model.setCheck(true);
                        } else {
                            model.setCheck(false);
                        }
                        continue;
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                panelAdapter.notifyDataChanged();
                syncCodes();
                Apollo.emit("calculate");
                disposableCheckEven.dispose();
                disposableCheckEven = null;
            }
        });
    }

    private void checkOdd() {
        disposableCheckOdd = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<Object> datas = panelAdapter.getDatas();
                for (Object object : datas) {
                    if (object instanceof PanelButtonModel) {
                        PanelButtonModel model = (PanelButtonModel) object;
                        int value = Integer.parseInt(model.getCode());
                        // The reverse of checkEven: odd codes are checked and even ones cleared.
                        if (value % 2 == 0) {
                            model.setCheck(false);
                        } else {
                            model.setCheck(true);
                        }
                        continue;
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                panelAdapter.notifyDataChanged();
                syncCodes();
                Apollo.emit("calculate");
                disposableCheckOdd.dispose();
                disposableCheckOdd = null;
            }
        });
    }

    private void checkAll(final boolean check) {
        // Unlike the other actions, checkAll disposes a pending run before starting a new one, so
        // only the latest all or clear request delivers its result.
        if (disposableCheckAll != null) {
            disposableCheckAll.dispose();
        }
        disposableCheckAll = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<Object> datas = panelAdapter.getDatas();
                for (Object object : datas) {
                    // Only plain buttons change here; KS and PK items keep their flags, and clear
                    // goes down this same path with check false.
                    if (object instanceof PanelButtonModel) {
                        PanelButtonModel model = (PanelButtonModel) object;
                        model.setCheck(check);
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                panelAdapter.notifyDataChanged();
                syncCodes();
                Apollo.emit("calculate");
                disposableCheckAll.dispose();
                disposableCheckAll = null;
            }
        });
    }
}
