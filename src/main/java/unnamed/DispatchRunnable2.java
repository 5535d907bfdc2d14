/*
 * Runs one of fourteen small actions, chosen by an integer id fixed at construction, on a single
 * target object that each case casts to the type it needs. The actions include finishing a
 * broadcast result, cancelling futures, closing resources, clearing a shared cached value,
 * draining a task queue, and copying a stored configuration into device storage. Case 9 only
 * schedules case 8 on the target's executor, so the file work runs there rather than on the
 * caller's thread. Case 4 resubmits itself to the queue's executor whenever its loop ends or
 * throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DispatchRunnable2 implements Runnable {
    /**
     * The object the chosen action works on; its runtime type must match the cast in that case, or
     * run throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in run; ids outside 0 to 13 reach the default branch.
     */
    private final int taskId;

    public DispatchRunnable2(TaskQueue queue, int taskId) {
        this.taskId = taskId;
        this.target = queue;
    }

    /**
     * Chosen by overload resolution when the argument's static type is not TaskQueue; it stores
     * the same two fields.
     */
    public DispatchRunnable2(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                SyncStore.access$100((ListenableFuture) this.target);
                break;
            case 1:
                ((BroadcastReceiver.PendingResult) this.target).finish();
                break;
            case 2:
                SyncStore.access$000((ListenableFuture) this.target);
                break;
            case 3:
                ((Holder) this.target).value = null;
                break;
            case 4:
                try {
                    // Drains the queue, completing each removed task's promise with null, until
                    // the executor reports it is shut down.
                    while (!((TaskQueue) this.target).executor.isShutdown()) {
                        QueuedTask task = ((TaskQueue) this.target).tasks.remove();
                        Promise promise = task.promise;
                        int count = TaskCounter.count;
                        promise.set(null);
                    }
                } catch (InterruptedException iex) {
                    // On interruption the worker tries to resubmit itself; if the executor rejects
                    // it, every promise still in the shared registry is failed with the rejection.
                    try {
                        ((TaskQueue) this.target).executor.execute(this);
                    } catch (RejectedExecutionException ex) {
                        for (QueuedTask queued : TaskQueue.registry.keySet()) {
                            queued.promise.fail(ex);
                        }
                    }
                    break;
                } catch (Throwable ex2) {
                    try {
                        ((TaskQueue) this.target).executor.execute(this);
                    } catch (RejectedExecutionException ex) {
                        for (QueuedTask queued : TaskQueue.registry.keySet()) {
                            queued.promise.fail(ex);
                        }
                    }

                    // Rethrown only after the resubmission attempt, so a failing task does not
                    // stop the worker from being scheduled again.
                    throw ex2;
                }
                // The worker resubmits itself once the queue loop ends.
                try {
                    ((TaskQueue) this.target).executor.execute(this);
                } catch (RejectedExecutionException ex) {
                    for (QueuedTask queued : TaskQueue.registry.keySet()) {
                        queued.promise.fail(ex);
                    }
                }
                break;
            case 5:
                ((FutureHolder) this.target).future.cancel(false);
                break;
            case 6:
                ((Closeable2) this.target).close();
                break;
            case 7: {
                Object value = ((Ref) this.target).value;
                // The check and the clear happen under the shared monitor, so a value cached by
                // another thread between them is not wiped; cached is cleared only if it still
                // equals this ref's value.
                synchronized (Callables.monitor) {
                    if (Preconditions.isEqual(Callables.cached, value)) {
                        Callables.cached = null;
                    }
                }
                break;
            }
            case 8: {
                MigrationTarget target = (MigrationTarget) this.target;
                try {
                    Context context = target.context;
                    ConfigFiles migration = ConfigFiles.instance;
                    // If the destination storage already holds a readable configuration, nothing
                    // is copied and the migrating flag is cleared.
                    if (ConfigFiles.readSync(ConfigFiles.dir(context, 2), ExtensionRegistryLite.getGeneratedRegistry()).hasValue()) {
                        migration.migrating = false;
                        return;
                    }

                    OptionalValue stored = ConfigFiles.readSync(ConfigFiles.dir(context, 1), ExtensionRegistryLite.getGeneratedRegistry());
                    // A missing source configuration falls back to Defaults.defaultConfig, so an
                    // empty destination still receives a configuration.
                    ConfigWriter configWriter = (!stored.hasValue() ? OptionalValue.of(Defaults.defaultConfig) : stored).get();
                    File deviceDir = new File(ConfigFiles.dir(context, 2), "tiktok_configuration");
                    deviceDir.mkdirs();
                    File deviceLockFile = new File(deviceDir, "CustomConfiguration.lock");
                    // createNewFile leaves an existing lock file in place; the file serves only as
                    // the target of the exclusive lock below.
                    deviceLockFile.createNewFile();

                    boolean copied = false;
                    // The exclusive lock is held across the existence check, the write and the
                    // move, so another process using the same lock file cannot create the
                    // configuration in between.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(deviceLockFile);
                         FileLock fileLock = Checks.channel(fileOutputStream).lock()) {
                        File configFile = new File(deviceDir, "CustomConfiguration");
                        File backupFile = new File(deviceDir, "CustomConfiguration.bak");
                        // Only copy when the device storage holds no configuration yet.
                        if (!configFile.exists() && !backupFile.exists()) {
                            File tempFile = new File(deviceDir, "CustomConfiguration.tmp");
                            // A leftover temp file from an earlier attempt is removed first; if
                            // that fails, the whole migration aborts into the catch below.
                            if (tempFile.exists() && !tempFile.delete()) {
                                throw new IOException("Could not delete temp file");
                            }

                            try (FileOutputStream tempStream = new FileOutputStream(tempFile)) {
                                configWriter.write(tempStream);
                                // Syncing before the move makes the data durable before it appears
                                // under the final name.
                                tempStream.getFD().sync();
                            }

                            try {
                                ConfigFiles.moveFile(tempFile, configFile);
                            } finally {
                                // Runs in finally so the temp file is removed even when moveFile
                                // throws, leaving no partial file for the next attempt.
                                tempFile.delete();
                            }
                            // Set only after a successful write and move, so a failure leaves the
                            // source configuration untouched.
                            copied = true;
                        }
                    }

                    if (copied) {
                        // Remove the copied configuration from the source storage.
                        File sourceRoot = ConfigFiles.dir(context, 1);
                        File sourceDir = new File(sourceRoot, "tiktok_configuration");
                        // The source directory and lock file are created if absent, so the lock
                        // can be taken in any case.
                        sourceDir.mkdirs();
                        File sourceLockFile = new File(sourceDir, "CustomConfiguration.lock");
                        sourceLockFile.createNewFile();

                        // The source files are deleted under the source lock, which is taken only
                        // after the destination lock has been released.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(sourceLockFile);
                             FileLock fileLock = Checks.channel(fileOutputStream).lock()) {
                            File configFile = new File(sourceDir, "CustomConfiguration");
                            if (configFile.exists()) {
                                configFile.delete();
                            }

                            File backupFile = new File(sourceDir, "CustomConfiguration.bak");
                            if (backupFile.exists()) {
                                backupFile.delete();
                            }
                        }
                    }

                    // On any exception this line is skipped, the flag keeps its value and the
                    // failure is only logged.
                    migration.migrating = false;
                } catch (Exception ex) {
                    ExecutorSupport.logFailure(MigrationTarget.logHolder.logger(), "Failed to migrated configuration data to device storage.", "com/google/apps/tiktok/ui/locale/DirectBootMigrationManager", "scheduleMigrationIfNeeded", (char) 42, "DirectBootMigrationManager.java", ex);
                }
                break;
            }
            case 9: {
                MigrationTarget target = (MigrationTarget) this.target;
                target.executor.execute(new DispatchRunnable2(target, 8));
                break;
            }
            case 10:
                ((Future) ((AtomicReference) this.target).get()).cancel(false);
                break;
            case 11: {
                Tag tag = AsyncResult.tag;

                try {
                    ((AutoCloseable) this.target).close();
                } catch (Exception e) {
                    // propagate sees the exception first; the warning is logged only if it returns
                    // normally.
                    RuntimeException2.propagate(e);
                    AsyncResult.tag.logger().logp(Level.WARNING, "com.google.common.util.concurrent.ClosingFuture", "closeQuietly", "thrown by close()", e);
                }
                break;
            }
            case 12: {
                AsyncResult handle = (AsyncResult) this.target;
                // Marked CLOSING before finishClose runs and CLOSED only after it returns.
                handle.transition(AsyncResult.State.WILL_CLOSE, AsyncResult.State.CLOSING);
                handle.finishClose();
                handle.transition(AsyncResult.State.CLOSING, AsyncResult.State.CLOSED);
                break;
            }
            case 13:
                ((Future) this.target).cancel(false);
                break;
            // Any other id only calls isCancelled and discards the result.
            default:
                ((ListenableFuture) this.target).isCancelled();
        }

    }
}
