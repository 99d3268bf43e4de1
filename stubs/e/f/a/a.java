// Stand-in for a debug logger that the code imports only under the shortened name e.f.a.a (its
// library isn't named anywhere in the code): debug lines go to the Android log.
package e.f.a;

import android.util.Log;

public class a {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
