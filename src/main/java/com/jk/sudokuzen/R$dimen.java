/*
 * Holds the single dimension resource identifier, fab_margin, which is resolved through Android
 * resources.
 */
package com.jk.sudokuzen;

public final class R$dimen {
  private R$dimen() {
  }

  public static final int fab_margin = 0x7f060092;
}
