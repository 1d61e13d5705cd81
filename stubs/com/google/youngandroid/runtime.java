// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): the form environment,
// list and text primitives (lists are java.util.Lists, their items numbered from 1), loops, the
// delayed and/or, and properties and methods of components reached by reflection, with each value
// coerced to its YAIL type (text, number, boolean, list, any) and a runtime error where one does not fit.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  private static final Random random = new Random();

  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 3, "yail-list-length", 4097);
  public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 4, "yail-list-add-to-list!", -4095);
  public static final ModuleMethod yail$Mnlist$Mnremove$Mnitem$Ex = new ModuleMethod($instance, 5, "yail-list-remove-item!", 8194);
  public static final ModuleMethod yail$Mnlist$Mnindex = new ModuleMethod($instance, 6, "yail-list-index", 8194);
  public static final ModuleMethod yail$Mnlist$Mnpick$Mnrandom = new ModuleMethod($instance, 7, "yail-list-pick-random", 4097);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 8, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 9, "yail-not-equal?", 8194);
  public static final ModuleMethod yail$Mndivide = new ModuleMethod($instance, 10, "yail-divide", 8194);
  public static final ModuleMethod yail$Mnceiling = new ModuleMethod($instance, 11, "yail-ceiling", 4097);
  public static final ModuleMethod string$Mnto$Mnlower$Mncase = new ModuleMethod($instance, 12, "string-to-lower-case", 4097);
  public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 13, "string-replace-all", 12291);
  public static final ModuleMethod string$Mnstarts$Mnat = new ModuleMethod($instance, 14, "string-starts-at", 8194);
  public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 15, "string-contains", 8194);
  public static final ModuleMethod string$Mnsubstring = new ModuleMethod($instance, 16, "string-substring", 12291);
  public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 17, "string-empty?", 4097);

  @Override
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    ctx.values = args;
    ctx.proc = proc;
    ctx.pc = 5;
    return 0;
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    switch (method.selector) {
      case 1: return new ArrayList<>(Arrays.asList(args));
      case 2: return listItem(args[0], args[1], "Select list item");
      case 3: return IntNum.make(((List<?>) args[0]).size());
      case 4:
        list(args[0]).addAll(Arrays.asList(args).subList(1, args.length));
        return null;
      case 5:
        listItem(args[0], args[1], "Remove list item");
        return list(args[0]).remove(((Number) args[1]).intValue() - 1);
      case 6: return IntNum.make(((List<?>) args[1]).indexOf(args[0]) + 1);
      case 7:
        List<?> items = (List<?>) args[0];
        return items.isEmpty() ? signalRuntimeError("Pick random item: the list is empty", "Invalid list operation")
            : items.get(random.nextInt(items.size()));
      case 8: return yailEqual(args[0], args[1]);
      case 9: return !yailEqual(args[0], args[1]);
      case 10: return ((Number) args[0]).doubleValue() / ((Number) args[1]).doubleValue();
      case 11: return IntNum.make((long) Math.ceil(((Number) args[0]).doubleValue()));
      case 12: return ((String) args[0]).toLowerCase();
      case 13: return ((String) args[0]).replace((String) args[1], (String) args[2]);
      case 14: return IntNum.make(((String) args[0]).indexOf((String) args[1]) + 1);
      case 15: return ((String) args[0]).contains((String) args[1]);
      case 16:
        // Start counts from 1 and the third argument is a length, so start 2 and length 3 on
        // "abcdef" give "bcd"; a segment out of range throws Java's
        // StringIndexOutOfBoundsException here, where App Inventor signals its own runtime error.
        int start = ((Number) args[1]).intValue() - 1;
        return ((String) args[0]).substring(start, start + ((Number) args[2]).intValue());
      default: return ((String) args[0]).isEmpty();
    }
  }

  @SuppressWarnings("unchecked")
  private static List<Object> list(Object list) {
    return (List<Object>) list;
  }

  private static Object listItem(Object list, Object index, String operation) {
    int size = ((List<?>) list).size();
    int position = ((Number) index).intValue();
    if (position < 1 || position > size) {
      return signalRuntimeError(operation + ": there is no item number " + position
          + " in a list of length " + size, "Invalid list operation");
    }
    return ((List<?>) list).get(position - 1);
  }

  private static boolean yailEqual(Object x, Object y) {
    Object first = coerce(x, "number");
    Object second = coerce(y, "number");
    if (first != null && second != null) {
      return ((Number) first).doubleValue() == ((Number) second).doubleValue();
    }
    return x == null ? y == null : x.equals(y);
  }

  /** The value as the YAIL type names it, or null where it does not fit. */
  private static Object coerce(Object value, String type) {
    switch (type) {
      case "number":
        if (!(value instanceof String)) {
          return value instanceof Number ? value : null;
        }
        try {
          return IntNum.make(Long.parseLong((String) value));
        } catch (NumberFormatException notWhole) {
          try {
            return Double.valueOf((String) value);
          } catch (NumberFormatException notNumber) {
            return null;
          }
        }
      case "text": return value == null ? null : String.valueOf(value);
      case "boolean": return value instanceof Boolean ? value : null;
      case "list": return value instanceof List ? value : null;
      default: return value;
    }
  }

  private static Object[] coerceArgs(Object args, Object types, String operation) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      Object value = coerce(values[i], typeNames[i].toString());
      if (value == null) {
        signalRuntimeError("The operation " + operation + " cannot accept the arguments: "
            + Arrays.toString(values), "Bad arguments to " + operation);
      }
      values[i] = value;
    }
    return values;
  }

  private static Object call(Object procedure, Object... args) {
    try {
      return ((Procedure) procedure).applyN(args);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
  }

  public static Object callYailPrimitive(Object prim, Object argList, Object typeList, Object name) {
    return call(prim, coerceArgs(argList, typeList, name.toString()));
  }

  /**
   * Throws a plain RuntimeException whose message joins type and message, whereas App Inventor's
   * runtime throws a YailRuntimeError that carries both separately.
   */
  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new RuntimeException(errorType + ": " + message);
  }

  /**
   * Lists print in Java's form, such as [1, 2], while App Inventor by default shows them as (1 2).
   */
  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) {
    Form.getActiveForm().environment.put(name.toString(), value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
    return Form.getActiveForm().environment.getOrDefault(name.toString(), defaultValue);
  }

  public static Object yailForEach(Object proc, Object items) {
    // A copy, so that items which the body removes from the list do not shift the walk.
    for (Object item : new ArrayList<>(list(coerceArgs(LList.list1(items), LList.list1("list"), "for each")[0]))) {
      call(proc, item);
    }
    return null;
  }

  public static Object yailForRange(Object proc, Object start, Object end, Object step) {
    Object[] bounds = coerceArgs(LList.list3(start, end, step), LList.list3("number", "number", "number"), "for range");
    long last = ((Number) bounds[1]).longValue();
    long increment = ((Number) bounds[2]).longValue();
    for (long i = ((Number) bounds[0]).longValue(); increment > 0 ? i <= last : i >= last; i += increment) {
      call(proc, IntNum.make(i));
    }
    return null;
  }

  public static Object processAndDelayed$V(Object[] delayedArgs) {
    for (Object delayed : delayedArgs) {
      if (truth(call(delayed), "and") == Boolean.FALSE) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  public static Object processOrDelayed$V(Object[] delayedArgs) {
    for (Object delayed : delayedArgs) {
      if (truth(call(delayed), "or") != Boolean.FALSE) {
        return Boolean.TRUE;
      }
    }
    return Boolean.FALSE;
  }

  private static Object truth(Object value, String operation) {
    return coerceArgs(LList.list1(value), LList.list1("boolean"), operation)[0];
  }

  private static Object component(Object nameOrComponent) {
    return nameOrComponent instanceof SimpleSymbol
        ? lookupGlobalVarInCurrentFormEnvironment(nameOrComponent, null) : nameOrComponent;
  }

  /** Runs the component's method, or property getter or setter, of that name and argument count. */
  private static Object invoke(Object component, Object name, Object[] args) {
    for (Method method : component.getClass().getMethods()) {
      Class<?>[] types = method.getParameterTypes();
      if (method.getName().equals(name.toString()) && types.length == args.length) {
        Object[] values = args.clone();
        for (int i = 0; i < types.length; i++) {
          values[i] = types[i] == int.class ? (Object) ((Number) args[i]).intValue()
              : types[i] == float.class ? (Object) ((Number) args[i]).floatValue() : args[i];
        }
        try {
          return method.invoke(component, values);
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException(e.getCause());
        }
      }
    }
    return signalRuntimeError(component.getClass().getSimpleName() + " has no " + name, "No such block");
  }

  public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object propName,
      Object value, Object type) {
    Object target = component(component);
    if (target == null || !target.getClass().getSimpleName().equals(componentType.toString())) {
      return signalRuntimeError("Property setter was expecting a " + componentType + " component but got "
          + target, "Problem with application");
    }
    return setAndCoerceProperty$Ex(target, propName, value, type);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propName, Object value, Object type) {
    return invoke(component(component), propName, coerceArgs(LList.list1(value), LList.list1(type), propName.toString()));
  }

  public static Object getProperty$1(Object component, Object propName) {
    return invoke(component(component), propName, new Object[0]);
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
    return invoke(component(componentName), methodName, coerceArgs(args, types, methodName.toString()));
  }
}
