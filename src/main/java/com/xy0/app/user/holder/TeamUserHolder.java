/*
 * Fills one team member row: the username with a level label, the child count, the rebate, the
 * balance and the last time. The rebate column is hidden when the session's rebate mode is
 * "fixation".
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.TeamUserBean;
import com.mainapp.client.R;

public class TeamUserHolder extends RecyclerAdapter.BaseViewHolder<TeamUserBean.TeamUserItem> {

    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.tvText4)
    TextView tvText4;
    @BindView(R.id.tvText5)
    TextView tvText5;

    public TeamUserHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamUserBean.TeamUserItem data, int position) {
        int level = data.getLevel();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(data.getUsername());
        //设置用户等级
        if (level == 0) {
            stringBuilder.append("\n");
            stringBuilder.append("(");
            stringBuilder.append("总代");
        } else if (level > 0 && level < 100) {
            stringBuilder.append("\n");
            stringBuilder.append("(");
            stringBuilder.append(level);
            stringBuilder.append("级代理");
        } else if (level == 100){
            stringBuilder.append("\n");
            stringBuilder.append("(");
            stringBuilder.append("会员");
        }
        int child_count = data.getChild_count();
        // The child count sets the second view's color: tipMsgBlack for none, red otherwise. Both
        // branches set a color because holders are reused.
        if (child_count == 0) {
            tvText2.setTextColor(tvText2.getResources().getColor(R.color.tipMsgBlack));
        } else {
            tvText2.setTextColor(tvText2.getResources().getColor(R.color.red));
        }
        // Closes the label for every level; for example, level 2 gives "user1\n(2级代理)".
        stringBuilder.append(")");
        tvText1.setText(stringBuilder.toString());
        tvText2.setText(String.valueOf(data.getChild_count()));
        stringBuilder.setLength(0);

        tvText3.setText(data.getPrice_rebate());
        // The balance goes through NumberUtil.getNumber and get2Decimal before strRMB formats it.
        tvText4.setText(getContext().getString(R.string.strRMB, NumberUtil.get2Decimal(NumberUtil.getNumber(data.getBalance()))));
        tvText5.setText(data.getLast_time());

        // Comparing from the literal's side means a null rebate mode does not throw.
        if ("fixation".equals(UserInfoManager.getInstance().getRebate_mode())) {
            tvText3.setVisibility(View.GONE);
        }
    }
}
