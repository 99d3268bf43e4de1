/*
 * Supplies every send red envelope field as a string, including amount, count, secpwd and
 * greeting, then reports success.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

public interface SendRedEnvelopeView extends LoadingView {

    String getTotal_amount();

    String getTotal_number();

    String getSecpwd();

    String getGreeting();

    String getType();

    String getRoom_no();

    String getWhisperId();

    void sendSuccess();
}
