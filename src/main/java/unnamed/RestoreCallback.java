/*
 * Receives the outcome of a restore that RestoreCoordinator handed to its worker, and turns either
 * the failure or the resulting RestoreState into a snackbar on the coordinator's fragment. Both
 * a() and c() end with clearProgress(), which clears the restoring flag and drops the progress
 * dialog after calling dv() on it.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

class RestoreCallback implements ResultCallback2 {
    final RestoreCoordinator coordinator;

    public RestoreCallback(RestoreCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void a(Object value, Throwable th) {
        Void ignored = (Void) value;
        Logger.logError(th, "RestoreCoordinator: Failed to restore media.");
        int i;
        // Failures that isExpectedFailure does not recognize get the same message as an unknown
        // restore state. Expected ones get the message that the switch below uses as its default.
        if (true != BackupStatusSource.isExpectedFailure(th)) {
            i = 2131952119;
        } else {
            i = 2131951910;
        }
        RestoreCoordinator coordinator = this.coordinator;
        Fragment fragment = coordinator.fragment;
        Checks.bT(SnackbarMessage.withMessage(fragment.N(i)), fragment);
        coordinator.clearProgress();
    }

    @Override
    public final void b(Object value) {
        Void ignored = (Void) value;
    }

    @Override
    public final void c(Object obj, Object obj2) {
        Void ignored = (Void) obj;
        RestoreCoordinator coordinator = this.coordinator;
        // obj2 is read as a RestoreState, passing DEFAULT_INSTANCE and coordinator.clock, and its
        // state field is mapped to a case number.
        int stateNumber = ExecutorSupport.caseNumber(((RestoreState) ((ProtoParsers$InternalDontUse) obj2).a(RestoreState.DEFAULT_INSTANCE, coordinator.clock)).state);
        // A case number of zero is treated as 1, so it falls into the unknown-state branch below.
        if (stateNumber == 0) {
            stateNumber = 1;
        }
        String str;
        // Cases are offset by one. For example, case number 5 reaches case 4, which formats its
        // message with "Gallery Restored" as the argument. Numbers above 7 use the default
        // message.
        switch (stateNumber - 1) {
            case 0:
                Logger.reportError("RestoreCoordinator: Unknown restore state.");
                Fragment fragment = coordinator.fragment;
                str = fragment.N(2131952119);
                break;
            case 1:
                Fragment fragment2 = coordinator.fragment;
                str = fragment2.N(2131952118);
                break;
            case 2:
                Fragment fragment3 = coordinator.fragment;
                str = fragment3.N(2131951682);
                break;
            case 3:
                Fragment fragment4 = coordinator.fragment;
                str = fragment4.N(2131952117);
                break;
            case 4:
                Fragment fragment5 = coordinator.fragment;
                str = fragment5.O(2131952123, "Gallery Restored");
                break;
            case 5:
                Fragment fragment6 = coordinator.fragment;
                str = fragment6.O(2131952122, "Gallery Restored");
                break;
            case 6:
                Fragment fragment7 = coordinator.fragment;
                str = fragment7.N(2131952119);
                break;
            default:
                Fragment fragment8 = coordinator.fragment;
                str = fragment8.N(2131951910);
                break;
        }
        Fragment fragment9 = coordinator.fragment;
        Checks.bT(SnackbarMessage.withMessage(str), fragment9);
        coordinator.clearProgress();
    }
}
