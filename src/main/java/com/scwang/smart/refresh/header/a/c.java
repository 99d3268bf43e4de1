/*
 * Integer constants for the footer and header text states, with one consecutive value per name.
 * The seven footer entries equal those in the footer package's c. The header entries continue the
 * same sequence and add secondary and update states that have no footer counterpart.
 */
package com.scwang.smart.refresh.header.a;

public final class c {
  public static final int srl_footer_failed = 2131755184;

  public static final int srl_footer_finish = 2131755185;

  public static final int srl_footer_loading = 2131755186;

  public static final int srl_footer_nothing = 2131755187;

  public static final int srl_footer_pulling = 2131755188;

  public static final int srl_footer_refreshing = 2131755189;

  public static final int srl_footer_release = 2131755190;

  public static final int srl_header_failed = 2131755191;

  public static final int srl_header_finish = 2131755192;

  public static final int srl_header_loading = 2131755193;

  public static final int srl_header_pulling = 2131755194;

  public static final int srl_header_refreshing = 2131755195;

  public static final int srl_header_release = 2131755196;

  public static final int srl_header_secondary = 2131755197;

  public static final int srl_header_update = 2131755198;
}
