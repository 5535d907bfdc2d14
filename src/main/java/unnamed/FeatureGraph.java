/*
 * Wires a producer graph from a MediaTableQuery, a List and app-component providers, and exposes
 * its last node, dataSupplier, through result. Computed inputs come from GraphSwitchingProvider
 * indices 0 to 6, and the two arguments are wrapped by CachingProviders.of and Producers.d. Both
 * producers built here take settingsProvider and taskProvider first. c(boolean) forwards its flag
 * to the seven nodes made by Producers.d or a producer class, in reverse construction order.
 */
package unnamed;

import java.util.List;

public final class FeatureGraph implements ComponentLifecycle {

    private final FeatureGraph self = this;
    private final AppComponent component;
    private final DataHolder endpoint;

    public final Provider result;

    final ExecutorScope settingsProvider;
    final ExecutorScope handlerProvider;
    final ExecutorScope clientProvider;
    final ExecutorScope dataProvider;
    final ExecutorScope scopeProvider;
    final ExecutorScope taskProvider;
    final Provider taskSupplier;
    final ExecutorScope listProvider;
    final Provider listSupplier;
    final ExecutorScope sourceProvider;
    final Provider sourceSupplier;
    final ExecutorScope pagesProvider;
    final Provider pagesSupplier;
    final ExecutorScope treeProvider;
    final Provider treeSupplier;
    final Provider otherSupplier;
    final Provider dataSupplier;

    public FeatureGraph(AppComponent component, MediaTableQuery value, List value2, DataHolder endpoint) {
        this.component = component;
        this.endpoint = endpoint;

        // Every GraphSwitchingProvider here gets the component, this graph, 5 and null. Only the third argument, from
        // 0 to 6, differs.
        settingsProvider = CachingProviders.c(new GraphSwitchingProvider(component, self, 0, 5, null));

        // handlerProvider holds this graph itself.
        handlerProvider = CachingProviders.of(self);
        clientProvider = CachingProviders.c(new GraphSwitchingProvider(component, self, 3, 5, null));
        dataProvider = new GraphSwitchingProvider(component, self, 2, 5, null);
        taskProvider = CachingProviders.c(new GraphSwitchingProvider(component, self, 1, 5, null));
        sourceProvider = new GraphSwitchingProvider(component, self, 4, 5, null);
        // taskSupplier wraps sourceProvider (index 4), not taskProvider; taskProvider (index 1)
        // goes to the producers unwrapped, as their second argument.
        taskSupplier = Producers.d(sourceProvider);
        listProvider = CachingProviders.of(value);
        listSupplier = Producers.d(listProvider);
        // scopeProvider is index 5 and feeds sourceSupplier.
        scopeProvider = new GraphSwitchingProvider(component, self, 5, 5, null);
        sourceSupplier = Producers.d(scopeProvider);
        // otherSupplier combines the value argument, through listSupplier, with the index 5 node.
        otherSupplier = new etq(settingsProvider, taskProvider, listSupplier, sourceSupplier);
        treeProvider = CachingProviders.of(value2);
        treeSupplier = Producers.d(treeProvider);
        pagesProvider = new GraphSwitchingProvider(component, self, 6, 5, null);
        pagesSupplier = Producers.d(pagesProvider);
        // Final node: it reads the app's ik provider, the index 4 node, otherSupplier, the List
        // argument and the index 6 node.
        dataSupplier = new FeatureResultProducer(settingsProvider, taskProvider,
                component.ik, taskSupplier, otherSupplier,
                treeSupplier, pagesSupplier);
        result = Producers.b(dataSupplier, self);
    }

    /**
     * endpoint must be a SettingsHolder, or this cast throws ClassCastException.
     */
    final ComponentSettings getSettings() {
        return ((SettingsHolder) endpoint).settings;
    }

    final Options getScope() {
        return PhotosGoModule.requireOptions(endpoint);
    }

    @Override
    public void c(boolean value) {
        Producers.e(dataSupplier, value);
        Producers.e(pagesSupplier, value);
        Producers.e(treeSupplier, value);
        Producers.e(otherSupplier, value);
        Producers.e(sourceSupplier, value);
        Producers.e(listSupplier, value);
        Producers.e(taskSupplier, value);
    }
}
