/*
 * Holds int identifiers for the layout resources that screens, fragments and list items inflate,
 * all in the 0x7f0b range, for use with a layout inflater or setContentView.
 */
package com.jk.sudokuzen;

public final class R$layout {
  private R$layout() {
  }

  public static final int activity_game = 0x7f0b001c;

  public static final int activity_level_select = 0x7f0b001d;

  public static final int activity_main = 0x7f0b001e;

  public static final int activity_settings = 0x7f0b001f;

  public static final int activity_splash = 0x7f0b0020;

  public static final int content_main = 0x7f0b0024;

  public static final int fragment_first = 0x7f0b0036;

  public static final int fragment_second = 0x7f0b0037;

  public static final int item_level = 0x7f0b003b;
}
