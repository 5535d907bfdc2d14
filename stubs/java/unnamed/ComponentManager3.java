// Stand-in for the framework's fragment lifecycle tracer: opens a span named after the fragment around each callback.
package unnamed;

public class ComponentManager3 {
    protected final Object fragment;
    private final String prefix;

    // The trace the fragment belongs to, under the names its callers use; the "parent"/"caller"/"owner"
    // variants hold one set by the host before the fragment is attached.
    public Object trace;
    public Object parentTrace;
    public Object node;
    public Object parentNode;
    public Object componentData;
    public Object componentDataOwner;
    public Object ownerComponent;
    public Object callerComponent;
    private boolean fromParent;

    public ComponentManager3(Object fragment) {
        this.fragment = fragment;
        this.prefix = fragment.getClass().getSimpleName() + "#";
    }

    // Opens a span "Fragment#kind" under the thread's current one; TraceHelper.endTrace or close ends it.
    protected final TraceSpan open(String kind) {
        return TraceHelper.begin(prefix + kind);
    }

    // True if the attached trace came from the parent fragment.
    public final boolean isFromParent() {
        return fromParent;
    }

    protected final void remember(boolean fromParent) {
        this.fromParent = fromParent;
    }

    public final void attachTrace(Object trace, boolean fromParent) {
        this.trace = trace;
        remember(fromParent);
    }

    public final void setParent(Object trace, boolean fromParent) {
        this.parentTrace = trace;
        remember(fromParent);
    }

    public final void setNode(Object node, boolean fromParent) {
        this.node = node;
        remember(fromParent);
    }

    public final void setComponentData(Object data, boolean fromParent) {
        this.componentData = data;
        remember(fromParent);
    }

    public final void setOwnerComponent(Object owner, boolean fromParent) {
        this.ownerComponent = owner;
        remember(fromParent);
    }

    public final TraceSpan startTrace() {
        return open("lifecycle");
    }

    public final TraceSpan enterTrace() {
        return open("lifecycle");
    }

    public final TraceSpan ensureEntered() {
        return open("lifecycle");
    }

    public final TraceSpan beginTrace() {
        return open("lifecycle");
    }

    public final TraceSpan traceLifecycle() {
        return open("lifecycle");
    }

    public final TraceSpan traceLifecycleEvent() {
        return open("lifecycle");
    }

    public final TraceSpan lifecycleScope() {
        return open("lifecycle");
    }

    public final TraceSpan openScope() {
        return open("lifecycle");
    }

    public final TraceSpan traceMenuItem() {
        return open("onOptionsItemSelected");
    }

    public final TraceSpan menuScope() {
        return traceMenuItem();
    }

    public final TraceSpan openOptionsScope() {
        return traceMenuItem();
    }

    public final TraceSpan traceDismiss() {
        return open("onDismiss");
    }

    public final TraceSpan dismissScope() {
        return traceDismiss();
    }

    public final TraceSpan traceCancel() {
        return open("onCancel");
    }

    public final TraceSpan cancelScope() {
        return traceCancel();
    }

    public final TraceSpan traceDestroy() {
        return open("onDestroy");
    }

    public final TraceSpan destroyScope() {
        return traceDestroy();
    }

    public final TraceSpan openDestroyScope() {
        return traceDestroy();
    }

    public final TraceSpan traceActivityResult() {
        return open("onActivityResult");
    }

    public final TraceSpan activityResultScope() {
        return traceActivityResult();
    }

    public final TraceSpan openResultScope() {
        return traceActivityResult();
    }

    // Animation and trim callbacks carry two ints; they go into the span name.
    public final TraceSpan startTransitionTrace(int transit, int enter) {
        return open("onCreateAnimation(" + transit + "," + enter + ")");
    }

    public final TraceSpan applySize(int first, int second) {
        return open("onCreateAnimation(" + first + "," + second + ")");
    }

    public final TraceSpan traceEvent(int first, int second) {
        return open("onCreateAnimation(" + first + "," + second + ")");
    }

    public final TraceSpan traceIntResult(int first, int second) {
        return open("onCreateAnimation(" + first + "," + second + ")");
    }

    public final TraceSpan traceTrimLevel(int first, int second) {
        return open("onCreateAnimation(" + first + "," + second + ")");
    }

    // The fragment's component: taken from the parent fragment or given by the host, and one
    // given before attach that is used when none is set then.
    public Object component;
    public Object pendingComponent;

    public final void setComponent(Object component, boolean fromParent) {
        this.component = component;
        remember(fromParent);
    }

    // The span-opening calls of the lifecycle callbacks. beginLifecycleSpan and setAnimations open
    // a span that the caller ends with SpanTracing.p(); the others hand the span back.
    public final void beginLifecycleSpan() {
        open("lifecycle");
    }

    public final void setAnimations(int enter, int exit) {
        startTransitionTrace(enter, exit);
    }

    public final TraceSpan beginActivityResult() {
        return traceActivityResult();
    }

    public final TraceSpan beginTeardown() {
        return open("lifecycle");
    }

    public final TraceSpan beginMenuItemSelected() {
        return traceMenuItem();
    }

    public final TraceSpan beginDestroy() {
        return traceDestroy();
    }

    public final TraceSpan beginCancel() {
        return traceCancel();
    }

    public final TraceSpan beginDismiss() {
        return traceDismiss();
    }

    // Obfuscated names of the above.
    public final void c(Object component, boolean fromParent) {
        setComponent(component, fromParent);
    }

    public final void j() {
        beginLifecycleSpan();
    }

    public final void f(int enter, int exit) {
        setAnimations(enter, exit);
    }

    public final TraceSpan a() {
        return open("lifecycle");
    }

    public final TraceSpan b() {
        return open("lifecycle");
    }

    public final TraceSpan d() {
        return traceActivityResult();
    }

    public final TraceSpan h() {
        return traceMenuItem();
    }

    public final TraceSpan e() {
        return traceCancel();
    }

    public final TraceSpan g() {
        return traceDismiss();
    }

    public final TraceSpan traceScope() {
        return open("lifecycle");
    }

    public final TraceSpan detachTraceScope() {
        return open("onDetach");
    }
}
