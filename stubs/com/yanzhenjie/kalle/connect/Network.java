// Stand-in for Kalle (com.yanzhenjie.kalle): tells whether the device has a network.
package com.yanzhenjie.kalle.connect;

public interface Network {
    boolean isAvailable();
}
