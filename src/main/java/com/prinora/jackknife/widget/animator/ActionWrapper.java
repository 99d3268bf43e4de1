/*
 * Builds one animator per kind of action and plays them together for the same duration. Path
 * actions move the view's translation along a Path. Scale actions become key frames for both
 * scaleX and scaleY, spread evenly over the duration. An empty path list gives no path animator,
 * and an empty scale list gives no scale animator.
 */
package com.prinora.jackknife.widget.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The path and scale key frames that {@link AnimatorBuilder} collected, played together on a view.
 */
public class ActionWrapper {
    private final List<PathAction> mPathActions;
    private final List<ScaleAction> mScaleActions;

    ActionWrapper(List<PathAction> pathActions, List<ScaleAction> scaleActions) {
        mPathActions = pathActions;
        mScaleActions = scaleActions;
    }

    public void startAnimation(View view, long duration) {
        List<Animator> animators = new ArrayList<>();
        Animator path = new PathAnimator().addAll(mPathActions).create(view);
        if (path != null) {
            animators.add(path);
        }
        if (!mScaleActions.isEmpty()) {
            float[] xs = new float[mScaleActions.size()];
            float[] ys = new float[mScaleActions.size()];
            // Each action fills the matching key frame, so scales (1,1), (2,2), (1,1) double the
            // view at half time and shrink it back by the end.
            for (int i = 0; i < xs.length; i++) {
                xs[i] = mScaleActions.get(i).getScaleX();
                ys[i] = mScaleActions.get(i).getScaleY();
            }
            animators.add(ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, xs), PropertyValuesHolder.ofFloat(View.SCALE_Y, ys)));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.start();
    }
}
