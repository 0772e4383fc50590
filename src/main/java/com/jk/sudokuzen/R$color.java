/*
 * Holds one int constant per color resource, each an identifier that must go through an Android
 * resource lookup before it can serve as a color, since the int itself is not the color. Every
 * value here shares the upper half 0x7f05, and the values rise as the names run alphabetically,
 * from black at 0x7f050021 to zen_surface_variant at 0x7f05035b. The class has no methods and no
 * mutable state, so callers only read its fields.
 */
package com.jk.sudokuzen;

public final class R$color {
  /**
   * The private constructor keeps the class from being instantiated, because it only groups static
   * constants.
   */
  private R$color() {
  }

  /**
   * Each field is a static final int with a constant initializer, so Java inlines the literal into
   * every class that reads it; changing a value here means recompiling those readers as well, or
   * they keep using the old number.
   */
  public static final int black = 0x7f050021;

  /**
   * The six difficulty_ colors share their names with six difficulty_ strings in R$string but not
   * their values, for example difficulty_easy is 0x7f050066 here and 0x7f110059 there, so the
   * class qualifier decides which resource is fetched.
   */
  public static final int difficulty_beginner = 0x7f050065;

  public static final int difficulty_easy = 0x7f050066;

  public static final int difficulty_expert = 0x7f050067;

  public static final int difficulty_hard = 0x7f050068;

  public static final int difficulty_master = 0x7f050069;

  public static final int difficulty_medium = 0x7f05006a;

  public static final int error_red = 0x7f050071;

  public static final int purple_200 = 0x7f05030c;

  public static final int purple_500 = 0x7f05030d;

  public static final int purple_700 = 0x7f05030e;

  public static final int semi_transparent_black = 0x7f050315;

  public static final int semi_transparent_white = 0x7f050316;

  public static final int success_green = 0x7f050317;

  /**
   * sudoku_cell_background also exists in R$drawable with the value 0x7f07010e; the two are
   * distinct resources and one cannot stand in for the other.
   */
  public static final int sudoku_cell_background = 0x7f050318;

  public static final int sudoku_cell_conflict = 0x7f050319;

  public static final int sudoku_cell_fixed = 0x7f05031a;

  public static final int sudoku_cell_highlighted = 0x7f05031b;

  public static final int sudoku_cell_selected = 0x7f05031c;

  /**
   * Each of the ten sudoku_ colors has a sudoku_dark_ partner with the same suffix, giving one
   * light and one dark value for every board element.
   */
  public static final int sudoku_dark_cell_background = 0x7f05031d;

  public static final int sudoku_dark_cell_conflict = 0x7f05031e;

  public static final int sudoku_dark_cell_fixed = 0x7f05031f;

  public static final int sudoku_dark_cell_highlighted = 0x7f050320;

  public static final int sudoku_dark_cell_selected = 0x7f050321;

  public static final int sudoku_dark_grid_line = 0x7f050322;

  public static final int sudoku_dark_grid_line_thick = 0x7f050323;

  public static final int sudoku_dark_number_fixed = 0x7f050324;

  public static final int sudoku_dark_number_note = 0x7f050325;

  public static final int sudoku_dark_number_user = 0x7f050326;

  public static final int sudoku_grid_line = 0x7f050327;

  public static final int sudoku_grid_line_thick = 0x7f050328;

  public static final int sudoku_number_fixed = 0x7f050329;

  public static final int sudoku_number_note = 0x7f05032a;

  public static final int sudoku_number_user = 0x7f05032b;

  public static final int teal_200 = 0x7f050332;

  public static final int teal_700 = 0x7f050333;

  public static final int transparent = 0x7f050336;

  public static final int warning_orange = 0x7f050337;

  public static final int white = 0x7f050338;

  /**
   * Most zen_ entries have a zen_dark_ partner with the same suffix; zen_success is the one zen_
   * name that does not.
   */
  public static final int zen_background = 0x7f050339;

  public static final int zen_dark_background = 0x7f05033a;

  public static final int zen_dark_on_background = 0x7f05033b;

  public static final int zen_dark_on_primary = 0x7f05033c;

  public static final int zen_dark_on_primary_container = 0x7f05033d;

  public static final int zen_dark_on_secondary = 0x7f05033e;

  public static final int zen_dark_on_secondary_container = 0x7f05033f;

  public static final int zen_dark_on_surface = 0x7f050340;

  public static final int zen_dark_on_surface_variant = 0x7f050341;

  public static final int zen_dark_outline = 0x7f050342;

  public static final int zen_dark_primary = 0x7f050343;

  public static final int zen_dark_primary_container = 0x7f050344;

  public static final int zen_dark_primary_variant = 0x7f050345;

  public static final int zen_dark_secondary = 0x7f050346;

  public static final int zen_dark_secondary_container = 0x7f050347;

  public static final int zen_dark_secondary_variant = 0x7f050348;

  public static final int zen_dark_surface = 0x7f050349;

  public static final int zen_dark_surface_variant = 0x7f05034a;

  public static final int zen_on_background = 0x7f05034b;

  public static final int zen_on_primary = 0x7f05034c;

  public static final int zen_on_primary_container = 0x7f05034d;

  public static final int zen_on_secondary = 0x7f05034e;

  public static final int zen_on_secondary_container = 0x7f05034f;

  public static final int zen_on_surface = 0x7f050350;

  public static final int zen_on_surface_variant = 0x7f050351;

  public static final int zen_outline = 0x7f050352;

  public static final int zen_primary = 0x7f050353;

  public static final int zen_primary_container = 0x7f050354;

  public static final int zen_primary_variant = 0x7f050355;

  public static final int zen_secondary = 0x7f050356;

  public static final int zen_secondary_container = 0x7f050357;

  public static final int zen_secondary_variant = 0x7f050358;

  public static final int zen_success = 0x7f050359;

  public static final int zen_surface = 0x7f05035a;

  public static final int zen_surface_variant = 0x7f05035b;
}
