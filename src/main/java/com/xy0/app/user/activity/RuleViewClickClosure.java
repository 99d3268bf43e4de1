/*
 * Defers GeneralizeMakeMoneyActivity.onRuleViewClicked_aroundBody4 for AspectJ around advice; run
 * replays the arguments captured at construction and returns null because the body returns
 * nothing.
 */
package com.xy0.app.user.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RuleViewClickClosure extends AroundClosure {
    public RuleViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state){
        Object[] obj = this.state;
        GeneralizeMakeMoneyActivity.onRuleViewClicked_aroundBody4(
                (GeneralizeMakeMoneyActivity)obj[0],  (View)obj[1],  (JoinPoint)obj[2]);
        return null;
    }

}
