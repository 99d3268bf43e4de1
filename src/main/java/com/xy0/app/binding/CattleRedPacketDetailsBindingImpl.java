/*
 * Binds the red-packet details layout to its data by mapping the inflated view tree into fields
 * and tracking changed variables in the mDirtyFlags bit mask. setM and setV store their variable,
 * OR in bit 0x1 or 0x2, and request a rebind, while invalidateAll sets bit 0x4 to force a full
 * pass. executeBindings takes and clears the mask under the lock. It then updates the data-driven
 * views when bit 0x1 or 0x4 is set, and tvBack's click handling when bit 0x2 or 0x4 is set.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.chat.bean.RedGameDetailsModel;
import com.xy0.app.chat.CattleRedPacketDetailsActivity;
import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.velrifen.vbenf.R;

public class CattleRedPacketDetailsBindingImpl extends CattleRedPacketDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression sit at fixed indexes 10 to 14 of the array
    // that mapBindings fills; the constructor reads them back at the same indexes, so the two must
    // stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.normalTitle, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
    sViewsWithIds.put(R.id.tvMenu, 12);
    sViewsWithIds.put(R.id.tv_onClickBet, 13);
    sViewsWithIds.put(R.id.state, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final View mboundView7;

  public CattleRedPacketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the length of the bindings array, covering indexes 0 to 14 that the private
    // constructor casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private CattleRedPacketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (com.drake.statelayout.StateLayout) bindings[14]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tags that mapBindings used to find the views; setRootTag then stores this binding
    // on the root view.
    this.imageHead.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (View) bindings[7];
    this.mboundView7.setTag(null);
    this.receiveNumber.setTag(null);
    this.recyclerView.setTag(null);
    this.tvBack.setTag(null);
    this.tvMoney.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind writes every view, even if setM or setV is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because bit 0x4 alone passes both masks tested in
        // executeBindings, 0x5 and 0x6.
        mDirtyFlags = 0x4L;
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
    // 6 and 3 are the same ids that setM and setV pass to notifyPropertyChanged; any other id
    // returns false to report that it was not handled.
    if (6 == variableId) {
      setM((RedGameDetailsModel.Data) variable);
    }
    else if (3 == variableId) {
      setV((CattleRedPacketDetailsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable RedGameDetailsModel.Data detailBean) {
    this.mM = detailBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so several setter
    // calls in a row lead to one pass.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setV(@Nullable CattleRedPacketDetailsActivity activity) {
    this.mV = activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields are registered; the local field count
    // given to super is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask inside one lock means that a setter running during this pass
    // sets bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String detailBeanNicknames = null;
    java.lang.Boolean detailBeanHeadAmount = null;
    java.lang.String detailBeanAmount = null;
    java.lang.String detailBeanGameRecordId = null;
    boolean detailBeanHideRv = false;
    java.lang.String detailBeanGameRecordIdjavaLangStringStrGameRecordIdDetailBeanGameRecordId = null;
    int detailBeanAvatars = 0;
    java.lang.String detailBeanRadGameNote = null;
    boolean ViewDataBindingSafeUnboxDetailBeanHeadAmount = false;
    int detailBeanHideHote = 0;
    boolean detailBeanIsCancel = false;
    CattleRedPacketDetailsActivity activity = mV;
    RedGameDetailsModel.Data detailBean = mM;

    // Runs for bit 0x1 or 0x4. For example, after setM alone the mask is 0x1; 0x1 & 0x5 = 0x1
    // enters this block, while 0x1 & 0x6 = 0 skips the tvBack block.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null detailBean every local keeps its default (null strings, false, 0), so the
        // views are overwritten with empty values rather than keeping stale ones.
        if (detailBean != null) {
            // read detailBean.nicknames
            detailBeanNicknames = detailBean.getNicknames();
            // read detailBean.headAmount
            detailBeanHeadAmount = detailBean.getHeadAmount();
            // read detailBean.amount
            detailBeanAmount = detailBean.getAmount();
            // read detailBean.game_record_id
            detailBeanGameRecordId = detailBean.getGame_record_id();
            // read detailBean.hideRv
            detailBeanHideRv = detailBean.getHideRv();
            // read detailBean.isCancel
            detailBeanIsCancel = detailBean.isCancel();
            // read detailBean.radGameNote
            detailBeanRadGameNote = detailBean.getRadGameNote();
            // read detailBean.hideHote
            detailBeanHideHote = detailBean.getHideHote();
            // read detailBean.avatars
            detailBeanAvatars = detailBean.getAvatars();
        }


        // read detailBean.headAmount
        ViewDataBindingSafeUnboxDetailBeanHeadAmount = androidx.databinding.ViewDataBinding.safeUnbox(detailBeanHeadAmount);
        // read R.string.strGameRecordId detailBean.game_record_id
        detailBeanGameRecordIdjavaLangStringStrGameRecordIdDetailBeanGameRecordId = mboundView6.getResources().getString(R.string.strGameRecordId, detailBeanGameRecordId);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // detailBeanAvatars is an int and is 0 when no detail bean is set; the default game logo
        // drawable is passed along with it.
        DataBindingComponentKt.loadImgCorner(this.imageHead, detailBeanAvatars, androidx.databinding.ViewDataBinding.getDrawableFromResource(imageHead, R.drawable.ic_default_game_logo), 0);
        // safeUnbox already turned a null headAmount into false, so unboxing here never throws.
        DataBindingComponentKt.setGone(this.mboundView4, ViewDataBindingSafeUnboxDetailBeanHeadAmount);
        // The text was formatted earlier from R.string.strGameRecordId with game_record_id as the
        // argument, which is passed even when it is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailBeanGameRecordIdjavaLangStringStrGameRecordIdDetailBeanGameRecordId);
        DataBindingComponentKt.setGone(this.mboundView7, detailBeanIsCancel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveNumber, detailBeanRadGameNote);
        // getHideHote is used directly as a visibility value, so it must be View.VISIBLE,
        // INVISIBLE or GONE; with no detail bean it is 0, which is VISIBLE.
        this.receiveNumber.setVisibility(detailBeanHideHote);
        DataBindingComponentKt.setGone(this.recyclerView, detailBeanHideRv);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, detailBeanAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, detailBeanNicknames);
    }
    // Runs for bit 0x2 or 0x4 and passes tvBack together with the activity, which may be null.
    if ((dirtyFlags & 0x6L) != 0) {

        DataBindingComponentKt.setPreventClickListener(this.tvBack, activity);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): v
      flag 2 (0x4L): null
    flag mapping end*/
}
