/*
 * Tab built on CompanyPayTab that restyles the bound tvPayCompany label. Unchecked tabs have no
 * background and text_303030 text, while checked tabs get the checked drawable and color_DD2E34
 * text.
 */
package com.xy0.app.user.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy0.app.widget.CompanyPayTab;
import com.velrifen.vbenf.R;

public class TeamBetDetailTab extends CompanyPayTab {

    @BindView(R.id.tvPayCompany)
    TextView tvPayCompany;

    public TeamBetDetailTab(@NonNull Context context) {
        super(context);
    }

    /**
     * The label is used right after super(context), so the superclass constructor must already
     * have bound tvPayCompany.
     */
    public TeamBetDetailTab(Context context, String companyName) {
        super(context);

        tvPayCompany.setText(companyName);
        // The tab starts in the same style as check(false), so a new tab looks unselected until
        // check(true).
        tvPayCompany.setBackgroundResource(0);
        tvPayCompany.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
    }

    /**
     * This only toggles appearance. A background resource of 0 removes the drawable.
     */
    @Override
    public void check(boolean checked) {
        if (checked) {
            tvPayCompany.setBackgroundResource(R.drawable.shape_check_team_bet_detail_checked);
            tvPayCompany.setTextColor(ContextCompat.getColor(getContext(), R.color.color_DD2E34));
        } else {
            tvPayCompany.setBackgroundResource(0);
            tvPayCompany.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
        }
    }

}
