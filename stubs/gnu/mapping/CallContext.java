// Stand-in for Kawa 1.x's gnu.mapping.CallContext: where a match step leaves the call for its apply step.
package gnu.mapping;

public class CallContext {
  public Object value1;
  public Object[] values;
  public Procedure proc;
  public int pc;
}
