/*
 * Runs the advised click body as an AspectJ around-closure: run() unpacks the captured state and
 * hands it to GotoBetClickListener.runGotoBet, returning null.
 */
package com.xy0.app.home.holder;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the original click handler body.
 */
public class ItemClickInvoker extends AroundClosure {
    public ItemClickInvoker(Object[] threadGroup) {
        super(threadGroup);
    }

    @Override
    public Object run(Object[] inobject) {
        // The state array must hold the listener, the clicked View and the JoinPoint at indexes 0,
        // 1 and 2, or the casts below fail.
        Object[] state = this.state;
        GotoBetClickListener.runGotoBet((GotoBetClickListener)
                state[0],(View)state[1],(org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
