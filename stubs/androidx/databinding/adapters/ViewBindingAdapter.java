// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters, Google Maven
// only): android:background from a drawable.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
