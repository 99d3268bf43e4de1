/*
 * Shows groups of method buttons as a sectioned list. setListMap copies the given map in its
 * iteration order, and the list of its keys fixes each section's index and header title. Item
 * counts and bound items are looked up through keys.get(section) in the map, and a click passes
 * that item's bean to the listener.
 */
package com.xy0.app.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.truizlop.sectionedrecyclerview.SimpleSectionedAdapter;
import com.xy0.app.dialog.holder.LotteryMethodButtonHolder;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MethodsSectionAdapter extends SimpleSectionedAdapter<LotteryMethodButtonHolder> {
    private List<String> keys = new ArrayList<>();
    /**
     * A LinkedHashMap keeps the entries in the order the caller's map iterated them, which becomes
     * the section order.
     */
    private Map<String, List<LotteryMethodsXBean.MethodBean>> listMap = new LinkedHashMap<>();
    private OnItemClickListener onItemClickListener;


    @Override
    protected int getLayoutResource() {
        return R.layout.item_method_tab_name;
    }

    @Override
    protected int getTitleTextID() {
        return R.id.tvName;
    }

    @Override
    protected String getSectionHeaderTitle(int section) {
        // The fallback title is only returned when no keys are present.
        if (keys != null && keys.size() > 0) {
            return keys.get(section);
        }
        return "其他";
    }

    @Override
    protected int getSectionCount() {
        return keys != null ? keys.size() : 0;
    }

    @Override
    protected int getItemCountForSection(int section) {
        return listMap != null ? listMap.get(keys.get(section)).size() : 0;
    }

    @Override
    protected LotteryMethodButtonHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_method, parent, false);
        return new LotteryMethodButtonHolder(view);
    }

    public Map<String, List<LotteryMethodsXBean.MethodBean>> getListMap() {
        return listMap;
    }

    /**
     * The map entries are copied, so later changes to the caller's map do nothing until the next
     * call; the bean lists inside are still shared.
     */
    public void setListMap(Map<String, List<LotteryMethodsXBean.MethodBean>> listMap) {
        this.listMap.clear();
        this.listMap.putAll(listMap);
        keys.clear();
        // Keys are rebuilt from the copied map, so section i always names map entry i.
        keys.addAll(this.listMap.keySet());
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItemViewHolder(LotteryMethodButtonHolder holder, final int section, final int position) {
        LotteryMethodsXBean.MethodBean methodBean = listMap.get(keys.get(section)).get(position);
        holder.render(methodBean);
        holder.btMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The bean is looked up again from section and position when the click
                    // happens, so it reflects the map at that time.
                    LotteryMethodsXBean.MethodBean bean = listMap.get(keys.get(section)).get(position);
                    onItemClickListener.onItemClickListener(bean);
                }
            }
        });
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(LotteryMethodsXBean.MethodBean methodBean);
    }
}
