// Stand-in for Kalle (com.yanzhenjie.kalle), the HTTP client: the request methods.
package com.yanzhenjie.kalle;

public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE;

    /** Whether the parameters travel in the body rather than in the query. */
    public boolean allowBody() {
        return this == POST || this == PUT || this == PATCH || this == DELETE;
    }
}
