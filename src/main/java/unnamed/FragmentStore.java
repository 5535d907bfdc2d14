/*
 * Keeps a fragment manager's bookkeeping: an ordered list of added fragments, a map from each
 * fragment's who string to its holder, and saved-state bundles keyed by id. Making a holder
 * inactive leaves a null value under its key instead of deleting it. Lookups treat that null as
 * absent until removeInactiveEntries purges it. Changes to and copies of the added list lock on
 * the list itself, while the maps are not locked.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class FragmentStore {
    public FragmentController host;
    public final ArrayList addedFragments;
    public final HashMap activeFragments;
    public final HashMap savedStates;

    public FragmentStore() {
        this.addedFragments = new ArrayList();
        this.activeFragments = new HashMap();
        this.savedStates = new HashMap();
    }

    /**
     * A null bundle clears the entry. Either way, the previous bundle for that id is returned, or
     * null if there was none.
     */
    public final Bundle putSavedState(String fragmentId, Bundle savedState) {
        if (savedState != null) {
            return (Bundle) savedStates.put(fragmentId, savedState);
        } else {
            return (Bundle) savedStates.remove(fragmentId);
        }
    }

    public final Fragment findActiveFragment(String who) {
        FragmentHolder f = (FragmentHolder) activeFragments.get(who);
        if (f != null) {
            return f.fragment;
        }
        return null;
    }

    /**
     * Matches each active fragment's who, otherwise asks its child manager, so the search descends
     * the whole hierarchy and returns the first hit in map order.
     */
    final Fragment findFragmentInHierarchy(String who) {
        for (FragmentHolder f : (Collection<FragmentHolder>) activeFragments.values()) {
            if (f != null) {
                Fragment fragment = f.fragment;
                if (!who.equals(fragment.who)) {
                    fragment = fragment.childFragmentManager.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public final List getActiveFragmentStates() {
        ArrayList list = new ArrayList();
        for (FragmentHolder f : (Collection<FragmentHolder>) activeFragments.values()) {
            if (f != null) {
                list.add(f);
            }
        }
        return list;
    }

    /**
     * Unlike getActiveFragmentStates, this keeps inactive slots as null entries, so its size
     * equals the map's size.
     */
    final List getActiveFragments() {
        ArrayList list = new ArrayList();
        for (FragmentHolder f : (Collection<FragmentHolder>) activeFragments.values()) {
            if (f != null) {
                list.add(f.fragment);
            } else {
                list.add(null);
            }
        }
        return list;
    }

    final List getAddedFragments() {
        // Returns the shared immutable empty list when nothing is added, otherwise a copy, so
        // callers cannot change the store through the result.
        if (addedFragments.isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (addedFragments) {
            return new ArrayList(addedFragments);
        }
    }

    final void addFragment(Fragment f) {
        // Adding the same fragment twice throws IllegalStateException.
        if (addedFragments.contains(f)) {
            Objects.toString(f);
            throw new IllegalStateException("Fragment already added: ".concat(String.valueOf(f)));
        }
        synchronized (addedFragments) {
            addedFragments.add(f);
        }
        f.added = true;
    }

    final void removeInactiveEntries() {
        activeFragments.values().removeAll(Collections.singleton(null));
    }

    final void removeFragment(Fragment f) {
        synchronized (addedFragments) {
            addedFragments.remove(f);
        }
        f.added = false;
    }

    final boolean containsActiveFragment(String who) {
        return activeFragments.get(who) != null;
    }

    public final FragmentHolder getFragmentState(String who) {
        return (FragmentHolder) activeFragments.get(who);
    }

    final void makeActive(FragmentHolder f) {
        Fragment fragment = f.fragment;
        // Does nothing when a live holder already exists for this who, while a null slot is
        // overwritten.
        if (!containsActiveFragment(fragment.who)) {
            activeFragments.put(fragment.who, f);
            boolean isHidden = fragment.hidden;
            if (FragmentManager.isLoggable(2)) {
                Objects.toString(fragment);
            }
        }
    }

    public final void makeInactive(FragmentHolder f) {
        Fragment fragment = f.fragment;
        if (fragment.removing) {
            host.destroy(fragment);
        }
        // Clears the slot only if it still holds this holder, so a newer holder registered under
        // the same who is left in place.
        if (activeFragments.get(fragment.who) == f && (FragmentHolder) activeFragments.put(fragment.who, null) != null && FragmentManager.isLoggable(2)) {
            Objects.toString(fragment);
        }
    }
}
