/*
 * Constants for the classic footer and header; the footer value matches the footer package's.
 */
package com.scwang.smart.refresh.header.a;

public final class b {
  public static final int srl_classics_footer = 2131493423;

  public static final int srl_classics_header = 2131493424;
}
