/*
 * Integer constants for the classic footer's arrow, progress and title.
 */
package com.scwang.smart.refresh.footer.a;

public final class a {
  public static final int srl_classics_arrow = 2131297377;

  public static final int srl_classics_progress = 2131297379;

  public static final int srl_classics_title = 2131297380;
}
