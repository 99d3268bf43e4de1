/*
 * Binds a list of RunLotteryDataBean rows into BuyLotteryItemHolder views for a RecyclerView,
 * using one of two item layouts depending on the Lottery mode given at construction. Each bind
 * cancels the holder's previous countdown, lets the holder bind the row, and records the holder's
 * timer in a map keyed by its countdown view, so that cancelAllTimers can stop every recorded
 * timer at once. Clicks on the row itself or inside the holder both reach the single OnItemClick
 * listener set through setOnItemClick.
 */
package com.xy0.app.main.adpter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xy.libcommon.util.Logger;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.Lottery;
import com.xy0.app.lottery.model.RunLotteryDataBean;
import com.xy0.app.main.fragment.holder.BuyLotteryItemHolder;
import com.velrifen.vbenf.R;

import java.util.List;

//购彩
public class BuyLotteryAdapter extends RecyclerView.Adapter<BuyLotteryItemHolder> {
    private List<RunLotteryDataBean> data;
    private Context context;
    private Lottery lottery;
    /**
     * Keyed by the hash code of each holder's tvCountDown, so rebinding a recycled holder
     * overwrites its own entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private RecyclerAdapter.OnItemClick onItemClick;

    public BuyLotteryAdapter(List<RunLotteryDataBean> data, Context context, Lottery lottery) {
        this.data = data;
        this.context = context;
        this.lottery = lottery;
        this.countDownMap = new SparseArray<>();
        // Stable ids come from getItemId, which returns lottery_id, so rows are expected to carry
        // distinct lottery ids.
        this.setHasStableIds(true);
    }

    /**
     * Cancels the timers but leaves their entries in the map; null timers from holders that never
     * started one are skipped.
     */
    public void cancelAllTimers() {
        if(countDownMap == null) return;
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @NonNull
    @Override
    public BuyLotteryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BuyLotteryItemHolder holder = null;

        if (lottery == Lottery.BUY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_lottery, parent, false);
            holder = new BuyLotteryItemHolder(view, lottery);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_lottery_run, parent, false);
            holder = new BuyLotteryItemHolder(view, lottery);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BuyLotteryItemHolder holder, final int position) {
        if(holder.getAdapter()==null) {
            holder.setAdapter(this);
        }
        // A recycled holder may still be counting down for the row it showed before, so that timer
        // is stopped before the new row is bound.
        if(holder.countDownTimer!=null) holder.countDownTimer.cancel();
        holder.bindViewHolder(data.get(position), position);
        countDownMap.put(holder.tvCountDown.hashCode(), holder.countDownTimer);
        holder.itemView.setOnClickListener(v -> {
            Logger.e("==============setOnItemClick============"+(onItemClick!=null));
            if (onItemClick != null) {
                // The adapter position is read at click time instead of using the captured
                // position, which can be stale after inserts or removals.
                onItemClick.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.setOnItemClick(position1 -> {
            Logger.e("==============setOnItemClick============"+(onItemClick!=null));
            if (onItemClick != null) {
                onItemClick.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public void notifyDataChanged() {
        if (data != null && data.size() > 0) {
            this.notifyItemRangeChanged(0, data.size());
        }
    }

    public RecyclerAdapter.OnItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(RecyclerAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        if(data==null||data.size()==0) return position;
        return data.get(position).getLottery_id();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BuyLotteryItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid the item at layout position 0 is made full span, so it stretches
        // across all columns as a header row.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams && holder.getLayoutPosition() == 0) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }
}
