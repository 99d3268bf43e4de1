/*
 * Around-advice closure: run ignores its argument and calls
 * WelcomePresenter.checkQIPaiGame_aroundBody0 with the presenter at state[0] and the JoinPoint at
 * state[1], then returns null.
 */
package com.xy0.app.home.presenter;

import org.aspectj.runtime.internal.AroundClosure;

public class CheckQiPaiGameClosure extends AroundClosure {
  public CheckQiPaiGameClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] state) {
    Object[] $state = this.state;
    WelcomePresenter.checkQIPaiGame_aroundBody0(((WelcomePresenter) $state[0]), (org.aspectj.lang.JoinPoint) $state[1]);
    return null;
  }
}
