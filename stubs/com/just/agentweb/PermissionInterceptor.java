// Stand-in for AgentWeb (com.just.agentweb): asked before a page gets a device permission; true
// keeps it from the page.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
