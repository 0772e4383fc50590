/*
 * Holds identifiers for three launcher icon mipmaps: ic_launcher, ic_launcher_round and
 * ic_launcherc.
 */
package com.jk.sudokuzen;

public final class R$mipmap {
  private R$mipmap() {
  }

  public static final int ic_launcher = 0x7f0e0000;

  public static final int ic_launcher_round = 0x7f0e0001;

  public static final int ic_launcherc = 0x7f0e0002;
}
