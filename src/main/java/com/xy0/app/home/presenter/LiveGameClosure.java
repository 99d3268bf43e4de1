/*
 * Around-advice closure: run ignores its argument and calls
 * WelcomePresenter.getLiveGame_aroundBody6 with the presenter at state[0] and the JoinPoint at
 * state[1], returning null.
 */
package com.xy0.app.home.presenter;

import org.aspectj.runtime.internal.AroundClosure;

public class LiveGameClosure extends AroundClosure {
  public LiveGameClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] state) {
    Object[] $state = this.state;
    WelcomePresenter.getLiveGame_aroundBody6(((WelcomePresenter) $state[0]), (org.aspectj.lang.JoinPoint) $state[1]);
    return null;
  }
}
