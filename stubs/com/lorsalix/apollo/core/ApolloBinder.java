// Stand-in for the Apollo event bus (com.lorsalix.apollo.core; the app's copy of the library is
// not served): the binder Apollo.bind returns, holding one object's subscriptions.
package com.lorsalix.apollo.core;

public interface ApolloBinder {
    /** Ends every subscription of the bound object. */
    void unbind();

    boolean isUnbind();
}
