/*
 * Binds each annotated view field of RechargeCompanyFragment by looking up its id in source and
 * casting it to the field type, then routes clicks on the confirm button to onViewClicked. The
 * constructor must run before the fragment touches any of these fields. unbind nulls every field,
 * detaches the button listener and can run only once per binding.
 */
package com.xy0.app.user.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrifen.vbenf.R;

public class RechargeCompanyFragment_ViewBinding implements Unbinder {
    private RechargeCompanyFragment target;

    /**
     * Keeps the confirm button so unbind can detach its click listener after the fragment's own
     * fields are cleared.
     */
    private View view7f09007c;

    @UiThread
    public RechargeCompanyFragment_ViewBinding(RechargeCompanyFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field if the id is missing or the
        // view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.etPayName = Utils.findRequiredViewAsType(source, R.id.etPayName, "field 'etPayName'", EditText.class);
        target.tvPayAccountName = Utils.findRequiredViewAsType(source, R.id.tvPayAccountName, "field 'tvPayAccountName'", TextView.class);
        target.etPayAccountName = Utils.findRequiredViewAsType(source, R.id.etPayAccountName, "field 'etPayAccountName'", EditText.class);
        target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.etPayMoney, "field 'etPayMoney'", EditText.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rgCheck, "field 'rgCheck'", RecyclerView.class);
        // The button is looked up once as a plain View because it serves both as a field and as
        // the click source, then cast for the field.
        view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'onViewClicked'");
        target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
        view7f09007c = view;
        // The debouncing listener drops rapid repeated taps, so a double tap normally calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
        target.rechargeInstructionsName = Utils.findRequiredViewAsType(source, R.id.rechargeInstructionsName, "field 'rechargeInstructionsName'", TextView.class);
        target.rechargeInstructionsDetails = Utils.findRequiredViewAsType(source, R.id.rechargeInstructionsDetails, "field 'rechargeInstructionsDetails'", TextView.class);
        target.clInstructionsLayout = Utils.findRequiredViewAsType(source, R.id.clInstructionsLayout, "field 'clInstructionsLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeCompanyFragment target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.etPayName = null;
        target.tvPayAccountName = null;
        target.etPayAccountName = null;
        target.etPayMoney = null;
        target.tvUnit = null;
        target.rgCheck = null;
        target.btConfirm = null;
        target.tvTip = null;
        target.tvBalance = null;
        target.tvPayMoney = null;
        target.rechargeInstructionsName = null;
        target.rechargeInstructionsDetails = null;
        target.clInstructionsLayout = null;

        // Clears the listener so the button no longer holds a reference to the fragment.
        view7f09007c.setOnClickListener(null);
        view7f09007c = null;
    }
}
