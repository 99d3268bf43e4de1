package com.xy0.app.home.holder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the bet-button click so SingleClickAspect can run it when the click is not a repeat.
 */
class GotoBetClickClosure extends AroundClosure {
    GotoBetClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Fields in the order onClick stores them: listener, view, join point.
        Object[] s = this.state;
        GotoBetClickListener.runGotoBet((GotoBetClickListener) s[0], (View) s[1], (JoinPoint) s[2]);
        return null;
    }
}
