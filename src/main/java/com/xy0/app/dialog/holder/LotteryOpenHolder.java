/*
 * Draws one draw-result row with the period label, an optional total and a horizontal inner list
 * of balls. The constructor builds one nested RecyclerAdapter per holder, which maps LotteryBall
 * items to the item_lottery_run_code_small layout and to BuyLotteryWinHolder. bindViewHolder then
 * only hands the bean's code list to that adapter, so a recycled row reuses its inner list.
 */
package com.xy0.app.dialog.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.OpenResultBase;
import com.xy0.app.lottery.model.LotteryBall;
import com.xy0.app.main.fragment.holder.BuyLotteryWinHolder;
import com.lottery.app.R;

import java.util.HashMap;
import java.util.Map;

public class LotteryOpenHolder extends RecyclerAdapter.BaseViewHolder<OpenResultBase> {

    @BindView(R.id.tvPeriods)
    TextView tvPeriods;

    @BindView(R.id.runLotteryCode)
    RecyclerView runLotteryCode;

    @BindView(R.id.tvOpenTotal)
    TextView tvOpenTotal;

    private RecyclerAdapter runCodeAdapter;

    public LotteryOpenHolder(View view) {
        super(view);
        // runLotteryCode is used right after super(view), so it must already be bound at that
        // point.
        runLotteryCode.setItemAnimator(null);
        runLotteryCode.setHasFixedSize(true);
        runCodeAdapter = new RecyclerAdapter(getContext(),
                new RecyclerAdapter.AdapterTemplate() {
                    @Override
                    public Map<Class<?>, Integer> getItemViewType() {
                        Map<Class<?>, Integer> map = new HashMap<>();
                        // Only LotteryBall has a mapping, so code entries of any other class have
                        // no layout in this inner list.
                        map.put(LotteryBall.class, R.layout.item_lottery_run_code_small);
                        return map;
                    }

                    @Override
                    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                        array.put(R.layout.item_lottery_run_code_small, BuyLotteryWinHolder.class);
                        return array;
                    }
                });
        runLotteryCode.setAdapter(runCodeAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the balls out side by side in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        runLotteryCode.setLayoutManager(manager);
    }

    @Override
    public void bindViewHolder(OpenResultBase bean, int position) {
        // strPeriods is a format string that takes the periods value as its argument.
        tvPeriods.setText(getContext().getString(R.string.strPeriods, bean.getPeriods()));
        // The total is hidden when getPenTotal() is empty and shown otherwise; the text is set in
        // both cases.
        tvOpenTotal.setVisibility(StringUtil.isEmpty(bean.getPenTotal()) ? View.GONE : View.VISIBLE);
        tvOpenTotal.setText(bean.getPenTotal());
        // Passes this bean's codes to the inner adapter that the constructor built.
        runCodeAdapter.refresh(bean.getCodeBeans());
    }
}
