// Stand-in for XXPermissions (com.hjq.permissions): the outcome of a request. quick: some
// permission is denied for good (the system no longer asks), so only the settings screen can grant
// it.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
