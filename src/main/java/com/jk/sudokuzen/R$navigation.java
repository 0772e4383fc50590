/*
 * Holds the one navigation graph identifier, nav_graph, which shares its name but not its value
 * with R$id.nav_graph.
 */
package com.jk.sudokuzen;

public final class R$navigation {
  private R$navigation() {
  }

  public static final int nav_graph = 0x7f0f0000;
}
