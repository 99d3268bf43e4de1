/*
 * Assigns WelcomePeopleItemHolder's two view fields from the item layout by id and clears them on
 * unbind; the holder's fields stay null until this constructor runs.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class WelcomePeopleItemHolder_ViewBinding implements Unbinder {
    private WelcomePeopleItemHolder target;

    @UiThread
    public WelcomePeopleItemHolder_ViewBinding ( WelcomePeopleItemHolder target, View source ) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view found has another class.
        target.ivLotteryIcon = Utils.findRequiredViewAsType ( source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class );
        target.tvLotteryName = Utils.findRequiredViewAsType ( source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind () {
        WelcomePeopleItemHolder target = this.target;
        // After the first unbind target is null, so a second call throws.
        if ( target == null ) throw new IllegalStateException ( "Bindings already cleared." );
        this.target = null;

        target.ivLotteryIcon = null;
        target.tvLotteryName = null;
    }
}
