/*
 * Binds a one-button dialog layout to an ActionDialogModel and the hosting
 * OneButtonDialogActivity. The model supplies the title, content and button text, and the activity
 * goes to the confirm button through setPreventClickListener. The model is observed: setM
 * registers it as local field 0, and a whole-object change notification from it sets dirty bit 0x1
 * so the texts refresh. executeBindings splits its work by mask, 0x5 for the texts and 0x6 for the
 * listener, so updating one variable leaves the other's views alone.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OneButtonDialogBindingImpl extends ActivityOneButtonDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Dirty flags: 0x1 m, 0x2 v, 0x4 all
    private  long mDirtyFlags = -1L;

    public OneButtonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OneButtonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observable slot, which setM uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTipContext.setTag(null);
        this.tvTipTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Decimal 4 is the all bit 0x4; it replaces the initial -1.
                mDirtyFlags = 4L;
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
        // Ids 6 and 3 match the ids setM and setV pass to notifyPropertyChanged; any other id
        // returns false.
        if (6 == variableId) {
            setM((com.app.chat.bean.ActionDialogModel) variable);
        }
        else if (3 == variableId) {
            setV((com.xy0.app.chat.OneButtonDialogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.app.chat.bean.ActionDialogModel Model) {
        // Registers the new model in observable slot 0 before storing it, which moves the change
        // listener from any previous model to this one.
        updateRegistration(0, Model);
        this.mM = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.xy0.app.chat.OneButtonDialogActivity Activity) {
        // The activity is not observed, so only the 0x2 bit records the change.
        this.mV = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model registered in setM. A true return tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onDialogChanged((com.app.chat.bean.ActionDialogModel) object, fieldId);
        }
        return false;
    }
    private boolean onDialogChanged(com.app.chat.bean.ActionDialogModel Dialog, int fieldId) {
        // fieldId 0 is data binding's id for a change to every property. A notification for a
        // single property falls through and returns false, so it does not refresh the texts.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets changes made during this pass schedule another
            // rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dialogActionText = null;
        java.lang.String dialogTitle = null;
        com.app.chat.bean.ActionDialogModel model = mM;
        java.lang.String dialogContent = null;
        com.xy0.app.chat.OneButtonDialogActivity activity = mV;

        // 0x5 is m (0x1) or all (0x4). After setV alone the word is 0x2, and 0x2 & 0x5 = 0, so the
        // texts are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all three strings stay null and are written as null text.
                if (model != null) {
                    // read model.actionText
                    dialogActionText = model.getActionText();
                    // read model.title
                    dialogTitle = model.getTitle();
                    // read model.content
                    dialogContent = model.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, dialogActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipContext, dialogContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipTitle, dialogTitle);
        }
        // 0x6 is v (0x2) or all (0x4). After setM alone, 0x1 & 0x6 = 0, so the listener is not
        // attached again.
        if ((dirtyFlags & 0x6L) != 0) {

            // If this runs before setV, a null activity is passed through unchanged.
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.tvConfirm, activity);
        }
    }
}
