/*
 * Around-advice closure: run ignores its argument and reads the stored state, where index 0 is the
 * WelcomePresenter, index 1 a boxed int unboxed by Conversions.intValue and index 2 the JoinPoint.
 * It passes them to getEGameUrl_aroundBody8 and returns null.
 */
package com.xy0.app.home.presenter;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EGameUrlClosure extends AroundClosure {
  public EGameUrlClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] state) {
    Object[] $state = this.state;
    WelcomePresenter.getEGameUrl_aroundBody8(((WelcomePresenter) $state[0]), Conversions.intValue($state[1]), (org.aspectj.lang.JoinPoint) $state[2]);
    return null;
  }
}
