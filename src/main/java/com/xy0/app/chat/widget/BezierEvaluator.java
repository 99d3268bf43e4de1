/*
 * Gives points along a cubic Bezier curve from the animator's start to end values, bent by two
 * fixed control points, for a PointF animation.
 */
package com.xy0.app.chat.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF mPointF1;
    private PointF mPointF2;

    public BezierEvaluator(PointF pointF1, PointF pointF2) {
        mPointF1 = pointF1;
        mPointF2 = pointF2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {

        // With u = 1 − t, the curve is u³·start + 3u²t·p1 + 3ut²·p2 + t³·end, so t = 0 returns
        // start and t = 1 returns end.
        float timeLeft = 1.0f - t;
        PointF point = new PointF();

        point.x = timeLeft * timeLeft * timeLeft * (startValue.x)
                + 3 * timeLeft * timeLeft * t * (mPointF1.x)
                + 3 * timeLeft * t * t * (mPointF2.x)
                + t * t * t * (endValue.x);

        point.y = timeLeft * timeLeft * timeLeft * (startValue.y)
                + 3 * timeLeft * timeLeft * t * (mPointF1.y)
                + 3 * timeLeft * t * t * (mPointF2.y)
                + t * t * t * (endValue.y);

        return point;


    }


}
