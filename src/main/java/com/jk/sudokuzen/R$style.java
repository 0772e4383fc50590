/*
 * Holds int identifiers for themes and styles, all in the 0x7f12 range, which are applied through
 * theme and style attributes or through calls such as setTheme.
 */
package com.jk.sudokuzen;

public final class R$style {
  private R$style() {
  }

  public static final int AppTheme = 0x7f12000b;

  public static final int GameTimer = 0x7f120124;

  public static final int NumberButton = 0x7f120139;

  public static final int SplashTheme = 0x7f1201b6;

  public static final int Theme_SudokuZen = 0x7f120296;

  public static final int Theme_SudokuZen_AppBarOverlay = 0x7f120297;

  public static final int Theme_SudokuZen_NoActionBar = 0x7f120298;

  public static final int Theme_SudokuZen_PopupOverlay = 0x7f120299;

  public static final int ZenBody = 0x7f120485;

  public static final int ZenButton = 0x7f120486;

  /**
   * ZenButtonOutlined at 0x7f120489 and ZenButton_Outlined at 0x7f120487 differ only by the
   * underscore and are separate styles. The values also do not follow the listed order, since
   * ZenButton_Small at 0x7f120488 falls between the two.
   */
  public static final int ZenButtonOutlined = 0x7f120489;

  public static final int ZenButton_Outlined = 0x7f120487;

  public static final int ZenButton_Small = 0x7f120488;

  public static final int ZenCard = 0x7f12048a;

  public static final int ZenDialog = 0x7f12048b;

  public static final int ZenSubtitle = 0x7f12048c;

  public static final int ZenSwitch = 0x7f12048d;

  public static final int ZenText = 0x7f12048e;

  public static final int ZenText_Body = 0x7f12048f;

  public static final int ZenText_Caption = 0x7f120490;

  public static final int ZenText_Headline = 0x7f120491;

  public static final int ZenText_Subtitle = 0x7f120492;

  public static final int ZenText_Title = 0x7f120493;

  public static final int ZenTitle = 0x7f120494;

  public static final int ZenToolbar = 0x7f120495;
}
