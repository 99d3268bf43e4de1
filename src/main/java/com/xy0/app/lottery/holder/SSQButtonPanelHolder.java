/*
 * Shows one SSQ method as a name, a row of tabs with one tab per field definition, and a
 * four-column grid of ball buttons drawn by PanelXSSQButtonHolder. Loading a tab puts that field's
 * buttons into the shared panelAdapter and resets maxCount and codes from them. Clicking a ball
 * toggles it, keeps codes in step, and rejects the pick when codes would exceed maxCount. Accepted
 * toggles emit the NewBetLotteryFragment.calculate event through Apollo.
 */
package com.xy0.app.lottery.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.xy0.app.lottery.model.PanelXButtonModel;
import com.app.util.LotteryUtils;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SSQButtonPanelHolder extends RecyclerAdapter.BaseViewHolder<LotteryMethodsXBean.SSQFieldDefBean> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * maxCount and codes describe only the field whose buttons are currently in panelAdapter, and
     * each tab load rebuilds both.
     */
    private int maxCount = 0;
    private RecyclerAdapter panelAdapter;
    private List<String> codes = new ArrayList<>();

    public SSQButtonPanelHolder(View itemView) {
        super(itemView);

        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);

        // The pool size is keyed by the layout id, which the adapter template maps to
        // PanelXButtonModel, so up to 10 spare ball cells are kept for reuse.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(R.layout.item_x_button_panel, 10);
        panelAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> itemMapType = new HashMap<>(1);
                itemMapType.put(PanelXButtonModel.class, R.layout.item_x_button_panel);
                return itemMapType;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> clazs = new SparseArray<>();
                clazs.put(R.layout.item_x_button_panel, PanelXSSQButtonHolder.class);

                return clazs;
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(), 3));
        recyclerView.setAdapter(panelAdapter);
    }

    @Override
    public void bindViewHolder(LotteryMethodsXBean.SSQFieldDefBean data, int position) {

        // Clearing tabs and listeners first stops a rebound holder from stacking the previous
        // item's tabs or firing its old listeners.
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        tvName.setText(data.getMethodName());

        for (int i = 0; i < data.getField_def().size(); i++) {
            LotteryMethodsXBean.FieldDefBean fieldDefBean = data.getField_def().get(i);

            String prize = LotteryUtils.getPrize(fieldDefBean.getPrizes(), fieldDefBean.getFrom());
            String prize2 = LotteryUtils.getPrize(fieldDefBean.getPrizes2(), fieldDefBean.getFrom());

            if (!StringUtil.isEmpty(prize2)) {
                prize += "/" + prize2;
            }

            String tabName = String.format("%s%s", fieldDefBean.getPrompt(), prize);

            TabLayout.Tab tab = tabLayout.newTab().setText(CardNumberUtil.renderTextSize(tabName, prize, 12));
            // The field definition is stored on the tab as its tag, so onTabSelected can read it
            // back without an index lookup.
            tab.setTag(fieldDefBean);
            tabLayout.addTab(tab);

            // The first tab is loaded by hand because the selection listener is attached only
            // after this loop, so the automatic selection of the first added tab reaches no
            // listener.
            if (i == 0) {
                if (fieldDefBean.getXPanelButton() != null && fieldDefBean.getXPanelButton().size() > 0) {
                    // Integer.parseInt throws NumberFormatException if max_selected is null or not
                    // a whole number.
                    maxCount = Integer.parseInt(fieldDefBean.getMax_selected());
                    panelAdapter.refresh(fieldDefBean.getXPanelButton());
                    // codes is rebuilt from the buttons that are already checked, so selections
                    // made earlier on this field survive a tab switch.
                    codes.clear();
                    for (PanelXButtonModel btn : fieldDefBean.getXPanelButton()) {
                        if (btn.isCheck()) {
                            codes.add(btn.getCode());
                        }
                    }
                }
            }

        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LotteryMethodsXBean.FieldDefBean fieldDefBean = (LotteryMethodsXBean.FieldDefBean) tab.getTag();
                // A tab whose field has no buttons leaves the grid, maxCount and codes unchanged.
                if (fieldDefBean != null
                        && fieldDefBean.getXPanelButton() != null
                        && fieldDefBean.getXPanelButton().size() > 0) {
                    maxCount = Integer.parseInt(fieldDefBean.getMax_selected());
                    panelAdapter.refresh(fieldDefBean.getXPanelButton());
                    codes.clear();

                    for (PanelXButtonModel btn : fieldDefBean.getXPanelButton()) {
                        if (btn.isCheck()) {
                            codes.add(btn.getCode());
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
                // maxCount is read from the field at click time, so it follows whichever tab last
                // loaded buttons.
                onPanelItemClick(position, maxCount);
            }
        });
    }

    private void onPanelItemClick(int position, int maxCount) {
        Object o = panelAdapter.getDatas().get(position);
        if (o instanceof PanelXButtonModel) {
            PanelXButtonModel btn = (PanelXButtonModel) o;
            btn.setCheck(!btn.isCheck());

            if (btn.isCheck()) {
                codes.add(btn.getCode());
            } else {
                codes.remove(btn.getCode());
            }

            // With maxCount 2 and two codes already held, checking a third makes the size 3. That
            // button is then unchecked, its code is removed and a warning toast shows the limit.
            // An uncheck only lowers the size.
            if (codes.size() > maxCount) {
                btn.setCheck(false);
                codes.remove(btn.getCode());
                ToastUtil.showWarning("最多只能选择" + maxCount + "个号码");
            } else {
                // Only an accepted toggle emits the calculate event, so a rejected pick triggers
                // no recalculation.
                Apollo.emit("NewBetLotteryFragment.calculate");
            }
            // The clicked cell is redrawn in both branches, so it shows the final check state,
            // including one that was reverted.
            panelAdapter.notifyItemChanged(position);
        }
    }
}
