/*
 * Fills one subordinate's day-salary contract row: the username, the status text, and up to three
 * actions chosen by the numeric status. Status -1 hides all three actions. Statuses 1 and 4 show
 * re-sign, delete and view. Status 2 shows re-sign and view. Status 9 shows view only. Any other
 * status shows a single 签约 action in tvSign. Re-sign and sign route through ARouter to the signing
 * screen with user id and name, view routes to the look-over screen with the user id, and delete
 * emits an Apollo event with the username.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.NextAgencyDaySalaryBean;
import com.velrifen.vbenf.R;

public class TeamDaySalaryHolder extends RecyclerAdapter.BaseViewHolder<NextAgencyDaySalaryBean.Item> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvReSign)
    TextView tvReSign;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvSign)
    TextView tvSign;

    public TeamDaySalaryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(NextAgencyDaySalaryBean.Item data, int position) {
        tvName.setText(data.getUsername());
        tvState.setText(data.getStatusName());

        // Every branch sets the visibility of all three views. Rows are reused, so a view hidden
        // for an earlier status would otherwise stay hidden. Each branch sets listeners only on
        // the views it shows.
        switch (data.getStatus()) {
            case -1:
                tvReSign.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                break;
            // Cases 1 and 4 set identical views, labels and listeners, so a change to one usually
            // belongs in both.
            case 1:
                tvReSign.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.VISIBLE);
                tvReSign.setText("重签");
                tvDelete.setText("删除");
                tvSign.setText("查看");

                tvReSign.setOnClickListener(new SignClickListener(data.getUser_id(), data.getUsername()));
                tvDelete.setOnClickListener(view -> {
                    Apollo.emit("TeamDaySalaryViewActivity.delete", data.getUsername());
                });
                tvSign.setOnClickListener(new LookOverClickListener(data.getUser_id()));

                break;
            // Delete is hidden for this status, so its label and listener are left unset.
            case 2:
                tvReSign.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                tvReSign.setText("重签");
                tvSign.setText("查看");

                tvReSign.setOnClickListener(new SignClickListener(data.getUser_id(), data.getUsername()));
                tvSign.setOnClickListener(new LookOverClickListener(data.getUser_id()));
                break;
            case 4:
                tvReSign.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.VISIBLE);
                tvReSign.setText("重签");
                tvDelete.setText("删除");
                tvSign.setText("查看");

                tvReSign.setOnClickListener(new SignClickListener(data.getUser_id(), data.getUsername()));
                tvDelete.setOnClickListener(view -> {
                    Apollo.emit("TeamDaySalaryViewActivity.delete", data.getUsername());
                });
                tvSign.setOnClickListener(new LookOverClickListener(data.getUser_id()));
                break;
            // Only the view action stays visible.
            case 9:
                tvReSign.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                tvSign.setText("查看");

                tvSign.setOnClickListener(new LookOverClickListener(data.getUser_id()));
                break;
            // tvSign is reused as the sign action here. It gets SignClickListener instead of
            // LookOverClickListener, so the same view opens a different screen depending on
            // status.
            default:
                tvReSign.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                tvSign.setText("签约");

                tvSign.setOnClickListener(new SignClickListener(data.getUser_id(), data.getUsername()));
                break;
        }
    }

    /**
     * The user id and name are copied when the listener is built at bind time. A tap navigates
     * with the values of the row as it was last bound.
     */
    private class SignClickListener implements View.OnClickListener {

        private final int userId;
        private final String userName;

        public SignClickListener(int user_id, String userName) {
            this.userId = user_id;
            this.userName = userName;
        }

        @Override
        public void onClick(View view) {
            // Both values go out as extras named "userId" (int) and "userName" (String), the keys
            // the signing screen reads.
            ARouter.getInstance()
                    .build("/child/DaySalarySignNewActivity")
                    .withInt("userId", userId)
                    .withString("userName", userName)
                    .navigation();
        }
    }

    /**
     * Carries only the user id, copied at bind time. It opens the look-over screen with an int
     * extra named "userId".
     */
    private class LookOverClickListener implements View.OnClickListener {

        private final int userId;

        public LookOverClickListener(int user_id) {
            this.userId = user_id;
        }

        @Override
        public void onClick(View view) {
            ARouter.getInstance()
                    .build("/child/DaySalaryLookOverNewActivity")
                    .withInt("userId", userId)
                    .navigation();
        }
    }
}
