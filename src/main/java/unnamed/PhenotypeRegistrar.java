/*
 * Registers the packages in a RegistrationContext with phenotype and returns a future for the
 * whole run. initialize does nothing when the experiment gate is off; otherwise an optional
 * boolean read from clock picks bulk registration or per-package registration. Both paths build
 * one future chain per package, log each package's failure, then combine the chains and finish
 * with a completion callable from the context. Every step runs inside a trace span that is given
 * the future it produced and then closed, or closed with the error before the error is rethrown.
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;

public final class PhenotypeRegistrar implements Registrar {
    public final AsyncContentResolver experimentFlags;
    public final Optional bulkRegistrationEnabled;
    /**
     * get must return an Optional of Boolean; only a present true value selects bulk registration.
     */
    public final ExecutorScope clock;
    public final RegistrationContext registrationContext;
    public final PackageSource packageSource;

    public PhenotypeRegistrar(AsyncContentResolver experimentFlags, Optional bulkRegistrationEnabled, ExecutorScope clock, RegistrationContext registrationContext, PackageSource packageSource) {


        this.experimentFlags = experimentFlags;
        this.bulkRegistrationEnabled = bulkRegistrationEnabled;
        this.clock = clock;
        this.registrationContext = registrationContext;
        this.packageSource = packageSource;

    }

    @Override
    public final ListenableFuture initialize() {
        RegistrationContext c = registrationContext;
        if(!FragmentUtils.isEnabled(experimentFlags, bulkRegistrationEnabled)){
            return ImmediateFuture.NULL;
        }

        Optional optional = (Optional)clock.get();
        optional.getClass();
        // An empty Optional counts as false, so bulk registration needs an explicit true.
        if(!(Boolean) Optionals.orElse(optional,false)){
            return registerPackagesOneByOne();
        }
        EmptyView tag = EmptyView.NONE;
        TraceScope scope1 = Checks.beginSpan(280, "Bulk Registering packages with phenotype", tag);
        ListenableFuture result;
        try {
            Iterable iterable = c.packages.keys();
            ArrayList list = new ArrayList();
            for(Object o1 : iterable) {
                String s = (String)o1;
                // The enabled flag is the same for every key, so the loop keeps all packages when
                // the flag is absent or true and none when it is false.
                Optional g = c.registrationEnabled;
                g.isPresent();
                if((Boolean) Optionals.orElse(g, true)) {
                    list.add(o1);
                }
            }

            // The initial capacity comes from the filtered list, and one future is added for each
            // kept package.
            ArrayList arrayList = new ArrayList(StdlibHelpers.collectionSizeOrDefault(list));
            for(Object obj2 : list) {
                String s = (String)obj2;
                ListenableFuture infos;
                ToolbarNavigationCallback j = c.nameMapper;
                // s1 is the translated name used only in the failure log message; s is translated
                // again below for the reads.
                String s1 = j.translate(s);
                TraceScope scope2 = Checks.beginSpan(284, "Getting individual registration info", tag);
                try {
                    s = j.translate(s);
                    TraceScope scope3 = Checks.beginSpan(289, "Getting cacheable registration info from individual reader", tag);
                    ListenableFuture cachedInfo;
                    try {
                        CachedReader f = c.cachedReader;
                        infos = f.read();
                        BoundFunction cacheMapper = new BoundFunction(s, 17);
                        cachedInfo = Checks.transform(infos, new FunctionAdapter(cacheMapper, 17), DirectExecutor.INSTANCE);
                        scope3.attach(cachedInfo);
                    }
                    catch(Throwable throwable) {
                        // The span is closed with the error before rethrowing, so a failure while
                        // building the chain still ends the span.
                        StdlibHelpers.closeFinally(scope3, throwable);
                        throw throwable;
                    }
                    StdlibHelpers.closeFinally(scope3, null);
                    BiBoundFunction infoBuilder = new BiBoundFunction(c, s, 10, null);
                    // The BiBoundFunction step for this package runs on the context's executor
                    // once the cached info is ready.
                    infos = Checks.transformAsync(cachedInfo, new AccountSyncer(infoBuilder, 6), c.executor);
                    scope2.attach(infos);
                } catch(Throwable throwable) {
                    StdlibHelpers.closeFinally(scope2, throwable);
                    throw throwable;
                }
                StdlibHelpers.closeFinally(scope2, null);
                // Logging is attached per package, so the message names the package that failed.
                SyncLogging.logOnFailure(285, infos, "Failed to build registration info for %s", s1);
                arrayList.add(infos);
            }
            // All per-package futures are joined into one list before the result mapper and the
            // bulk call, so bulk registration waits for every package.
            ListenableFuture allInfos = Futures.allAsList(arrayList);
            IndexedFunction resultMapper = new IndexedFunction(12);
            ListenableFuture mappedInfos = Checks.transform(allInfos, new FunctionAdapter(resultMapper, 14), DirectExecutor.INSTANCE);
            TraceScope scope4 = Checks.beginSpan(281, "Bulk registering packages with Phenotype", tag);
            ListenableFuture registered;
            try {
                BoundFunction bulkRegistration = new BoundFunction(c, 16);
                registered = Checks.transformAsync(mappedInfos, new AccountSyncer(bulkRegistration, 10), c.executor);
                scope4.attach(registered);
            }
            catch(Throwable throwable) {
                StdlibHelpers.closeFinally(scope4, throwable);
                throw throwable;
            }
            StdlibHelpers.closeFinally(scope4, null);
            SyncLogging.logOnFailure(282, registered, "Failed to bulk register");
            // Each follow-up step is submitted on a combiner of the previous future: the config
            // update follows bulk registration, and the completion callable follows the config
            // update.
            FutureCombiner combiner = Checks.combine(registered);
            // mappedInfos is passed in so that the config step receives the same infos that were
            // sent for registration.
            FutureBoundTask configUpdate = new FutureBoundTask(mappedInfos, c, 6, null);
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            ListenableFuture configured = combiner.submitTask(configUpdate, directExecutor);
            SyncLogging.logOnFailure(283, configured, "Failed to set runtime properties or update configs");
            FutureCombiner configuredCombiner = Checks.combine(configured);
            BoundCallable completion = new BoundCallable(c, 5);
            result = configuredCombiner.submitTask(completion, directExecutor);
            scope1.attach(result);
        }
        catch(Throwable throwable) {
            StdlibHelpers.closeFinally(scope1, throwable);
            throw throwable;
        }
        StdlibHelpers.closeFinally(scope1, null);
        return result;
    }

    /**
     * Per-package path. Each package's info is read through the FlagStore's own executor,
     * registered on the context executor with a listener over packageSource, then followed by a
     * direct-executor step, with any failure logged under the translated name.
     */
    private ListenableFuture registerPackagesOneByOne() {
        PackageSource d = packageSource;
        RegistrationListener listener = new RegistrationListener(d);
        RegistrationContext c = registrationContext;
        EmptyView tag = EmptyView.NONE;
        TraceScope scope1 = Checks.beginSpan(290, "Registering packages with phenotype", tag);
        ListenableFuture result;
        try {
            Iterable iterable = c.packages.keys();
            ArrayList list = new ArrayList();
            for(Object o1 : iterable) {
                String s = (String)o1;
                Optional g = c.registrationEnabled;
                g.isPresent();
                if((Boolean) Optionals.orElse(g, true)) {
                    list.add(o1);
                }
            }

            ArrayList arrayList = new ArrayList(StdlibHelpers.collectionSizeOrDefault(list));
            for(Object obj2 : list) {
                String s1 = (String)obj2;
                String s = c.nameMapper.translate(s1);
                ListenableFuture info;
                TraceScope scope2 = Checks.beginSpan(292, "Getting registration info from individual reader", tag);
                try {
                    FlagStore h = c.store;
                    info = ((Executor2)h.store).submit(Tracing.wrapCallable(new RemoveAccountsTask(h, s, 7)));
                    // Null check: a null future from submit throws NullPointerException before the
                    // span is attached.
                    info.getClass();
                    scope2.attach(info);
                }
                catch(Throwable throwable) {
                    StdlibHelpers.closeFinally(scope2, throwable);
                    throw throwable;
                }
                StdlibHelpers.closeFinally(scope2, null);
                TriBoundFunction registration = new TriBoundFunction(c, s, listener, 2);
                ListenableFuture registered = Checks.transformAsync(info, new AccountSyncer(registration, 8), c.executor);
                BiBoundFunction followUp = new BiBoundFunction(c, s, 8, null);
                // ModeFunction mode 1 takes the same path as mode 0 and returns the step's future.
                ListenableFuture completed = Checks.transformAsync(registered, new ModeFunction(followUp, 1), DirectExecutor.INSTANCE);
                SyncLogging.logOnFailure(293, completed, "Failed to register for %s", s);
                arrayList.add(completed);
            }

            // The completion callable is submitted through combineAll over all per-package
            // futures.
            result = Checks.combineAll(arrayList).submitTask(new BoundCallable(c, 6), DirectExecutor.INSTANCE);
            scope1.attach(result);
        }
        catch(Throwable throwable) {
            StdlibHelpers.closeFinally(scope1, throwable);
            throw throwable;
        }
        StdlibHelpers.closeFinally(scope1, null);
        return result;
    }
}
