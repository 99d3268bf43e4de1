/*
 * Around-advice closure whose stored state holds the WelcomePresenter, a String and the JoinPoint,
 * in that order; run casts each one, calls goToWebGameActivity_aroundBody4 and returns null.
 */
package com.xy0.app.home.presenter;

import org.aspectj.runtime.internal.AroundClosure;

public class GoToWebGameClosure extends AroundClosure {
  public GoToWebGameClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] state) {
    Object[] $state = this.state;
    WelcomePresenter.goToWebGameActivity_aroundBody4(((WelcomePresenter) $state[0]), ((String) $state[1]), (org.aspectj.lang.JoinPoint) $state[2]);
    return null;
  }
}
