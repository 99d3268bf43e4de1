/*
 * Supplies the fields of a chat send request and its MsgEditText, then is told whether sending
 * succeeded or failed.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.xy0.app.chat.widget.MsgEditText;

public interface ChatSayView extends LoadingView {

    String getRoom_no();

    String getAt();

    String getTo_uid();

    String getSayContent();

    String getContent_type();

    String getNl2br();

    MsgEditText getSayMsgEditText();

    void onChatSaySuccesss();

    void onChatSayFail();
}
