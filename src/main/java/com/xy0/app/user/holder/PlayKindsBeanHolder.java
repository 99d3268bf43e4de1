/*
 * Shows one play kind's name with a check mark. Checked items show the red check image and red
 * text; the others hide the image and use dark grey text. This holder finds its own views in the
 * constructor instead of using a binding.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.PlayKindBean;
import com.velrifen.vbenf.R;

/**
 * 玩法
 */

public class PlayKindsBeanHolder extends RecyclerAdapter.BaseViewHolder<PlayKindBean>{

    TextView tv_show_item;
    ImageView iv_red_check;

    public PlayKindsBeanHolder(View itemView) {
        super(itemView);
        tv_show_item = (TextView) itemView.findViewById(R.id.tv_show_item);
        iv_red_check = (ImageView) itemView.findViewById(R.id.iv_red_check);
    }


    @Override
    public void bindViewHolder(PlayKindBean data, int position) {
        tv_show_item.setText(data.getName());

        if (data.isCheck()) {
            iv_red_check.setVisibility(View.VISIBLE);
            tv_show_item.setTextColor(0xffd22018);
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the text does not shift when
            // the selection changes.
            iv_red_check.setVisibility(View.INVISIBLE);
            tv_show_item.setTextColor(0xff333333);
        }
    }
}
