// Stand-in for the framework's fragment trace holder under another name (see TraceHolder).
package unnamed;

public interface TracedFragment {
    FragmentComponent getOwnerComponent();

    void setOwnerComponent(FragmentComponent component, boolean fromParent);

    void setCallerComponent(FragmentComponent component);
}
