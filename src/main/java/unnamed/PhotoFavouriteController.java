/*
 * Runs favourite and unfavourite requests for a fragment's media in the background and reports
 * each outcome through FavouriteResultCallback. It registers itself as a lifecycle observer on
 * construction. onCreate attaches its callback to taskRunner, and the same callback instance is
 * passed with each execution. toggleFavourite chains a FavouriteTask on the pool through two
 * transforms and hands the future and the requested flag to taskRunner.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class PhotoFavouriteController implements LifecycleObserver {
    private final FavouriteStore favouriteDependencies;
    private final EventLogger taskRunner;
    /**
     * A single callback instance is shared between attach and every execute.
     */
    private final ResultCallback2 callback = new FavouriteResultCallback(this);
    public final Fragment fragment;
    public final ComponentProvider2 mediaProvider;

    public PhotoFavouriteController(Fragment fragment, FavouriteStore favouriteDependencies, EventLogger taskRunner, ComponentProvider2 provider) {
        this.favouriteDependencies = favouriteDependencies;
        this.taskRunner = taskRunner;
        this.fragment = fragment;
        this.mediaProvider = provider;
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        this.taskRunner.attach(this.callback);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    public final ComponentHolder4 toggleFavourite(FavouriteRequest favouriteRequest) {
        // The task and the first transform share this counter.
        AtomicInteger counter = new AtomicInteger(0);
        FavouriteStore favouriteDependencies = this.favouriteDependencies;
        Object pool = ((SqlHelper) favouriteDependencies.poolHolder).delegate;
        boolean favourite = favouriteRequest.favourite;
        FavouriteTask task = new FavouriteTask(favourite, favouriteRequest.mediaIds, counter);
        // The first transform runs on DirectExecutor.INSTANCE and the second on the store's
        // executor.
        SqlHelper future = SqlHelper.fromFuture(FutureWrapper.from(Checks.transformFuture(((RegionDecoderPool) pool).submit(task), new SwitchFunction(counter, 12), DirectExecutor.INSTANCE))
                .transform(new SwitchFunction(favouriteDependencies, 11), favouriteDependencies.executor));
        Boolean valueOf = favourite;
        // The requested flag travels with the future, so the callback knows which direction was
        // asked for.
        this.taskRunner.execute(future, new SqlHelper(valueOf), this.callback);
        // Returns at once; the outcome arrives only through the callback.
        return ComponentHolder4.INSTANCE;
    }
}
