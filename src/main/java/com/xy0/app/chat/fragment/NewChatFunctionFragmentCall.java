package com.xy0.app.chat.fragment;

import androidx.recyclerview.widget.RecyclerView;

import aop.runtime.internal.closure.StateClosure;

/** Closure that runs the woven body of NewChatFunctionFragment with its captured state. */
public class NewChatFunctionFragmentCall extends StateClosure {
  public NewChatFunctionFragmentCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots must hold the fragment, the RecyclerView and an org.aspectj.lang.a, in that order.
    // The args parameter is ignored.
    NewChatFunctionFragment.handleMenuClick((NewChatFunctionFragment)state[0], (RecyclerView)state[1], (org.aspectj.lang.a)state[2]);
    return null;
  }
}
