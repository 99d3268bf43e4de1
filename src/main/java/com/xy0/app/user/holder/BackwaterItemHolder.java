/*
 * Row holder for the backwater table that shows a level name and an amount. It colors both red
 * when the name equals the current user's grade from UserInfoManager. Otherwise it restores the
 * layout's original colors, captured on the first bind, so reused rows do not keep an earlier
 * highlight.
 */
package com.xy0.app.user.holder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.util.Logger;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.BackwaterBean;
import com.velrifen.vbenf.R;

public class BackwaterItemHolder   extends RecyclerAdapter.BaseViewHolder<BackwaterBean.BackwaterData.BackwaterRecord> {
    @BindView(R.id.tv_show_item)
    TextView  tv_show_item;
    @BindView(R.id.tv_show_money)
    TextView  tv_show_money;
    /**
     * Null until the first bind, and set only once.
     */
    private ColorStateList itemDefaultColors;
    private ColorStateList moneyDefaultColors;
    public BackwaterItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BackwaterBean.BackwaterData.BackwaterRecord data, int position) {
        Logger.e("userLevel------"+ UserInfoManager.getInstance().getUserGrade()+"++++++++");
        // Captured only once, before any recoloring, so these always hold the layout colors rather
        // than the red applied to a matching row.
        if (itemDefaultColors == null) {
            itemDefaultColors = tv_show_item.getTextColors();
            moneyDefaultColors = tv_show_money.getTextColors();
        }



        // data.getName() must not be null, because equals is called on it.
        if (data.getName().equals(UserInfoManager.getInstance().getUserGrade())) {
            tv_show_item.setText(data.getName());
            tv_show_item.setTextColor(ContextCompat.getColor(getContext(),R.color.tipRightRed));
            // The amount gets a "¥ " prefix, so a money value of "12.5" shows as "¥ 12.5".
            tv_show_money.setText(String.format("¥ %s", data.getMoney()));
            tv_show_money.setTextColor(ContextCompat.getColor(getContext(),R.color.tipRightRed));
        }else {

            tv_show_item.setText(data.getName());
            // Restoring the defaults is needed because a recycled holder that last showed the
            // user's grade would otherwise stay red.
            tv_show_item.setTextColor(itemDefaultColors);
            tv_show_money.setText(String.format("¥ %s", data.getMoney()));
            tv_show_money.setTextColor(moneyDefaultColors);

        }
    }
}
