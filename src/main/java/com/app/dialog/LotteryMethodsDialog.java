/*
 * Shows a popup with a vertical list of method groups and, beside it, a two-column sectioned grid
 * of the methods in the selected group. addAllData loads the groups and fills the grid from the
 * first group's map. Clicking a group whose map is null dismisses the popup and forwards that
 * group's getMethodsList() value to the listener; otherwise the click only swaps the grid's
 * contents. Clicking a grid item moves the single checked flag to it and forwards it to the same
 * listener. The popup switches between full and content width depending on whether the grid is
 * shown.
 */
package com.app.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;
import com.xy.libcommon.base.widget.BasePopupwindow;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.dialog.holder.LotteryMethodNameHolder;
import com.xy0.app.lottery.model.BetLotteryInfoBean;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.xy0.app.widget.adapter.GridItemVerticalDecoration;
import com.xy0.app.widget.adapter.MethodsSectionAdapter;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryMethodsDialog extends BasePopupwindow implements RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick, MethodsSectionAdapter.OnItemClickListener {

    TextView methodNameView;
    RecyclerView parentRecyclerView;
    RecyclerView methodRecyclerView;
    private RecyclerAdapter parentAdapter;
    private MethodsSectionAdapter sectionAdapter;
    private MethodsSectionAdapter.OnItemClickListener onItemClick;
    private List<BetLotteryInfoBean.MethodsBean> datas;
    /**
     * Index in datas of the group shown as checked. onItemClick clears the check at this index
     * before moving it, and addAllData resets it to 0, so the first group is treated as checked
     * after each load.
     */
    private int currentPosition = 0;
    /**
     * Grid item shown as checked. onItemClickListener clears its flag before checking the new
     * item, so addAllData must set it before any grid tap.
     */
    private LotteryMethodsXBean.MethodBean methodBean;


    public LotteryMethodsDialog(Context context) {
        super(context);
        methodNameView = getView().findViewById(R.id.tvMethod);
        parentRecyclerView = getView().findViewById(R.id.methodParentRecyclerView);
        methodRecyclerView = getView().findViewById(R.id.methodRecyclerView);

        methodNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        parentAdapter = new RecyclerAdapter(context, this);
        parentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        parentRecyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 1, false));
        parentRecyclerView.setAdapter(parentAdapter);


        sectionAdapter = new MethodsSectionAdapter();
        // Two spans per row; the sectioned lookup sizes each position so section headers can take
        // a full row while methods share it.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(sectionAdapter, layoutManager);
        layoutManager.setSpanSizeLookup(lookup);
        methodRecyclerView.setLayoutManager(layoutManager);
        methodRecyclerView.addItemDecoration(new GridItemVerticalDecoration(32));
        methodRecyclerView.setAdapter(sectionAdapter);

        parentAdapter.setOnItemClick(this);
        sectionAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getHeight() {
        // Height is two thirds of the screen; on a 2400px screen, 2400 * 2 / 3 = 1600px, and
        // multiplying first keeps integer division exact here.
        return ScreenUtil.getScreenHeight(getContext()) * 2 / 3;
    }

    public void notifyDataChange() {
        if (parentAdapter != null)
            parentAdapter.notifyDataChanged();
    }

    public void removeData(int position) {
        parentAdapter.remove(position);
    }

    public void clear() {
        parentAdapter.clear();
    }

    /**
     * A null or empty list only refreshes the left list and leaves the grid, the tracked method
     * and the width as they were.
     */
    public void addAllData(List<BetLotteryInfoBean.MethodsBean> appenBuyOrderList) {
        currentPosition = 0;
        this.datas = appenBuyOrderList;
        parentAdapter.refresh(appenBuyOrderList);
        if (appenBuyOrderList != null && appenBuyOrderList.size() > 0) {
            Map<String, List<LotteryMethodsXBean.MethodBean>> data = appenBuyOrderList.get(0).getMethodsListMap();
            if (data != null) {
                sectionAdapter.setListMap(data);
                // The first method of the map's first entry becomes the tracked checked item, so
                // an empty map or empty first list throws here. Which entry comes first follows
                // the map's iteration order.
                methodBean = data.values().iterator().next().get(0);
                methodRecyclerView.setVisibility(View.VISIBLE);
                // Widens the popup from its initial WRAP_CONTENT so the grid has room; the else
                // branch shrinks it back when there is no grid.
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                methodRecyclerView.setVisibility(View.GONE);
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void addData(Object data) {
        parentAdapter.addData(data);
    }

    public void setOnItemClick(MethodsSectionAdapter.OnItemClickListener item) {
        this.onItemClick = item;
    }

    public RecyclerAdapter getAdapter() {
        return parentAdapter;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(BetLotteryInfoBean.MethodsBean.class, R.layout.item_method_name);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_method_name, LotteryMethodNameHolder.class);
        return array;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lottery_methods_list_dialog;
    }

    /**
     * Moves the check from the previous group to the tapped one and redraws both rows; tapping the
     * current row unchecks and rechecks it. Relies on datas from addAllData, so a click before any
     * load fails.
     */
    @Override
    public void onItemClick(int position) {
        datas.get(currentPosition).setCheck(false);
        parentAdapter.notifyItemChanged(currentPosition);
        datas.get(position).setCheck(true);
        currentPosition = position;
        parentAdapter.notifyItemChanged(currentPosition);
        // A group with a method map refreshes the grid and leaves the popup open; a group without
        // one counts as the final choice, so the popup closes before the listener is called.
        if (datas.get(position).getMethodsListMap() != null) {
            Map<String, List<LotteryMethodsXBean.MethodBean>> data = datas.get(position).getMethodsListMap();
            sectionAdapter.setListMap(data);
        } else {
            dismiss();
            if (onItemClick != null)
                onItemClick.onItemClickListener(datas.get(position).getMethodsList());
        }
    }

    /**
     * Called by the grid adapter on a method tap. The whole grid is redrawn because the old item's
     * position is not tracked.
     */
    @Override
    public void onItemClickListener(LotteryMethodsXBean.MethodBean data) {
        methodBean.setCheck(false);
        methodBean = data;
        methodBean.setCheck(true);
        sectionAdapter.notifyDataSetChanged();
        if (onItemClick != null)
            onItemClick.onItemClickListener(data);
    }
}
