/*
 * A multi-purpose holder whose eight Object fields mean different things depending on which of its
 * five constructors built it. Each method casts fields to the types that particular constructors
 * store, so calling a method on an instance built another way can fail with ClassCastException.
 * The first constructor serves runBackgroundJob, the second and fourth serve submitJobs, and the
 * third serves setDrawableIfChanged. The fifth inflates and wires an onboarding layout at
 * construction. runBackgroundJob starts a ConditionGate job only when no flag in the shared lock
 * pool is set and the worker's own flag can be taken.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.photosgo.onboarding.OnboardingView;
import com.google.android.material.button.MaterialButton;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundJobController {
    /**
     * Field names fit only some constructors: the first stores the job type list here, the second
     * a syncer builder provider, the third the job state, the fourth an AsyncContentResolver.
     */
    public final Object jobTypes;
    public final Object lockState;
    public final Object config;
    public final Object logger;
    public final Object displayManager;
    public final Object clock;
    public final Object taskScheduler;
    public final Object executor;

    public BackgroundJobController(
            ListeningScheduledExecutorService hub,
            Map map,
            RegionDecoderPool jobState,
            BatteryMonitor batteryMonitor,
            JobRunner jobRunner,
            DisplayManager displayManager,
            ComponentProvider2 component,
            BuildTypeFlags flags
    ) {
        // In this form config is the executor that later runs completion callbacks, lockState is
        // the lock pool read by runBackgroundJob, and logger is the component provider used by
        // logIfFalse.
        this.config = hub;
        this.clock = map;
        this.lockState = jobState;
        this.taskScheduler = batteryMonitor;
        this.executor = jobRunner;
        this.displayManager = displayManager;
        this.logger = component;
        // The flag picks the job list. Enabled gives eight types, with HORIZONTAL_BATCH_JOB in
        // place of the thumbnail, labeling, face and blur jobs. Disabled gives fifteen, the last
        // three passed in an array.
        if (flags.isEnabled()) {
            this.jobTypes = ImmutableList.v(JobType.SYNC_JOB, JobType.FACE_CLUSTERING_WIPEOUT_JOB, JobType.TRASH_CLEANUP_JOB, JobType.RECONCILIATION_CLEANUP_JOB, JobType.CLIENT_SNAPSHOTTER_JOB, JobType.HORIZONTAL_BATCH_JOB, JobType.IMAGE_COMPRESSION_JOB, JobType.COMPRESSION_NOTIFICATION_JOB);
        } else {
            this.jobTypes = ImmutableList.x(JobType.SYNC_JOB, JobType.FACE_CLUSTERING_WIPEOUT_JOB, JobType.TRASH_CLEANUP_JOB, JobType.RECONCILIATION_CLEANUP_JOB, JobType.CLIENT_SNAPSHOTTER_JOB, JobType.THUMBNAIL_JOB, JobType.IMAGE_LABELING_JOB, JobType.FACE_DETECTION_JOB, JobType.FACE_BLUR_DETECTION_JOB, JobType.FACE_EMBEDDING_JOB, JobType.FACE_CLUSTERING_JOB, JobType.FACE_THUMBNAILING_JOB, new JobType[]{JobType.BLUR_DETECTION_JOB, JobType.IMAGE_COMPRESSION_JOB, JobType.COMPRESSION_NOTIFICATION_JOB});
        }
    }

    /**
     * The MediaStore syncer shares this class: config holds the media lookup provider, lockState
     * the application component provider, clock the optional sync trace recorder, jobTypes the
     * syncer graph builder provider, logger the data holder factory, executor the status source
     * and taskScheduler the bulk-delete holder.
     */
    public BackgroundJobController(SyncQueue syncQueue, ComponentProvider2 mediaLookupProvider, ComponentProvider2 applicationComponentProvider, Optional syncTrace, ExecutorScope syncerBuilderProvider, DataHolderFactory dataHolders, MediaStatusSource statusSource, ContainerHolder deleteHolder) {
        this.displayManager = syncQueue;
        this.config = mediaLookupProvider;
        this.lockState = applicationComponentProvider;
        this.clock = syncTrace;
        this.jobTypes = syncerBuilderProvider;
        this.logger = dataHolders;
        this.executor = statusSource;
        this.taskScheduler = deleteHolder;
    }

    /**
     * Needs displayManager to be a SyncQueue, as the second and fourth constructors store; the
     * list goes straight to enqueue.
     */
    public final ListenableFuture submitJobs(List list) {
        return ((SyncQueue) this.displayManager).enqueue(list);
    }

    /**
     * Starts at most one background worker. If any flag in the pool's secondary map is already
     * true, or tryAcquireFlag fails for BACKGROUND_WORKER, it logs and returns Futures.G of a new
     * SuccessResult without starting work. Example: with entries {A=false, B=true}, A is skipped,
     * B stops the loop, and the lock is never tried.
     */
    public final ListenableFuture runBackgroundJob(boolean isCharging, boolean isNotificationEnabled) {
        Object state = this.lockState;
        WorkerName worker = WorkerName.BACKGROUND_WORKER;
        RegionDecoderPool lockPool = (RegionDecoderPool) state;
        Iterator iterator = ((Map) lockPool.secondary).entrySet().iterator();
        // The loop only walks the map entries; every path out of it returns, either at the first
        // set flag or after the last entry.
        while (true) {
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!((AtomicBoolean) entry.getValue()).get()) {
                    continue;
                }
                entry.getKey();
                FutureWrapper.log("GlobalJobState: Lock[%s] NOT acquired because other jobs were running.", worker);
            } else {
                if (lockPool.tryAcquireFlag(worker)) {
                    // The job receives future::isCancelled as its CancelledCheck, so cancelling
                    // the returned future is what the job can observe.
                    CancellableJob job = new ConditionGate(this, isCharging, isNotificationEnabled);
                    PendingFuture future = new PendingFuture();
                    try {
                        ListenableFuture result = job.start((CancelledCheck) future::isCancelled);
                        Objects.requireNonNull(future);
                        // A traced runnable that passes result to future.ec is registered through
                        // result.c with config as the Executor, so config must hold an Executor.
                        result.c(Tracing.wrapRunnable(() -> future.ec(result)), (Executor) config);
                        return future;
                    } catch (Exception e) {
                        future.d(e);
                        return future;
                    }
                }
                FutureWrapper.log("GlobalJobState: Lock[%s] NOT acquired because it was already taken.", worker);
            }
            return Futures.G(new SuccessResult());
        }
    }

    /**
     * Acts only when z is false: it logs s and passes code to logDefault on the AppComponents that
     * logger's provider returns, so logger must be a ComponentProvider2.
     */
    public final void logIfFalse(boolean z, int code, String s) {
        if (!z) {
            FutureWrapper.log(s);
            ((AppComponents) ((ComponentProvider2) this.logger).a()).logDefault(code);
        }
    }

    /**
     * Needs displayManager to be a BuildTypeFlags, as the third constructor stores; an empty
     * optional clears the drawable. With the flag on, the drawable goes in the top compound slot.
     * Otherwise t must be a MaterialButton, and c, d, g and h are touched only when the drawable
     * reference differs, so passing the same drawable again does nothing.
     */
    public final void setDrawableIfChanged(Optional optional, TextView t) {
        if (((BuildTypeFlags) this.displayManager).isEnabled()) {
            t.setCompoundDrawablesWithIntrinsicBounds(null, (Drawable) optional.orElse(null), null, null);
        } else {
            MaterialButton materialbutton = (MaterialButton) t;
            Drawable res = (Drawable) optional.orElse(null);
            if (materialbutton.c != res) {
                materialbutton.d = -2.1474836E09F;
                materialbutton.c = res;
                materialbutton.g(true);
                materialbutton.h(materialbutton.getMeasuredWidth(), materialbutton.getMeasuredHeight());
            }
        }
    }

    public BackgroundJobController(
            Navigator navigator,
            ImageSource2 imageSource,
            BackupStatusSource backupStatusSource,
            EditMenuController editMenuController,
            RegionDecoderPool jobState,
            EventCoordinator eventCoordinator,
            BuildTypeFlags flags,
            ComponentProvider2 component) {
        // Stores flags in displayManager, which is the field setDrawableIfChanged reads.
        this.executor = navigator;
        this.config = imageSource;
        this.taskScheduler = backupStatusSource;
        this.lockState = editMenuController;
        this.jobTypes = jobState;
        this.logger = eventCoordinator;
        this.displayManager = flags;
        this.clock = component;
    }

    /**
     * Builds its own SyncQueue into displayManager, so submitJobs works on this form. The queue
     * gets an executor and a component provider from the two ExecutorScopes in providerSource,
     * plus a DelegatingAsyncTask bound to this instance.
     */
    public BackgroundJobController(ExecutorScope instrumentationUtilModule, AsyncContentResolver asyncContentResolver, BackupStatusSource providerSource, ContainerHolder containerHolder, ComponentProvider2 loggerProvider, ComponentProvider2 configProvider, BackupStatusSource clockSource, Optional optional) {
        this.lockState = instrumentationUtilModule;
        this.jobTypes = asyncContentResolver;
        DelegatingAsyncTask forwardingTask = new DelegatingAsyncTask(this, 2);
        // requireNonNull makes construction throw NullPointerException immediately if either scope
        // yields null, rather than when jobs are submitted later.
        this.displayManager = new SyncQueue(Objects.requireNonNull((ListeningScheduledExecutorService) ((ExecutorScope) providerSource.first).a()), forwardingTask, (ComponentProvider2) Objects.requireNonNull(((ExecutorScope) providerSource.second).a()));
        this.taskScheduler = containerHolder;
        this.logger = loggerProvider;
        this.config = configProvider;
        this.clock = clockSource;
        this.executor = optional;
    }

    /**
     * All work happens here: the layout is inflated into onboardingView, its text is filled and
     * its button is wired; the three strings are only stored.
     */
    public BackgroundJobController(OnboardingView onboardingView, HostContext hostContext, ResourceRouter resourceRouter, String str, String str2, String str3, RegionDecoderPool jobState, ResourceHub resourceHub) {
        this.displayManager = onboardingView;
        this.jobTypes = hostContext;
        this.lockState = str;
        this.executor = str2;
        this.logger = str3;
        this.clock = jobState;
        // Inflating with attach set to true must come first, because the findViewById calls below
        // search the views it adds and would return null otherwise.
        LayoutInflater.from(hostContext).inflate(2131558548, onboardingView, true);
        // config is assigned before the format call below, which inserts it as the only argument.
        this.config = hostContext.getString(2131951647);
        ((TextView) onboardingView.findViewById(2131362619)).setText(hostContext.getString(2131952052, new Object[] {this.config}));
        this.taskScheduler = (Button) onboardingView.findViewById(2131361982);
        ClickHandler clickHandler = new ClickHandler(resourceHub, onboardingView, 11);
        // The button kept in taskScheduler sends its clicks to a ClickHandler over resourceHub and
        // onboardingView.
        resourceRouter.setClickListener((View) this.taskScheduler, clickHandler);
    }
}
