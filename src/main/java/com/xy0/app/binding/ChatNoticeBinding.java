/*
 * Binds a GameIntroModel to a notice layout made of a title bar, a list and text views, filled
 * from the model's name, title, content and visiable values. setM, or setVariable with id 6,
 * stores the model, registers it for change callbacks in slot 0, sets dirty bit 0x1 and requests a
 * rebind. A change reported on that model with field id 0 sets the same bit. executeBindings later
 * takes and clears the dirty bits under the lock and writes the values to the views. Bit 0x2
 * stands for a full invalidation, which the constructor sets.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.bean.GameIntroModel;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class ChatNoticeBinding extends ChatGameTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tvTip is found by its id rather than by a binding tag, and ends up at slot 6 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTip, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChatNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: slots 0 to 5 come from the layout's binding tags and slot 6 from
        // the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setM uses for the
        // model.
        super(bindingComponent, root, 1
            , (NormalTitle) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, freeing View.setTag for
        // other uses. tvTip was found by id, so its tag is left alone.
        this.mboundView0.setTag(null);
        this.normalTitle.setTag(null);
        this.ryView.setTag(null);
        this.tvContent.setTag(null);
        this.tvCowBonus.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings writes every view
        // even before any model is set.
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
        // Only variable id 6, the m variable, is accepted; any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setM((GameIntroModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable GameIntroModel Model) {
        // Registering the model in slot 0 routes its later property notices to onFieldChange with
        // local field id 0.
        updateRegistration(0, Model);
        this.mM = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoticeFieldChange((GameIntroModel) object, fieldId);
        }
        return false;
    }
    private boolean onNoticeFieldChange(GameIntroModel Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty and returns true. Any other field id returns
            // false and causes no rebind.
            case 0 : {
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
            // The bits are read and cleared in one locked step, so a setM that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagTitle = null;
        GameIntroModel Model = mM;
        boolean visiable = false;
        java.lang.String tagContent = null;
        java.lang.String tagName = null;

        // 0x3 is the model bit plus the full-invalidation bit. For example, after only setM, dirty
        // is 0x1, and 0x1 & 0x3 = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the views receive null texts and visiable false instead of
                // keeping their old values.
                if (Model != null) {
                    // read model.name
                    tagName = Model.getName();
                    // read model.title
                    tagTitle = Model.getTitle();
                    // read model.visiable
                    visiable = Model.isVisiable();
                    // read model.content
                    tagContent = Model.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setTitle(this.normalTitle, tagTitle);
            // The same visiable value drives both the list and tvCowBonus.
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setGone(this.ryView, visiable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tagContent);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setGone(this.tvCowBonus, visiable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
