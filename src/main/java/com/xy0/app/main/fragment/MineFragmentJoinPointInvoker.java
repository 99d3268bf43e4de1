package com.xy0.app.main.fragment;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Expects state[0] to be the fragment and state[1] the join point. The args parameter is ignored.
 */
public class MineFragmentJoinPointInvoker extends AroundClosure {
    public MineFragmentJoinPointInvoker(Object[] state) {
        super(state);
    }

    // Runs the woven method body with the arguments captured in the closure state
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MineFragment.noArgAroundBody((MineFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
