/*
 * Looks up the holder's four views in the item view and writes them into its fields; each view
 * must exist with the stated type. unbind clears those fields and the target reference.
 */
package com.xy0.app.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class EmptyGameItemHolder_ViewBinding implements Unbinder {
    private EmptyGameItemHolder target;

    @UiThread
    public EmptyGameItemHolder_ViewBinding(EmptyGameItemHolder target, View source) {
        this.target = target;
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
        target.ivText = Utils.findRequiredViewAsType(source, R.id.ivText, "field 'ivText'", TextView.class);
        target.ivText1 = Utils.findRequiredViewAsType(source, R.id.ivText1, "field 'ivText1'", TextView.class);
        target.ivText_bt = Utils.findRequiredViewAsType(source, R.id.ivText_bt, "field 'ivText_bt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyGameItemHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEmpty = null;
        target.ivText = null;
        target.ivText1 = null;
        target.ivText_bt = null;
    }
}
