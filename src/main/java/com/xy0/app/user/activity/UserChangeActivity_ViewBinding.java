/*
 * Binds UserChangeActivity's views with ButterKnife. The constructor finds each field's view by id
 * under source, checks its type and assigns it, and gives llType a debounced click listener that
 * calls onViewClicked. unbind clears those fields and the listener, and it may be called only
 * once.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.widget.DateMenuTitle;
import com.velrifen.vbenf.R;

public class UserChangeActivity_ViewBinding implements Unbinder {
  private UserChangeActivity target;

  private View llTypeView;

  @UiThread
  public UserChangeActivity_ViewBinding(UserChangeActivity target) {
    // The window's decor view is the root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserChangeActivity_ViewBinding(final UserChangeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw, with the field named in the
    // message.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", DateMenuTitle.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.ivGuide, "field 'ivGuide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llType, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.llType, "field 'llType'", LinearLayout.class);
    // The view is kept so that unbind can detach its listener after the field is cleared.
    llTypeView = view;
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_user_change = Utils.findRequiredViewAsType(source, R.id.rl_user_change, "field 'rl_user_change'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChangeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.ivGuide = null;
    target.llType = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.rl_user_change = null;

    // Removing the listener stops the view from holding the activity through the callback.
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
