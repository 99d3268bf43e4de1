/*
 * Supplies a code string, shows the QR maker, and receives a member link item, a list of rule
 * items and an integer code through onIsCode.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.GeneralizeMemberLinkBean;
import com.xy0.app.user.model.GeneralizeMemberRuleBean;

import java.util.List;

public interface GeneralizeQrView extends LoadingView {
    void showMakeQR();

    void onMemberLink(GeneralizeMemberLinkBean.LinkItem linkItem);

    void onMemberRule(List<GeneralizeMemberRuleBean.RuleItem> ruleItem);

    void onIsCode(int code);

    String getCode();
}
