/*
 * Concrete binding for the chat game record layout: it locates the views, keeps a word of dirty
 * bits, and on each rebind copies the record's total money into tvTotalMoney. setM sets bit 0x1
 * and schedules a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under the lock, then writes the text when either bit is set. The activity stored by setView is
 * never read by executeBindings, so setting it does not rebind anything.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chatgame.client.R;

public class ActivityChatGameRecordBindingImpl extends ActivityChatGameRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids that have no binding expression to slots in the bindings array. Slots 0
        // and 1, the root and tvTotalMoney, are found through their layout tags instead.
        sViewsWithIds.put(R.id.pageRefresh, 2);
        sViewsWithIds.put(R.id.ryView, 3);
        sViewsWithIds.put(R.id.normalTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Dirty flags: 0x1 m, 0x4 all
    private  long mDirtyFlags = -1L;

    public ActivityChatGameRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root at slot 0 plus the four views at slots 1
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatGameRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xy0.app.widget.DateMenuPopTitle) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags the layout used to mark these views for binding, now that they have been
        // located.
        this.rootLayout.setTag(null);
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings writes tvTotalMoney even
        // before setM runs; with no record the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial -1 value, with every bit set, becomes
                // just the all bit 0x4.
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
        // Id 6 is the same id setM passes to notifyPropertyChanged. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (1 == variableId) {
            setView((com.xy0.app.chat.ChatGameRecordActivity) variable);
        }
        else if (6 == variableId) {
            setM((com.app.chat.bean.ChatGameRecordModel.ChatGameRecordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.xy0.app.chat.ChatGameRecordActivity View) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setM(@Nullable com.app.chat.bean.ChatGameRecordModel.ChatGameRecordData GameRecord) {
        this.mM = GameRecord;
        synchronized(this) {
            // ORing keeps a pending 0x4 from invalidateAll, so both bits can be set at once.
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
            // Because the bits are cleared under the lock, a setM that runs during this pass sets
            // its bit again and schedules another rebind.
            mDirtyFlags = 0;
        }
        android.text.SpannableString gameRecordTotalMoney = null;
        com.app.chat.bean.ChatGameRecordModel.ChatGameRecordData gameRecord = mM;

        // 0x5 is m (0x1) or all (0x4). For example, after only setM the word is 0x1, and 0x1 & 0x5
        // = 1, so the text is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                if (gameRecord != null) {
                    // read gameRecord.totalMoney
                    gameRecordTotalMoney = gameRecord.getTotalMoney();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null record leaves gameRecordTotalMoney null, and that null is passed through as
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, gameRecordTotalMoney);
        }
    }
}
