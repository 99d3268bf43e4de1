/*
 * Renders one RunLotteryData entry as a menu row by showing the cname taken from its last-issue
 * info in tvMenu.
 */
package com.xy0.app.dialog.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.home.model.NewRunLotteryBean;
import com.lottery.app.R;

public class HomeMenuListDialogHolder extends RecyclerAdapter.BaseViewHolder<NewRunLotteryBean.RunLotteryData> {

    @BindView(R.id.tvMenu)
    TextView tvMenu;

    public HomeMenuListDialogHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(NewRunLotteryBean.RunLotteryData bean, int position) {
        // If getLastIssueInfo() returns null, this line throws a NullPointerException, so every
        // item must carry last-issue info.
        tvMenu.setText(bean.getLastIssueInfo().getCname());
    }
}
