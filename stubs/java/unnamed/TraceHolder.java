// Stand-in for the framework's fragment trace holder: the fragment component its lifecycle traces belong to.
package unnamed;

public interface TraceHolder {
    FragmentComponent getTraceHandle();

    void attachTrace(FragmentComponent component, boolean fromParent);

    void setParentTrace(FragmentComponent component);
}
