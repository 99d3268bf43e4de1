/*
 * Shows one welcome-screen tile as a bundled picture chosen only by the ContentWelcomeBean's
 * lottery id, with no text or remote loading. The picture is fetched through
 * ContextCompat.getDrawable with the holder's context. Unlike WelcomeFourPeopleItemHolder, it also
 * covers ids 4, 5, 6, 10 and 14.
 */
package com.xy0.app.home.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.velrifen.vbenf.R;

public class WelcomeFourChessItemHolder extends RecyclerAdapter.BaseViewHolder<ContentWelcomeBean> {
    @BindView(R.id.recycleImg)
    ImageView recycleImg;
    public WelcomeFourChessItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ContentWelcomeBean dataModel, int position) {
        // Ids 1, 2, 4, 5, 6, 7 and 8 map to the same drawables WelcomeFourItemHolder uses when it
        // has no remote image, so changing one table does not change the other.
        int lottery_id = dataModel.getLottery_id();
        // Only ids 1, 2, 4, 5, 6, 7, 8, 9, 10 and 14 set a background. Any other id clears the
        // background. The image is set as the background, not the
        // image source.
        switch (lottery_id){
            case 2:
                recycleImg.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.og_four_people));
                break;
            case 4:
                recycleImg.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ky_four_chess));
                break;
            // Case order is irrelevant; e.g. id 14 gives four_mg_game.
            case 14:
                recycleImg.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.four_mg_game));
                break;
            case 5:
                recycleImg.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.happy_chess));
                break;
            case 6:
                recycleImg.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.vg_foue_chess));
                break;
            case 1:
                recycleImg.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.mw_four_game));
                break;
            case 7:
                recycleImg.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ag_four_game));
                break;
            case 8:
                recycleImg.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ag_four_people));
                break;
            case 9:
                recycleImg.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.bg_four_people));
                break;
            case 10:
                recycleImg.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.icon_dragon_city));
                break;
            default:
                // Needed because holders are reused: without it a tile with an unlisted id would
                // keep the image of the item it showed before.
                recycleImg.setBackground(null);
                break;
        }
    }
}
