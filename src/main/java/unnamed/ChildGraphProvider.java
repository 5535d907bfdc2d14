/*
 * Resolves one ChildGraph node, chosen by the index fixed at construction: a() switches on it and
 * builds the value from app-component providers and, for indices 0, 1, 2, 3, 8 and 10, also from
 * the graph's scope, settings or other nodes. ChildGraph uses every index from 0 to 13, and 13
 * lands in the default branch.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

final class ChildGraphProvider implements ExecutorScope {

    private final int i;
    private final AppComponent component;
    private final ChildGraph graph;

    public ChildGraphProvider(AppComponent component, ChildGraph graph, int index) {
        this.component = component;
        this.graph = graph;
        this.i = index;
    }

    @Override
    public Object a() {
        switch (i) {
            case 0: {
                Executor executor = (Executor) component.p.a();
                // Index 0 binds the graph's scope to the app's p executor.
                return new ScopedExecutor(graph.getScope(), executor, 4);
            }
            case 1:
                return ComponentMonitors.create(graph.scopeProvider, graph.tokenProvider);
            case 2: {
                StandardMonitor builder = new StandardMonitor();

                ChildGraph c = graph;
                Options scope = c.getScope();
                // Just below, unboxing forces settingsValueProvider (index 3) and fails with
                // NullPointerException on null or ClassCastException on a non-Long value; index 8
                // does the same.
                ComponentSettings settings = c.getSettings();
                ((Long) c.settingsValueProvider.a()).longValue();
                return ItemSet.p(builder, new ScopedMonitor(scope, settings));
            }
            case 3:
                // Index 3 hands back the settings' value(), which ChildGraph wraps in
                // CachingProviders.c.
                return graph.getSettings().value();
            case 4:
                return new SqlHelper((eqb)component.fu.a());
            case 5: {
                ItemSet.s(new dvh(), new dvh(), new dvh(), new dvh(), new dvh(), new dvh(), new dvg[0]);
                fkz emptyFkz = new fkz(null);
                fne unused = (fne) component.k.a();
                return new dva(emptyFkz);
            }
            // Cases 6 and 7 each build a new BatchJobGraphBase on every call.
            case 6:
                return new BatchJobGraphBase((char[]) null);
            case 7:
                return new BatchJobGraphBase((char[]) null);
            case 8: {
                ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) component.I.a();
                ComponentSettings settings = graph.getSettings();
                Options scope = graph.getScope();
                ((Long) graph.settingsValueProvider.a()).longValue();
                return new ComponentScheduler(executor, SchedulerDefaults.INSTANCE, settings, scope);
            }
            case 9:
                // Passes the app's I, fu and ex providers without resolving them.
                return new ContextHolder(component.I, component.fu, component.ex);
            case 10:
                // sqlHelperProvider is index 11 with no wrapper, so each package reader built here
                // gets a newly constructed SqlHelper.
                return new FlagPackageReader((Context)component.b.a(), component.u(),
                        (ListeningScheduledExecutorService)component.I.a(), (SqlHelper)graph.sqlHelperProvider.a());
            case 11: {
                Context context = (Context) component.b.a();
                return new SqlHelper((Object) context, (byte[]) null);
            }
            case 12:
                return new AppComponents(component.u(), (AsyncContentResolver)component.ex.a(),
                        (Context)component.b.a(), (Executor2)component.I.a(), (fne)component.k.a());
            // Any index above 12; ChildGraph reaches it with 13.
            default: {
                Context context = (Context) component.b.a();
                AsyncContentResolver store = (AsyncContentResolver) component.ex.a();
                eqb unusedEqb = (eqb) component.fu.a();
                ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) component.I.a();
                ContentMediaSource loader = new ContentMediaSource(store, executor);
                cxm unusedCxm = (cxm) component.kX.a();
                fne formatter = (fne) component.k.a();
                ListeningScheduledExecutorService executor2 = (ListeningScheduledExecutorService) component.I.a();
                return new MediaLoader(context, loader, formatter, executor2);
            }
        }
    }
}
