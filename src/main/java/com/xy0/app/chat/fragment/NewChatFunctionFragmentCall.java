package com.xy0.app.chat.fragment;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven body of NewChatFunctionFragment with its captured state. */
public class NewChatFunctionFragmentCall extends AroundClosure {
  public NewChatFunctionFragmentCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots must hold the fragment, the RecyclerView and an org.aspectj.lang.JoinPoint, in that order.
    // The args parameter is ignored.
    NewChatFunctionFragment.switchMenu_aroundBody0((NewChatFunctionFragment)state[0], (RecyclerView)state[1], (org.aspectj.lang.JoinPoint)state[2]);
    return null;
  }
}
