/*
 * Holds int identifiers for views, navigation destinations, navigation actions and a menu entry,
 * all in the 0x7f08 range, which are used to find elements declared in layouts, menus and the
 * navigation graph. The names follow prefixes such as btn_, tv_, iv_ and switch_, but only the
 * value is used to look anything up.
 */
package com.jk.sudokuzen;

public final class R$id {
  private R$id() {
  }

  /**
   * FirstFragment and SecondFragment are int ids, not classes, and the two action_ ids below are
   * named for moves between them in each direction.
   */
  public static final int FirstFragment = 0x7f080005;

  public static final int SecondFragment = 0x7f08000d;

  public static final int action_FirstFragment_to_SecondFragment = 0x7f080035;

  public static final int action_SecondFragment_to_FirstFragment = 0x7f080036;

  /**
   * action_settings also appears in R$string as 0x7f11001e; passing this one to a string lookup,
   * or that one to a view or menu lookup, fetches the wrong resource.
   */
  public static final int action_settings = 0x7f080047;

  public static final int btn_about = 0x7f08006f;

  public static final int btn_back = 0x7f080070;

  public static final int btn_clear = 0x7f080071;

  public static final int btn_feedback = 0x7f080072;

  public static final int btn_filter_all = 0x7f080073;

  public static final int btn_filter_beginner = 0x7f080074;

  public static final int btn_filter_easy = 0x7f080075;

  public static final int btn_filter_hard = 0x7f080076;

  public static final int btn_filter_medium = 0x7f080077;

  public static final int btn_hint = 0x7f080078;

  public static final int btn_level_select = 0x7f080079;

  /**
   * The nine btn_number_ ids happen to run consecutively from 0x7f08007a to 0x7f080082, but
   * nothing here ties them together beyond their values, so mapping a digit to a button is clearer
   * through the named constants than by adding an offset to btn_number_1.
   */
  public static final int btn_number_1 = 0x7f08007a;

  public static final int btn_number_2 = 0x7f08007b;

  public static final int btn_number_3 = 0x7f08007c;

  public static final int btn_number_4 = 0x7f08007d;

  public static final int btn_number_5 = 0x7f08007e;

  public static final int btn_number_6 = 0x7f08007f;

  public static final int btn_number_7 = 0x7f080080;

  public static final int btn_number_8 = 0x7f080081;

  public static final int btn_number_9 = 0x7f080082;

  public static final int btn_pause = 0x7f080083;

  public static final int btn_reset_progress = 0x7f080084;

  public static final int btn_settings = 0x7f080085;

  public static final int btn_start_game = 0x7f080086;

  public static final int button_first = 0x7f080088;

  public static final int button_second = 0x7f080089;

  public static final int iv_lock = 0x7f08010f;

  public static final int iv_logo = 0x7f080110;

  /**
   * nav_graph here is the id 0x7f08015d, which is distinct from R$navigation.nav_graph at
   * 0x7f0f0000.
   */
  public static final int nav_graph = 0x7f08015d;

  public static final int nav_host_fragment_content_main = 0x7f08015f;

  public static final int progress_bar = 0x7f080199;

  public static final int recycler_view_levels = 0x7f0801a0;

  public static final int sudoku_board = 0x7f0801eb;

  public static final int switch_conflict_check = 0x7f0801ee;

  public static final int switch_highlight = 0x7f0801ef;

  public static final int switch_timer = 0x7f0801f0;

  public static final int switch_vibration = 0x7f0801f1;

  public static final int textview_first = 0x7f080210;

  public static final int textview_second = 0x7f080211;

  public static final int tv_app_name = 0x7f080222;

  public static final int tv_best_time = 0x7f080223;

  public static final int tv_daily_quote = 0x7f080224;

  public static final int tv_difficulty = 0x7f080225;

  public static final int tv_level_number = 0x7f080226;

  public static final int tv_level_title = 0x7f080227;

  public static final int tv_progress = 0x7f080228;

  public static final int tv_stats = 0x7f080229;

  public static final int tv_subtitle = 0x7f08022a;

  public static final int tv_timer = 0x7f08022b;

  public static final int tv_title = 0x7f08022c;

  public static final int tv_zen_quote = 0x7f08022d;

  public static final int view_completed = 0x7f080234;

  public static final int view_lock = 0x7f080235;
}
