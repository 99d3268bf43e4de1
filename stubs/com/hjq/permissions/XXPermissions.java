// Stand-in for XXPermissions (com.hjq.permissions): checks permissions and asks the system for the
// missing ones through a hidden fragment; with constantRequest it asks again while some are denied
// but may still be asked for.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private boolean constant;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions constantRequest() {
        constant = true;
        return this;
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    /**
     * An empty list gives hasPermission with an empty list and true at once here; XXPermissions
     * instead asks for the permissions the manifest declares, and throws when there are none.
     */
    public void request(OnPermission callback) {
        List<String> missing = denied(activity, permissions);
        if (missing.isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.constant = constant;
        fragment.callback = callback;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    public static boolean isHasPermission(Context context, String... names) {
        return denied(context, Arrays.asList(names)).isEmpty();
    }

    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static List<String> denied(Context context, List<String> names) {
        List<String> out = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) out.add(name);
        }
        return out;
    }

    /** Headless fragment that owns one system request and reports its result. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x2A;
        String[] permissions;
        boolean constant;
        OnPermission callback;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (permissions != null) requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean forGood = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    if (!shouldShowRequestPermissionRationale(names[i])) forGood = true;
                }
            }
            if (denied.isEmpty()) {
                callback.hasPermission(granted, true);
            } else if (constant && !forGood) {
                requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
                return;
            } else {
                if (!granted.isEmpty()) callback.hasPermission(granted, false);
                callback.noPermission(denied, forGood);
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
