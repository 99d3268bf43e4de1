/*
 * Binds one bet record row. A RedGameDetailsModel.Data.Record held in mM supplies the nickname,
 * avatar, time, odds, level name and colour, bet and win amounts, and the dealer flag to the row's
 * views. Setting the record or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes the record's
 * values into the views. Edits to the bet amount text are written back to the record through an
 * inverse listener.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.chat.bean.RedGameDetailsModel;
import com.resources.app.R;

public class BetRecordItemBindingImpl extends ItemNiuniuDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Slot 0 of bindings is the root ConstraintLayout and slots 1 to 9 are the row's child views. If
   * these indices drift from the layout, a cast fails or a value lands in the wrong view.
   */
  private BetRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Each view's binding tag is cleared once the view is held in a field. invalidateAll at the
    // end schedules the first full bind.
    this.ivLoseOrWin.setTag(null);
    this.ivUserIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvBetAmounts.setTag(null);
    this.tvBetMultiple.setTag(null);
    this.tvIsBookmaker.setTag(null);
    this.tvNickName.setTag(null);
    this.tvNiuNiu.setTag(null);
    this.tvTime.setTag(null);
    this.tvWinAmounts.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Inverse Binding Event Handlers
  private InverseBindingListener betAmountsTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of record.betAmount
      java.lang.String recordBetAmount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBetAmounts);
      // record != null
      boolean recordJavaLangObjectNull = false;
      // record
      RedGameDetailsModel.Data.Record record = mM;



      recordJavaLangObjectNull = (record) != (null);
      if (recordJavaLangObjectNull) {




        record.setBetAmount(((java.lang.String) (recordBetAmount)));
      }
    }
  };
  /**
   * Starts with all bits set, so hasPendingBindings reports true from construction. Bit 0x1 means
   * the record changed and 0x2 means a full rebind was requested.
   */
  private long mDirtyFlags = -1L;
  public BetRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of ORing them. 0x2 alone is enough because every view update is
      // guarded by a mask that includes it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is the only variable id accepted. Any other id returns false and stores nothing.
    if (6 == variableId) {
      setM((RedGameDetailsModel.Data.Record) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setM(@Nullable RedGameDetailsModel.Data.Record Record) {
    this.mM = Record;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the local field count is 0, so no observable is registered and no field events
    // arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock, so a concurrent setM sets bits for the next
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int recordLevelColor = 0;
    java.lang.String recordNickname = null;
    java.lang.String recordCreateDateTime = null;
    RedGameDetailsModel.Data.Record record = mM;
    int recordIsLoseWin = 0;
    boolean recordIs_dealer = false;
    java.lang.String recordmOdds = null;
    int dealerViewInvisibleViewVisible = 0;
    java.lang.String recordWinAmount = null;
    java.lang.String recordBetAmount = null;
    java.lang.String recordLevel_name = null;
    int ivUserIconRecordItemAvatars = 0;
    int dealerViewVisibleViewGone = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null record every value keeps its default: null texts, colour 0, avatar 0 and
      // dealer false.
      if (record != null) {
        // read record.levelColor
        recordLevelColor = record.getLevelColor();
        // read record.nickname
        recordNickname = record.getNickname();
        // read record.createDateTime
        recordCreateDateTime = record.getCreateDateTime();
        // read record.mOdds
        recordmOdds = record.getmOdds();
        // read record.winAmount
        recordWinAmount = record.getWinAmount();
        // read record.betAmount
        recordBetAmount = record.getBetAmount();
        // read record.itemAvatars
        ivUserIconRecordItemAvatars = record.getItemAvatars();
        // read record.isLoseWin()
        recordIsLoseWin = record.isLoseWin();
        // read record.is_dealer
        recordIs_dealer = record.is_dealer();
        // read record.level_name
        recordLevel_name = record.getLevel_name();
      }

      if((dirtyFlags & 0x3L) != 0) {
        if(recordIs_dealer) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }
      // read (record.is_dealer) ? (View.INVISIBLE) : (View.VISIBLE)
      dealerViewInvisibleViewVisible = ((recordIs_dealer) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
      // read (record.is_dealer) ? (View.VISIBLE) : (View.GONE)
      dealerViewVisibleViewGone = ((recordIs_dealer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs on a record change or a full rebind. Because all values come from the locals above, a
    // null record clears the texts instead of leaving old ones.
    if ((dirtyFlags & 0x3L) != 0) {
      com.xy0.app.main.utils.databinding.DataBindingComponentKt.setImageRes(this.ivLoseOrWin, recordIsLoseWin);
      this.ivLoseOrWin.setVisibility(dealerViewInvisibleViewVisible);
      com.xy0.app.main.utils.databinding.DataBindingComponentKt.loadImgCorner(this.ivUserIcon, ivUserIconRecordItemAvatars, ViewDataBinding.getDrawableFromResource(this.ivUserIcon, R.drawable.ic_default_game_logo), 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetAmounts, recordBetAmount);
      this.tvBetAmounts.setVisibility(dealerViewInvisibleViewVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetMultiple, recordmOdds);
      this.tvIsBookmaker.setVisibility(dealerViewVisibleViewGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, recordNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNiuNiu, recordLevel_name);
      this.tvNiuNiu.setTextColor(recordLevelColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, recordCreateDateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinAmounts, recordWinAmount);
    }
    // The text watcher is attached only on a full rebind (0x2), not on each setM, so a plain
    // record change does not reinstall it.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBetAmounts, null, null, null, betAmountsTextWatcher);
    }
  }
}
