// Stand-in for Kawa 1.x's gnu.kawa.functions.NumberCompare: <, <=, > and >= over numbers, each
// neighbouring pair of arguments compared.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class NumberCompare extends Procedure {
  public static final int TRUE_IF_LSS = 1;
  public static final int TRUE_IF_EQU = 2;
  public static final int TRUE_IF_GRT = 4;

  private final int flags;

  public NumberCompare(int flags) {
    this.flags = flags;
  }

  @Override
  public Object applyN(Object[] args) {
    for (int i = 1; i < args.length; i++) {
      // Compares as doubles, so big exact integers can tie, unlike Kawa's exact comparison.
      int order = Double.compare(((Number) args[i - 1]).doubleValue(), ((Number) args[i]).doubleValue());
      int outcome = order < 0 ? TRUE_IF_LSS : order == 0 ? TRUE_IF_EQU : TRUE_IF_GRT;
      if ((flags & outcome) == 0) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }
}
