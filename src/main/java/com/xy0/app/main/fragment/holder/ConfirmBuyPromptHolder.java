/*
 * Shows one prompt string in a line of the nested list, with the text set as given.
 */
package com.xy0.app.main.fragment.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.velrifen.vbenf.R;

public class ConfirmBuyPromptHolder extends RecyclerAdapter.BaseViewHolder<String> {
    @BindView(R.id.tvPrompt)
    TextView tvPrompt;

    public ConfirmBuyPromptHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(String data, int position) {
        tvPrompt.setText(data);
    }
}
