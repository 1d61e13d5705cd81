// Stand-in for Kawa 1.x's gnu.kawa.functions.MultiplyOp: * over numbers; exact while all are IntNums.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class MultiplyOp extends Procedure {
  public static final MultiplyOp $St = new MultiplyOp();

  @Override
  public Object applyN(Object[] args) {
    Number result = IntNum.make(1);
    for (Object value : args) {
      Number arg = (Number) value;
      // The long product wraps on overflow, unlike Kawa's unbounded exact integers.
      result = result instanceof IntNum && arg instanceof IntNum
          ? IntNum.make(result.longValue() * arg.longValue())
          : (Number) (result.doubleValue() * arg.doubleValue());
    }
    return result;
  }
}
