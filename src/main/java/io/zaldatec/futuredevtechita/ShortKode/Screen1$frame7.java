/*
 * Holds one response value in $response and offers two zero-argument tests on it. One test checks
 * whether the value equals the "+ Crea nuova cartella" option text, and the other checks whether
 * it is empty text. The constructor registers the tests under selectors 9 and 10. match0 accepts
 * either selector with no arguments, and apply0 runs the chosen test. $response must be bound
 * before either test runs.
 */
package io.zaldatec.futuredevtechita.ShortKode;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame7 extends ModuleBody {
    final ModuleMethod lambda$Fn306;
    final ModuleMethod lambda$Fn307;
    Object $response;

    public Screen1$frame7() {
        this.lambda$Fn306 = new ModuleMethod(this, 9, null, 0);
        this.lambda$Fn307 = new ModuleMethod(this, 10, null, 0);
    }

    Object isCreateNewOption() {
        Object value;
        // An unbound local variable raises a runtime error
        if (this.$response instanceof Package) {
            value = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit1308), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            value = this.$response;
        }
        // Picks out the choice that asks to create a new folder, as opposed to an existing entry.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(value, "+ Crea nuova cartella"), Screen1.Lit1310, "=");
    }

    Object isEmptyCheck() {
        Object value;
        // An unbound local variable raises a runtime error
        if (this.$response instanceof Package) {
            value = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit1308), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            value = this.$response;
        }
        // Gives the primitive's own truth value as an Object, not a Java boolean.
        return runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(value), Screen1.Lit1311, "is text empty?");
    }

    /**
     * Both selectors take no arguments, so only proc and pc 0 are recorded before returning 0 to
     * accept the call.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 10:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 9:
                return isCreateNewOption();
            case 10:
                return isEmptyCheck();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
