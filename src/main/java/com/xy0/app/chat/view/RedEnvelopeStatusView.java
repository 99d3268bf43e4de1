/*
 * Red envelope status view that supplies the envelope type flag, envelope id and whisper id, then
 * receives success or an int needVerify status for normal and game envelopes.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

public interface RedEnvelopeStatusView extends LoadingView {

    boolean getRedEnvelopeType();

    String getRed_envelope_id();

    String getWhisper_id();

    void getSuccessRedEnvelope(String redEnvelopeId);

    void getRedBagStatus(int needVerify, String redEnvelopeId);

    void getRightRedBagStatus(int needVerify, String redEnvelopeId);

    void onOpenGameRedBag();

    void onSuccessGameRedEnvelope(String redEnvelopeId);

    void onGameRedBagStatus(int needVerify, String redEnvelopeId, String own_id);
}
