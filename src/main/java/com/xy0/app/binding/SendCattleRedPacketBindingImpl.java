/*
 * Drives a red-packet send form from a CowEnvelopeBean: amounts, counts, hints, backgrounds and
 * enabled states flow from the bean into the views, and three text fields write their edits back
 * through InverseBindingListeners. setModel registers the bean for change callbacks and raises bit
 * 0x1; setV stores the activity without observing it and raises 0x2; invalidateAll sets 0x4.
 * executeBindings snapshots and clears those bits under the instance lock, then applies only the
 * groups whose bits are set: bean values on mask 0x5, text watchers on 0x4 and the click handler
 * on 0x6. Edits reach a bean only while one is set.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.redpacket.app.R;
import com.app.chat.bean.CowEnvelopeBean;

public class SendCattleRedPacketBindingImpl extends SendCattleRedPacketBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 7 to 17, after the
        // seven expression-bound views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normalTitle, 7);
        sViewsWithIds.put(R.id.tvTipMsg, 8);
        sViewsWithIds.put(R.id.llMoney, 9);
        sViewsWithIds.put(R.id.totalMoney, 10);
        sViewsWithIds.put(R.id.tvUnit, 11);
        sViewsWithIds.put(R.id.total_number, 12);
        sViewsWithIds.put(R.id.tvUnit_number, 13);
        sViewsWithIds.put(R.id.rlMaxBet, 14);
        sViewsWithIds.put(R.id.money_psd, 15);
        sViewsWithIds.put(R.id.et_remarks, 16);
        sViewsWithIds.put(R.id.tvMark, 17);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    private SendCattleRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type and passed in the superclass's parameter order, so
        // slot numbers and that order must change together with the layout; a mismatch fails at a
        // cast.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.xy0.app.widget.NormalTitle) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Only the seven expression-bound views, the root RelativeLayout from slot 0 included,
        // have their tags cleared; the id-only views keep theirs.
        this.etMinMoney.setTag(null);
        this.etMoneyPsd.setTag(null);
        this.etTotalNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCount.setTag(null);
        this.sendRedBag.setTag(null);
        this.tvMoneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SendCattleRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: indices 0 to 6 for bound views and 7 to 17 taken from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit no setter touches; on its own it still makes executeBindings
                // apply the bean group (mask 0x5), attach the watchers (0x4) and set the click
                // handler (0x6).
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
        // Variable ids 4 and 3 are the only ones accepted; a value of the wrong type fails at the
        // cast, and any other id returns false.
        if (4 == variableId) {
            setModel((CowEnvelopeBean) variable);
        }
        else if (3 == variableId) {
            setV((com.xy0.app.chat.SendCattleRedPacketActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CowEnvelopeBean Model) {
        // Registering the bean under local field 0 lets its change notifications reach
        // onChangeModel; setV has no such call, so changes inside the activity never trigger a
        // rebind, and only replacing it does.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks watching this binding that variable 4 changed; this is separate from the
        // view rebind requested on the next line.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.xy0.app.chat.SendCattleRedPacketActivity V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CowEnvelopeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CowEnvelopeBean Model, int fieldId) {
        // Only field id 0 marks the bean dirty; a notification with any other id returns false and
        // the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a setter call made during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMiniBalanceTip = null;
        java.lang.String androidStringMoneyUnitModelMaxMoney = null;
        com.app.chat.bean.CowEnvelopeBean model = mModel;
        com.xy0.app.chat.SendCattleRedPacketActivity v = mV;
        int modelRedBoxNum = 0;
        java.lang.String modelMoney = null;
        java.lang.String modelMiniBalance = null;
        java.lang.String modelMaxMoney = null;
        java.lang.String modelCountTip = null;
        java.lang.String modelCount = null;
        int modelBackground = 0;
        boolean modelEnableCount = false;
        boolean modelEnable = false;

        // Bean values are recomputed when the bean changed (0x1) or on invalidateAll (0x4);
        // example: flags 0x2 from setV alone give 0x2 & 0x5 = 0, so this block and the view
        // updates below it are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean the strings stay null, the ints 0 and the booleans false, and
                // those defaults are still pushed to the views.
                if (model != null) {
                    // read model.miniBalanceTip
                    modelMiniBalanceTip = model.getMiniBalanceTip();
                    // read model.redBoxNum
                    modelRedBoxNum = model.getRedBoxNum();
                    // read model.money
                    modelMoney = model.getMoney();
                    // read model.miniBalance
                    modelMiniBalance = model.getMiniBalance();
                    // read model.maxMoney
                    modelMaxMoney = model.getMaxMoney();
                    // read model.countTip
                    modelCountTip = model.getCountTip();
                    // read model.count
                    modelCount = model.getCount();
                    // read model.background
                    modelBackground = model.getBackground();
                    // read model.enableCount
                    modelEnableCount = model.isEnableCount();
                    // read model.enable
                    modelEnable = model.isEnable();
                }


                // read @string/moneyUnit(model.maxMoney)
                androidStringMoneyUnitModelMaxMoney = etMoneyPsd.getResources().getString(R.string.moneyUnit, modelMaxMoney);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what is
            // shown, which keeps a write-back from the watchers from resetting the same field
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMinMoney, modelMiniBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoneyPsd, androidStringMoneyUnitModelMaxMoney);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setEnableBind(this.etTotalNumber, modelEnableCount);
            this.etTotalNumber.setHint(modelCountTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalNumber, modelCount);
            this.etMinMoney.setHint(modelMiniBalanceTip);
            // The bean's redBoxNum is used as a background resource id for rlCount, just as its
            // background value is used for sendRedBag.
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setBackgroundRes(this.rlCount, modelRedBoxNum);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setBackgroundRes(this.sendRedBag, modelBackground);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setEnableBind(this.sendRedBag, modelEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyText, modelMoney);
        }
        // Watchers are attached only when bit 0x4 is set, which only invalidateAll does, so a new
        // bean keeps the same listeners; each listener reads mModel at the time of the edit, not a
        // bean captured earlier.
        if ((dirtyFlags & 0x4L) != 0) {

            // The before, on and after callbacks are null; only the InverseBindingListener is
            // installed, and the adapter calls it when the field's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMinMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMinMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMoneyText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMoneyTextandroidTextAttrChanged);
        }
        // Mask 0x6 reapplies the click handler when the activity is replaced (0x2) or on
        // invalidateAll (0x4), but not when only the bean changes.
        if ((dirtyFlags & 0x6L) != 0) {

            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.sendRedBag, v);
        }
    }
    /**
     * Copies the current etMinMoney text into the bean's miniBalance; with no bean set the edit is
     * dropped and only the view holds it.
     */
    private androidx.databinding.InverseBindingListener etMinMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.miniBalance
            //         is model.setMiniBalance((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMinMoney);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.app.chat.bean.CowEnvelopeBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setMiniBalance(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for etTotalNumber into the bean's count; the setter receives whatever text
     * the field holds, including an empty string.
     */
    private androidx.databinding.InverseBindingListener etTotalNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.count
            //         is model.setCount((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTotalNumber);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.app.chat.bean.CowEnvelopeBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCount(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, copying tvMoneyText's text into the bean's money.
     */
    private androidx.databinding.InverseBindingListener tvMoneyTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.money
            //         is model.setMoney((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMoneyText);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.app.chat.bean.CowEnvelopeBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setMoney(((String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
