/*
 * Forwards the join point stored by gotoBalance to openBalance, reading this.state rather than
 * run's argument, and returns null.
 */
package com.app.util;

import org.aspectj.runtime.internal.AroundClosure;

public class GotoBalanceClosure extends AroundClosure {

    public GotoBalanceClosure(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        ARouterUtil.openBalance((org.aspectj.lang.JoinPoint) args[0]);
        return null;
    }
}
