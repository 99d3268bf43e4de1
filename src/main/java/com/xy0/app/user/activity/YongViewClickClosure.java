/*
 * Holds a GeneralizeMakeMoneyActivity click for around advice. When run, it passes the stored
 * instance, view and join point to onYongViewClicked_aroundBody2 and returns null.
 */
package com.xy0.app.user.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YongViewClickClosure extends AroundClosure {
    public YongViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state){
        Object[] obj = this.state;
        GeneralizeMakeMoneyActivity.onYongViewClicked_aroundBody2((GeneralizeMakeMoneyActivity)obj[0], (View)obj[1], (JoinPoint)obj[2]);
        return null;
    }

}
