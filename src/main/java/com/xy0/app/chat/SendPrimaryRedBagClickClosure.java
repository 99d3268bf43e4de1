/*
 * Holds the captured click of SendPrimaryRedBagActivity.onClick. When the around advice proceeds,
 * run unpacks the activity, view and join point from state, calls onClick_aroundBody0 and returns
 * null.
 */
package com.xy0.app.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendPrimaryRedBagClickClosure
    extends AroundClosure
{
    public SendPrimaryRedBagClickClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        SendPrimaryRedBagActivity.onClick_aroundBody0((SendPrimaryRedBagActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
