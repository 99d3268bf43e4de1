// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview): a row holder that inflates its own
// layout.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /** Fills the row from one item; the adapter calls it on bind. */
    public void setData(M data, int position) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
