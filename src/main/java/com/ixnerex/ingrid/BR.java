/*
 * Gives each data-binding variable name a fixed integer id that bindings use in place of the name.
 * 0, _all, means every property at once, and DataBinderMapperImpl maps these numbers back to
 * names.
 */
package com.ixnerex.ingrid;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int data = 2;

  public static final int loading = 3;

  public static final int progress = 4;

  public static final int selected = 5;

  public static final int selectedList = 6;

  public static final int showFonts = 7;

  public static final int showSymbols = 8;

  public static final int symbol = 9;

  public static final int type = 10;

  public static final int urlOpen = 11;

  public static final int userProfileVM = 12;

  public static final int vm = 13;
}
