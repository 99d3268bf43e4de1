/*
 * Holds a tab layout and a RecyclerView bound from the item view for PanelXZM16ButtonModel items;
 * bindViewHolder leaves both views as they are for every model and position.
 */
package com.xy0.app.lottery.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.PanelXZM16ButtonModel;
import com.lottery.client.R;

public class PanelButtonZM16XHolder extends RecyclerAdapter.BaseViewHolder<PanelXZM16ButtonModel> {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public PanelButtonZM16XHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(PanelXZM16ButtonModel data, int position) {

    }
}
