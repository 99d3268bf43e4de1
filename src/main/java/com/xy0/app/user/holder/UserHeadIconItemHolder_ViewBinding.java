/*
 * Fills UserHeadIconItemHolder's two view fields from views found by id in the item layout, and
 * clears them on unbind.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class UserHeadIconItemHolder_ViewBinding implements Unbinder {
    private UserHeadIconItemHolder target;

    @UiThread
    public UserHeadIconItemHolder_ViewBinding ( UserHeadIconItemHolder target, View source ) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch shows up when the holder is created.
        target.showItem = Utils.findRequiredViewAsType ( source, R.id.show_item, "field 'showItem'", ImageView.class );
        target.itemBg = Utils.findRequiredViewAsType ( source, R.id.itemBg, "field 'itemBg'", RelativeLayout.class );
    }

    @Override
    @CallSuper
    public void unbind () {
        UserHeadIconItemHolder target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if ( target == null ) throw new IllegalStateException ( "Bindings already cleared." );
        this.target = null;

        target.showItem = null;
        target.itemBg = null;
    }
}
