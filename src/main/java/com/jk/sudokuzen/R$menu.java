/*
 * Holds the identifier of the single menu resource, menu_main, which is inflated through Android
 * menu APIs.
 */
package com.jk.sudokuzen;

public final class R$menu {
  private R$menu() {
  }

  public static final int menu_main = 0x7f0d0000;
}
