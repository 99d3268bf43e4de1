/*
 * Lets AspectJ around advice resume the fragment's original click handling, using the captured
 * fragment, view and join point.
 */
package com.xy0.app.lottery;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class NewBetLotteryClickClosure extends AroundClosure {
  public NewBetLotteryClickClosure(Object[] paramArgs) {
    super(paramArgs);
  }

  @Override
  public Object run(Object[] paramArgs) {
    Object[] state = this.state;
    // The casts depend on the caller filling state as fragment, view, then join point.
    NewBetLotteryFragment.dispatchViewClick((NewBetLotteryFragment)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
    return null;
  }
}
