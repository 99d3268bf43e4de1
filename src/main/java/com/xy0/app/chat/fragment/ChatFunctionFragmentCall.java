package com.xy0.app.chat.fragment;

import org.aspectj.runtime.internal.AroundClosure;

/** Closure that runs the woven body of ChatFunctionFragment with its captured state. */
public class ChatFunctionFragmentCall extends AroundClosure {
  public ChatFunctionFragmentCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 must hold the fragment and slot 1 an org.aspectj.lang.JoinPoint, or the casts throw. The args
    // parameter is not used.
    ChatFunctionFragment.openCamera((ChatFunctionFragment)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    return null;
  }
}
