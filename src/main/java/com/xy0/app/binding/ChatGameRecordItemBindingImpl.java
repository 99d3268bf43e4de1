/*
 * Binds one chat game record to its row. The constructor locates nine views, clears their tags and
 * forces a first pass. setM stores the record and sets bit 0x1, while invalidateAll replaces the
 * flags with 0x2. executeBindings later takes and clears the flags under the object lock and, if
 * either bit is set, reads every field of the record into its TextView. The flags are the only
 * state shared between callers and the rebinding pass, so every access to them is synchronized.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.chat.bean.ChatGameRecordModel;
import com.product.app.R;

public class ChatGameRecordItemBindingImpl extends ChatGameRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider carries no bound expression, so it is found by id and placed in slot 8 of
        // the nine-slot array; the other slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.divider, 8);
    }

    /**
     * Bit 0x1 means the record changed and bit 0x2 means a full refresh; the starting value of -1
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ChatGameRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatGameRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the constructor's parameter order: for example, slot
        // 1 is the game name and slot 2 the date.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.item.setTag(null);
        this.tvGameDate.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameNumber.setTag(null);
        this.tvGameOpen.setTag(null);
        this.tvGameProfit.setTag(null);
        this.tvGamePumping.setTag(null);
        this.tvGameWinLose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is absorbed, but the 0x3 mask in
            // executeBindings still matches 0x2.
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
        // 6 is the only variable id this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        if (6 == variableId) {
            setM((ChatGameRecordModel.ChatGameRecordList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable ChatGameRecordModel.ChatGameRecordList GameRecord) {
        this.mM = GameRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable accepts, so property listeners hear of the change
        // before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setM that arrives during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameRecordGameName = null;
        java.lang.String gameRecordBottomCenterText = null;
        java.lang.String gameRecordCreateTime = null;
        java.lang.String gameRecordBottomLeftText = null;
        java.lang.String gameRecordPlayResult = null;
        java.lang.String gameRecordWinResult = null;
        java.lang.String gameRecordRecordNum = null;
        ChatGameRecordModel.ChatGameRecordList gameRecord = mM;
        java.lang.String tvGameNumberAndroidStringStrRecordNumGameRecordRecordNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every string stays null, and each view below is given null
                // text.
                if (gameRecord != null) {
                    // read gameRecord.gameName
                    gameRecordGameName = gameRecord.getGameName();
                    // read gameRecord.bottomCenterText
                    gameRecordBottomCenterText = gameRecord.getBottomCenterText();
                    // read gameRecord.create_time
                    gameRecordCreateTime = gameRecord.getCreate_time();
                    // read gameRecord.bottomLeftText
                    gameRecordBottomLeftText = gameRecord.getBottomLeftText();
                    // read gameRecord.playResult
                    gameRecordPlayResult = gameRecord.getPlayResult();
                    // read gameRecord.winResult
                    gameRecordWinResult = gameRecord.getWinResult();
                    // read gameRecord.record_num
                    gameRecordRecordNum = gameRecord.getRecord_num();
                }
                // read @string/strRecordNum
                tvGameNumberAndroidStringStrRecordNumGameRecordRecordNum = tvGameNumber.getResources().getString(R.string.strRecordNum, gameRecordRecordNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvGameDate, gameRecordCreateTime);
            TextViewBindingAdapter.setText(this.tvGameName, gameRecordGameName);
            TextViewBindingAdapter.setText(this.tvGameNumber, tvGameNumberAndroidStringStrRecordNumGameRecordRecordNum);
            TextViewBindingAdapter.setText(this.tvGameOpen, gameRecordPlayResult);
            TextViewBindingAdapter.setText(this.tvGameProfit, gameRecordBottomLeftText);
            TextViewBindingAdapter.setText(this.tvGamePumping, gameRecordBottomCenterText);
            TextViewBindingAdapter.setText(this.tvGameWinLose, gameRecordWinResult);
        }
    }
}
