// Stand-in for AgentWeb (com.just.agentweb): how links to other apps are handled.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** Start the other app at once. */
        DERECT,
        /** Ask first; here the same as DERECT. */
        ASK,
        /** Never leave the page. */
        DISALLOW
    }
}
