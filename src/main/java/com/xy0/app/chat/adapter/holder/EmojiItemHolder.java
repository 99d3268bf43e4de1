/*
 * Recycler row for a list of strings: @BindView fills the TextView from R.id.tv, and each bind
 * writes that row's string into it unchanged.
 */
package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.velrifen.vbenf.R;

public class EmojiItemHolder extends RecyclerAdapter.BaseViewHolder<String> {
    @BindView(R.id.tv)
    TextView tv;


    public EmojiItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(String data, int position) {
        tv.setText(data);
    }
}
