/*
 * Drives the red envelope actions in chat. Regular envelopes are grabbed through
 * chatRedEnvelope/scramble (with room_no, plus whisper_id for private ones) and opened through
 * chatRedEnvelope/open. Game envelopes use chatGameRedEnvelope scramble and open with client_id.
 * Results go back through view callbacks: a status of 0 with an empty message for success, a
 * listed set of codes passed on as a status, and other codes sent to showError, except in the game
 * flows, which report every error as a status. openOneKey chains a game scramble straight into an
 * open for the same id.
 */
package com.xy0.app.chat.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.app.chat.bean.OpenRedBagBean;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.RedEnvelopeStatusView;

import java.util.HashMap;
import java.util.Map;

/**
 * 抢红包
 */
public class RobRedBagPresenter extends BasePresenter<RedEnvelopeStatusView> {

    public RobRedBagPresenter(RedEnvelopeStatusView scrambleRedBagView) {
        super(scrambleRedBagView);
    }

    /**
     * On success it reports status 0 with an empty message. Codes 1151, 1152, 1153 and 6033 are
     * passed to getRedBagStatus, and any other code goes to showError.
     */
    public void RobRedBag() {
        getV().loadingNotDismiss();
        Map<String, Object> action = RequestParams.getCA("chatRedEnvelope", "scramble");
        Map<String, Object> param = new HashMap<>();
        param.put("red_envelope_id", getV().getRed_envelope_id());
        param.put("room_no", ChatRoomState.getInstance().getRoomNo());
        //抢私聊红包判断
        if (getV().getRedEnvelopeType()) {
            param.put("whisper_id", getV().getWhisper_id());
        }
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                Log.e("---","getRedBagStatus之前");
                getV().getRedBagStatus(0, "");
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 1151 || code == 1152
                        || code == 1153 || code == 6033) {
                    getV().getRedBagStatus(code, msg);
                } else {
                    if (code == 6003){
                        // For code 6003 a Throwable is built only to carry the code, the envelope
                        // id and the room number to Bugly. Nothing is thrown, and showError still
                        // runs afterwards.
                        CrashReport.postCatchedException(new Throwable("code=" + code +
                                ";red_envelope_id="+getV().getRed_envelope_id()+
                                ";room_no="+ ChatRoomState.getInstance().getRoomNo()));
                    }
                    getV().showError(code, msg);
                }
            }
        });
    }

    /**
     * 抢红包，结果通过getRightRedBagStatus回调
     */
    public void RightRobRedBag() {
        getV().loadingNotDismiss();
        Map<String, Object> action = RequestParams.getCA("chatRedEnvelope", "scramble");
        Map<String, Object> param = new HashMap<>();
        param.put("red_envelope_id", getV().getRed_envelope_id());
        param.put("room_no", ChatRoomState.getInstance().getRoomNo());
        //抢私聊红包判断
        if (getV().getRedEnvelopeType()) {
            param.put("whisper_id", getV().getWhisper_id());
        }
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                getV().getRightRedBagStatus(0, "");
                Log.e("---", "RobRedBagPresenter--还未被领取红包");
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 1151 || code == 1152
                        || code == 1153 || code == 6033) {
                    getV().getRightRedBagStatus(code, msg);
                } else if (code == 102) {
                    getV().getRightRedBagStatus(0, "");
                } else {
                    getV().showError(code, msg);
                }
            }
        });
    }

    /**
     * Sends only the envelope id, with no room or whisper id. A success without data or with an
     * empty money string produces no view callback.
     */
    public void openRedBag() {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("chatRedEnvelope", "open");
        Map<String, Object> param = new HashMap<>();
        param.put("red_envelope_id", getV().getRed_envelope_id());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<OpenRedBagBean>() {
            @Override
            public void onSuccess(OpenRedBagBean bean) {
                if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getMoney())) {
                    getV().getSuccessRedEnvelope(bean.getData().getMoney());
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("---code","-RobRedBP-"+code);
                // These codes, including 101, 102 and 1, go to getRedBagStatus as a status; other
                // codes go to showError.
                if (code == 1151 || code == 1152
                        || code == 1153 || code == 101
                        || code == 102 || code == 1
                        || code == 6033) {
                    getV().getRedBagStatus(code, msg);
                } else {
                    getV().showError(code, msg);
                }
            }
        });
    }

    /**
     * 抢游戏红包
     */
    public void checkGameRobRedBag() {
        getV().loadingNotDismiss();
        // The id is captured before the request, so the callbacks report the id that was actually
        // sent even if the view's id changes meanwhile.
        final String redEnvelopeId = getV().getRed_envelope_id();
        Map<String, Object> action = RequestParams.getCA("chatGameRedEnvelope", "scramble");
        Map<String, Object> param = new HashMap<>();
        param.put("red_envelope_id", redEnvelopeId);
        param.put("client_id", ChatRoomState.getInstance().getClient_id());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                getV().onOpenGameRedBag();
            }

            @Override
            public void onError(int code, String msg) {
                // Every game scramble error is reported as a status together with the envelope id;
                // this flow never calls showError.
                getV().onGameRedBagStatus(code, msg, redEnvelopeId);
            }
        });
    }

    /**
     * 拆游戏红包
     */
    public void openGameRedBag() {
        // Reads the id from the view now and passes it to the private overload, which captures it
        // for its callbacks.
        openGameRedBag(getV().getRed_envelope_id());
    }

    private void openGameRedBag(final String redEnvelopeId) {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("chatGameRedEnvelope", "open");
        Map<String, Object> param = new HashMap<>();
        param.put("red_envelope_id", redEnvelopeId);
        param.put("client_id", ChatRoomState.getInstance().getClient_id());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<OpenRedBagBean>() {
            @Override
            public void onSuccess(OpenRedBagBean bean) {
                if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getMoney())) {
                    // Success reports the envelope id, not the amount; it is reported only when a
                    // non-empty money value came back.
                    getV().onSuccessGameRedEnvelope(redEnvelopeId);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().onGameRedBagStatus(code, msg, redEnvelopeId);
            }
        });
    }

    /**
     * 一键抢游戏红包
     */
    public void openOneKey() {
        // One-tap grab: loadingNotDismiss covers the scramble, and openGameRedBag then calls
        // loading for the open step.
        getV().loadingNotDismiss();
        final String redEnvelopeId = getV().getRed_envelope_id();
        Map<String, Object> action = RequestParams.getCA("chatGameRedEnvelope", "scramble");
        Map<String, Object> param = new HashMap<>();
        param.put("red_envelope_id", redEnvelopeId);
        param.put("client_id", ChatRoomState.getInstance().getClient_id());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The open uses the same envelope id that was scrambled.
                openGameRedBag(redEnvelopeId);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed scramble ends the chain here, so the open request is not sent.
                getV().onGameRedBagStatus(code, msg, redEnvelopeId);
            }
        });
    }
}
