/*
 * Shows one news entry as a list row, putting its title and creation time into two text views that
 * ButterKnife binds from the item layout.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TodayNewsBean;
import com.velrifen.vbenf.R;

public class TodayNewsHolder extends RecyclerAdapter.BaseViewHolder<TodayNewsBean.NewsItem> {
    /**
     * Left non-private so the ButterKnife binding can assign it directly.
     */
    @BindView ( R.id.tvTitle )
    TextView tvTitle;
    @BindView ( R.id.tvTime )
    TextView tvTime;

    public TodayNewsHolder ( View itemView ) {
        super ( itemView );
    }

    @Override
    public void bindViewHolder ( TodayNewsBean.NewsItem data, int position ) {
        tvTitle.setText ( data.getTitle () );
        tvTime.setText ( data.getCreate_time () );
    }
}
