/*
 * Binds a RedEnvelopeBean and a SendMineSweepingRedPacketActivity to a red packet form, with
 * two-way text for three EditTexts. executeBindings pushes the bean's inputs, hints, enabled
 * states, backgrounds and money text into the views. Three InverseBindingListeners write typed
 * text back through setInputMoney, setInputMine and setInputCount. The dirty bits are 0x1 for the
 * bean (set by setM or a field-0 change), 0x2 for the activity (set by setView) and 0x4 for a full
 * invalidation. Masks pick the work: 0x5 rebinds bean values, 0x4 installs the text watchers, and
 * 0x6 sets sendRedBag's click handler.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.chat.bean.RedEnvelopeBean;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class SendMineSweepingRedPacketBinding2 extends SendMineSweepingRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven views are located by id at slots 7 to 17 instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMark, 7);
        sViewsWithIds.put(R.id.normalTitle, 8);
        sViewsWithIds.put(R.id.tvTipMsg, 9);
        sViewsWithIds.put(R.id.llMoney, 10);
        sViewsWithIds.put(R.id.totalMoney, 11);
        sViewsWithIds.put(R.id.tvUnit, 12);
        sViewsWithIds.put(R.id.total_number, 13);
        sViewsWithIds.put(R.id.tvUnit_number, 14);
        sViewsWithIds.put(R.id.rlMineNum, 15);
        sViewsWithIds.put(R.id.tvMineName, 16);
        sViewsWithIds.put(R.id.et_remarks, 17);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMinMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the money field's text changes, once the watcher from executeBindings is in
        // place. It reads the text as a String and hands it to the bean. mM is read on each call,
        // so it follows the latest setM.
        @Override
        public void onChange() {
            // Inverse of model.inputMoney
            //         is model.setInputMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMinMoney);
            // model
            RedEnvelopeBean model = mM;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // With no bean set, the typed text is not stored anywhere.
            if (modelJavaLangObjectNull) {




                // If the bean then reports a change, executeBindings writes the same text back.
                // TextViewBindingAdapter.setText leaves a view's text alone when it is already
                // equal, which ends the round trip.
                model.setInputMoney(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener etMineNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the mine number field: its text goes to setInputMine when a
        // bean is present.
        @Override
        public void onChange() {
            // Inverse of model.inputMine
            //         is model.setInputMine((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMineNumber);
            // model
            RedEnvelopeBean model = mM;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setInputMine(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener etTotalNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for the total count field: its text goes to setInputCount when
        // a bean is present.
        @Override
        public void onChange() {
            // Inverse of model.inputCount
            //         is model.setInputCount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTotalNumber);
            // model
            RedEnvelopeBean model = mM;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setInputCount(((java.lang.String) callbackArg_0));
            }
        }
    };

    public SendMineSweepingRedPacketBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, 0 to 17: slots 0 to 6 come from binding tags and 7 to 17 from the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SendMineSweepingRedPacketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the bean registered in setM.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[17]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[10]
            , (NormalTitle) bindings[8]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            );
        this.etMinMoney.setTag(null);
        this.etMineNumber.setTag(null);
        this.etTotalNumber.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCount.setTag(null);
        this.sendRedBag.setTag(null);
        this.tvMoneyText.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings also installs the three text watchers, which
        // happens only under that bit.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone still covers the bean and view work, because 0x4 lies inside
                // both the 0x5 and 0x6 masks.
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
        // Id 6 selects the bean and id 1 the activity; any other id returns false. An object of
        // the wrong type for either id makes the cast throw ClassCastException.
        if (6 == variableId) {
            setM((RedEnvelopeBean) variable);
        }
        else if (1 == variableId) {
            setView((com.xy0.app.chat.SendMineSweepingRedPacketActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable RedEnvelopeBean M) {
        // Registers the bean in slot 0 so that its field-0 change notices reach
        // onRedPacketFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.xy0.app.chat.SendMineSweepingRedPacketActivity View) {
        // The activity is stored without registration. Its bit 0x2 only affects the click handler.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRedPacketFieldChange((RedEnvelopeBean) object, fieldId);
        }
        return false;
    }
    private boolean onRedPacketFieldChange(RedEnvelopeBean M, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole bean dirty. Other field ids return false and trigger no
            // rebind.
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
            // Reading and clearing the bits together under the lock means a change made during
            // binding schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean redPacketNumberEnable = false;
        java.lang.String redPacketInputCount = null;
        RedEnvelopeBean RedPacket = mM;
        int redPacketBackground = 0;
        java.lang.String redPacketMoney = null;
        java.lang.String redPacketHintCount = null;
        int redPacketRedBoxNumBackground = 0;
        boolean redPacketEnable = false;
        java.lang.String redPacketInputMoney = null;
        java.lang.String redPacketInputMine = null;
        java.lang.String redPacketMaxMinTip = null;
        com.xy0.app.chat.SendMineSweepingRedPacketActivity View = mView;

        // For example, after only setM, dirty is 0x1. Since 0x1 & 0x5 is nonzero, bean values are
        // read; since 0x1 & 0x4 is zero, the watchers are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, all texts become null, both enabled flags become false and
                // both background ids become 0.
                if (RedPacket != null) {
                    // read RedPacket.numberEnable
                    redPacketNumberEnable = RedPacket.getNumberEnable();
                    // read RedPacket.inputCount
                    redPacketInputCount = RedPacket.getInputCount();
                    // read RedPacket.background
                    redPacketBackground = RedPacket.getBackground();
                    // read RedPacket.money
                    redPacketMoney = RedPacket.getMoney();
                    // read RedPacket.hintCount
                    redPacketHintCount = RedPacket.getHintCount();
                    // read RedPacket.redBoxNumBackground
                    redPacketRedBoxNumBackground = RedPacket.getRedBoxNumBackground();
                    // read RedPacket.enable
                    redPacketEnable = RedPacket.isEnable();
                    // read RedPacket.inputMoney
                    redPacketInputMoney = RedPacket.getInputMoney();
                    // read RedPacket.inputMine
                    redPacketInputMine = RedPacket.getInputMine();
                    // read RedPacket.maxMinTip
                    redPacketMaxMinTip = RedPacket.getMaxMinTip();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each hint is set alongside its text. The bean's values fill the fields here, before
            // the watcher block below.
            this.etMinMoney.setHint(redPacketMaxMinTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMinMoney, redPacketInputMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMineNumber, redPacketInputMine);
            this.etTotalNumber.setHint(redPacketHintCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalNumber, redPacketInputCount);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setEnableBind(this.etTotalNumber, redPacketNumberEnable);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setBackgroundRes(this.rlCount, redPacketRedBoxNumBackground);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setBackgroundRes(this.sendRedBag, redPacketBackground);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setEnableBind(this.sendRedBag, redPacketEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyText, redPacketMoney);
        }
        // This block runs after the text writes, so on the first pass the fields are filled from
        // the bean before any watcher exists, and that fill is not echoed back through the inverse
        // listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMinMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMinMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMineNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMineNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalNumberandroidTextAttrChanged);
        }
        // For example, after only setView, dirty is 0x2. Both 0x2 & 0x5 and 0x2 & 0x4 are zero,
        // but 0x2 & 0x6 is not, so only sendRedBag's click handler is replaced. A null activity is
        // passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.sendRedBag, View);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
