// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: a compiled module or closure frame that dispatches its
// ModuleMethods by selector, first through matchN (argument check) and then applyN.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** What a match method answers when it does not take the call. */
  public static final int NO_MATCH = -1;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    // Kawa also routes two to four arguments to match2 through match4. Here they get NO_MATCH.
    switch (args.length) {
      case 0: return match0(proc, ctx);
      case 1: return match1(proc, args[0], ctx);
      default: return NO_MATCH;
    }
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw new IllegalStateException("no procedure " + method + " without arguments");
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw new IllegalStateException("no procedure " + method + " of one argument");
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0(method);
      case 1: return apply1(method, args[0]);
      default: throw new IllegalStateException("no procedure " + method + " of " + args.length + " arguments");
    }
  }
}
