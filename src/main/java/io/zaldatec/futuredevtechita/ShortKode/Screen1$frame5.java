/*
 * Holds one cursor position in $ppos and offers two zero-argument checks on it. Together the
 * checks test whether that position falls inside the "<!cursore>" marker found in a component's
 * text property. The constructor registers greaterOrEqualCheck under selector 6 and lessCheck
 * under selector 7 as ModuleMethods. match0 accepts either selector for a call with no arguments,
 * and apply0 then runs the matching check. Both checks read $ppos, so it must be assigned before
 * either procedure is applied.
 */
package io.zaldatec.futuredevtechita.ShortKode;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame5 extends ModuleBody {
    final ModuleMethod lambda$Fn193;
    final ModuleMethod lambda$Fn194;
    /**
     * Shared input of both checks; holding a Package instance is how the code tells that it is
     * still unbound.
     */
    Object $ppos;

    public Screen1$frame5() {
        this.lambda$Fn193 = new ModuleMethod(this, 6, null, 0);
        this.lambda$Fn194 = new ModuleMethod(this, 7, null, 0);
    }

    Object greaterOrEqualCheck() throws Throwable {
        Object position;
        // An unbound local variable raises a runtime error
        if (this.$ppos instanceof Package) {
            position = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit958), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            position = this.$ppos;
        }
        // True when the position is at or after the index the "starts at" primitive reports for
        // the marker inside property Lit52 of component Lit72.
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(position,
                runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
                        LList.list2(runtime.getProperty$1(Screen1.Lit72, Screen1.Lit52), "<!cursore>"),
                        Screen1.Lit959, "starts at")), Screen1.Lit960, ">=");
    }

    Object lessCheck() throws Throwable {
        Object position;
        // An unbound local variable raises a runtime error
        if (this.$ppos instanceof Package) {
            position = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit958), " is not bound in the current context"}),
                    "Unbound Variable");
        } else {
            position = this.$ppos;
        }
        Object markerStart = runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
                LList.list2(runtime.getProperty$1(Screen1.Lit72, Screen1.Lit52), "<!cursore>"),
                Screen1.Lit961, "starts at");
        // The marker length is taken at run time rather than written as a number, so it follows
        // the literal text of ten characters.
        Object markerLength = runtime.callYailPrimitive(strings.string$Mnlength, LList.list1("<!cursore>"),
                Screen1.Lit962, "length");
        // Start plus length gives the first index past the marker: if the start is 5, markerEnd is
        // 5 + 10 = 15, so with greaterOrEqualCheck the positions 5 through 14 count as inside.
        Object markerEnd = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(markerStart, markerLength),
                Screen1.Lit963, "+");
        // Strict less-than keeps markerEnd itself outside the span.
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(position, markerEnd), Screen1.Lit964, "<");
    }

    /**
     * Returning 0 accepts the call; pc 0 records that no argument values are stored in the
     * context.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 6:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 7:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs only after match0 has accepted the selector, dispatching 6 and 7 to the two checks and
     * leaving any other selector to the base class.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 6:
                return greaterOrEqualCheck();
            case 7:
                return lessCheck();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
