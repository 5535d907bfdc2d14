package unnamed;

import j$.util.Optional;

import java.util.concurrent.Callable;

// After the trash state was synced from the media store: the database hub of the sync's
// ProgressControls runs its listeners, then the backup and share hubs if present.
public final class HubRefreshTask implements Callable<Void> {
    private final ProgressControls controls;

    public HubRefreshTask(Object controls) {
        this.controls = (ProgressControls) controls;
    }

    @Override
    public Void call() {
        ((ResourceHub) controls.seekBar).runAll();
        Optional backup = (Optional) controls.controller;
        if (backup.isPresent()) {
            ((ResourceHub) backup.get()).runAll();
        }
        Optional share = (Optional) controls.dispatcher;
        if (share.isPresent()) {
            ((ResourceHub) share.get()).runAll();
        }
        return null;
    }
}
