/*
 * Maps one game record onto a row of two images and six text views, reusing
 * SweepingDetailsItemBinding as its typed base. setM stores the record and marks dirty bit 0x1,
 * and invalidateAll marks 0x2. Either one leads to executeBindings, which reads every field of the
 * record and then sets text, the avatar image and three visibility rules. The dirty bits are
 * shared state, guarded by synchronizing on this: executeBindings reads them and zeroes them in
 * one step, so a setM that arrives during a bind schedules another bind.
 */
package com.xy0.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xy0.app.chat.bean.RedGameDetailsModel;
import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.velrifen.vbenf.R;

/**
 * Binds one Record, held in mM, onto the eight child views of a LinearLayout row. No
 * observable fields are tracked, so the row changes only through setM or invalidateAll.
 */
public class GameRecordItemBindingImpl extends SweepingDetailsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, all nine views, the root included, are located through their binding
        // tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GameRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root LinearLayout at index 0 and eight child views at indices 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GameRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the base constructor's parameter order. For example,
        // slot 5 is ivLoseOrWin and slot 1 is ivUserIcon, so the casts must keep these pairings.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Each captured view has its binding tag cleared so that it is not matched again.
        this.ivLoseOrWin.setTag(null);
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiveNumber.setTag(null);
        this.tvAvoidDeath.setTag(null);
        this.tvBang.setTag(null);
        this.tvNickName.setTag(null);
        this.tvTime.setTag(null);
        this.tvWinAmounts.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which runs even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any older bits. The mask 0x3 in executeBindings
            // still sees 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 (m) is accepted, and the value is cast to Record. Passing any other
        // type fails with a ClassCastException.
        if (6 == variableId) {
            setM((RedGameDetailsModel.Data.Record) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable RedGameDetailsModel.Data.Record M) {
        this.mM = M;
        synchronized (this) {
            // Bit 0x1 is OR-ed in so that a pending full invalidate (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock, so a concurrent setM sets its bit
        // either before the snapshot or after the reset, never between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sweepingDetailNickname = null;
        java.lang.String sweepingDetailCreateDateTime = null;
        // These defaults stand in for a null record: null strings, 0 ints and false booleans.
        int SweepingDetailIsLoseViewVISIBLEViewGONE = 0;
        RedGameDetailsModel.Data.Record sweepingDetail = mM;
        java.lang.String sweepingDetailWinAmount = null;
        int sweepingDetailItemAvatars = 0;
        int sweepingDetailPos = 0;
        boolean sweepingDetailIs_lose = false;
        int SweepingDetailIs_dealerViewVISIBLEViewINVISIBLE = 0;
        java.lang.String sweepingDetailRadGameNote = null;
        boolean sweepingDetailIs_dealer = false;
        int SweepingDetailPos0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the defaults flow through. ivLoseOrWin and tvBang become
                // GONE, tvAvoidDeath becomes INVISIBLE, and receiveNumber turns VISIBLE with null
                // text because pos 0 == 0.
                if (sweepingDetail != null) {
                    // read sweepingDetail.nickname
                    sweepingDetailNickname = sweepingDetail.getNickname();
                    // read sweepingDetail.createDateTime
                    sweepingDetailCreateDateTime = sweepingDetail.getCreateDateTime();
                    // read sweepingDetail.winAmount
                    sweepingDetailWinAmount = sweepingDetail.getWinAmount();
                    // read sweepingDetail.itemAvatars
                    sweepingDetailItemAvatars = sweepingDetail.getItemAvatars();
                    // read sweepingDetail.pos
                    sweepingDetailPos = sweepingDetail.getPos();
                    // read sweepingDetail.is_lose
                    sweepingDetailIs_lose = sweepingDetail.is_lose();
                    // read sweepingDetail.radGameNote
                    sweepingDetailRadGameNote = sweepingDetail.getRadGameNote();
                    // read sweepingDetail.is_dealer
                    sweepingDetailIs_dealer = sweepingDetail.is_dealer();
                }
            // Bits 0x4 and 0x8 record in the local copy which branch of the is_lose conditional
            // applies. The view updates below test only the mask 0x3.
            if ((dirtyFlags & 0x3L) != 0) {
                if (sweepingDetailIs_lose) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Bits 0x10 and 0x20 record the same kind of choice for is_dealer.
            if ((dirtyFlags & 0x3L) != 0) {
                if (sweepingDetailIs_dealer) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


                // read sweepingDetail.pos == 0
                boolean sweepingDetailPosInt0 = (sweepingDetailPos) == (0);
                // read sweepingDetail.is_lose ? View.VISIBLE : View.GONE
                SweepingDetailIsLoseViewVISIBLEViewGONE = ((sweepingDetailIs_lose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sweepingDetail.is_dealer ? View.VISIBLE : View.INVISIBLE
                SweepingDetailIs_dealerViewVISIBLEViewINVISIBLE = ((sweepingDetailIs_dealer) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // Bits 0x40 and 0x80 record whether pos is 0. For example, pos 2 sets 0x40, and
            // receiveNumber is then hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(sweepingDetailPosInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read sweepingDetail.pos == 0 ? View.VISIBLE : View.GONE
                SweepingDetailPos0ViewVISIBLEViewGONE = ((sweepingDetailPosInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All nine view updates run together whenever either the model bit or the invalidate bit
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // ivLoseOrWin and tvBang share one visibility value, so both appear only when is_lose
            // is true.
            this.ivLoseOrWin.setVisibility(SweepingDetailIsLoseViewVISIBLEViewGONE);
            // The int from getItemAvatars, the ic_default_game_logo drawable and a final 0 are
            // handed to loadImgCorner in DataBindingComponentKt.
            DataBindingComponentKt.loadImgCorner(this.ivUserIcon, sweepingDetailItemAvatars, getDrawableFromResource(ivUserIcon, R.drawable.ic_default_game_logo), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveNumber, sweepingDetailRadGameNote);
            // receiveNumber is shown only for the record whose pos is 0. For example, pos 0 gives
            // VISIBLE and pos 3 gives GONE, which removes it from layout.
            this.receiveNumber.setVisibility(SweepingDetailPos0ViewVISIBLEViewGONE);
            // INVISIBLE rather than GONE keeps tvAvoidDeath's space in the row when is_dealer is
            // false.
            this.tvAvoidDeath.setVisibility(SweepingDetailIs_dealerViewVISIBLEViewINVISIBLE);
            this.tvBang.setVisibility(SweepingDetailIsLoseViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, sweepingDetailNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, sweepingDetailCreateDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinAmounts, sweepingDetailWinAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.is_lose ? View.VISIBLE : View.GONE
        flag 3 (0x8L): m.is_lose ? View.VISIBLE : View.GONE
        flag 4 (0x10L): m.is_dealer ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): m.is_dealer ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): m.pos == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): m.pos == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
