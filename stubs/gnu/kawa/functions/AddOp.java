// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp: + and - over numbers; exact while all are IntNums.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp(1);
  public static final AddOp $Mn = new AddOp(-1);

  private final int plusOrMinus;

  private AddOp(int plusOrMinus) {
    this.plusOrMinus = plusOrMinus;
  }

  @Override
  public Object applyN(Object[] args) {
    // Unlike Kawa, `$Mn` returns a lone argument unnegated, and long sums can overflow.
    Number result = (Number) args[0];
    for (int i = 1; i < args.length; i++) {
      Number arg = (Number) args[i];
      result = result instanceof IntNum && arg instanceof IntNum
          ? IntNum.make(result.longValue() + plusOrMinus * arg.longValue())
          : (Number) (result.doubleValue() + plusOrMinus * arg.doubleValue());
    }
    return result;
  }
}
