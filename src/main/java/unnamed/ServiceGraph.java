/*
 * Wires a producer graph around a List argument and exposes its last node, anyFlagProvider,
 * through result. Computed inputs come from GraphSwitchingProvider indices 0 to 6 and from many
 * app-component providers, and every producer built here takes settingsProvider and
 * handlerProvider first. The query, trash-query and fetch nodes feed syncProvider; the delete,
 * update and batch-update nodes read it, and the last two nodes gather those. c(boolean) forwards
 * its flag to all thirteen Producers nodes in reverse construction order.
 */
package unnamed;

import java.util.List;

public final class ServiceGraph implements ComponentLifecycle {

    private final ServiceGraph self = this;
    private final AppComponent component;
    private final DataHolder endpoint;

    public final Provider result;

    final ExecutorScope settingsProvider;
    final ExecutorScope scopeProvider;
    final ExecutorScope taskProvider;
    final ExecutorScope clientProvider;
    final ExecutorScope handlerProvider;
    final ExecutorScope dispatcherProvider;
    final ExecutorScope executorProvider;
    final Provider executorSupplier;
    final Provider countProvider;
    final ExecutorScope listProvider;
    final Provider listSupplier;
    final Provider queryProvider;
    final ExecutorScope dbProvider;
    final Provider dbSupplier;
    final Provider trashQueryProvider;
    final Provider fetchProvider;
    final Provider syncProvider;
    final Provider deleteProvider;
    final Provider updateProvider;
    final Provider batchUpdateProvider;
    final Provider threeFlagProvider;
    final Provider anyFlagProvider;

    public ServiceGraph(AppComponent component, List value, DataHolder endpoint) {
        this.component = component;
        this.endpoint = endpoint;

        // Every GraphSwitchingProvider here gets the component, this graph and 4. Only the third argument differs,
        // and each value from 0 to 6 is used once.
        settingsProvider = CachingProviders.c(new GraphSwitchingProvider(component, self, 0, 4));
        // Holds this graph itself.
        scopeProvider = CachingProviders.of(self);
        taskProvider = CachingProviders.c(new GraphSwitchingProvider(component, self, 3, 4));
        clientProvider = new GraphSwitchingProvider(component, self, 2, 4);
        handlerProvider = CachingProviders.c(new GraphSwitchingProvider(component, self, 1, 4));
        dispatcherProvider = new GraphSwitchingProvider(component, self, 5, 4);
        executorProvider = new GraphSwitchingProvider(component, self, 4, 4);
        // executorSupplier wraps index 4 and is read only by countProvider.
        executorSupplier = Producers.d(executorProvider);

        // countProvider reads only the two shared providers and executorSupplier.
        countProvider = new RowCountProducer(settingsProvider, handlerProvider, executorSupplier);

        listProvider = CachingProviders.of(value);
        listSupplier = Producers.d(listProvider);

        // Reads the count node and the List argument together with the app's hQ provider.
        queryProvider = new ServiceQueryProducer(settingsProvider, handlerProvider, countProvider,
                component.hQ, listSupplier);

        dbProvider = new GraphSwitchingProvider(component, self, 6, 4);
        // dbSupplier (index 6) feeds both the trash-query node and the sync node.
        dbSupplier = Producers.d(dbProvider);

        trashQueryProvider = new TrashQueryProducer(settingsProvider, handlerProvider, component.hS,
                dbSupplier, component.hU, component.hW, component.eu, listSupplier);

        fetchProvider = new ServiceFetchProducer(settingsProvider, handlerProvider,
                component.hZ);

        // Joins the query, trash-query and fetch branches with dbSupplier and three app providers.
        syncProvider = new ServiceSyncProducer(settingsProvider, handlerProvider, queryProvider,
                trashQueryProvider, fetchProvider, component.ia, component.ic,
                component.id, dbSupplier);

        // delete, update and batch-update each read syncProvider, and each later one also reads
        // the ones before it, so their order here is fixed.
        deleteProvider = new ServiceDeleteProducer(settingsProvider, handlerProvider, component.hQ,
                syncProvider, component.ie, component.ig);
        updateProvider = new ServiceUpdateProducer(settingsProvider, handlerProvider, component.hQ,
                syncProvider, deleteProvider, component.ih);
        batchUpdateProvider = new BatchUpdateProducer(settingsProvider, handlerProvider, component.hQ,
                syncProvider, deleteProvider, updateProvider, component.ih, component.ie,
                component.ig);

        threeFlagProvider = new DeleteUpdateFlagProducer(settingsProvider, handlerProvider, deleteProvider,
                updateProvider, component.ij);
        // Gathers delete, update, batch-update and the threeFlag node; result wraps this node.
        anyFlagProvider = new ServiceResultProducer(settingsProvider, handlerProvider, deleteProvider,
                updateProvider, batchUpdateProvider, threeFlagProvider);
        // result provider
        result = Producers.b(anyFlagProvider, self);
    }

    final ComponentSettings getSettings() {
        // endpoint must be a SettingsHolder, or this cast throws ClassCastException.
        return ((SettingsHolder) endpoint).settings;
    }

    final Options getScope() {
        return PhotosGoModule.requireOptions(endpoint);
    }

    @Override
    public void c(boolean value) {
        // Starts with anyFlagProvider and ends with executorSupplier; a node added to the
        // constructor needs its line here at the mirrored position.
        Producers.e(anyFlagProvider, value);
        Producers.e(threeFlagProvider, value);
        Producers.e(batchUpdateProvider, value);
        Producers.e(updateProvider, value);
        Producers.e(deleteProvider, value);
        Producers.e(syncProvider, value);
        Producers.e(fetchProvider, value);
        Producers.e(trashQueryProvider, value);
        Producers.e(dbSupplier, value);
        Producers.e(queryProvider, value);
        Producers.e(listSupplier, value);
        Producers.e(countProvider, value);
        Producers.e(executorSupplier, value);
    }
}
