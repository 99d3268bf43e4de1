/*
 * Integer constants for the classic header's parts; names shared with the footer package hold the
 * same values.
 */
package com.scwang.smart.refresh.header.a;

public final class a {
  public static final int srl_classics_arrow = 2131297377;

  public static final int srl_classics_center = 2131297378;

  public static final int srl_classics_progress = 2131297379;

  public static final int srl_classics_title = 2131297380;

  public static final int srl_classics_update = 2131297381;
}
