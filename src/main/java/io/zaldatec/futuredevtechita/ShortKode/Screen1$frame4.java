/*
 * Holds a one-argument procedure, proc$Fn124, with selector 5 and name Lit416. It removes an entry
 * from the frame's $listshorts list when the entry's key matches a key built from a component's
 * text. apply1 and match1 route selector 5 to lambda125proc, which reads $listshorts from this
 * instance, so that field needs a value before the procedure is applied. Each read of the argument
 * or of $listshorts first checks for a Package instance and signals an Unbound Variable error in
 * its place.
 */
package io.zaldatec.futuredevtechita.ShortKode;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame4 extends ModuleBody {
    /**
     * List from which matching entries are removed in place by remove list item.
     */
    Object $listshorts;
    final ModuleMethod proc$Fn124 = new ModuleMethod(this, 5, Screen1.Lit416, 4097);

    /**
     * Returns the result of the removal, or Values.empty when the key does not match.
     */
    public Object lambda125proc(Object item) throws Throwable {
        ModuleMethod equal = runtime.yail$Mnequal$Qu;
        ModuleMethod getItem = runtime.yail$Mnlist$Mnget$Mnitem;
        Object entry;
        if (item instanceof Package) {
            Object[] parts = new Object[3];
            parts[0] = "The variable ";
            parts[1] = runtime.getDisplayRepresentation(Screen1.Lit806);
            parts[2] = " is not bound in the current context";
            entry = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
        } else entry = item;
        // The key is the entry's item at position Lit16.
        Object key = runtime.callYailPrimitive(getItem, LList.list2(entry, Screen1.Lit16), Screen1.Lit807, "select list item");
        Object prefix = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit93, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object propertyValue = runtime.getProperty$1(Screen1.Lit51, Screen1.Lit52);
        // Lower-cased text without spaces, prefixed
        Object replaced = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(propertyValue, " ", ""), Screen1.Lit808, "replace all");
        Object lowered = runtime.callYailPrimitive(runtime.string$Mnto$Mnlower$Mncase, LList.list1(replaced), Screen1.Lit809, "downcase");
        // For example, with prefix P and a Lit52 text of "Open Mail", the built key is P followed
        // by "openmail".
        Object joined = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(prefix, lowered), Screen1.Lit810, "join");
        // The key is rebuilt from the current Lit52 text on every call and compared with YAIL =.
        if (runtime.callYailPrimitive(equal, LList.list2(key, joined), Screen1.Lit811, "=") != Boolean.FALSE) {
            ModuleMethod removeItem = runtime.yail$Mnlist$Mnremove$Mnitem$Ex;
            Object shortcuts;
            if ($listshorts instanceof Package) {
                Object[] parts = new Object[3];
                parts[0] = "The variable ";
                parts[1] = runtime.getDisplayRepresentation(Screen1.Lit812);
                parts[2] = " is not bound in the current context";
                shortcuts = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
            } else { shortcuts = $listshorts; }
            ModuleMethod indexInList = runtime.yail$Mnlist$Mnindex;
            if (item instanceof Package) {
                Object[] parts = new Object[3];
                parts[0] = "The variable ";
                parts[1] = runtime.getDisplayRepresentation(Screen1.Lit806);
                parts[2] = " is not bound in the current context";
                item = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
            }
            Object searchList;
            if (this.$listshorts instanceof Package) {
                Object[] parts = new Object[3];
                parts[0] = "The variable ";
                parts[1] = runtime.getDisplayRepresentation(Screen1.Lit812);
                parts[2] = " is not bound in the current context";
                searchList = runtime.signalRuntimeError(strings.stringAppend(parts), "Unbound Variable");
            } else {
                searchList = this.$listshorts;
            }
            // The position removed is what index in list returns for the whole entry within
            // $listshorts, which is the first equal entry. With duplicate entries, the earliest
            // one is removed.
            Object args = LList.list2(shortcuts, runtime.callYailPrimitive(indexInList, LList.list2(item, searchList), Screen1.Lit813, "index in list"));
            return runtime.callYailPrimitive(removeItem, args, Screen1.Lit814, "remove list item");
        } else return Values.empty;
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Any other selector falls through to ModuleBody.
        return moduleMethod.selector == 5 ? lambda125proc(obj) : super.apply1(moduleMethod, obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // For selector 5, the argument is stored in the call context and 0 is returned to accept
        // the call; pc = 1 marks the one-argument path.
        if (moduleMethod.selector != 5) { return super.match1(moduleMethod, obj, callContext); }
        else {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
    }
}
