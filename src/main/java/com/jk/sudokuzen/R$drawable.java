/*
 * Holds int identifiers for drawable resources, all sharing the upper half 0x7f07, which Android
 * resource calls use to load images and backgrounds; none of them is usable as a raw value.
 */
package com.jk.sudokuzen;

public final class R$drawable {
  private R$drawable() {
  }

  /**
   * cell_background and sudoku_cell_background are separate drawables with separate identifiers,
   * and the latter also shares its name with a color in R$color.
   */
  public static final int cell_background = 0x7f070084;

  public static final int dialog_background = 0x7f07009d;

  public static final int filter_button_background = 0x7f07009e;

  public static final int ic_arrow_back = 0x7f0700a1;

  public static final int ic_check = 0x7f0700aa;

  public static final int ic_clear = 0x7f0700ab;

  public static final int ic_hint = 0x7f0700ae;

  public static final int ic_info = 0x7f0700af;

  public static final int ic_launcher_background = 0x7f0700b1;

  public static final int ic_launcher_foreground = 0x7f0700b2;

  public static final int ic_levels = 0x7f0700b3;

  public static final int ic_lock = 0x7f0700b4;

  public static final int ic_note = 0x7f0700bc;

  public static final int ic_pause = 0x7f0700bd;

  public static final int ic_play = 0x7f0700be;

  public static final int ic_settings = 0x7f0700c0;

  public static final int ic_timer = 0x7f0700c1;

  public static final int ic_zen_logo = 0x7f0700c2;

  public static final int number_button_background = 0x7f07010b;

  public static final int splash_background = 0x7f07010d;

  public static final int sudoku_cell_background = 0x7f07010e;
}
