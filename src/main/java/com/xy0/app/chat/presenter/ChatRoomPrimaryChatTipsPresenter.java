/*
 * Presenter bound to a ChatSimpleView; it adds no requests of its own beyond what BasePresenter
 * provides.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy0.app.chat.view.ChatSimpleView;

public class ChatRoomPrimaryChatTipsPresenter extends BasePresenter<ChatSimpleView> {
    public ChatRoomPrimaryChatTipsPresenter(ChatSimpleView tipsPresenter) {
        super(tipsPresenter);
    }

}
