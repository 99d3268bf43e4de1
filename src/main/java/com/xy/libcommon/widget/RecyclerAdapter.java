/*
 * Adapts a RecyclerView to a list whose items may be of several classes. An AdapterTemplate maps
 * each item's runtime class to a view type, which is also the layout resource inflated for it. It
 * also maps that view type to a BaseViewHolder subclass, which is created by reflection. The data
 * lives in one ArrayList; each mutator changes it and then sends the matching insert, remove or
 * change notification, so rows stay in step. Click and long-click callbacks are stored on the
 * adapter and attached to rows while they are bound.
 */
package com.xy.libcommon.widget;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.BaseViewHolder> {

    /**
     * Created empty in the constructor and changed in place; getDatas returns this same list, so
     * direct edits need a manual notify.
     */
    private List datas;
    private Context context;
    private AdapterTemplate template;
    private OnItemClick onItemClick;
    private OnItemLongClick onItemLongClick;
    private boolean scroll;

    public RecyclerAdapter(Context context, AdapterTemplate template) {
        this.context = context;
        this.template = template;
        datas = new ArrayList<>();
        // Ids are not stable; getItemId simply returns the position.
        setHasStableIds(false);
    }

    public List getDatas() {
        return datas;
    }

    public Object getData(int position) {
        return datas==null?null:datas.get(position);
    }

    public void addAllDatas(List datas) {
        if (datas != null) {
            // Example: with 3 items, adding 2 gives a size of 5 and notifies 2 insertions starting
            // at 3.
            this.datas.addAll(datas);
            // the new items start right after the previous last item
            notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
        }
    }

    public void refresh(List data) {
        // Clears with a full data-set change, then appends; passing null leaves the list empty.
        clear();
        addAllDatas(data);
    }

    public void refresh(Object data) {
        clear();
        addData(data);
    }

    public void addData(Object data) {
        if (data != null) {
            datas.add(data);
            // After the add the size is at least 1, so the new row is reported at size - 1.
            notifyItemRangeInserted(datas.size() == 0 ? 0 : datas.size() - 1, 1);
        }
    }
    public void addData(Object data, int position) {
        if (data != null) {
            datas.add(position,data);
            notifyItemRangeInserted(position, 1);
        }
    }

    public void addFirst(Object data) {
        if (data != null) {
            datas.add(0, data);
            notifyItemRangeInserted(0, 1);
        }
    }

    public void clear() {
        // Every row is gone, so a full data-set change is sent rather than a range removal.
        datas.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Uses the index overload of List.remove, so an out-of-range position throws before any
        // notification is sent.
        datas.remove(position);
        notifyItemRangeRemoved(position, 1);
    }

    public void notifyDataChanged() {
        // Rebinds every current row in place; an empty list sends nothing.
        if (datas != null && datas.size() > 0)
            notifyItemRangeChanged(0, datas.size());
    }

    public void removeNoChange(int position) {
        // Sends no notification; the caller must notify the RecyclerView itself.
        datas.remove(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (datas == null || datas.size() <= 0 || datas.size() <= position || template == null)
            throw new NullPointerException("data==" + ((datas==null?"为空":"不为空")) + ",data.size()==" + datas.size() + "template==" + (template != null ? "不为空" : "为空"));

        // Looks up the item's exact runtime class, not its superclasses. A class missing from the
        // map yields null, and unboxing it throws NullPointerException.
        return (int) template.getItemViewType().get(datas.get(position).getClass());
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Reapplies the AutoSize density to the activity before inflating, so item dimensions use
        // the adapted density.
        if (context instanceof Activity)
            AutoSize.autoConvertDensityOfGlobal((Activity) context);

        try {
            // viewType serves both as the key for the holder class and as the layout id to
            // inflate. The holder class needs a public constructor taking a View, or the
            // reflection failure is rethrown as IllegalStateException.
            return (BaseViewHolder) ((Class) template.getViewHolder().get(viewType)).getConstructor(View.class).newInstance(LayoutInflater.from(context).inflate(viewType, parent, false));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create view holder for view type " + viewType, e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, final int position) {
        // The holder gets its adapter on every bind, so its getItemCount works only after it has
        // been bound once.
        baseViewHolder.setAdapter(this);
        baseViewHolder.bindViewHolder(datas.get(position), position);
        // Listeners are attached only if a callback was set before this bind; the position is
        // read from the holder when the event fires.
        if (onItemClick != null) {
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = baseViewHolder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION)
                        onItemClick.onItemClick(current);
                }
            });
        }
        if (onItemLongClick != null) {
            baseViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int current = baseViewHolder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION)
                        onItemLongClick.onItemLongClick(current);
                    // Returning false leaves the long press unconsumed, so the click callback can
                    // also fire when the finger lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder baseViewHolder) {
        super.onViewAttachedToWindow(baseViewHolder);
        ViewGroup.LayoutParams lp = baseViewHolder.itemView.getLayoutParams();
        // In a staggered grid only the item at layout position 0 spans all columns; other layout
        // managers are left untouched.
        if (lp == null || !(lp instanceof StaggeredGridLayoutManager.LayoutParams))   //判断是否是StaggeredGrid布局
            return;
        if (baseViewHolder.getLayoutPosition() == 0) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true); //设置占满列
        }
    }

    public interface AdapterTemplate {
        Map<Class<?>, Integer> getItemViewType();

        SparseArray<Class<? extends BaseViewHolder>> getViewHolder();
    }

    public static abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        private RecyclerAdapter adapter;
        private Context context;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the subclass's ButterKnife-annotated fields to views inside itemView before
            // any bind call.
            ButterKnife.bind(this, itemView);
            if (itemView != null)
                context = itemView.getContext();
        }

        public void setAdapter(RecyclerAdapter adapter) {
            this.adapter = adapter;
        }

        public int getItemCount() {
            return adapter.getItemCount();
        }

        public Context getContext() {
            return context;
        }

        public abstract void bindViewHolder(T data, int position);

        public RecyclerAdapter getAdapter() {
            return adapter;
        }
    }

    public OnItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public OnItemLongClick getOnItemLongClick() {
        return onItemLongClick;
    }

    public void setOnItemLongClick(OnItemLongClick onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    public interface OnItemLongClick {
        void onItemLongClick(int position);
    }

    public void setScrolling(boolean scrolling) {
        // Only logs and stores the flag; nothing in this adapter reads it except getScrolling.
        Log.i("scroll----state", "boolean:"+scrolling);
        scroll = scrolling;
    }

    public boolean getScrolling() {
        return scroll;
    }
}
