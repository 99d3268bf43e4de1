/*
 * Around-advice closure: run ignores its argument and calls
 * WelcomePresenter.getSportGame_aroundBody2 with the presenter at state[0] and the JoinPoint at
 * state[1], returning null.
 */
package com.xy0.app.home.presenter;

import org.aspectj.runtime.internal.AroundClosure;

public class SportGameClosure extends AroundClosure {
  public SportGameClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] state) {
    Object[] $state = this.state;
    WelcomePresenter.getSportGame_aroundBody2(((WelcomePresenter) $state[0]), (org.aspectj.lang.JoinPoint) $state[1]);
    return null;
  }
}
