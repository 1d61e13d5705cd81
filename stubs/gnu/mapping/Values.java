// Stand-in for Kawa 1.x's gnu.mapping.Values: only `empty`, what an expression with no value returns.
package gnu.mapping;

public class Values {
  public static final Values empty = new Values();
}
