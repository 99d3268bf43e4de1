/*
 * Draws one module tab of the home screen as a button whose background depends on the tab's title
 * and checked state. The title is first mapped to an index from 0 to 4, and the index then picks a
 * checked or unchecked image. A click emits the row position under the key
 * HomeFourFragment.fourBtn through Apollo, leaving the reaction to whatever receives it.
 */
package com.xy0.app.home.holder;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.CheckableTitleItem;
import com.velrifen.vbenf.R;

public class ModuleNameItemHolder extends RecyclerAdapter.BaseViewHolder<CheckableTitleItem> {
    @BindView(R.id.fourBtn)
    Button fourBtn;
    public ModuleNameItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(CheckableTitleItem model, final int position) {
        boolean isCheck = model.isCheck();
        // Stays -1 for any title outside the five listed; the second switch then leaves the
        // background unchanged, so a recycled button can keep an earlier tab's image.
        int msg=-1;
        String title = model.getTitle();
        // A null title throws NullPointerException here, as any switch on a String does.
        switch (title){
            case "彩票游戏":
                msg=0;
                break;
            case "棋牌游戏":
                msg=1;
                break;
            case "真人视讯":
                msg=2;
                break;
            case "电子游艺":
                msg=3;
                break;
            case "体育游戏":
                msg=4;
                break;
           default:
                break;
        }
        // E.g. 棋牌游戏 with isCheck true gives 1 and the chess_yes image.
        switch (msg){
            case 0:
                if(isCheck){
                    fourBtn.setBackground(getContext().getResources().getDrawable(R.mipmap.lottery_yes));
                }else{
                    fourBtn.setBackground(getContext().getResources().getDrawable(R.mipmap.lottery_no));
                }
                break;
            case 1:
                if(isCheck){
                    fourBtn.setBackground(getContext().getResources().getDrawable(R.mipmap.chess_yes));
                }else{
                    fourBtn.setBackground(getContext().getResources().getDrawable(R.mipmap.chess_no));
                }
                break;
            case 2:
                if(isCheck){
                    fourBtn.setBackground(getContext().getResources().getDrawable(R.mipmap.people_yes));
                }else{
                    fourBtn.setBackground(getContext().getResources().getDrawable(R.mipmap.people_no));
                }
                break;
            case 3:
                if(isCheck){
                    fourBtn.setBackground(getContext().getResources().getDrawable(R.mipmap.game_yes));
                }else{
                    fourBtn.setBackground(getContext().getResources().getDrawable(R.mipmap.game_no));
                }
                break;
            case 4:
                if(isCheck){
                    fourBtn.setBackground(getContext().getResources().getDrawable(R.mipmap.sport_yes));
                }else{
                    fourBtn.setBackground(getContext().getResources().getDrawable(R.mipmap.sport_no));
                }
                break;
              default:
                  break;
        }
        // position is captured at bind time and stays as passed until the row is bound again.
        fourBtn.setOnClickListener(v -> Apollo.emit("HomeFourFragment.fourBtn", position));
    }
}
