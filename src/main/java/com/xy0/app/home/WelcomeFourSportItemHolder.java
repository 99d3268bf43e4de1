/*
 * View holder for home rows of ContentWelcomeBean with a single image. Butter Knife fills the
 * image through the matching _ViewBinding class.
 */
package com.xy0.app.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.lottery.app.R;

public class WelcomeFourSportItemHolder extends RecyclerAdapter.BaseViewHolder<ContentWelcomeBean> {

    /**
     * Package-visible rather than private so the generated binding class can assign it.
     */
    @BindView(R.id.sport_four_game)
    ImageView sport_four_game;


    public WelcomeFourSportItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ContentWelcomeBean model, int position) {

        // The row's lottery id drives the branch below, with id 3 handled apart from every other
        // id.
        int lottery_id = model.getLottery_id();
        if (lottery_id == 3) {

        } else {

        }


    }
}
