/*
 * Runs the bet action for one home list row when its bet button is tapped, holding that row's
 * holder and lottery id. onClick does not act directly: it packs itself, the view and a join point
 * made for this call into an array and passes a closure built from it to
 * SingleClickAspect.aroundPointMethod. runGotoBet is the static step that calls the holder's
 * gotoBet with the stored id.
 */
package com.xy0.app.home.holder;

import android.view.View;

import com.xy.libcommon.aop.SingleClickAspect;
import com.xy.libcommon.aop.annotation.SingleClick;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

class GotoBetClickListener implements View.OnClickListener {
    final ItemHomeLinearHolder outerHolder;
    final int lotteryId;

    /**
     * Built once in the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart joinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("ItemHomeLinearHolder.java", GotoBetClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xy0.app.home.holder.ItemHomeLinearHolder$1", "android.view.View","v","","void"),73);
    }

    GotoBetClickListener(ItemHomeLinearHolder outerHolder, int lotteryId) {
        this.outerHolder = outerHolder;
        this.lotteryId = lotteryId;
    }
    static final void runGotoBet(GotoBetClickListener link, View v, JoinPoint thisJoinPoint) {
        link.outerHolder.gotoBet(link.lotteryId);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The click is routed through the single-click aspect, which decides whether runGotoBet is invoked
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint,this,this,v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, thisJoinPoint};
            aspect.aroundPointMethod(new GotoBetClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave onClick unwrapped; the
     * RuntimeException return type only allows writing throw at the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
