/*
 * Shared state read by ActivityTracker and IdleRecreateHandler, held in untyped fields so three
 * constructors can fill them with different objects. Only the no-argument constructor supplies the
 * activity sets and the map of FlagStore entries that those classes and hasActiveEntries cast to.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class LifecycleState {
    public final Object activities;
    public final Object startedActivities;
    public final Object entries;
    /**
     * True while IdleRecreateHandler is recreating activities; it stops ActivityTracker from
     * scheduling further recreation.
     */
    public boolean recreating;
    
    public LifecycleState() {
        super();
        this.activities = new HashSet();
        this.startedActivities = new HashSet();
        this.entries = new HashMap();
    }

    /**
     * True when at least one FlagStore value reports pending work; an empty map gives false.
     */
    public final boolean hasActiveEntries() {
        Collection flagStores = ((Map)this.entries).values();
        if(flagStores instanceof Collection) {
            if(flagStores.isEmpty()) {
                return false;
            }
        }
        for(Object flagStore : flagStores) {
            boolean pending = ((FlagStore)flagStore).hasAnyPending();
            if(!pending) {
                continue;
            }
            return true;
        }

        return false;
    }

    public LifecycleState(CodecWrapper b) {
        super();
        this.entries = new MediaCodec.BufferInfo();
        this.startedActivities = new BufferInfoHolder(((MediaCodec.BufferInfo)this.entries));
        this.activities = b;
    }

    public LifecycleState(PrimaryDelegate primaryDelegate, SecondaryDelegate secondaryDelegate) {
        super();
        this.entries = new DelegateCallback(this);
        this.startedActivities = primaryDelegate;
        this.activities = secondaryDelegate;

    }
}
