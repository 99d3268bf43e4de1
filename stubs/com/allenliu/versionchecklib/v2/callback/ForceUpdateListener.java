// Stand-in for the version checker (com.allenliu.versionchecklib): told when the user turns the
// upgrade down.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
