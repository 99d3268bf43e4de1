/*
 * A one-layout list adapter whose row holders may each run a CountDownTimer. AdapterTemplate
 * supplies the layout id and holder class, and holders are built by reflection. Before each bind,
 * the holder's old timer is cancelled. After the bind, whatever timer the holder now has is
 * recorded per item view, so cancelAllTimers can stop every running timer. In a staggered grid the
 * first row spans the full width.
 */
package com.xy0.app.widget.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.xy.libcommon.widget.RecyclerAdapter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * 带有定时器的Adapter(定时器写在ViewHolder中)
 */
public class CountDownAdapter<T> extends RecyclerView.Adapter<CountDownAdapter.BaseViewHolder> {
    private Context context;
    //集合数据
    private List<T> data;
    private AdapterTemplate template;
    private RecyclerAdapter.OnItemClick onItemClick;
    /**
     * Timers keyed by the item view's hashCode; rebinding the same view replaces its entry, so
     * each view keeps only its newest timer.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public CountDownAdapter(Context context, AdapterTemplate template) {
        this.context = context;
        this.template = template;
        data = new ArrayList<>();
        countDownMap = new SparseArray<>();
    }

    public List<T> getDatas() {
        return data;
    }

    /**
     * The new items' range starts at the old size; with 5 items and 3 added, positions 5 to 7 are
     * announced.
     */
    public void addData(List<T> datas) {
        this.data.addAll(datas);
        notifyItemRangeInserted(data.size() - datas.size(), datas.size());       //已经添加动画
    }

    public void addData(T t) {
        if (this.data != null) this.data.add(t);

        notifyItemInserted(data.size() - 1);                                                     //已经添加动画
    }

    /**
     * Every existing item moves down by one position, and only the insert at 0 is announced.
     */
    public void addFirst(T t) {
        if (this.data != null) this.data.add(0, t);
        notifyItemInserted(0);                                                                   //已经添加动画
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Rebinds every row when the list is not empty, which cancels and rebuilds each bound row's
     * timer.
     */
    public void notifyDataChanged() {
        if (data != null && data.size() > 0) {
            notifyItemRangeChanged(0, data.size());
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The viewType is ignored, since all rows share one layout and one holder class.
        Class<? extends BaseViewHolder> holder = template.getViewHolder();
        int res = template.getItemLayoutId();
        // Returns null when the template gives no class or a layout id of zero or less, and also
        // when building the holder throws.
        if (holder == null || res <= 0) return null;
        try {
            // getConstructor only finds public constructors, so the holder class needs a public
            // (View) constructor.
            Constructor<? extends BaseViewHolder> con = holder.getConstructor(View.class);
            return con.newInstance(LayoutInflater.from(context).inflate(res, viewGroup, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        // Each holder is linked to its adapter once, on its first bind.
        if (holder.getAdapter() == null) holder.setAdapter(this);
        CountDownTimer timer = holder.countDownTimer;
        // Cancelling first keeps a recycled holder from ticking on for the item it showed before.
        if (timer != null) timer.cancel();
        holder.bindViewHolder(data.get(position), position);
        // Recorded after the bind, so the stored timer is the one bindViewHolder set, or null.
        countDownMap.put(holder.itemView.hashCode(), holder.countDownTimer);

        if (onItemClick != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so it reflects inserts and
                    // removals made after binding; the listener is attached only if one was set
                    // before the bind.
                    onItemClick.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    public RecyclerAdapter.OnItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(RecyclerAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Cancels each recorded timer but leaves the map entries in place.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            // Only the row at layout position 0 gets the full span.
            if (holder.getLayoutPosition() == 0) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                params.setFullSpan(true);
            }
        }
    }

    /**
     * Subclasses get their ButterKnife fields bound in this constructor, and they keep their own
     * timer in countDownTimer.
     */
    public static abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        private Context context;
        private CountDownAdapter adapter;
        public CountDownTimer countDownTimer;

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        public abstract void bindViewHolder(T t, int position);

        public CountDownTimer getCountDownTimer() {
            return countDownTimer;
        }

        public void setCountDownTimer(CountDownTimer countDownTimer) {
            this.countDownTimer = countDownTimer;
        }

        public CountDownAdapter getAdapter() {
            return adapter;
        }

        public void setAdapter(CountDownAdapter adapter) {
            this.adapter = adapter;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    /**
     * getItemLayoutId must be positive, or no row is created.
     */
    public interface AdapterTemplate {
        int getItemLayoutId();

        Class<? extends BaseViewHolder> getViewHolder();
    }
}
