/*
 * Holds int identifiers for string resources, all in the 0x7f11 range, which are looked up through
 * Android resources to get text; the int is never the text itself. The values rise with the
 * alphabetical order of the names, and that order compares the names as text, not as numbers,
 * which matters wherever a name ends in a number.
 */
package com.jk.sudokuzen;

public final class R$string {
  private R$string() {
  }

  /**
   * about, about_title and about_content are three separate strings, and the same split into a
   * bare name, a _title and a _content or _message appears for feedback and reset_progress.
   */
  public static final int about = 0x7f11001b;

  public static final int about_content = 0x7f11001c;

  public static final int about_title = 0x7f11001d;

  public static final int action_settings = 0x7f11001e;

  public static final int ad_failed = 0x7f11001f;

  public static final int ad_loading = 0x7f110020;

  public static final int ad_not_ready = 0x7f110021;

  public static final int ad_reward_granted = 0x7f110022;

  public static final int all = 0x7f110023;

  public static final int app_name = 0x7f110025;

  public static final int app_subtitle = 0x7f110026;

  public static final int back = 0x7f110028;

  public static final int best_time = 0x7f110029;

  public static final int cancel = 0x7f110037;

  public static final int clear = 0x7f11003b;

  public static final int completed = 0x7f11004f;

  public static final int completion_time = 0x7f110050;

  public static final int conflict_check = 0x7f110051;

  public static final int congratulations = 0x7f110052;

  public static final int daily_wisdom = 0x7f110055;

  public static final int dark_mode = 0x7f110056;

  /**
   * easy, medium, hard, expert and master each exist both bare and with a difficulty_ prefix as
   * separate ids, for example easy at 0x7f11005f and difficulty_easy at 0x7f110059, so a caller
   * has to pick one of each pair on purpose.
   */
  public static final int difficulty_beginner = 0x7f110058;

  public static final int difficulty_easy = 0x7f110059;

  public static final int difficulty_expert = 0x7f11005a;

  public static final int difficulty_hard = 0x7f11005b;

  public static final int difficulty_master = 0x7f11005c;

  public static final int difficulty_medium = 0x7f11005d;

  public static final int difficulty_placeholder = 0x7f11005e;

  public static final int easy = 0x7f11005f;

  public static final int error_level_load = 0x7f110062;

  public static final int error_network = 0x7f110063;

  public static final int error_save_game = 0x7f110064;

  public static final int expert = 0x7f110066;

  public static final int extra_time_granted = 0x7f110068;

  public static final int feedback = 0x7f11006e;

  public static final int feedback_content = 0x7f11006f;

  public static final int feedback_title = 0x7f110070;

  /**
   * first_fragment_label, second_fragment_label and hello_first_fragment match the FirstFragment
   * and SecondFragment ids in R$id by name only, and nothing in these classes links them.
   */
  public static final int first_fragment_label = 0x7f110071;

  public static final int game_completed = 0x7f110072;

  public static final int game_failed = 0x7f110073;

  public static final int game_settings = 0x7f110074;

  public static final int hard = 0x7f110075;

  public static final int hello_first_fragment = 0x7f110076;

  public static final int highlight_numbers = 0x7f110078;

  public static final int hint = 0x7f110079;

  public static final int invalid_move = 0x7f11007b;

  public static final int level_placeholder = 0x7f11007d;

  public static final int level_select = 0x7f11007e;

  public static final int level_select_title = 0x7f11007f;

  public static final int locked = 0x7f110080;

  public static final int main_menu = 0x7f110091;

  public static final int master = 0x7f110092;

  public static final int medium = 0x7f1100a9;

  public static final int new_record = 0x7f1100ed;

  public static final int next = 0x7f1100ee;

  public static final int next_level = 0x7f1100ef;

  public static final int no = 0x7f1100f0;

  public static final int no_hints_left = 0x7f1100f1;

  public static final int note_mode = 0x7f1100f3;

  public static final int ok = 0x7f1100fe;

  public static final int other_settings = 0x7f1100ff;

  public static final int pause = 0x7f110105;

  public static final int previous = 0x7f110107;

  public static final int progress_info = 0x7f110108;

  public static final int progress_placeholder = 0x7f110109;

  public static final int progress_reset_success = 0x7f11010a;

  public static final int reset = 0x7f11010b;

  public static final int reset_progress = 0x7f11010c;

  public static final int reset_progress_message = 0x7f11010d;

  public static final int reset_progress_title = 0x7f11010e;

  public static final int restart = 0x7f11010f;

  public static final int resume = 0x7f110110;

  public static final int retry = 0x7f110111;

  public static final int second_fragment_label = 0x7f11011d;

  public static final int settings = 0x7f11011e;

  public static final int settings_title = 0x7f11011f;

  public static final int show_timer = 0x7f110120;

  public static final int sound_effects = 0x7f110123;

  public static final int start_game = 0x7f110124;

  public static final int stats_info = 0x7f110125;

  public static final int stats_placeholder = 0x7f110126;

  public static final int time_up = 0x7f110129;

  public static final int timer_placeholder = 0x7f11012a;

  public static final int vibration = 0x7f11012d;

  public static final int watch_ad_for_time = 0x7f11012e;

  public static final int watch_ad_to_continue = 0x7f11012f;

  public static final int yes = 0x7f110131;

  public static final int your_time = 0x7f110132;

  /**
   * zen_quote_1 to zen_quote_10 sort as text, so zen_quote_10 takes 0x7f110134, between
   * zen_quote_1 at 0x7f110133 and zen_quote_2 at 0x7f110135. Picking quote n by adding n - 1 to
   * zen_quote_1 would therefore return zen_quote_10 for n = 2 and zen_quote_9 for n = 10, while
   * indexing an array of the named constants keeps them in order.
   */
  public static final int zen_quote_1 = 0x7f110133;

  public static final int zen_quote_10 = 0x7f110134;

  public static final int zen_quote_2 = 0x7f110135;

  public static final int zen_quote_3 = 0x7f110136;

  public static final int zen_quote_4 = 0x7f110137;

  public static final int zen_quote_5 = 0x7f110138;

  public static final int zen_quote_6 = 0x7f110139;

  public static final int zen_quote_7 = 0x7f11013a;

  public static final int zen_quote_8 = 0x7f11013b;

  public static final int zen_quote_9 = 0x7f11013c;
}
