/*
 * Unpacks the boxed lottery id, official-play flag and join point stored by goToBet, ignoring
 * run's argument, and forwards them to openBetLottery, returning null.
 */
package com.app.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GoToBetClosure extends AroundClosure {
    public GoToBetClosure(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] states) {
        Object[] args = this.state;
        ARouterUtil.openBetLottery(Conversions.intValue(args[0]), Conversions.booleanValue(args[1]), (org.aspectj.lang.JoinPoint) args[2]);
        return null;
    }
}
