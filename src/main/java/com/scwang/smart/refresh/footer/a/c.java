/*
 * Integer constants for the footer's text states: pulling, release, loading, refreshing, finish,
 * failed and nothing. The values are consecutive, one per name.
 */
package com.scwang.smart.refresh.footer.a;

public final class c {
  public static final int srl_footer_failed = 2131755184;

  public static final int srl_footer_finish = 2131755185;

  public static final int srl_footer_loading = 2131755186;

  public static final int srl_footer_nothing = 2131755187;

  public static final int srl_footer_pulling = 2131755188;

  public static final int srl_footer_refreshing = 2131755189;

  public static final int srl_footer_release = 2131755190;
}
