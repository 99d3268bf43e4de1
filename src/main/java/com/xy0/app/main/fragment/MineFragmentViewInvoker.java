package com.xy0.app.main.fragment;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Expects state[0] to be the fragment, state[1] the clicked View and state[2] the join point. The
 * args parameter is ignored.
 */
public class MineFragmentViewInvoker extends AroundClosure {
    public MineFragmentViewInvoker(Object[] state) {
        super(state);
    }

    // Runs the woven method body with the arguments captured in the closure state
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MineFragment.viewAroundBody((MineFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
