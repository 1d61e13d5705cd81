/*
 * Routes each ModuleMethod built on this frame to the Screen1 method or static closure that its
 * selector names. The Kawa runtime first asks match0 or match1, which accept only selectors in
 * their own range and record the procedure, the argument and pc in the CallContext. The runtime
 * then calls apply0 or apply1, which switch on the same selector. Screen1's constructor must set
 * $main before any apply runs.
 */
package io.zaldatec.futuredevtechita.ShortKode;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/**
 * Module body of Screen1: runs its event handlers, procedures and the closures that capture
 * nothing, by the selector of their ModuleMethod (11-27 without arguments, 28-34 with one).
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The screen whose instance methods selectors 11-23 and 32-34 call; it stays null until
   * Screen1's constructor assigns it, so an instance selector applied earlier would throw a
   * NullPointerException.
   */
  Screen1 $main;

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    // Any selector outside 11-27 is not a no-argument procedure of this frame, so the superclass
    // gives the answer.
    if (moduleMethod.selector < 11 || moduleMethod.selector > 27) {
      return super.match0(moduleMethod, callContext);
    }
    callContext.proc = moduleMethod;
    // pc records how many arguments the call carries: 0 here, and 1 in match1, with the argument
    // kept in value1.
    callContext.pc = 0;
    return 0;
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    if (moduleMethod.selector < 28 || moduleMethod.selector > 34) {
      return super.match1(moduleMethod, obj, callContext);
    }
    callContext.value1 = obj;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 11: return this.$main.Screen1$Initialize();
      case 12: return this.$main.ButtonAggiungi$Click();
      case 13: return this.$main.ButtonElimina$Click();
      case 14: return this.$main.ListPicker1$AfterPicking();
      case 15: return this.$main.ButtonAvanti$Click();
      case 16: return this.$main.ButtonIndietro$Click();
      // Selectors 17-22 are the Click handlers of Button1 to Button6, and each passes its own grid
      // position 1 to 6 as K.
      case 17: return this.$main.lambda190(Screen1.Lit16);
      case 18: return this.$main.lambda190(Screen1.Lit58);
      case 19: return this.$main.lambda190(Screen1.Lit11);
      case 20: return this.$main.lambda190(Screen1.Lit99);
      case 21: return this.$main.lambda190(Screen1.Lit107);
      case 22: return this.$main.lambda190(Screen1.Lit18);
      case 23: return this.$main.lambda191();
      case 24: return Screen1$frame0.lambda19();
      case 25: return Screen1$frame0.lambda20();
      case 26: return Screen1$frame1.lambda26();
      case 27: return Screen1$frame1.lambda27();
      default: return super.apply0(moduleMethod);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    switch (moduleMethod.selector) {
      // Selectors 28-31 are the one-argument closures of the frames that MostraPagina and
      // Initialize create, and they are static because they need no screen instance.
      case 28: return Screen1$frame0.lambda16(obj);
      case 29: return Screen1$frame0.lambda17proc(obj);
      case 30: return Screen1$frame1.lambda23(obj);
      case 31: return Screen1$frame1.lambda24proc(obj);
      case 32: return this.$main.lambda15(obj);
      case 33: return this.$main.Notifier1$AfterTextInput(obj);
      case 34: return this.$main.lambda192(obj);
      default: return super.apply1(moduleMethod, obj);
    }
  }
}
