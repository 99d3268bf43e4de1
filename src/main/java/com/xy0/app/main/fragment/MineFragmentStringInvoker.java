package com.xy0.app.main.fragment;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Expects state[0] to be the fragment, state[1] the String and state[2] the join point. The args
 * parameter is ignored.
 */
public class MineFragmentStringInvoker extends AroundClosure {
    public MineFragmentStringInvoker(Object[] state) {
        super(state);
    }

    // Runs the woven method body with the arguments captured in the closure state
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MineFragment.stringAroundBody((MineFragment) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
