/*
 * LoadingView contract for rebate links that supplies prize mode, agency, user and other codes, a
 * user prize, link-empty flags and an int check result. It receives the generated user and agency
 * links plus tier and level lists.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.RebateLevelBean;
import com.xy0.app.user.model.SubAgencyRebateBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface RebateView extends LoadingView {

    int getOnUserPrizeMode();

    String getAgencyCode();

    String getUserCode();

    String getCode();

    void onMakeLink(String userLink, String agencyLink);

    String getUserPrize();

    boolean isUserLinkEmpty();

    boolean isAgencyLinkEmpty();

    int check();

    void onRebate(List<SubAgencyRebateBean.SubAgencyRebateTier> data);

    void onUserRebate(List<RebateLevelBean.Level> data);

    void onAgencyRebate(List<RebateLevelBean.Level> data);
}
