/*
 * Actions are applied to a fresh Path in the order they were added, and ObjectAnimator then drives
 * translationX and translationY along the path's points. create returns null for an empty list,
 * and both startAnimation here and ActionWrapper check for that. Translation is measured from the
 * view's laid-out position, so path coordinates are offsets and not screen points.
 */
package com.prinora.jackknife.widget.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a view's translation along the path that its actions draw.
 */
public class PathAnimator {
    private final List<PathAction> mActions = new ArrayList<>();

    public PathAnimator add(PathAction action) {
        mActions.add(action);
        return this;
    }

    public PathAnimator addAll(List<PathAction> actions) {
        mActions.addAll(actions);
        return this;
    }

    /** The animator for the view, or null without actions. */
    Animator create(View view) {
        if (mActions.isEmpty()) {
            return null;
        }
        Path path = new Path();
        for (PathAction action : mActions) {
            action.applyTo(path);
        }
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, View.TRANSLATION_Y, path);
    }

    public void startAnimation(View view, long duration) {
        Animator animator = create(view);
        if (animator != null) {
            animator.setDuration(duration);
            animator.start();
        }
    }
}
