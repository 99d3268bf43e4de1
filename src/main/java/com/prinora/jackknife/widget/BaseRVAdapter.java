/*
 * The adapter owns its item list: addItems appends and reports only the inserted range, while
 * clear empties the list and redraws every row. Each holder caches child views by id in a
 * SparseArray, so binding finds them without walking the row. Binding is split in two. The
 * framework's onBindViewHolder hands the row's item to the subclass's three-argument overload,
 * then attaches a fresh click listener to the row.
 */
package com.prinora.jackknife.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: rows come from {@link #getItemId()} (a layout), the
 * views named by {@link #getItemViewIds()} are found once per row, a click on a row goes to the
 * {@link OnItemClickListener}.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseRVAdapter.ViewHolder> {
    protected final Context mContext;
    /**
     * getDatas returns this list itself, so changing it directly skips the notify calls and the
     * RecyclerView is not told.
     */
    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public BaseRVAdapter(Context context) {
        mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, int position);
    }

    /** The layout of a row. */
    protected abstract int getItemId();

    protected abstract int[] getItemViewIds();

    public abstract void onBindViewHolder(ViewHolder holder, int position, T data);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void addItems(Collection<? extends T> items) {
        int start = mDatas.size();
        mDatas.addAll(items);
        // start is the old size, so appending 3 items to a list of 5 reports positions 5 to 7 as
        // inserted.
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(getItemId(), parent, false);
        return new ViewHolder(itemView, getItemViewIds());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        onBindViewHolder(holder, position, mDatas.get(position));
        // A new listener is set on each bind. It reads the position at click time instead of
        // capturing position, so a row that has moved since binding reports its current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // getAdapterPosition gives NO_POSITION while the row has no known place in the
                // adapter, for example while it is being removed, and such clicks are dropped.
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    // The cast assumes the row view is attached directly to the RecyclerView.
                    mOnItemClickListener.onItemClick((RecyclerView) holder.itemView.getParent(), pos);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView, int[] viewIds) {
            super(itemView);
            if (viewIds != null) {
                // Each listed id is searched for once here, and an id the layout lacks stores
                // null.
                for (int id : viewIds) {
                    mViews.put(id, itemView.findViewById(id));
                }
            }
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            View view = mViews.get(id);
            // A miss, including a null stored by the constructor, searches the row again and
            // caches the result, so ids not listed in getItemViewIds still work.
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            // The cast is unchecked, so the caller's target type must match the view or a
            // ClassCastException appears where the result is assigned.
            return (V) view;
        }
    }
}
