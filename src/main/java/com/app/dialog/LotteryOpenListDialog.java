/*
 * Shows a full-width popup list of draw results, choosing each row's layout and holder by the
 * item's class from three class, layout and holder pairs. Callers can replace the whole list, or
 * add one result through addData, which skips a result whose period is already listed and caps the
 * list at a given size. Tapping the pull image dismisses the popup, and subclasses can restyle the
 * list area through getBackgroundResource.
 */
package com.app.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.libcommon.base.widget.BasePopupwindow;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.dialog.holder.LotteryOpenHolder;
import com.xy0.app.dialog.holder.LotteryOpenKSHolder;
import com.xy0.app.dialog.holder.LotteryOpenSSCHolder;
import com.xy0.app.lottery.model.OpenResultBase;
import com.xy0.app.lottery.model.ResultSummary;
import com.xy0.app.lottery.model.SscOpenCode;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LotteryOpenListDialog extends BasePopupwindow implements RecyclerAdapter.AdapterTemplate {
    ImageView pullImage;
    RecyclerView recyclerView;
    LinearLayout listLayout;
    private RecyclerAdapter adapter;

    public LotteryOpenListDialog(Context context) {
        super(context);
        pullImage  = getView().findViewById(R.id.ivPull);
        recyclerView  = getView().findViewById(R.id.ryView);
        listLayout  = getView().findViewById(R.id.llListDialog);

        pullImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter = new RecyclerAdapter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 1, false));
        recyclerView.setAdapter(adapter);
        // getBackgroundResource is called from the constructor, so a subclass override runs before
        // that subclass's own fields are initialized.
        listLayout.setBackgroundResource(getBackgroundResource());
    }

    public void setBackgroundRes(int res){
        recyclerView.setBackgroundResource(res);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void notifyDataChange() {
        if(adapter != null)
            adapter.notifyDataChanged();
    }

    /**
     * Removes without the adapter's own change notice, then redraws the whole list.
     */
    public void removeData(int position){
        adapter.removeNoChange(position);
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        adapter.clear();
    }

    /**
     * Clearing first makes this a full replacement rather than an append.
     */
    public void addAllData(List appenBuyOrderList) {
        adapter.clear();
        adapter.addAllDatas(appenBuyOrderList);
    }

    public void refresh(List appenBuyOrderList) {
        adapter.refresh(appenBuyOrderList);
    }

    /**
     * Each existing row is cast to the new item's class before its period is compared with equals,
     * so the list must hold only items of that class, or a ClassCastException is thrown.
     */
    public void addData(Object data,int maxSize) {
        Iterator iterator =  adapter.getDatas().iterator();
        while (iterator.hasNext()){
            Object o = iterator.next();
            if(data instanceof OpenResultBase){
                OpenResultBase normalOpenCode = (OpenResultBase) data;
                OpenResultBase openCode = (OpenResultBase) o;
                if(normalOpenCode.getPeriods().equals(openCode.getPeriods())){
                    return;
                }
            }
            if(data instanceof ResultSummary){
                ResultSummary normalOpenCode = (ResultSummary) data;
                ResultSummary openCode = (ResultSummary) o;
                if(normalOpenCode.getPeriods().equals(openCode.getPeriods())){
                    return;
                }
            }
            if(data instanceof SscOpenCode){
                SscOpenCode normalOpenCode = (SscOpenCode) data;
                SscOpenCode openCode = (SscOpenCode) o;
                if(normalOpenCode.getPeriods().equals(openCode.getPeriods())){
                    return;
                }
            }
        }
        // When the list is full, the current last row is dropped before the new one is added at
        // maxSize, or at the end of a shorter list.
        int count = getAdapter().getItemCount();
        if (count > 0 && count >= maxSize) {
            removeData(count - 1);
        }

        // With maxSize 10 and 10 rows, the last row is removed, leaving 9, and the new row goes in
        // at min(10, 9) = 9. With 3 rows it goes in at index 3. A maxSize of 0 removes one row and
        // inserts the new one at index 0, so the list never empties.
        adapter.addData(data,Math.min(maxSize,getAdapter().getItemCount()));
    }

    public void setOnItemClick(RecyclerAdapter.OnItemClick item){
        adapter.setOnItemClick(item);
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Default background for the list layout; it is read only once, in the constructor.
     */
    protected int getBackgroundResource() {
        return R.color.colorF6F6F6;
    }

    /**
     * The layout ids returned here are the keys getViewHolder uses, so every layout added here
     * needs a matching holder entry there.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(OpenResultBase.class, R.layout.item_lottery_open);
        map.put(SscOpenCode.class, R.layout.item_lottery_open_ssc);
        map.put(ResultSummary.class, R.layout.item_lottery_open_ks);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_lottery_open, LotteryOpenHolder.class);
        array.put(R.layout.item_lottery_open_ssc, LotteryOpenSSCHolder.class);
        array.put(R.layout.item_lottery_open_ks, LotteryOpenKSHolder.class);
        return array;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lottery_open_list_dialog;
    }

}
