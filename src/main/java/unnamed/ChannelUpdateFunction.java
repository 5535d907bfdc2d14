/*
 * Applies one of four transforms, chosen by the mode given at construction together with argument
 * and enabled. Modes 0 and 2 take a NotificationState and return one whose channel settings carry
 * enabled, for one id (argument as String) or for a list of ids (argument as List). Mode 1 passes
 * a Boolean to MediaStoreRepository.resetSyncState and returns true. Any other mode runs
 * ResourceHub.runAll and returns null. In modes 1 and other, enabled decides only whether the
 * side-effecting call runs.
 */
package unnamed;

import java.util.List;

public final class ChannelUpdateFunction implements TransformFunction {
    /**
     * Selects the branch in apply: 0 for a single id, 1 for the repository reset, 2 for an id
     * list, and any other value for the resource run.
     */
    private final int mode;
    /**
     * Its runtime type must match the mode: String for 0, MediaStoreRepository for 1, List of
     * String for 2, and SnapshotStore otherwise. A mismatch fails with ClassCastException inside
     * apply.
     */
    public final Object argument;
    /**
     * Value written into each channel setting in modes 0 and 2; in the other modes it only gates
     * the side effect.
     */
    public final boolean enabled;

    public ChannelUpdateFunction(Object obj, boolean z, int i) {
        this.mode = i;
        this.argument = obj;
        this.enabled = z;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // Replaces the setting with the same channel id, or appends a new one.
                NotificationState notificationState = (NotificationState) obj;
                List list = notificationState.channelSettings;
                boolean z = this.enabled;
                String id = (String) this.argument;
                // Only the first setting whose channelId equals id is handled, because the branch
                // returns at once. For example, settings [a, b, b] with id b handle index 1 and
                // leave index 2 as it was.
                for (int i = 0; i < list.size(); i++) {
                    if (id.equals(((NotificationChannelState) list.get(i)).channelId)) {
                        // NotificationState.a maps selector 5 to a new MessageBuilder over
                        // DEFAULT_INSTANCE; v then receives the current state.
                        MessageBuilder builder = (MessageBuilder) notificationState.a(5, null);
                        builder.v(notificationState);
                        MessageBuilder channelBuilder = NotificationChannelState.DEFAULT_INSTANCE.l();
                        // This D() check and s() call come before every field write on a builder's
                        // message b in this file.
                        if (!channelBuilder.b.D()) {
                            channelBuilder.s();
                        }
                        NotificationChannelState channelState = (NotificationChannelState) channelBuilder.b;
                        // getClass() on id throws NullPointerException for a null id before
                        // anything is stored.
                        id.getClass();
                        // Each field write ORs its own bit into bitField: 1 alongside channelId, 2
                        // alongside enabled.
                        channelState.bitField |= 1;
                        channelState.channelId = id;
                        if (!channelBuilder.b.D()) {
                            channelBuilder.s();
                        }
                        NotificationChannelState channelState2 = (NotificationChannelState) channelBuilder.b;
                        channelState2.bitField |= 2;
                        channelState2.enabled = z;
                        // am receives the index i of the matched setting together with the new
                        // channel builder.
                        builder.am(i, channelBuilder);
                        return (NotificationState) builder.p();
                    }
                }
                // Reached only when no setting matched, which includes an empty channelSettings;
                // the new setting goes to al instead of am.
                MessageBuilder builder2 = (MessageBuilder) notificationState.a(5, null);
                builder2.v(notificationState);
                MessageBuilder channelBuilder2 = NotificationChannelState.DEFAULT_INSTANCE.l();
                if (!channelBuilder2.b.D()) {
                    channelBuilder2.s();
                }
                NotificationChannelState channelState3 = (NotificationChannelState) channelBuilder2.b;
                id.getClass();
                channelState3.bitField |= 1;
                channelState3.channelId = id;
                if (!channelBuilder2.b.D()) {
                    channelBuilder2.s();
                }
                NotificationChannelState channelState4 = (NotificationChannelState) channelBuilder2.b;
                channelState4.bitField |= 2;
                channelState4.enabled = z;
                builder2.al(channelBuilder2);
                return (NotificationState) builder2.p();
            case 1:
                // Unboxing happens only when enabled is true, so a null Boolean throws
                // NullPointerException only in that case.
                Boolean isStorageHealthy = (Boolean) obj;
                if (this.enabled) {
                    ((MediaStoreRepository) this.argument).resetSyncState(isStorageHealthy.booleanValue());
                }
                // Returns true whether or not the reset ran.
                return true;
            case 2:
                // Updates each listed channel in place where it exists and appends the rest.
                NotificationState notificationState2 = (NotificationState) obj;
                List list3 = notificationState2.channelSettings;
                List list4 = (List) this.argument;
                // zArr[k] records that list4[k] has already claimed an existing setting, so each
                // listed id updates at most one existing entry and is not appended later.
                boolean[] zArr = new boolean[list4.size()];
                // Unlike mode 0, the builder is created before scanning, so builder3.p() is
                // returned even when list4 is empty.
                MessageBuilder builder3 = (MessageBuilder) notificationState2.a(5, null);
                builder3.v(notificationState2);
                boolean z2 = this.enabled;
                // For each existing setting, the first unused id equal to its channelId claims it.
                // For example, settings [a, b, a] with ids [a, a] update indexes 0 and 2, while
                // ids [a] update only index 0.
                for (int i3 = 0; i3 < list3.size(); i3++) {
                    int i4 = 0;
                    while (true) {
                        if (i4 >= list4.size()) {
                            break;
                        }
                        // Skipping used ids is what lets a duplicate id in list4 reach a second
                        // setting with the same channelId.
                        if (!zArr[i4] && ((String) list4.get(i4)).equals(((NotificationChannelState) list3.get(i3)).channelId)) {
                            MessageBuilder channelBuilder3 = NotificationChannelState.DEFAULT_INSTANCE.l();
                            String id3 = (String) list4.get(i4);
                            if (!channelBuilder3.b.D()) {
                                channelBuilder3.s();
                            }
                            NotificationChannelState channelState5 = (NotificationChannelState) channelBuilder3.b;
                            id3.getClass();
                            channelState5.bitField |= 1;
                            channelState5.channelId = id3;
                            if (!channelBuilder3.b.D()) {
                                channelBuilder3.s();
                            }
                            NotificationChannelState channelState6 = (NotificationChannelState) channelBuilder3.b;
                            channelState6.bitField |= 2;
                            channelState6.enabled = z2;
                            builder3.am(i3, channelBuilder3);
                            zArr[i4] = true;
                            break;
                        }
                        i4++;
                    }
                }
                // Every id not claimed above is added through al in list order; unmatched
                // duplicates such as [c, c] add two entries.
                for (int i5 = 0; i5 < list4.size(); i5++) {
                    if (!zArr[i5]) {
                        MessageBuilder channelBuilder4 = NotificationChannelState.DEFAULT_INSTANCE.l();
                        String id4 = (String) list4.get(i5);
                        if (!channelBuilder4.b.D()) {
                            channelBuilder4.s();
                        }
                        NotificationChannelState channelState7 = (NotificationChannelState) channelBuilder4.b;
                        id4.getClass();
                        channelState7.bitField |= 1;
                        channelState7.channelId = id4;
                        if (!channelBuilder4.b.D()) {
                            channelBuilder4.s();
                        }
                        NotificationChannelState channelState8 = (NotificationChannelState) channelBuilder4.b;
                        channelState8.bitField |= 2;
                        channelState8.enabled = z2;
                        builder3.al(channelBuilder4);
                    }
                }
                return (NotificationState) builder3.p();
            default:
                // The Void input is unused; the result is null whether or not runAll was called.
                Void ignored = (Void) obj;
                if (this.enabled) {
                    ((ResourceHub) ((SnapshotStore) this.argument).resources).runAll();
                }
                return null;
        }
    }
}
