/*
 * The lists passed to path and scale are appended, so repeated calls add to the end. build copies
 * both lists, so later calls don't change a wrapper that was already built.
 */
package com.prinora.jackknife.widget.animator;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a path and scale key frames for one animation.
 */
public class AnimatorBuilder {
    private final List<PathAction> mPathActions = new ArrayList<>();
    private final List<ScaleAction> mScaleActions = new ArrayList<>();

    public AnimatorBuilder path(List<PathAction> actions) {
        mPathActions.addAll(actions);
        return this;
    }

    public AnimatorBuilder scale(List<ScaleAction> actions) {
        mScaleActions.addAll(actions);
        return this;
    }

    public ActionWrapper build() {
        return new ActionWrapper(new ArrayList<>(mPathActions), new ArrayList<>(mScaleActions));
    }
}
