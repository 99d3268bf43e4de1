/*
 * Holds the captured activity, view and join point so that AspectJ around advice can run the
 * original confirm click body later.
 */
package com.xy0.app.lottery;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmGClickClosure extends AroundClosure {
  public ConfirmGClickClosure(Object[] paramArgs) {
    super(paramArgs);
  }

  @Override
  public Object run(Object[] paramArgs) {
    Object[] state = this.state;
    // Slot order is fixed: activity, then view, then join point. A mismatch fails here with a
    // ClassCastException.
    BuyLotteryGActivity.confirm_aroundBody0((BuyLotteryGActivity)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
    return null;
  }
}
