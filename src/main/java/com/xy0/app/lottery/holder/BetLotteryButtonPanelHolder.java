/*
 * Shows one bet field as a grid of number buttons and keeps a list of the selected codes, capped
 * at the field's maximum. On bind it takes the first non-empty button list on the field and loads
 * it into a nested RecyclerView adapter, which picks a layout and holder from each model's class.
 * It then sets up either a plain centred grid with dividers or a grid with prize text and a row of
 * quick-pick buttons. A tap on a grid item toggles that model, updates the shared codes list,
 * enforces the cap and emits the calculate event. Quick picks rewrite the check flags of the
 * number buttons, then rebuild codes and emit the same event, and the highlighted quick-pick index
 * is saved on the bound field so a rebind shows it again.
 */
package com.xy0.app.lottery.holder;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.HZPanelButtonModel;
import com.xy0.app.lottery.model.KSPanelButtonModel;
import com.xy0.app.lottery.model.KSXPanelButtonModel;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.xy0.app.lottery.model.PKPanelButtonModel;
import com.xy0.app.lottery.model.PKXPanelButtonModel;
import com.xy0.app.lottery.model.PanelButtonModel;
import com.xy0.app.lottery.model.PanelXButtonModel;
import com.app.util.LotteryUtils;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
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

//按钮面板
public class BetLotteryButtonPanelHolder extends RecyclerAdapter.BaseViewHolder<LotteryMethodsXBean.FieldDefBean> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvBig)
    TextView tvBig;
    @BindView(R.id.tvSmall)
    TextView tvSmall;
    @BindView(R.id.tvOdd)
    TextView tvOdd;
    @BindView(R.id.tvEven)
    TextView tvEven;
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.tvPrize)
    TextView tvPrize;
    /**
     * Row holding the quick-pick buttons; it is visible only in the quick-pick mode, and only when
     * the field's has_filter_btn is "1".
     */
    @BindView(R.id.llAction)
    LinearLayout llAction;

    /**
     * Nested adapter whose data list feeds syncCodes, item clicks and quick picks; each bind
     * replaces its list through refresh.
     */
    private RecyclerAdapter panelAdapter;
    /**
     * A single instance, so that initXY adds and initGF removes the same object;
     * removeItemDecoration matches by that instance.
     */
    private DividerGridItemDecoration itemDecoration;
    /**
     * Holds the checked codes, rebuilt from the buttons on every bind. Its size is what maxCount
     * limits.
     */
    private List<String> codes = new ArrayList<>();

    /**
     * Each one holds the subscription of one quick-pick action, from subscribe until its consumer
     * disposes it and sets the field back to null.
     */
    private Disposable disposableCheckAll;
    private Disposable disposableCheckBig;
    private Disposable disposableCheckSmall;
    private Disposable disposableCheckOdd;
    private Disposable disposableCheckEven;

    /**
     * Quick-pick TextViews in the index order checkAction uses: 0 all, 1 big, 2 small, 3 odd, 4
     * even, 5 clear. The list is empty in plain grid mode.
     */
    private List<TextView> views = new ArrayList<>();
    /**
     * Field last bound through initGF; checkAction writes the highlighted index into it. initXY
     * does not set it.
     */
    private LotteryMethodsXBean.FieldDefBean data;


    public BetLotteryButtonPanelHolder(View itemView) {
        super(itemView);
        // With no item animator, notifyItemChanged redraws a toggled button at once, without the
        // default change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        // The adapter finds each item's layout by the item's class in the first map, then the
        // holder class by that layout in the second, so a new button model needs an entry in both
        // maps.
        panelAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>(8);
                map.put(PanelButtonModel.class, R.layout.item_button_panel);
                map.put(KSPanelButtonModel.class, R.layout.item_button_panel_ks);
                map.put(PKPanelButtonModel.class, R.layout.item_button_panel_pk);
                map.put(PanelXButtonModel.class, R.layout.item_x_button_panel);
                map.put(HZPanelButtonModel.class, R.layout.item_hz_button_panel);
                map.put(KSXPanelButtonModel.class, R.layout.item_button_panel_ksx);
                map.put(PKXPanelButtonModel.class, R.layout.item_button_panel_pkx);
                map.put(PanelXSXButtonModel.class, R.layout.item_button_panel_sx);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                array.put(R.layout.item_button_panel, PanelButtonHolder.class);
                array.put(R.layout.item_button_panel_ks, PanelButtonKSHolder.class);
                array.put(R.layout.item_button_panel_pk, PanelButtonPKHolder.class);
                array.put(R.layout.item_x_button_panel, PanelXButtonHolder.class);
                array.put(R.layout.item_hz_button_panel, PanelHZButtonHolder.class);
                array.put(R.layout.item_button_panel_ksx, PanelButtonKSXHolder.class);
                array.put(R.layout.item_button_panel_pkx, PanelButtonPKXHolder.class);
                array.put(R.layout.item_button_panel_sx, PanelButtonSXXHolder.class);
                return array;
            }
        });
        recyclerView.setAdapter(panelAdapter);
        // Created here but attached only in plain grid mode; see initXY and initGF.
        itemDecoration = new DividerGridItemDecoration(getContext(), 3);
    }

    /**
     * Sets up plain grid mode: no quick-pick row, a centred title without the arrow drawable,
     * empty prize text, and as many columns as the field's grid span.
     */
    private void initXY(LotteryMethodsXBean.FieldDefBean data) {
        // With views empty, any later checkAction loops over nothing, which fits this mode because
        // the quick-pick row is hidden.
        views.clear();
        llAction.setVisibility(View.GONE);
        tvName.setText(data.getPrompt());
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        tvName.setGravity(Gravity.CENTER);
        tvPrize.setText("");
        int spanCount = data.getGridSpan();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // The count check stops the same divider from being added again each time a recycled
        // holder is rebound in this mode.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(itemDecoration);
    }


    /**
     * Sets up the grid with quick picks and prize text, using the column count that bindViewHolder
     * computed.
     */
    private void initGF(LotteryMethodsXBean.FieldDefBean data, int spanCount) {
        views.clear();
        // data and views must be filled before checkAction runs, because it writes into data and
        // styles views by index.
        this.data = data;
        views.add(tvAll);
        views.add(tvBig);
        views.add(tvSmall);
        views.add(tvOdd);
        views.add(tvEven);
        views.add(tvClear);
        // Restores the highlight saved on the field; a saved value of -1 sets every quick-pick
        // button to the unselected style.
        checkAction(data.getCheckPostion());
        llAction.setVisibility(data.getHas_filter_btn().equals("1") ? View.VISIBLE : View.GONE);
        tvName.setText(data.getPrompt());
        // INVISIBLE rather than GONE keeps the prize text's space in the row when the field has no
        // single prize.
        tvPrize.setVisibility(data.isSinglePrizes() ? View.VISIBLE : View.INVISIBLE);
        // With no second prize the text is one odds line; otherwise it shows first- and
        // second-prize amounts. When expands is non-empty, the text is set again using the
        // overload that also takes expands and max money, and that replaces the plain value set
        // just before.
        if (StringUtil.isEmpty(data.getPrizes2())) {
            tvPrize.setText(data.isSinglePrizes() ? "赔率：" + LotteryUtils.getPrize(data.getPrizes(), data.getFrom()) : "");
            if (!StringUtil.isEmpty(data.getExpands()))
                tvPrize.setText(data.isSinglePrizes() ? ("赔率：" + LotteryUtils.getPrize(data.getPrizes(), data.getFrom(), data.getExpands(), data.getMax_money())) : "");
        } else {
            tvPrize.setText(
                    data.isSinglePrizes() ? "一等奖：" + LotteryUtils.getPrize(data.getPrizes(), data.getFrom()) + "二等奖：" + LotteryUtils.getPrize(data.getPrizes2(), data.getFrom()) : ""
            );
            if (!StringUtil.isEmpty(data.getExpands()))
                tvPrize.setText(
                        data.isSinglePrizes() ? "一等奖：" + LotteryUtils.getPrize(data.getPrizes(), data.getFrom(), data.getExpands(), data.getMax_money()) + "二等奖：" + LotteryUtils.getPrize(data.getPrizes2(), data.getFrom(), data.getExpands2(), data.getMax_money()) : ""
                );
        }

        // The left-aligned title with a down icon marks this mode, and setting it here undoes what
        // initXY set on a recycled holder.
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.panel_down_icon, 0, 0, 0);
        tvName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // Removes the divider that plain grid mode may have added to this recycled holder.
        recyclerView.removeItemDecoration(itemDecoration);
    }

    /**
     * Only the first non-empty list is used, in this order: X, HZ, KSX, PKX, XSX, plain, KS, PK.
     * The first five use plain grid mode; the last three use quick-pick mode with a derived column
     * count. If every list is null or empty, no branch runs and the adapter keeps its previous
     * list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(LotteryMethodsXBean.FieldDefBean data, int position) {
        if (data.getXPanelButton() != null && data.getXPanelButton().size() > 0) {
            panelAdapter.refresh(data.getXPanelButton());
            initXY(data);
        } else if (data.getHZPanelButton() != null && data.getHZPanelButton().size() > 0) {
            panelAdapter.refresh(data.getHZPanelButton());
            initXY(data);
        } else if (data.getKSXPanelButton() != null && data.getKSXPanelButton().size() > 0) {
            panelAdapter.refresh(data.getKSXPanelButton());
            initXY(data);
        } else if (data.getPKXPanelButton() != null && data.getPKXPanelButton().size() > 0) {
            panelAdapter.refresh(data.getPKXPanelButton());
            initXY(data);
        } else if (data.getXSXPanelButton() != null && data.getXSXPanelButton().size() > 0) {
            panelAdapter.refresh(data.getXSXPanelButton());
            initXY(data);
        } else if (data.getPanelButton() != null && data.getPanelButton().size() > 0) {
            // Columns for plain buttons: six buttons give 4 columns, more than six give 5, and
            // fewer give one column per button (for example, 4 buttons give 4 columns).
            int size = data.getPanelButton().size();
            if (size == 6) size = 4;
            else if (size > 6) size = 5;
            initGF(data, size);
            panelAdapter.refresh(data.getPanelButton());
        } else if (data.getKSPanelButton() != null && data.getKSPanelButton().size() > 0) {
            // Columns depend on how many entries the first KS button's code holds: 1 gives 6
            // columns, 2 gives 3, and any other count gives 2.
            int size = data.getKSPanelButton().get(0).getCode().size();
            if (size == 1) size = 6;
            else if (size == 2) size = 3;
            else size = 2;
            initGF(data, size);
            panelAdapter.refresh(data.getKSPanelButton());
        } else if (data.getPKPanelButton() != null && data.getPKPanelButton().size() > 0) {
            // Five PK buttons use 3 columns; any other count uses 4.
            int count = data.getPKPanelButton().size() == 5 ? 3 : 4;
            initGF(data, count);
            panelAdapter.refresh(data.getPKPanelButton());
        }

        // The selection count is rebuilt from the buttons already checked, so the limit also
        // counts selections kept from earlier binds.
        syncCodes();

        // Integer.parseInt throws NumberFormatException if max_selected is null or not a number,
        // and that happens before the click listener is set.
        int maxCount = Integer.parseInt(data.getMax_selected());
        // Each bind sets a new listener in place of the previous one, capturing this bind's
        // maxCount and field.
        panelAdapter.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                onPanelItemClick(position, maxCount, data);
            }
        });
    }

    /**
     * Rebuilds codes from the check flags of the models the adapter holds. KS and KSX codes are
     * stored as the toString text of their code, so adding and removing use the same key. Every
     * quick pick calls this after it changes flags.
     */
    private void syncCodes() {
        codes.clear();
        for (Object o : panelAdapter.getDatas()) {
            if (o instanceof PanelButtonModel) {
                if (((PanelButtonModel) o).isCheck()) codes.add(((PanelButtonModel) o).getCode());
            } else if (o instanceof KSPanelButtonModel) {
                if (((KSPanelButtonModel) o).isCheck()) codes.add(((KSPanelButtonModel) o).getCode().toString());
            } else if (o instanceof PKPanelButtonModel) {
                if (((PKPanelButtonModel) o).isCheck()) codes.add(((PKPanelButtonModel) o).getCode());
            } else if (o instanceof PanelXButtonModel) {
                if (((PanelXButtonModel) o).isCheck()) codes.add(((PanelXButtonModel) o).getCode());
            } else if (o instanceof HZPanelButtonModel) {
                if (((HZPanelButtonModel) o).isCheck()) codes.add(((HZPanelButtonModel) o).getCode());
            } else if (o instanceof KSXPanelButtonModel) {
                if (((KSXPanelButtonModel) o).isCheck()) codes.add(((KSXPanelButtonModel) o).getCode().toString());
            } else if (o instanceof PKXPanelButtonModel) {
                if (((PKXPanelButtonModel) o).isCheck()) codes.add(((PKXPanelButtonModel) o).getCode());
            } else if (o instanceof PanelXSXButtonModel) {
                if (((PanelXSXButtonModel) o).isCheck()) codes.add(((PanelXSXButtonModel) o).getCode());
            }
        }
    }

    /**
     * Every model type follows the same steps: flip the flag, add or remove its code, and if codes
     * now exceeds maxCount, undo the check, drop the code and show a warning instead of emitting
     * the calculate event. Example: with maxCount 3 and three codes checked, a fourth tap makes
     * the size 4, so that button is unchecked again and the size goes back to 3.
     */
    private void onPanelItemClick(int position, int maxCount, LotteryMethodsXBean.FieldDefBean data) {
        Object o = panelAdapter.getDatas().get(position);
        if (o instanceof PanelButtonModel) {
            PanelButtonModel model = (PanelButtonModel) o;
            model.setCheck(!model.isCheck());
            if (model.isCheck()) codes.add(model.getCode());
            else codes.remove(model.getCode());
            // Unchecking only shrinks codes, so this branch can only be reached after a check.
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                Apollo.emit("NewBetLotteryFragment.calculate");
            }
            // Redraws only the tapped button, including when its check was undone.
            panelAdapter.notifyItemChanged(position);
            return;
        }
        // A KS model's code is a collection, so its toString text is the key kept in codes, the
        // same key syncCodes uses.
        if (o instanceof KSPanelButtonModel) {
            KSPanelButtonModel model = (KSPanelButtonModel) o;
            model.setCheck(!model.isCheck());
            if (model.isCheck()) codes.add(model.getCode().toString());
            else codes.remove(model.getCode().toString());
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode().toString());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                // For the JSETDX field type the event carries the bound field; other types emit it
                // without a payload.
                if (data.getType().equals("JSETDX")) {
                    Apollo.emit("NewBetLotteryFragment.calculate", data);
                } else {
                    Apollo.emit("NewBetLotteryFragment.calculate");
                }
            }
            panelAdapter.notifyItemChanged(position);
            return;
        }
        if (o instanceof PKPanelButtonModel) {
            PKPanelButtonModel model = (PKPanelButtonModel) o;
            model.setCheck(!model.isCheck());
            if (model.isCheck()) codes.add(model.getCode());
            else codes.remove(model.getCode());
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                Apollo.emit("NewBetLotteryFragment.calculate");
            }
            panelAdapter.notifyItemChanged(position);
            return;
        }
        if (o instanceof PanelXButtonModel) {
            PanelXButtonModel model = (PanelXButtonModel) o;
            model.setCheck(!model.isCheck());
            if (model.isCheck()) codes.add(model.getCode());
            else codes.remove(model.getCode());
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                Apollo.emit("NewBetLotteryFragment.calculate");
            }
            panelAdapter.notifyItemChanged(position);
            return;
        }
        if (o instanceof HZPanelButtonModel) {
            HZPanelButtonModel model = (HZPanelButtonModel) o;
            model.setCheck(!model.isCheck());
            if (model.isCheck()) codes.add(model.getCode());
            else codes.remove(model.getCode());
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                Apollo.emit("NewBetLotteryFragment.calculate");
            }
            panelAdapter.notifyItemChanged(position);
            return;
        }
        // Same keying as KS: the code collection's toString text is what goes into codes.
        if (o instanceof KSXPanelButtonModel) {
            KSXPanelButtonModel model = (KSXPanelButtonModel) o;
            model.setCheck(!model.isCheck());
            if (model.isCheck()) codes.add(model.getCode().toString());
            else codes.remove(model.getCode().toString());
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode().toString());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                Apollo.emit("NewBetLotteryFragment.calculate");
            }
            panelAdapter.notifyItemChanged(position);
            return;
        }
        if (o instanceof PKXPanelButtonModel) {
            PKXPanelButtonModel model = (PKXPanelButtonModel) o;
            model.setCheck(!model.isCheck());
            if (model.isCheck()) codes.add(model.getCode());
            else codes.remove(model.getCode());
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                Apollo.emit("NewBetLotteryFragment.calculate");
            }
            panelAdapter.notifyItemChanged(position);
            return;
        }
        if (o instanceof PanelXSXButtonModel) {
            PanelXSXButtonModel model = (PanelXSXButtonModel) o;
            model.setCheck(!model.isCheck());
            if (model.isCheck()) codes.add(model.getCode());
            else codes.remove(model.getCode());
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode());
                // The warning here speaks of zodiac picks rather than numbers; the cap logic is
                // the same.
                ToastUtil.showWarning("最多只能选择" + maxCount + "个生肖");
            } else {
                Apollo.emit("NewBetLotteryFragment.calculate");
            }
            // When the tapped button has a prize level map, every button's prize is worked out
            // again from the new selection count; otherwise only the tapped button is redrawn.
            if (model.getPrizeLevel() != null) {
                // the prize shown on every button depends on how many are selected
                List<PanelXSXButtonModel> models = (List<PanelXSXButtonModel>) panelAdapter.getDatas();
                for (int i = 0; i < models.size(); i++) {
                    PanelXSXButtonModel button = models.get(i);
                    // With 0 or 1 selected the prize is "0"; otherwise it is looked up in the
                    // button's prize level map with the selected count minus one as the key. For
                    // example, 3 selected reads key "2". This also runs after an over-limit tap,
                    // using the count after the undo.
                    button.setPrize((codes.size() == 0 || codes.size() == 1 ? "0" : button.getPrizeLevel().get(String.valueOf(codes.size() - 1))));
                }
                // Every button's prize may have changed, so the whole list is refreshed rather
                // than one item.
                panelAdapter.notifyDataChanged();
            } else {
                panelAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Each quick pick starts its flag change and at once highlights its own index, which matches
     * the order of views built in initGF; clear uses checkAll(false).
     */
    @OnClick({R.id.tvAll, R.id.tvBig, R.id.tvClear, R.id.tvEven, R.id.tvOdd, R.id.tvSmall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAll:
                checkAll(true);
                checkAction(0);
                break;
            case R.id.tvBig:
                checkBig();
                checkAction(1);
                break;
            case R.id.tvClear:
                checkAll(false);
                checkAction(5);
                break;
            case R.id.tvEven:
                checkEven();
                checkAction(4);
                break;
            case R.id.tvOdd:
                checkOdd();
                checkAction(3);
                break;
            case R.id.tvSmall:
                checkSmall();
                checkAction(2);
                break;
        }
    }

    /**
     * Highlights the quick pick at the given index with the primary colour and white text, and
     * gives the rest the grey border. A value of -1 sets all of them to unselected and leaves data
     * alone. Any other value is saved on the field; with six views, an index of 6 or more
     * highlights none.
     */
    private void checkAction(int position) {
        if (position == -1) {
            for (int i = 0; i < views.size(); i++) {
                TextView view = views.get(i);
                view.setBackgroundResource(R.drawable.bg_white_gray_border);
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
            }
        } else {
            data.setCheckPostion(position);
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
    }

    //小
    private void checkSmall() {
        // With no subscribeOn, the body runs on the calling thread, which is the click on the main
        // thread. observeOn then posts the result, so the consumer runs after subscribe has
        // returned and disposableCheckSmall is already assigned.
        disposableCheckSmall = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<?> datas = panelAdapter.getDatas();
                Object o1 = datas.get(0);
                Object o2 = datas.get(datas.size() - 1);
                if (o1 instanceof PanelButtonModel && o2 instanceof PanelButtonModel) {
                    PanelButtonModel first = (PanelButtonModel) o1;
                    PanelButtonModel end = (PanelButtonModel) o2;
                    int firstValue = Integer.parseInt(first.getCode());
                    int endValue = Integer.parseInt(end.getCode());
                    // The midpoint comes from the first and last codes by integer division, on the
                    // basis that the list is in order. For codes 1 to 49 it is 25, so 1 to 25 are
                    // checked as small. Only PanelButtonModel items change; if the first or last
                    // item is another type, no flags change, but the refresh and the event still
                    // follow.
                    int center = (firstValue + endValue) / 2;
                    for (Object o : datas) {
                        if (o instanceof PanelButtonModel) {
                            PanelButtonModel model = (PanelButtonModel) o;
                            int value = Integer.parseInt(model.getCode());
                            if (value > center) {
                                model.setCheck(false);
                            } else {
                                model.setCheck(true);
                            }
                        }
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Exception {
                // Refreshes the grid, rebuilds codes from the new flags, then notifies the
                // calculation, so codes is up to date before the event is emitted.
                panelAdapter.notifyDataChanged();
                syncCodes();
                Apollo.emit("NewBetLotteryFragment.calculate");
                // Once the result has been handled, the finished subscription is disposed and the
                // field is cleared.
                disposableCheckSmall.dispose();
                disposableCheckSmall = null;
            }
        });
    }


    private void checkBig() {
        disposableCheckBig = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<?> datas = panelAdapter.getDatas();
                Object o1 = datas.get(0);
                Object o2 = datas.get(datas.size() - 1);
                if (o1 instanceof PanelButtonModel && o2 instanceof PanelButtonModel) {
                    PanelButtonModel first = (PanelButtonModel) o1;
                    PanelButtonModel end = (PanelButtonModel) o2;
                    int firstValue = Integer.parseInt(first.getCode());
                    int endValue = Integer.parseInt(end.getCode());
                    // Same midpoint as checkSmall: for codes 0 to 9 the centre is 4, so 5 to 9 are
                    // checked as big and 0 to 4 are unchecked.
                    int center = (firstValue + endValue) / 2;
                    for (Object o : datas) {
                        if (o instanceof PanelButtonModel) {
                            PanelButtonModel model = (PanelButtonModel) o;
                            int value = Integer.parseInt(model.getCode());
                            if (value > center) {
                                model.setCheck(true);
                            } else {
                                model.setCheck(false);
                            }
                        }
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Exception {
                // Codes are rebuilt here, so the cap check on the next grid tap counts the flags
                // set by this pick.
                panelAdapter.notifyDataChanged();
                syncCodes();
                Apollo.emit("NewBetLotteryFragment.calculate");
                disposableCheckBig.dispose();
                disposableCheckBig = null;
            }
        });
    }


    private void checkEven() {
        disposableCheckEven = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<?> datas = panelAdapter.getDatas();
                for (Object o : datas) {
                    if (o instanceof PanelButtonModel) {
                        PanelButtonModel model = (PanelButtonModel) o;
                        int value = Integer.parseInt(model.getCode());
                        // Even is tested on the parsed code, so "02" and "2" both count as even.
                        // Each code must parse as an integer.
                        if (value % 2 == 0) {
                            model.setCheck(true);
                        } else {
                            model.setCheck(false);
                        }
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Exception {
                panelAdapter.notifyDataChanged();
                syncCodes();
                Apollo.emit("NewBetLotteryFragment.calculate");
                disposableCheckEven.dispose();
                disposableCheckEven = null;
            }
        });
    }


    private void checkOdd() {
        disposableCheckOdd = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<?> datas = panelAdapter.getDatas();
                for (Object o : datas) {
                    if (o instanceof PanelButtonModel) {
                        PanelButtonModel model = (PanelButtonModel) o;
                        int value = Integer.parseInt(model.getCode());
                        // Every number button is set, so earlier picks that are even are cleared
                        // rather than kept alongside the odd ones.
                        if (value % 2 == 0) {
                            model.setCheck(false);
                        } else {
                            model.setCheck(true);
                        }
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Exception {
                panelAdapter.notifyDataChanged();
                syncCodes();
                Apollo.emit("NewBetLotteryFragment.calculate");
                disposableCheckOdd.dispose();
                disposableCheckOdd = null;
            }
        });
    }


    /**
     * Sets every plain number button to the given flag; with false this is the clear action. Other
     * model types are left as they are.
     */
    private void checkAll(final boolean check) {
        disposableCheckAll = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                List<?> datas = panelAdapter.getDatas();
                for (Object o : datas) {
                    if (o instanceof PanelButtonModel) {
                        PanelButtonModel model = (PanelButtonModel) o;
                        model.setCheck(check);
                    }
                }
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Exception {
                // Same sequence as the other quick picks: refresh, rebuild codes, emit, then
                // release the subscription.
                panelAdapter.notifyDataChanged();
                syncCodes();
                Apollo.emit("NewBetLotteryFragment.calculate");
                disposableCheckAll.dispose();
                disposableCheckAll = null;
            }
        });
    }
}
