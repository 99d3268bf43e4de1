/*
 * Holds the arguments of an advised click so that an around advice can resume it later. run
 * ignores its own parameter and passes the stored activity, view and join point to
 * ChatRoomPrimaryChatActivity.onViewClicked_aroundBody0.
 */
package com.xy0.app.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatRoomPrimaryChatClickClosure
    extends AroundClosure
{
    public ChatRoomPrimaryChatClickClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ChatRoomPrimaryChatActivity.onViewClicked_aroundBody0((ChatRoomPrimaryChatActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
