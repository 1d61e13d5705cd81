/*
 * Holds procedures for one screen frame that fill a paged set of buttons from a global list of
 * shortcut entries. lambda25 is reached through lambda$Fn24, which apply1 calls for selector 2. It
 * maps an entry number to a button on the current page using the frame's $Page field, then copies
 * that entry's data into the button's properties. lambda23 sets a button's Lit138 property to
 * false. lambda24proc appends an entry to global list Lit13 when the entry's Lit99 item matches
 * global Lit161, and lambda26 and lambda27 are not-equal tests on global Lit15. Each read of a
 * parameter, local or $Page first checks for a Package instance and signals an Unbound Variable
 * runtime error in its place.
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
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame1 extends ModuleBody {
  /**
   * Page number for this frame. lambda25 reads it twice per call and never writes it, and nothing
   * shown here assigns it; the Package check does not cover a null field.
   */
  Object $Page;

  /**
   * Takes the element at position number in global list Lit4 and sets its Lit138 property to
   * false, checked against component type Lit175 and coerced as Lit62. Returns whatever the setter
   * returns. Positions follow the YAIL list primitives, which count from 1.
   */
  static Object lambda23(Object number) {
    ModuleMethod getItem = runtime.yail$Mnlist$Mnget$Mnitem;
    Object buttons = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object index;
    // A Package argument is reported as the unbound variable Lit173, and the result of
    // signalRuntimeError is then passed on as the index.
    if (number instanceof Package) {
      Object[] parts = new Object[3];
      parts[0] = "The variable ";
      parts[1] = runtime.getDisplayRepresentation(Screen1.Lit173);
      parts[2] = " is not bound in the current context";
      index = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
    } else index = number;
    return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(getItem, LList.list2(buttons, index), Screen1.Lit231, "select list item"), Screen1.Lit175, Screen1.Lit138, Boolean.FALSE, Screen1.Lit62);
  }

  /**
   * Appends the whole shortcut entry to global list Lit13 only when the entry's item at position
   * Lit99 is YAIL-equal to global Lit161. Otherwise it returns Values.empty, so the call yields no
   * value.
   */
  public static Object lambda24proc(Object shortcut) {
    ModuleMethod equal = runtime.yail$Mnequal$Qu;
    ModuleMethod getItem = runtime.yail$Mnlist$Mnget$Mnitem;
    Object value;
    if (shortcut instanceof Package) {
      Object[] parts = new Object[3];
      parts[0] = "The variable ";
      parts[1] = runtime.getDisplayRepresentation(Screen1.Lit179);
      parts[2] = " is not bound in the current context";
      value = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
    } else value = shortcut;
    // value is reused: it first holds the argument, then the argument's Lit99 item.
    value = runtime.callYailPrimitive(getItem, LList.list2(value, Screen1.Lit99), Screen1.Lit234, "select list item");
    Object target = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object isEqual = runtime.callYailPrimitive(equal, LList.list2(value, target), Screen1.Lit235, "=");
    if (isEqual != Boolean.FALSE) {
      ModuleMethod addToList = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
      Object shortcuts = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object item;
      // The argument is checked again instead of reusing value, because value now holds the
      // selected item and not the whole entry that must be appended.
      if (shortcut instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit179);
        parts[2] = " is not bound in the current context";
        item = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
        item = shortcut;
      }
      Object args = LList.list2(shortcuts, item);
      return runtime.callYailPrimitive(addToList, args, Screen1.Lit236, "add items to list");
    } else { return Values.empty; }
  }

  /**
   * When num does not exceed the length of Lit13, this picks a button from Lit4 and sets its
   * Lit138 property to true. It copies the entry's Lit107 item into Lit130 and its Lit58 item into
   * Lit52, and sets Lit117 from the result of a Lit118.Lit119 call. Otherwise it returns
   * Values.empty. The return value is that of the last setter.
   */
  Object lambda25(Object num) {
    NumberCompare lessOrEqual = Scheme.numLEq;
    Object position;
    if (num instanceof Package) {
      Object[] parts = new Object[3];
      parts[0] = "The variable ";
      parts[1] = runtime.getDisplayRepresentation(Screen1.Lit188);
      parts[2] = " is not bound in the current context";
      position = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
    } else position = num;
    // The length of Lit13 is computed on every call, so entries appended by lambda24proc count at
    // once.
    Object args = LList.list2(position, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit239, "length of list"));
    if (runtime.callYailPrimitive(lessOrEqual, args, Screen1.Lit240, "<=") != Boolean.FALSE) {
      ModuleMethod getItem = runtime.yail$Mnlist$Mnget$Mnitem;
      Object buttons = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St);
      NumberCompare greater = Scheme.numGrt;
      AddOp subtract = AddOp.$Mn;
      Object first;
      if (num instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit188);
        parts[2] = " is not bound in the current context";
        first = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else first = num;
      MultiplyOp multiply = MultiplyOp.$St;
      IntNum step = Screen1.Lit18;
      Object page;
      if (this.$Page instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit172);
        parts[2] = " is not bound in the current context";
        page = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
        page = this.$Page;
      }
      // Position of the entry relative to the current page
      Object buttonIndex;
      // offset = num − Lit18 × ($Page − Lit16). With Lit18 written as s and Lit16 as p0, a page
      // equal to p0 gives offset num, and each page after that subtracts another s.
      Object offsetArgs = LList.list2(first, runtime.callYailPrimitive(multiply, LList.list2(step, runtime.callYailPrimitive(subtract, LList.list2(page, Screen1.Lit16), Screen1.Lit241, "-")), Screen1.Lit242, "*"));
      Object compareArgs = LList.list2(runtime.callYailPrimitive(subtract, offsetArgs, Screen1.Lit243, "-"), Screen1.Lit163);
      // The offset is used as the button index only when it is greater than Lit163; otherwise the
      // raw num indexes Lit4.
      if (runtime.callYailPrimitive(greater, compareArgs, Screen1.Lit244, ">") != Boolean.FALSE) {
        AddOp subtract2 = AddOp.$Mn;
        Object second;
        if (num instanceof Package) {
          Object[] parts = new Object[3];
          parts[0] = "The variable ";
          parts[1] = runtime.getDisplayRepresentation(Screen1.Lit188);
          parts[2] = " is not bound in the current context";
          second = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
        } else {
          second = num;
        }
        MultiplyOp multiply2 = MultiplyOp.$St;
        IntNum step2 = Screen1.Lit18;
        AddOp subtract3 = AddOp.$Mn;
        Object page2;
        if (this.$Page instanceof Package) {
          Object[] parts = new Object[3];
          parts[0] = "The variable ";
          parts[1] = runtime.getDisplayRepresentation(Screen1.Lit172);
          parts[2] = " is not bound in the current context";
          page2 = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
        } else {
          page2 = this.$Page;
        }
        // Computes the same offset again from fresh reads of num and $Page instead of reusing the
        // earlier result.
        Object indexArgs = LList.list2(second, runtime.callYailPrimitive(multiply2, LList.list2(step2, runtime.callYailPrimitive(subtract3, LList.list2(page2, Screen1.Lit16), Screen1.Lit245, "-")), Screen1.Lit246, "*"));
        buttonIndex = runtime.callYailPrimitive(subtract2, indexArgs, Screen1.Lit247, "-");
      } else if (num instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit188);
        parts[2] = " is not bound in the current context";
        buttonIndex = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else {
        buttonIndex = num;
      }
      // curBtn is the chosen button and is reused below. Entry data, however, is still read from
      // Lit13 at position num, not at buttonIndex.
      Object curBtn = runtime.callYailPrimitive(getItem, LList.list2(buttons, buttonIndex), Screen1.Lit248, "select list item");
      Object button;
      if (curBtn instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit199);
        parts[2] = " is not bound in the current context";
        button = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else button = curBtn;
      // The button is made Lit138 = true here, the opposite of the value lambda23 sets.
      runtime.setAndCoercePropertyAndCheck$Ex(button, Screen1.Lit175, Screen1.Lit138, Boolean.TRUE, Screen1.Lit62);
      if (curBtn instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit199);
        parts[2] = " is not bound in the current context";
        button = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else button = curBtn;
      SimpleSymbol componentType = Screen1.Lit175;
      SimpleSymbol property = Screen1.Lit130;
      // Lit13 is looked up again before each property, so each step sees the current global
      // binding.
      Object shortcuts = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object index;
      if (num instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit188);
        parts[2] = " is not bound in the current context";
        index = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else index = num;
      Object shortcut = runtime.callYailPrimitive(getItem, LList.list2(shortcuts, index), Screen1.Lit249, "select list item");
      // The entry's Lit107 item becomes property Lit130, coerced as Lit129.
      runtime.setAndCoercePropertyAndCheck$Ex(button, componentType, property, runtime.callYailPrimitive(getItem, LList.list2(shortcut, Screen1.Lit107), Screen1.Lit250, "select list item"), Screen1.Lit129);
      if (curBtn instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit199);
        parts[2] = " is not bound in the current context";
        button = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else button = curBtn;
      property = Screen1.Lit52;
      shortcuts = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
      if (num instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit188);
        parts[2] = " is not bound in the current context";
        index = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      } else index = num;
      shortcut = runtime.callYailPrimitive(getItem, LList.list2(shortcuts, index), Screen1.Lit251, "select list item");
      // The entry's Lit58 item becomes property Lit52, coerced as Lit60.
      runtime.setAndCoercePropertyAndCheck$Ex(button, componentType, property, runtime.callYailPrimitive(getItem, LList.list2(shortcut, Screen1.Lit58), Screen1.Lit252, "select list item"), Screen1.Lit60);
      // This check overwrites curBtn itself, so if curBtn is a Package the final setter receives
      // the error result.
      if (curBtn instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit199);
        parts[2] = " is not bound in the current context";
        curBtn = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      }
      property = Screen1.Lit117;
      SimpleSymbol component = Screen1.Lit118;
      SimpleSymbol method = Screen1.Lit119;
      shortcuts = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St);
      if (num instanceof Package) {
        Object[] parts = new Object[3];
        parts[0] = "The variable ";
        parts[1] = runtime.getDisplayRepresentation(Screen1.Lit188);
        parts[2] = " is not bound in the current context";
        // num is overwritten in place because this is its last use.
        num = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
      }
      shortcut = runtime.callYailPrimitive(getItem, LList.list2(shortcuts, num), Screen1.Lit253, "select list item");
      // Calls method Lit119 on component Lit118 with the entry's Lit107 item. Any result other
      // than Boolean.FALSE counts as true.
      Object callResult = runtime.callComponentMethod(component, method, LList.list1(runtime.callYailPrimitive(getItem, LList.list2(shortcut, Screen1.Lit107), Screen1.Lit254, "select list item")), Screen1.Lit255);
      Object value;
      // Lit117 gets Lit127 when the call result is truthy and Lit207 otherwise.
      if (callResult != Boolean.FALSE) { value = Screen1.Lit127; }
      else value = Screen1.Lit207;
      return runtime.setAndCoercePropertyAndCheck$Ex(curBtn, componentType, property, value, Screen1.Lit129);
    } else return Values.empty;
  }

  /**
   * Returns the YAIL not-equal test of globals Lit15 and Lit43.
   */
  static Object lambda26() {
    Object args = LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit15, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit43, runtime.$Stthe$Mnnull$Mnvalue$St));
    return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, args, Screen1.Lit266, "not =");
  }

  /**
   * Tests whether global Lit15 differs from Lit16, the same constant lambda25 subtracts from
   * $Page.
   */
  static Object lambda27() {
    Object current = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit15, runtime.$Stthe$Mnnull$Mnvalue$St);
    Object args = LList.list2(current, Screen1.Lit16);
    return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, args, Screen1.Lit267, "not =");
  }

  /**
   * Procedure object bound to this frame with selector 2. apply1 and match1 route that selector to
   * lambda25, so each call sees this instance's $Page.
   */
  final ModuleMethod lambda$Fn24 = new ModuleMethod(this, 2, null, 4097);

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    // Any other selector falls through to ModuleBody's default handling.
    return moduleMethod.selector == 2 ? lambda25(obj) : super.apply1(moduleMethod, obj);
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    // For selector 2, the argument is stored in the call context and 0 is returned to accept the
    // call; pc = 1 marks the one-argument path.
    if (moduleMethod.selector != 2) { return super.match1(moduleMethod, obj, callContext); }
    else {
      callContext.value1 = obj;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    }
  }
}
