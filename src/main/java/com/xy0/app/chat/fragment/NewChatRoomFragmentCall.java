package com.xy0.app.chat.fragment;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven click body of NewChatRoomFragment with its captured state. */
public class NewChatRoomFragmentCall extends AroundClosure {
  public NewChatRoomFragmentCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots must hold the fragment, the clicked View and an org.aspectj.lang.JoinPoint, in that order.
    // The args parameter is ignored.
    NewChatRoomFragment.handleClick((NewChatRoomFragment)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
    return null;
  }
}
