/*
 * Shows one selectable avatar in a grid whose item data is a drawable resource id, and highlights
 * the one that ChatRoomState holds as the current choice.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.manager.ChatRoomState;
import com.velrifen.vbenf.R;

public class UserHeadIconItemHolder extends RecyclerAdapter.BaseViewHolder<Integer> {
    @BindView ( R.id.show_item )
    ImageView showItem;
    @BindView ( R.id.itemBg )
    RelativeLayout itemBg;

    public UserHeadIconItemHolder ( View itemView ) {
        super ( itemView );
    }

    @Override
    public void bindViewHolder ( Integer data, int position ) {
        // Null means no avatar is chosen yet, and then the background is left as it was.
        Integer checkImageRes = ChatRoomState.getInstance ().getCheckUserHeadIcon ();
        if ( checkImageRes != null ) {
            // equals compares values, while == on two boxed Integers outside -128..127 compares
            // identity and could miss a match.
            if ( checkImageRes.equals ( data ) ) {
                itemBg.setBackgroundResource ( R.drawable.bg_red_corner );
            }else{
                itemBg.setBackgroundColor ( itemBg.getContext ().getResources ().getColor ( com.just.agentweb.R.color.white ) );
            }
        }
        showItem.setImageResource ( data );
    }
}
