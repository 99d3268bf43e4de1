/*
 * Shows one issue: its number through the strPeriods string, its end-of-sale time as given, and
 * its drawn balls in a horizontal nested list. The nested RecyclerView gets its adapter,
 * decoration and layout manager once, in the constructor. Each bind only updates the two texts and
 * refreshes the adapter with the issue's render code.
 */
package com.xy0.app.lottery.holder;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.LotteryBall;
import com.xy0.app.lottery.model.RunLotteryCodeBean;
import com.xy0.app.main.fragment.holder.BuyLotteryWinHolder;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.Map;

public class ItemRunLotteryCodeHolder extends RecyclerAdapter.BaseViewHolder<RunLotteryCodeBean.OpenIssue> {
    @BindView(R.id.runLotteryCode)
    RecyclerView runLotteryCode;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;


    /**
     * Maps LotteryBall items to the item_lottery_run_code layout and that layout to
     * BuyLotteryWinHolder. As a field initializer it runs after super(itemView) and before the
     * constructor body, which then attaches it.
     */
    private RecyclerAdapter runCodeAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
        @Override
        public Map<Class<?>, Integer> getItemViewType() {
            Map<Class<?>, Integer> viewType = new HashMap<>();
            viewType.put(LotteryBall.class, R.layout.item_lottery_run_code);
            return viewType;
        }

        @Override
        public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
            SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holders = new SparseArray<>();
            holders.put(R.layout.item_lottery_run_code, BuyLotteryWinHolder.class);
            return holders;
        }
    });

    public ItemRunLotteryCodeHolder(View itemView) {
        super(itemView);

        // The guard adds a decoration only when none is present, so decorations never stack; this
        // one is built with 2 dp converted to pixels and white.
        if (runLotteryCode.getItemDecorationCount() == 0){
            runLotteryCode.addItemDecoration(new DividerGridItemDecoration(
                    getContext(), 1, ScreenUtil.dip2px(2.0f),
                    Color.WHITE
            ));
        }
        runLotteryCode.setAdapter(runCodeAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        runLotteryCode.setLayoutManager(manager);
    }

    @Override
    public void bindViewHolder(RunLotteryCodeBean.OpenIssue data, int position) {
        // The item animator is removed and a fixed size declared again on every bind, so refreshes
        // redraw the balls without change animations.
        runLotteryCode.setItemAnimator(null);
        runLotteryCode.setHasFixedSize(true);

        tvPeriods.setText(getContext().getString(R.string.strPeriods, data.getIssue()));
        tvCountDown.setText(data.getEnd_sale_time());

        runCodeAdapter.refresh(data.getRenderCode());

    }
}
