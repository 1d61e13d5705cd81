/*
 * Drives a paged set of shortcut buttons on Screen1. lambda16 sets Lit138 to false on one button.
 * lambda17proc appends shortcuts whose Lit99 item equals the global Lit161 to the global list
 * Lit13. lambda18 takes a shortcut from Lit13 and sets Lit138 to true and several properties on a
 * button from the global Lit4, picked using the page in $Page. Two no-argument tests compare the
 * global Lit15 against Lit43 and against Lit16. lambda18 acts only on indexes Lit13 already holds,
 * so entries appended to it decide which buttons get filled.
 */
package io.zaldatec.futuredevtechita.ShortKode;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame0 extends ModuleBody {
  /**
   * Page number lambda18 reads to turn a shortcut index into a button position. It sits in the
   * frame, so every call of lambda18 through this frame sees the same value.
   */
  Object $Page;
  /**
   * Procedure object for lambda18 on this frame. Its selector 1 is the value apply1 and match1
   * test for, so both sides must change together.
   */
  final ModuleMethod lambda$Fn17 = new ModuleMethod(this, 1, null, 4097);

  /**
   * Hides the button at the given position.
   * @param $number -- position of the item to hide
   * @return result of setting the property
   */
  static Object lambda16(Object $number) {
    ModuleMethod listGetItem = runtime.yail$Mnlist$Mnget$Mnitem;
    Object buttons = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St);
    // A Package value marks an unbound variable: the runtime reports it as an Unbound Variable
    // error instead of using it as a list index.
    if ($number instanceof Package) {
      $number = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit173), " is not bound in the current context"), "Unbound Variable");
    }
    // Takes the button at position $number in the global Lit4 list (YAIL lists count from 1). It
    // sets Lit138 to false for component type Lit175, with Lit62 as the property type.
    return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(listGetItem, LList.list2(buttons, $number), Screen1.Lit174, "select list item"), Screen1.Lit175, Screen1.Lit138, Boolean.FALSE, Screen1.Lit62);
  }

  /**
   * Adds the shortcut to the shortcut list when its folder (item Lit99) is the current folder.
   * @param $Shortcut -- the shortcut to check
   * @return result of adding, or no value
   */
  public static Object lambda17proc(Object $Shortcut) {
    ModuleMethod equal = runtime.yail$Mnequal$Qu;
    ModuleMethod listGetItem = runtime.yail$Mnlist$Mnget$Mnitem;
    Object shortcut;
    if ($Shortcut instanceof Package) {
      shortcut = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit179), " is not bound in the current context"), "Unbound Variable");
    } else {
      shortcut = $Shortcut;
    }
    // Reads Lit161 at call time, so whether a shortcut matches depends on that global's value when
    // this runs.
    if (runtime.callYailPrimitive(equal, LList.list2(runtime.callYailPrimitive(listGetItem, LList.list2(shortcut, Screen1.Lit99), Screen1.Lit180, "select list item"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit181, "=") != Boolean.FALSE) {
      ModuleMethod addToList = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
      Object shortcutList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
      if ($Shortcut instanceof Package) {
        $Shortcut = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit179), " is not bound in the current context"), "Unbound Variable");
      }
      // Appends to Lit13 in place without checking for an existing entry, so the same shortcut
      // given twice is added twice.
      $Shortcut = runtime.callYailPrimitive(addToList, LList.list2(shortcutList, $Shortcut), Screen1.Lit182, "add items to list");
    } else {
      // A shortcut that does not match yields Values.empty rather than false.
      $Shortcut = Values.empty;
    }
    return $Shortcut;
  }

  /**
   * Shows the button for the given shortcut on the current page and fills it from the shortcut list.
   * @param $Num -- index of the shortcut
   * @return result of the last property set, or no value
   */
  Object lambda18(Object $Num) {
    NumberCompare numLEq = Scheme.numLEq;
    Object num;
    if ($Num instanceof Package) {
      num = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit188), " is not bound in the current context"), "Unbound Variable");
    } else {
      num = $Num;
    }
    Object result;
    // Only entries that exist in Lit13 are used: if $Num exceeds its current length, nothing is
    // set and Values.empty is returned.
    if (runtime.callYailPrimitive(numLEq, LList.list2(num, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit189, "length of list")), Screen1.Lit190, "<=") != Boolean.FALSE) {
      ModuleMethod listGetItem = runtime.yail$Mnlist$Mnget$Mnitem;
      Object buttons = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St);
      NumberCompare numGrt = Scheme.numGrt;
      AddOp minus = AddOp.$Mn;
      Object numValue;
      if ($Num instanceof Package) {
        numValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit188), " is not bound in the current context"), "Unbound Variable");
      } else {
        numValue = $Num;
      }
      MultiplyOp times = MultiplyOp.$St;
      IntNum pageSize = Screen1.Lit18;
      AddOp pageMinus = AddOp.$Mn;
      Object page;
      // $Page must be set before this runs, because it sets which block of the button list num is
      // moved into.
      if ($Page instanceof Package) {
        page = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit172), " is not bound in the current context"), "Unbound Variable");
      } else {
        page = $Page;
      }
      // position of the shortcut relative to the current page
      Object index;
      // Takes $Num - Lit18 * ($Page - Lit16) as the button index only when it exceeds Lit163;
      // otherwise the raw $Num is used. For example, if Lit18 were 8, Lit16 1 and Lit163 0, then
      // $Num 19 with $Page 3 gives 19 - 8*2 = 3, so button 3 is chosen.
      if (runtime.callYailPrimitive(numGrt, LList.list2(runtime.callYailPrimitive(minus, LList.list2(numValue, runtime.callYailPrimitive(times, LList.list2(pageSize, runtime.callYailPrimitive(pageMinus, LList.list2(page, Screen1.Lit16), Screen1.Lit191, "-")), Screen1.Lit192, "*")), Screen1.Lit193, "-"), Screen1.Lit163), Screen1.Lit194, ">") != Boolean.FALSE) {
        AddOp minus1 = AddOp.$Mn;
        Object numValue1;
        if ($Num instanceof Package) {
          numValue1 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit188), " is not bound in the current context"), "Unbound Variable");
        } else {
          numValue1 = $Num;
        }
        MultiplyOp times1 = MultiplyOp.$St;
        IntNum pageSize1 = Screen1.Lit18;
        AddOp pageMinus1 = AddOp.$Mn;
        Object page1;
        if ($Page instanceof Package) {
          page1 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit172), " is not bound in the current context"), "Unbound Variable");
        } else {
          page1 = $Page;
        }
        // Recomputes the same page-relative value as the test above, with each variable's binding
        // checked again.
        index = runtime.callYailPrimitive(minus1, LList.list2(numValue1, runtime.callYailPrimitive(times1, LList.list2(pageSize1, runtime.callYailPrimitive(pageMinus1, LList.list2(page1, Screen1.Lit16), Screen1.Lit195, "-")), Screen1.Lit196, "*")), Screen1.Lit197, "-");
      } else if ($Num instanceof Package) {
        index = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit188), " is not bound in the current context"), "Unbound Variable");
      } else {
        index = $Num;
      }
      // The button is fetched once here and reused by all four property sets that follow.
      Object $CurBtn = runtime.callYailPrimitive(listGetItem, LList.list2(buttons, index), Screen1.Lit198, "select list item");

      Object button;
      if ($CurBtn instanceof Package) {
        button = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit199), " is not bound in the current context"), "Unbound Variable");
      } else {
        button = $CurBtn;
      }
      // Sets Lit138 to true on the chosen button, the opposite of the false that lambda16 sets on
      // a button from the same Lit4 list.
      runtime.setAndCoercePropertyAndCheck$Ex(button, Screen1.Lit175, Screen1.Lit138, Boolean.TRUE, Screen1.Lit62);

      if ($CurBtn instanceof Package) {
        button = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit199), " is not bound in the current context"), "Unbound Variable");
      } else {
        button = $CurBtn;
      }
      Object shortcutList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
      if ($Num instanceof Package) {
        numValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit188), " is not bound in the current context"), "Unbound Variable");
      } else {
        numValue = $Num;
      }
      // The button list takes the page-relative index, but the shortcut list here and below is read
      // with the unadjusted $Num, so both lists must stay in step for the same shortcut.
      runtime.setAndCoercePropertyAndCheck$Ex(button, Screen1.Lit175, Screen1.Lit130, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(shortcutList, numValue), Screen1.Lit200, "select list item"), Screen1.Lit107), Screen1.Lit201, "select list item"), Screen1.Lit129);

      if ($CurBtn instanceof Package) {
        button = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit199), " is not bound in the current context"), "Unbound Variable");
      } else {
        button = $CurBtn;
      }
      // Lit13 is looked up again before each read, so each property takes the list as it stands at
      // that moment.
      shortcutList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
      if ($Num instanceof Package) {
        numValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit188), " is not bound in the current context"), "Unbound Variable");
      } else {
        numValue = $Num;
      }
      // Fills Lit52 from the shortcut's Lit58 item, with Lit60 as the property type.
      runtime.setAndCoercePropertyAndCheck$Ex(button, Screen1.Lit175, Screen1.Lit52, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(shortcutList, numValue), Screen1.Lit202, "select list item"), Screen1.Lit58), Screen1.Lit203, "select list item"), Screen1.Lit60);

      if ($CurBtn instanceof Package) {
        $CurBtn = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit199), " is not bound in the current context"), "Unbound Variable");
      }
      shortcutList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
      if ($Num instanceof Package) {
        $Num = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit188), " is not bound in the current context"), "Unbound Variable");
      }
      // Calls component method Lit119 on Lit118 with the shortcut's Lit107 item, the same item
      // copied into Lit130 above. Lit117 becomes Lit127 when that call returns anything but false,
      // else Lit207. This last set is what lambda18 returns.
      result = runtime.setAndCoercePropertyAndCheck$Ex($CurBtn, Screen1.Lit175, Screen1.Lit117, runtime.callComponentMethod(Screen1.Lit118, Screen1.Lit119, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(shortcutList, $Num), Screen1.Lit204, "select list item"), Screen1.Lit107), Screen1.Lit205, "select list item")), Screen1.Lit206) != Boolean.FALSE ? Screen1.Lit127 : Screen1.Lit207, Screen1.Lit129);
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Returns YAIL's not-equal result for the globals Lit15 and Lit43. Both are read when the test
   * runs.
   */
  static Object lambda19() {
    return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit15, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit43, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit218, "not =");
  }

  /**
   * Tests Lit15 against Lit16, the same constant that lambda18 subtracts from $Page.
   */
  static Object lambda20() {
    return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit15, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit16), Screen1.Lit219, "not =");
  }

  /**
   * Runs lambda18 on this frame for selector 1, so it sees this frame's $Page. Other selectors
   * fall back to ModuleBody.
   */
  @Override
  public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
    if (moduleMethod.selector == 1) {
      return this.lambda18(o);
    }
    return super.apply1(moduleMethod, o);
  }
  
  /**
   * For selector 1, accepts a one-argument call by storing the argument in value1, the procedure
   * in proc and 1 in pc. It returns 0 to report a match, so the call can go on to apply1 with that
   * argument. Other selectors defer to ModuleBody.
   */
  @Override
  public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
    if (moduleMethod.selector == 1) {
      callContext.value1 = o;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    }
    return super.match1(moduleMethod, o, callContext);
  }
}
