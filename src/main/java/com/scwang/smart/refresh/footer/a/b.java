/*
 * Holds a single integer constant for the classic footer entry.
 */
package com.scwang.smart.refresh.footer.a;

public final class b {
  public static final int srl_classics_footer = 2131493423;
}
