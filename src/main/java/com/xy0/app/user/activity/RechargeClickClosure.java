package com.xy0.app.user.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for RechargeActivity.ServiceClickListener.onClick. State slot 0 holds the
 * listener, not the activity.
 */
public class RechargeClickClosure extends AroundClosure {
	public RechargeClickClosure(Object[] state) {
		super(state);
	}
	
	@Override
	public Object run(Object[] state){
		// Uses the state captured at construction. The state argument is ignored.
		Object[] obj = this.state;
		RechargeActivity.ServiceClickListener.onClick_aroundBody0((RechargeActivity.ServiceClickListener)obj[0], (View)obj[1], (JoinPoint)obj[2]);
		return null;
    }
	
}
