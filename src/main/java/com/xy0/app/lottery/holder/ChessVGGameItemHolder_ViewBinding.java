// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the image and ConstraintLayout parent of a ChessVGGameItemHolder's item view into the
 * holder's fields. unbind sets them back to null. No click listeners are involved.
 */
public class ChessVGGameItemHolder_ViewBinding implements Unbinder {
  private ChessVGGameItemHolder target;

  @UiThread
  public ChessVGGameItemHolder_ViewBinding(ChessVGGameItemHolder target, View source) {
    this.target = target;

    // A missing ivImage id, or a view that is not an ImageView, throws IllegalStateException with
    // this description.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChessVGGameItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields rejects any later unbind call.
    this.target = null;

    target.ivImage = null;
    target.llParent = null;
  }
}
