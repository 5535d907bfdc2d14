// Stand-in for the framework's fragment trace holder under another name (see TraceHolder).
package unnamed;

public interface TraceAware extends LocaleHolder {
    void setAccount(FragmentComponent component, boolean fromParent);

    void setAccountState(FragmentComponent component);
}
