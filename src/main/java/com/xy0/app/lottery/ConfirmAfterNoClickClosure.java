/*
 * Holds the captured activity, clicked view and join point so that AspectJ around advice can run
 * the original confirm click body when proceed is called.
 */
package com.xy0.app.lottery;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmAfterNoClickClosure extends AroundClosure {
  public ConfirmAfterNoClickClosure(Object[] paramArgs) {
    super(paramArgs);
  }

  @Override
  public Object run(Object[] paramArgs) {
    Object[] state = this.state;
    // The state slots are positional: 0 is the activity, 1 the view and 2 the join point, so the
    // array must be built in that order.
    BuyLotteryAfterNoActivity.confirm_aroundBody0((BuyLotteryAfterNoActivity)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
    return null;
  }
}
