/*
 * Checks one list item against a name the user entered and flags a duplicate. The constructor
 * registers lambda218proc as a one-argument ModuleMethod under selector 8. match1 stores the
 * argument in the call context, and apply1 runs the check and returns no values. On a match, the
 * check writes a message property on component Lit51, calls two of that component's methods, and
 * sets $Err to true.
 */
package io.zaldatec.futuredevtechita.ShortKode;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame6 extends ModuleBody {
    final ModuleMethod proc$Fn217;
    /**
     * Only ever written TRUE in this class, so once a duplicate is seen it stays set across later
     * calls.
     */
    Object $Err;

    public Screen1$frame6() {
        this.proc$Fn217 = new ModuleMethod(this, 8, Screen1.Lit416, 4097);
    }

    /**
     * Compares the item's first element, its key, with a global prefix joined to the entered name,
     * lowercased and stripped of spaces, so "My Link" and "mylink" count as the same name.
     */
    public void lambda218proc(Object item) throws Throwable {
        // An unbound local variable raises a runtime error
        if (item instanceof Package) {
            item = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit806), " is not bound in the current context"}),
                    "Unbound Variable");
        }
        // The entered text has every space removed first and is lowercased second, then appended
        // after the global Lit93. An unset global is looked up as the null value rather than
        // failing. The list-get result is compared to that joined string, and any result other
        // than Boolean.FALSE counts as a match.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item, Screen1.Lit16),
                        Screen1.Lit1054, "select list item"),
                runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(
                        runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit93, runtime.$Stthe$Mnnull$Mnvalue$St),
                        runtime.callYailPrimitive(runtime.string$Mnto$Mnlower$Mncase, LList.list1(
                                runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                                        LList.list3(runtime.getProperty$1(Screen1.Lit51, Screen1.Lit52), " ", ""),
                                        Screen1.Lit1055, "replace all")), Screen1.Lit1056, "downcase")),
                        Screen1.Lit1057, "join")), Screen1.Lit1058, "=") != Boolean.FALSE) {
            // A shortcut with the same name already exists
            runtime.setAndCoerceProperty$Ex(Screen1.Lit51, Screen1.Lit1049, "Scorciatoia con lo stesso nome gi\u00e0 esistente!", Screen1.Lit60);
            // Both component calls pass empty argument lists and run only after the message
            // property is set.
            runtime.callComponentMethod(Screen1.Lit51, Screen1.Lit1050, LList.Empty, LList.Empty);
            runtime.callComponentMethod(Screen1.Lit51, Screen1.Lit1051, LList.Empty, LList.Empty);
            this.$Err = Boolean.TRUE;
        }
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 8) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // pc 1 records that one argument is held in value1 for the later apply1.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 8) {
            return super.apply1(moduleMethod, obj);
        }
        lambda218proc(obj);
        // The procedure produces nothing, so the empty Values object is returned to the caller.
        return Values.empty;
    }
}
