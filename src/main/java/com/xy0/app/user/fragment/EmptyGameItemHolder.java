/*
 * Binds the maintenance row that EGridGameFragment maps to pager_empty_grid_chess. Its four views
 * are filled by the ViewBinding class. Binding ignores the bean and position and only makes the
 * button show a long toast.
 */
package com.xy0.app.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.MaintenanceStatusWithIcon;
import com.velrifen.vbenf.R;

class EmptyGameItemHolder extends RecyclerAdapter.BaseViewHolder<MaintenanceStatusWithIcon> {
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.ivText)
    TextView ivText;
    @BindView(R.id.ivText1)
    TextView ivText1;
    @BindView(R.id.ivText_bt)
    TextView ivText_bt;


    public EmptyGameItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(MaintenanceStatusWithIcon bean, int position) {
        ivText_bt.setOnClickListener(v-> Toast.makeText(v.getContext(),"还未设置跳转目标。。。",Toast.LENGTH_LONG).show());
    }
}
