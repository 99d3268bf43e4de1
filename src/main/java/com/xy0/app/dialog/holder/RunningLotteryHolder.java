/*
 * Shows a String in a RandomTextView and starts that view on every bind.
 */
package com.xy0.app.dialog.holder;

import android.view.View;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.widget.RandomTextView;
import com.lottery.app.R;

public class RunningLotteryHolder extends RecyclerAdapter.BaseViewHolder<String> {

    @BindView(R.id.randomText)
    RandomTextView randomText;

    public RunningLotteryHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(String bean, int position) {
        randomText.setText(bean);
        // setPianyilian(2) is called before start(), so the value is in place when the view
        // begins.
        randomText.setPianyilian(2);
        randomText.start();
    }
}
