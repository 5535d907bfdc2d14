package unnamed;

import java.util.concurrent.Executor;

/**
 * The switching provider of the service graph (kind 4) and the feature graph (kind 5): the index
 * picks the binding, as in ChildGraphProvider. 0 is the graph's executor, 1 its monitors, 2 the
 * monitor entries, 3 the settings value; 4 to 6 are the graph's own bindings.
 */
final class GraphSwitchingProvider implements ExecutorScope {
    private final AppComponent component;
    private final Object graph;
    private final int index;
    private final int kind;

    public GraphSwitchingProvider(AppComponent component, Object graph, int index, int kind) {
        this.component = component;
        this.graph = graph;
        this.index = index;
        this.kind = kind;
    }

    // The marker only selects this overload.
    public GraphSwitchingProvider(AppComponent component, Object graph, int index, int kind, byte[] marker) {
        this(component, graph, index, kind);
    }

    @Override
    public Object a() {
        ComponentSettings settings;
        Options scope;
        ExecutorScope self;
        ExecutorScope entries;
        ExecutorScope settingsValue;
        if (kind == 4) {
            ServiceGraph g = (ServiceGraph) graph;
            settings = g.getSettings();
            scope = g.getScope();
            self = g.scopeProvider;
            entries = g.clientProvider;
            settingsValue = g.taskProvider;
        } else {
            FeatureGraph g = (FeatureGraph) graph;
            settings = g.getSettings();
            scope = g.getScope();
            self = g.handlerProvider;
            entries = g.dataProvider;
            settingsValue = g.clientProvider;
        }
        switch (index) {
            case 0:
                return new ScopedExecutor(scope, (Executor) component.p.a(), 4);
            case 1:
                return ComponentMonitors.create(self, entries);
            case 2:
                // The settings value must be a Long; the number itself is dropped.
                ((Long) settingsValue.a()).longValue();
                return ItemSet.p(new StandardMonitor(), new ScopedMonitor(scope, settings));
            case 3:
                return settings.value();
            default:
                break;
        }
        // The graph's own bindings: the task scheduler, the media table's queries and the media
        // repository (the service graph's 4, 5, 6 are the feature graph's 5, 4, 6).
        int own = kind == 4 ? index : (index == 4 ? 5 : index == 5 ? 4 : index);
        switch (own) {
            case 4:
                return new SqlHelper((Object) component.mediaRepository(), (byte[]) null);
            case 5: {
                ((Long) settingsValue.a()).longValue();
                return new ComponentScheduler((ListeningScheduledExecutorService) component.I.a(),
                        SchedulerDefaults.INSTANCE, settings, scope);
            }
            default:
                return component.mediaRepository();
        }
    }
}
