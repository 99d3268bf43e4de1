package com.prinora.jackknife.widget;

import android.util.SparseArray;
import android.view.View;

/**
 * Row holder of {@link CommonAdapter}: keeps the row view and the child views found once by the
 * ids that the adapter names, so that binding a recycled row finds them without a search.
 */
public class ViewHolder<VIEW extends View> {
    private final VIEW mItemView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(VIEW itemView, int[] viewIds) {
        mItemView = itemView;
        if (viewIds != null) {
            for (int id : viewIds) {
                mViews.put(id, itemView.findViewById(id));
            }
        }
    }

    public VIEW getItemView() {
        return mItemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = mItemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }
}
