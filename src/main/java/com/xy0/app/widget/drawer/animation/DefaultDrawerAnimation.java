/*
 * Moves the attached drawer view vertically with a combined path-and-scale animator.
 * prepareDrawerPosition sets it at the collapsed offset, slideExpending travels up to offset 0
 * with a short overshoot above, and slideCollapsing travels back down with an overshoot below. The
 * collapsed offset is getDrawerHeight minus getDrawerItemHeight, so attachToDrawer must have run
 * before any of these methods.
 */
package com.xy0.app.widget.drawer.animation;

import com.prinora.jackknife.widget.animator.ActionWrapper;
import com.prinora.jackknife.widget.animator.AnimatorBuilder;
import com.prinora.jackknife.widget.animator.LineTo;
import com.prinora.jackknife.widget.animator.MoveTo;
import com.prinora.jackknife.widget.animator.PathAction;
import com.prinora.jackknife.widget.animator.PathAnimator;
import com.prinora.jackknife.widget.animator.ScaleAction;
import com.xy0.app.main.utils.ConvertUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class DefaultDrawerAnimation extends AbstractDrawerAnimation {

    /**
     * Distance travelled past each end position before settling back. It is computed once, when
     * the animation object is created.
     */
    private int mOutDistanceY = ConvertUtilsKt.px(10);

    @Override
    public void slideExpending() {
        List<PathAction> pathActions = new ArrayList<>();
        // Example in the units px returns: a 205 drawer with a 34 item starts at 171, overshoots
        // to -10, then settles at 0.
        pathActions.add(new MoveTo(0,mDrawer.getDrawerHeight()-mDrawer.getDrawerItemHeight()));
        pathActions.add(new LineTo(0,-mOutDistanceY));
        pathActions.add(new LineTo(0,0));

        List<ScaleAction> scaleActions = new ArrayList<>();
        // The scale grows to 1.2 during the move and returns to 1 at rest.
        scaleActions.add(new ScaleAction(1.2f, 1.2f));
        scaleActions.add(new ScaleAction(1, 1));
        ActionWrapper animator = new AnimatorBuilder()
                .path(pathActions)
                .scale(scaleActions)
                .build();
        // The path and the scale both run over the single duration of 1000 passed here.
        animator.startAnimation(mDrawerView, 1000);
    }

    @Override
    public void slideCollapsing() {
        List<PathAction> pathActions = new ArrayList<>();
        pathActions.add(new MoveTo(0,0));
        // The path passes the collapsed offset by mOutDistanceY (171 + 10 = 181 in the example
        // above) before settling back at 171.
        pathActions.add(new LineTo(0,mDrawer.getDrawerHeight()-mDrawer.getDrawerItemHeight()+mOutDistanceY));
        pathActions.add(new LineTo(0,mDrawer.getDrawerHeight()-mDrawer.getDrawerItemHeight()));

        List<ScaleAction> scaleActions = new ArrayList<>();
        // Shrinks to 0.8 while collapsing, the opposite of the 1.2 used when expanding.
        scaleActions.add(new ScaleAction(0.8f, 0.8f));
        scaleActions.add(new ScaleAction(1, 1));
        ActionWrapper animator = new AnimatorBuilder()
                .path(pathActions)
                .scale(scaleActions)
                .build();
        animator.startAnimation(mDrawerView, 1000);

    }

    @Override
    public void prepareDrawerPosition() {
        PathAnimator pathAnimator = new PathAnimator();
        pathAnimator.add(new MoveTo(0,mDrawer.getDrawerHeight()-mDrawer.getDrawerItemHeight()));
        // A duration of 0 puts the drawer straight into the collapsed position instead of
        // animating it there.
        pathAnimator.startAnimation(mDrawerView,0);
    }
}
