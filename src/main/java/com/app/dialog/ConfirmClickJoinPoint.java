/*
 * Closure that SingleClickAspect invokes to let a click proceed; it unpacks the listener, view and
 * join point and calls ConfirmClickListener.handleClick.
 */
package com.app.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickJoinPoint extends  AroundClosure{
    public ConfirmClickJoinPoint(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The order must match the args array built in ConfirmClickListener.onClick.
        Object[] state = this.state;
        ConfirmClickListener listener = (ConfirmClickListener) state[0];
        View view = (View) state[1];
        ConfirmClickListener.handleClick(listener, view, (JoinPoint) state[2]);
        return null;
    }
}
