// Stand-in for Toasty (es.dmoral.toasty): toasts of four kinds; the kind shows as a coloured
// background behind the text.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    private static final int ERROR = Color.parseColor("#D50000");
    private static final int SUCCESS = Color.parseColor("#388E3C");
    private static final int INFO = Color.parseColor("#3F51B5");
    private static final int WARNING = Color.parseColor("#FFA900");

    /**
     * In all four methods here withIcon is ignored, whereas the real Toasty shows an icon beside
     * the text when it is true.
     */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, ERROR, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, SUCCESS, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, INFO, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, WARNING, duration);
    }

    @SuppressWarnings("deprecation")
    private static Toast custom(Context context, CharSequence message, int tint, int duration) {
        Toast toast = new Toast(context);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(tint);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        toast.setView(text);
        toast.setDuration(duration);
        return toast;
    }
}
