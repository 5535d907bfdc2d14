/*
 * Value record of an optional selected tab, a tab type and a tab state. equals compares all three
 * fields in that order, and hashCode mixes them with the multiplier 1000003. A zero type or state
 * on this object makes equals throw, but only once the fields before it have matched.
 */
package unnamed;

import j$.util.Optional;

public final class TabSelection extends AbstractRecord {
    public final Optional selectedTab;
    public final int tabType;
    public final int tabState;

    public TabSelection(final Optional selectedTab, final int tabType, final int tabState) {
        this.selectedTab = selectedTab;
        this.tabType = tabType;
        this.tabState = tabState;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (o == this) {
            return b;
        }
        boolean equals = false;
        if (o instanceof TabSelection) {
            final TabSelection tabSelection = (TabSelection)o;
            if (this.selectedTab.equals(tabSelection.selectedTab)) {
                final int tabType = this.tabType;
                final int tabType2 = tabSelection.tabType;
                // Only this object's values are checked for zero; the other object's values are
                // just compared.
                if (tabType == 0) {
                    throw null;
                }
                if (tabType == tabType2) {
                    final int tabState = this.tabState;
                    final int tabState2 = tabSelection.tabState;
                    if (tabState == 0) {
                        throw null;
                    }
                    equals = (tabState == tabState2 && b);
                    return equals;
                }
            }
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 equals 1000003. Each int is folded in by multiplying by 1000003 and xoring it
        // in, with int overflow wrapping; both validate calls run before use.
        final int hash = this.selectedTab.hashCode() ^ 0xF4243;
        final int tabType = this.tabType;
        ExecutorSupport.validateKind(tabType);
        final int tabState = this.tabState;
        ExecutorSupport.validateState(tabState);
        return (hash * 1000003 ^ tabType) * 1000003 ^ tabState;
    }
}
