package com.xy0.app.chat.fragment;

import android.view.View;

import aop.runtime.internal.closure.StateClosure;

/** Closure that runs the woven click body of NewChatRoomFragment with its captured state. */
public class NewChatRoomFragmentCall extends StateClosure {
  public NewChatRoomFragmentCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots must hold the fragment, the clicked View and an org.aspectj.lang.a, in that order.
    // The args parameter is ignored.
    NewChatRoomFragment.handleClick((NewChatRoomFragment)state[0], (View)state[1], (org.aspectj.lang.a)state[2]);
    return null;
  }
}
