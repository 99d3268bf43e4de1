/*
 * Shows one tab of the trend header: the layout is inflated into this frame, its label is bound,
 * and check() switches between the selected and plain colour sets.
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

/**
 * 线下头部页面选项卡TAB
 *
 */
public class TrendTypeTab extends FrameLayout {

    @BindView(R.id.tvPayCompany)
    TextView tvPayCompany;

    public TrendTypeTab(@NonNull Context context) {
        super(context);
        inflate(getContext(), R.layout.trend_type_tab, this);
        // Binding must come after inflate, because the label is found among the children that
        // inflate just added.
        ButterKnife.bind(this);
    }

    /**
     * Sets the label text; the one-argument constructor keeps whatever text the layout has.
     */
    public TrendTypeTab(Context context, String payCompanyName) {
        super(context);
        inflate(getContext(), R.layout.trend_type_tab, this);
        ButterKnife.bind(this);
        tvPayCompany.setText(payCompanyName);
    }

    public void check(boolean isCheck) {
        // Selected uses the primary background with white text; unselected uses a white background
        // with dark text.
        if (isCheck) {
            tvPayCompany.setBackgroundResource(R.color.colorPrimary);
            tvPayCompany.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
        } else {
            tvPayCompany.setBackgroundResource(com.just.agentweb.R.color.white);
            tvPayCompany.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
        }
    }
}
