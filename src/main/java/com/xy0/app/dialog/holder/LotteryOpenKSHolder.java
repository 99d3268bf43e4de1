/*
 * Draws one ResultSummary row with the period, the sum, two more summary texts and a grid of
 * codes. The constructor builds a nested RecyclerAdapter that sends String items to
 * BuyLotteryStringHolder and LotteryBall items to BuyLotteryWinHolder, each with its own layout.
 * bindViewHolder installs a new GridLayoutManager on every bind, sized to the code count, and then
 * refreshes the inner adapter.
 */
package com.xy0.app.dialog.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.ResultSummary;
import com.xy0.app.lottery.model.LotteryBall;
import com.xy0.app.main.fragment.holder.BuyLotteryWinHolder;
import com.lottery.app.R;

import java.util.HashMap;
import java.util.Map;

public class LotteryOpenKSHolder extends RecyclerAdapter.BaseViewHolder<ResultSummary> {


    @BindView(R.id.tvPeriods)
    TextView tvPeriods;

    @BindView(R.id.runLotteryCode)
    RecyclerView runLotteryCode;

    @BindView(R.id.tvOpenTotal)
    TextView tvOpenTotal;

    @BindView(R.id.tvOpenTotal2)
    TextView tvOpenTotal2;

    @BindView(R.id.tvOpenTotal3)
    TextView tvOpenTotal3;

    private RecyclerAdapter runCodeAdapter;

    public LotteryOpenKSHolder(View view) {
        super(view);
        // With no item animator, refreshing the codes on a rebind does not animate.
        runLotteryCode.setItemAnimator(null);
        runLotteryCode.setHasFixedSize(true);
        runCodeAdapter = new RecyclerAdapter(getContext(),
                new RecyclerAdapter.AdapterTemplate() {
                    @Override
                    public Map<Class<?>, Integer> getItemViewType() {
                        // The keys are item classes, so the inner adapter picks a layout from the
                        // class of each code entry; the SparseArray below maps each layout to its
                        // holder class.
                        Map<Class<?>, Integer> map = new HashMap<>();
                        map.put(String.class, R.layout.item_lottery_running_10);
                        map.put(LotteryBall.class, R.layout.item_lottery_run_code_small);
                        return map;
                    }

                    @Override
                    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                        array.put(R.layout.item_lottery_running_10, BuyLotteryStringHolder.class);
                        array.put(R.layout.item_lottery_run_code_small, BuyLotteryWinHolder.class);
                        return array;
                    }
                });
        runLotteryCode.setAdapter(runCodeAdapter);
    }

    @Override
    public void bindViewHolder(ResultSummary bean, int position) {
        tvPeriods.setText(bean.getPeriods());
        tvOpenTotal.setText(bean.getSum());
        // The column count equals the number of codes, so all codes fit in one row. It is clamped
        // to 1 because GridLayoutManager rejects a span count below 1; for example, an empty list
        // gives 1 column instead of 0.
        int size = bean.getCodeBeans().size() >= 1 ? bean.getCodeBeans().size() : 1;
        // A new layout manager is created on each bind because the column count can differ between
        // beans.
        runLotteryCode.setLayoutManager(new GridLayoutManager(getContext(), size));
        runCodeAdapter.refresh(bean.getCodeBeans());
        // The maxMin and oddEven texts go to the second and third total fields.
        tvOpenTotal2.setText(bean.getMaxMin());
        tvOpenTotal3.setText(bean.getOddEven());
    }
}
