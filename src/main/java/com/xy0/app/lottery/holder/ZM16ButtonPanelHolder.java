/*
 * Shows a tab per field definition above a grid of toggle buttons, and keeps a list of the codes
 * of the checked buttons that is capped at a per-tab maximum. bindViewHolder rebuilds the tabs and
 * loads the first tab's buttons itself. A tab listener then reloads the grid, maxCount and codes
 * on later selections. Clicks go through onPanelItemClick, which updates the buttons and codes and
 * emits a recalculation event only when a change stays within the cap.
 */
package com.xy0.app.lottery.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.xy0.app.lottery.model.PanelXButtonModel;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZM16ButtonPanelHolder extends RecyclerAdapter.BaseViewHolder<LotteryMethodsXBean.ZMFieldDefBean> {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyclerAdapter panelAdapter;
    /**
     * Selection cap for the tab on screen, parsed from max_selected each time a tab's buttons
     * load; it stays 0 until then.
     */
    private int maxCount = 0;
    /**
     * Codes of the checked buttons on the tab on screen; rebuilt from the check flags on every
     * load and changed in place by clicks.
     */
    private List<String> codes = new ArrayList<>();

    public ZM16ButtonPanelHolder(View itemView) {
        super(itemView);

        // With no item animator, notifyItemChanged redraws a toggled button at once rather than
        // cross-fading it.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        // The layout id also serves as the view type, matching the template below, so the pool can
        // keep up to 10 spare button views.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(R.layout.item_x_button_panel, 10);
        // One view type: PanelXButtonModel items use item_x_button_panel, which is bound by
        // PanelXButtonHolder.
        panelAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>(1);
                map.put(PanelXButtonModel.class, R.layout.item_x_button_panel);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holder = new SparseArray<>();
                holder.put(R.layout.item_x_button_panel, PanelXButtonHolder.class);
                return holder;
            }
        });
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(), 3));
        recyclerView.setAdapter(panelAdapter);
    }

    @Override
    public void bindViewHolder(LotteryMethodsXBean.ZMFieldDefBean data, int position) {
        // The holder is reused across rows, so the old tabs and listeners are cleared first;
        // without this, listeners would pile up and fire for stale data.
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        for (int i = 0; i < data.getField_def().size(); i++) {
            LotteryMethodsXBean.FieldDefBean fieldDefBean = data.getField_def().get(i);
            TabLayout.Tab tab = tabLayout.newTab()
                    .setText(fieldDefBean.getPrompt());
            // The tag carries the bean so the selection listener can reload the grid from it.
            tab.setTag(fieldDefBean);
            tabLayout.addTab(tab);

            // The first added tab can be selected while no listener is attached, so its buttons
            // are loaded here instead.
            if (i == 0) {
                if (fieldDefBean.getXPanelButton() != null && fieldDefBean.getXPanelButton().size() > 0) {
                    // Throws NumberFormatException if max_selected is null or not an integer.
                    maxCount = Integer.parseInt(fieldDefBean.getMax_selected());

                    RecyclerView.LayoutManager layoutManager;
                    // Three columns when prizes2 is empty, two when it is set.
                    if (StringUtil.isEmpty(fieldDefBean.getPrizes2())) {
                        layoutManager = new GridLayoutManager(getContext(), 3);
                    } else {
                        layoutManager = new GridLayoutManager(getContext(), 2);
                    }
                    recyclerView.setLayoutManager(layoutManager);
                    panelAdapter.refresh(fieldDefBean.getXPanelButton());
                    // Rebuilt from the models' check flags, so selections made before a rebind are
                    // kept.
                    codes.clear();
                    for (PanelXButtonModel model : fieldDefBean.getXPanelButton()) {
                        if (model.isCheck()) {
                            codes.add(model.getCode());
                        }
                    }
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LotteryMethodsXBean.FieldDefBean fieldDefBean = (LotteryMethodsXBean.FieldDefBean) tab.getTag();
                // A tab whose button list is null or empty changes nothing, and the grid keeps the
                // previous tab's buttons.
                if (fieldDefBean != null && fieldDefBean.getXPanelButton() != null && fieldDefBean.getXPanelButton().size() > 0) {

                    maxCount = Integer.parseInt(fieldDefBean.getMax_selected());

                    RecyclerView.LayoutManager layoutManager;
                    if (StringUtil.isEmpty(fieldDefBean.getPrizes2())) {
                        layoutManager = new GridLayoutManager(getContext(), 3);
                    } else {
                        layoutManager = new GridLayoutManager(getContext(), 2);
                    }
                    recyclerView.setLayoutManager(layoutManager);
                    panelAdapter.refresh(fieldDefBean.getXPanelButton());
                    codes.clear();
                    for (PanelXButtonModel model : fieldDefBean.getXPanelButton()) {
                        if (model.isCheck()) {
                            codes.add(model.getCode());
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        panelAdapter.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                onPanelItemClick(position, maxCount);
            }
        });
    }


    /**
     * Toggles one button and keeps codes within maxCount. Example with maxCount 2 and codes [a,
     * b]: clicking unchecked c checks it and makes codes [a, b, c]. The size 3 exceeds 2, so c is
     * unchecked and removed again, and a warning shows instead of the event.
     */
    private void onPanelItemClick(int position, int maxCount) {
        Object t = panelAdapter.getDatas().get(position);
        if (t instanceof PanelXButtonModel) {
            PanelXButtonModel model = (PanelXButtonModel) t;
            model.setCheck(!model.isCheck());

            if (model.isCheck()) {
                codes.add(model.getCode());
            } else {
                // remove(Object) drops only the first equal entry.
                codes.remove(model.getCode());
            }

            // The new check is rolled back, which leaves the list exactly as it was before the
            // click.
            if (codes.size() > maxCount) {
                model.setCheck(false);
                codes.remove(model.getCode());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                Apollo.emit("NewBetLotteryFragment.calculate");
            }
            // Runs in both branches, because the flag may have been flipped twice.
            panelAdapter.notifyItemChanged(position);
        }
    }

}
