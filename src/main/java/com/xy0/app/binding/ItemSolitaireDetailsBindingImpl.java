/*
 * Turns one RedGameDetailsModel.Data.Record into a list row. setM stores the record, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings takes and clears the bits under the lock and,
 * when 0x1 or the all bit 0x2 is set, reads every record field once and then writes all seven view
 * updates together. Record fields are read, not observed, so a record changed in place does not
 * refresh the row until setM or invalidateAll runs again.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chatgame.client.R;

/**
 * Binds one Record row: avatar, nickname, time and win amount, plus the visibility of the
 * lose/win icon, the solitaire text and the avoid-deaths text.
 */
public class ItemSolitaireDetailsBindingImpl extends ItemSolitaireDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id: all eight slots are filled from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Dirty flags: 0x1 m, 0x2 all
    private  long mDirtyFlags = -1L;

    public ItemSolitaireDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven row views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSolitaireDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional order must match the abstract constructor: ivLoseOrWin, ivUserIcon,
        // tvAvoidDeaths, tvNickName, tvSolitaire, tvTime, tvWinAmounts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.ivLoseOrWin.setTag(null);
        this.ivUserIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAvoidDeaths.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSolitaire.setTag(null);
        this.tvTime.setTag(null);
        this.tvWinAmounts.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 pending, so a new row binds its default values once even before a record
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 is the same id setM passes to notifyPropertyChanged; any other id returns false.
        if (6 == variableId) {
            setM((com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record Detail) {
        this.mM = Detail;
        synchronized(this) {
            // An OR, so a pending all bit from invalidateAll is kept.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a setM made during this pass schedule a
            // further rebind.
            mDirtyFlags = 0;
        }
        java.lang.String detailCreateDateTime = null;
        int ivLoseOrWinAndroidViewVisibilityIsLoseInt8Int0 = 0;
        java.lang.String detailNickname = null;
        // 0 is the avatar value handed to loadImgCorner when no record is set.
        int detailItemAvatars = 0;
        boolean detailIs_lose = false;
        int tvAvoidDeathsAndroidViewVisibilityIsDealerInt0Int4 = 0;
        com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record detail = mM;
        boolean detailIs_dealer = false;
        java.lang.String detailWinAmount = null;

        // 0x3 is m or all; when neither bit is set, the views keep the values they already have.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null record, is_lose and is_dealer stay false and the avatar stays 0. The
                // icon and solitaire text then become VISIBLE, avoid-deaths becomes INVISIBLE, and
                // texts are cleared.
                if (detail != null) {
                    // read detail.itemAvatars
                    detailItemAvatars = detail.getItemAvatars();
                    // read detail.nickname
                    detailNickname = detail.getNickname();
                    // read detail.is_lose
                    detailIs_lose = detail.is_lose();
                    // read detail.createDateTime
                    detailCreateDateTime = detail.getCreateDateTime();
                    // read detail.is_dealer
                    detailIs_dealer = detail.is_dealer();
                    // read detail.winAmount
                    detailWinAmount = detail.getWinAmount();
                }
            // These bits are added only to the local copy after mDirtyFlags was cleared, so they
            // do not carry into the next pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailIs_lose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailIs_dealer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read detail.is_lose ? View.GONE : View.VISIBLE
                ivLoseOrWinAndroidViewVisibilityIsLoseInt8Int0 = ((detailIs_lose) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read detail.is_dealer ? View.VISIBLE : View.INVISIBLE
                tvAvoidDeathsAndroidViewVisibilityIsDealerInt0Int4 = ((detailIs_dealer) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A losing record gets GONE, which also removes the icon's space from the layout; any
            // other record gets VISIBLE.
            this.ivLoseOrWin.setVisibility(ivLoseOrWinAndroidViewVisibilityIsLoseInt8Int0);
            // Passes the int avatar, the ic_default_game_logo drawable resolved through
            // ivUserIcon's resources, and a final 0 to the shared image helper.
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.loadImgCorner(this.ivUserIcon, detailItemAvatars, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivUserIcon, R.drawable.ic_default_game_logo), 0);
            // Non-dealers get INVISIBLE rather than GONE, so the view still takes up its space in
            // the layout.
            this.tvAvoidDeaths.setVisibility(tvAvoidDeathsAndroidViewVisibilityIsDealerInt0Int4);
            // When no record is set, the null nickname is passed through as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, detailNickname);
            // Shares ivLoseOrWin's value, so both are hidden only for a losing record.
            this.tvSolitaire.setVisibility(ivLoseOrWinAndroidViewVisibilityIsLoseInt8Int0);
            // The time string is shown as the record supplies it, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, detailCreateDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinAmounts, detailWinAmount);
        }
    }
}
