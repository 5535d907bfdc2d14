// Stand-in for the framework's fragment lifecycle tracer (see ComponentManager3), under its other member names.
package unnamed;

public class FragmentTraceManager extends ComponentManager3 {
    public FragmentTraceManager(Object fragment) {
        super(fragment);
    }

    public final TraceSpan startSpan() {
        return open("lifecycle");
    }

    public final TraceSpan enter() {
        return open("lifecycle");
    }

    public final TraceSpan beginSpan() {
        return open("lifecycle");
    }

    public final TraceSpan beginScope() {
        return open("lifecycle");
    }

    public final TraceSpan onOptionsItemSelectedSpan() {
        return open("onOptionsItemSelected");
    }

    public final TraceSpan beginOptionsScope() {
        return onOptionsItemSelectedSpan();
    }

    public final TraceSpan onDismissSpan() {
        return open("onDismiss");
    }

    public final TraceSpan beginDismissScope() {
        return onDismissSpan();
    }

    public final TraceSpan onDestroySpan() {
        return open("onDestroy");
    }

    public final TraceSpan beginDestroyScope() {
        return onDestroySpan();
    }

    public final TraceSpan onCancelSpan() {
        return open("onCancel");
    }

    public final TraceSpan beginCancelScope() {
        return onCancelSpan();
    }

    public final TraceSpan onActivityResultSpan() {
        return open("onActivityResult");
    }

    public final TraceSpan beginResultScope() {
        return onActivityResultSpan();
    }

    public final TraceSpan beginAnimationSpan(int transit, int enter) {
        return startTransitionTrace(transit, enter);
    }

    public final TraceSpan recordLayout(int transit, int enter) {
        return startTransitionTrace(transit, enter);
    }

    // The names the grid, folder, home, trim, editor and trash fragments call.
    public final TraceSpan checkThread() {
        return open("lifecycle");
    }

    public final TraceSpan enterLifecycle() {
        return open("lifecycle");
    }

    public final TraceSpan openTrace() {
        return open("lifecycle");
    }

    public final TraceSpan startScope() {
        return open("lifecycle");
    }

    public final TraceSpan startAsyncScope() {
        return open("lifecycle");
    }

    public final TraceSpan beginStartTrace() {
        return open("lifecycle");
    }

    public final TraceSpan startPauseTrace() {
        return open("lifecycle");
    }

    public final TraceSpan startResumeTrace() {
        return open("lifecycle");
    }

    public final TraceSpan beginTraceForLifecycle() {
        return onDestroySpan();
    }

    public final TraceSpan openDestroyTrace() {
        return onDestroySpan();
    }

    public final TraceSpan beginDestroyTrace() {
        return onDestroySpan();
    }

    public final TraceSpan beginFinalScope() {
        return onDestroySpan();
    }
}
