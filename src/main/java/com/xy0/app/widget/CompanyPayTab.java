/*
 * Selectable payment-company chip: inflates a layout with one TextView bound through ButterKnife,
 * and check() swaps its background and text color between a checked and a normal style. The
 * two-argument constructor also sets the text and starts in the normal style; the one-argument one
 * keeps the layout's defaults.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrifen.vbenf.R;

public class CompanyPayTab extends FrameLayout {

    @BindView(R.id.tvPayCompany)
    TextView tvPayCompany;

    public CompanyPayTab(@NonNull Context context) {
        super(context);
        View.inflate(getContext(), R.layout.company_pay_tab, this);
        // Binding must follow the inflate, since it looks the TextView up among the children just
        // added.
        ButterKnife.bind(this);
    }

    public CompanyPayTab(Context context, String resName) {
        super(context);
        View.inflate(getContext(), R.layout.company_pay_tab, this);
        ButterKnife.bind(this);

        tvPayCompany.setText(resName);
        tvPayCompany.setBackgroundResource(R.drawable.shape_check_mark_normal);
        tvPayCompany.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
    }

    public void check(boolean checked) {
        if (checked) {
            // The checked text color comes from the agentweb library's white resource.
            tvPayCompany.setBackgroundResource(R.drawable.shape_check_mark_checked);
            tvPayCompany.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
        } else {
            tvPayCompany.setBackgroundResource(R.drawable.shape_check_mark_normal);
            tvPayCompany.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
        }
    }
}
