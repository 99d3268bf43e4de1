/*
 * Shows one placed bet order with its method, code, count and cost, and lets the user delete it
 * from BetModelManager's list.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.BetOrder;
import com.app.util.BetModelManager;
import com.velrifen.vbenf.R;

/**
 * 购彩大厅-投注信息
 */
public class BuyLotteryGHolder extends RecyclerAdapter.BaseViewHolder<BetOrder> {


    @butterknife.BindView(R.id.tvMethod)
    TextView tvMethod;
    @butterknife.BindView(R.id.tvCode)
    TextView tvCode;
    @butterknife.BindView(R.id.tvCount)
    TextView tvCount;
    @butterknife.BindView(R.id.tvMoney)
    TextView tvMoney;
    @butterknife.BindView(R.id.tvDelete)
    ImageView tvDelete;

    public BuyLotteryGHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BetOrder data, final int position) {
        tvMethod.setText(data.getMethodName());
        tvCode.setText(data.getBetCode());
        tvCount.setText(String.valueOf(data.getCount()));
        // Cost is multiple x count x model x 2, e.g. multiple 3, count 4 and model 1 give 24.
        tvMoney.setText(NumberUtil.get2Decimal(data.getMultiple() * data.getCount() * data.getModel() * 2));
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time, then emits that same position so
                // the screen can refresh its list.
                BetModelManager.getInstance().removeMethodPayBean(position);
                Apollo.emit("BuyLotteryGActivity.refreshOG", position);
            }
        });
    }
}
