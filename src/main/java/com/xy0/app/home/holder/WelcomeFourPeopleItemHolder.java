/*
 * Shows one welcome-screen tile as a bundled background picture picked by lottery id, covering
 * only ids 1, 2, 7, 8 and 9.
 */
package com.xy0.app.home.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.velrifen.vbenf.R;

public class WelcomeFourPeopleItemHolder extends RecyclerAdapter.BaseViewHolder<ContentWelcomeBean> {
    @BindView(R.id.recycleImg)
    ImageView recycleImg;
    public WelcomeFourPeopleItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ContentWelcomeBean dataModel, int position) {
        int lottery_id = dataModel.getLottery_id();
        // Unlike WelcomeFourChessItemHolder, the default case leaves the background alone, so a
        // recycled tile with an unlisted id keeps its earlier picture.
        switch (lottery_id){
            case 2:
                recycleImg.setBackground(getContext().getResources().getDrawable(R.mipmap.og_four_people));
                break;
            case 1:
                recycleImg.setBackground(getContext().getResources().getDrawable(R.mipmap.mw_four_game));
                break;
            case 7:
                recycleImg.setBackground(getContext().getResources().getDrawable(R.mipmap.ag_four_game));
                break;
            case 8:
                recycleImg.setBackground(getContext().getResources().getDrawable(R.mipmap.ag_four_people));
                break;
            // Each id here maps to the same drawable as in the chess holder, e.g. 9 gives
            // bg_four_people in both.
            case 9:
                recycleImg.setBackground(getContext().getResources().getDrawable(R.mipmap.bg_four_people));
                break;
            default:
                break;
        }
    }
}
