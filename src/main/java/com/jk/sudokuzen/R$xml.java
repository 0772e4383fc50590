/*
 * Holds identifiers for two XML resources, backup_rules and data_extraction_rules.
 */
package com.jk.sudokuzen;

public final class R$xml {
  private R$xml() {
  }

  public static final int backup_rules = 0x7f140000;

  public static final int data_extraction_rules = 0x7f140001;
}
