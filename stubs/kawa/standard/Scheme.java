// Stand-in for Kawa 1.x's kawa.standard.Scheme: only the numeric comparisons that the screen calls.
package kawa.standard;

import gnu.kawa.functions.NumberCompare;

public class Scheme {
  public static final NumberCompare numLss = new NumberCompare(NumberCompare.TRUE_IF_LSS);
  public static final NumberCompare numLEq =
      new NumberCompare(NumberCompare.TRUE_IF_LSS | NumberCompare.TRUE_IF_EQU);
  public static final NumberCompare numGrt = new NumberCompare(NumberCompare.TRUE_IF_GRT);
  public static final NumberCompare numGEq =
      new NumberCompare(NumberCompare.TRUE_IF_GRT | NumberCompare.TRUE_IF_EQU);
}
