/*
 * Wires a graph of producers and exposes its final node, locationListProvider, through result.
 * Each constructor argument is wrapped once by CachingProviders.of and then by Producers.d; other
 * inputs come from ChildGraphProvider indices 0 to 13 or straight from app-component providers.
 * Every producer class built here takes settingsProviderHolder and flagProvider first, followed by
 * the nodes it reads, so the constructor has to build each node after its inputs. c(boolean)
 * forwards its flag to every node made by Producers.d or a producer class, in exact reverse of
 * construction order, so each consumer is signalled before the nodes it reads.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

public final class ChildGraph implements ComponentLifecycle {

    /**
     * Field initializers run before the constructor body, so self already refers to this graph
     * when it is passed to the providers below.
     */
    private final ChildGraph self = this;
    public final AppComponent component;
    /**
     * Read by getSettings() and getScope(); getSettings() requires it to be a SettingsHolder.
     */
    private final DataHolder endpoint;

    /**
     * Producers.b over the last node and this graph; besides component, this is the graph's only
     * public field.
     */
    public final Provider result;

    final ExecutorScope settingsProviderHolder;
    final ExecutorScope scopeProvider;
    final ExecutorScope settingsValueProvider;
    final ExecutorScope tokenProvider;
    final ExecutorScope flagProvider;
    final ExecutorScope sqlProvider;
    final Provider sqlSupplier;
    final ExecutorScope optionalProvider;
    final Provider optionalSupplier;
    final ExecutorScope imageProvider;
    final Provider imageSupplier;
    final ExecutorScope editTypeProvider;
    final Provider editTypeSupplier;
    final ExecutorScope fkzProvider;
    final Provider fkzSupplier;
    final ExecutorScope mediaUtilsProvider;
    final Provider mediaUtilsSupplier;
    final ExecutorScope utilsProvider;
    final Provider utilsSupplier;
    final ExecutorScope isoProvider;
    final Provider isoSupplier;

    final Provider imageExportProvider;
    final ExecutorScope uriProvider;
    final Provider uriSupplier;
    final Provider filePathProvider;
    final ExecutorScope contextHolderProvider;
    final Provider contextHolderSupplier;
    final ExecutorScope sqlHelperProvider;
    final ExecutorScope packageReaderProvider;
    final Provider packageReaderSupplier;
    final Provider documentWriterProvider;
    final Provider fileWriterProvider;
    final ExecutorScope boolProvider;
    final Provider boolSupplier;
    final ExecutorScope jonProvider;
    final Provider jonSupplier;
    final Provider mediaStoreProvider;
    final Provider uriResolverProvider;
    final ExecutorScope optional1Provider;
    final Provider optional1Supplier;
    final Provider imageWriteProvider;
    final ExecutorScope flagOneProvider;
    final Provider flagOneSupplier;
    final Provider extractorProvider;
    final ExecutorScope taskProvider;
    final Provider taskSupplier;
    final Provider pendingResolverProvider;
    final Provider uriResolveProvider;
    final Provider optionalSourceProvider;
    final Provider optionalMapperProvider;
    final Provider copyProducerProvider;
    final Provider rangeCheckProvider;
    final Provider locationListProvider;

    /**
     * Each ChildGraphProvider reads graph fields such as scopeProvider, tokenProvider,
     * settingsValueProvider and sqlHelperProvider when its a() runs, so those fields must be
     * assigned before any provider is resolved; here each is set ahead of every node that uses it.
     */
    public ChildGraph(AppComponent component, Optional extras, Uri uri, duk value, Boolean flagOne, Boolean flagTwo,
                      dui value3, Optional optional2, DataHolder endpoint) {
        this.component = component;
        this.endpoint = endpoint;

        // Index 0 builds a ScopedExecutor from getScope() and the app's p executor; this provider
        // is the first argument of every producer below.
        settingsProviderHolder = CachingProviders.c(new ChildGraphProvider(component, self, 0));
        // Holds this graph itself; index 1 combines it with tokenProvider.
        scopeProvider = CachingProviders.of(self);
        settingsValueProvider = CachingProviders.c(new ChildGraphProvider(component, self, 3));
        // Not wrapped by CachingProviders.c, so every resolution reruns index 2, which builds a
        // new monitor set and forces settingsValueProvider.
        tokenProvider = new ChildGraphProvider(component, self, 2);
        flagProvider = CachingProviders.c(new ChildGraphProvider(component, self, 1));
        sqlProvider = new ChildGraphProvider(component, self, 4);
        // sqlSupplier wraps index 4, whose SqlHelper is built over the app's fu provider.
        sqlSupplier = Producers.d(sqlProvider);
        optionalProvider = CachingProviders.of(extras);
        optionalSupplier = Producers.d(optionalProvider);
        imageProvider = CachingProviders.of(value);
        imageSupplier = Producers.d(imageProvider);
        editTypeProvider = CachingProviders.of(value3);
        editTypeSupplier = Producers.d(editTypeProvider);
        fkzProvider = new ChildGraphProvider(component, self, 5);
        fkzSupplier = Producers.d(fkzProvider);
        mediaUtilsProvider = new ChildGraphProvider(component, self, 6);
        mediaUtilsSupplier = Producers.d(mediaUtilsProvider);
        utilsProvider = new ChildGraphProvider(component, self, 7);
        utilsSupplier = Producers.d(utilsProvider);
        isoProvider = new ChildGraphProvider(component, self, 8);
        isoSupplier = Producers.d(isoProvider);

        // Combines the extras, value and value3 arguments with the index 4 to 8 nodes.
        imageExportProvider = new ImageExportProducer(
                settingsProviderHolder, flagProvider, sqlSupplier, optionalSupplier,
                imageSupplier, editTypeSupplier, fkzSupplier, mediaUtilsSupplier,
                utilsSupplier, isoSupplier);
        uriProvider = CachingProviders.of(uri);
        uriSupplier = Producers.d(uriProvider);
        // Reads only the uri argument beyond the two shared providers.
        filePathProvider = new FilePathProducer(settingsProviderHolder, flagProvider, uriSupplier);
        contextHolderProvider = new ChildGraphProvider(component, self, 9);
        contextHolderSupplier = Producers.d(contextHolderProvider);
        sqlHelperProvider = new ChildGraphProvider(component, self, 11);
        // packageReaderProvider and packageReaderSupplier both sit over this one index-10 provider.
        ExecutorScope contextProvider = new ChildGraphProvider(component, self, 10);
        packageReaderProvider = contextProvider;
        packageReaderSupplier = Producers.d(contextProvider);
        documentWriterProvider = new DocumentWriterProducer(settingsProviderHolder, flagProvider, packageReaderSupplier,
                filePathProvider, contextHolderSupplier, component.kV);
        // filePathSupplier, settingsSupplier and imageWriteSupplier are aliases, not new nodes:
        // they are filePathProvider, optionalSupplier (the extras argument) and imageSupplier (the
        // value argument).
        Provider filePathSupplier = filePathProvider;

        fileWriterProvider = new FileWriterProducer(settingsProviderHolder, flagProvider, filePathSupplier,
                contextHolderSupplier, component.jP, documentWriterProvider,
                isoSupplier);
        boolProvider = CachingProviders.of(flagTwo);
        boolSupplier = Producers.d(boolProvider);
        Provider settingsSupplier = optionalSupplier;
        Provider imageWriteSupplier = imageSupplier;

        jonProvider = new ChildGraphProvider(component, self, 12);
        jonSupplier = Producers.d(jonProvider);

        // The media-store node reads the value and extras arguments through those aliases, plus
        // flagTwo and the index 12 node.
        mediaStoreProvider = new MediaStoreProducer(settingsProviderHolder, flagProvider,
                imageWriteSupplier, filePathSupplier, settingsSupplier, boolSupplier, jonSupplier);

        // Aggregates the export, file-writer and media-store branches with the uri argument, the
        // index 9 node and the app's kW and kV providers.
        uriResolverProvider = new UriResolverProducer(
                settingsProviderHolder, flagProvider,
                imageExportProvider, uriSupplier, fileWriterProvider, mediaStoreProvider,
                component.kW, contextHolderSupplier, component.kV);

        optional1Provider = CachingProviders.of(optional2);
        optional1Supplier = Producers.d(optional1Provider);

        imageWriteProvider = new ImageWriteProducer(settingsProviderHolder, flagProvider,
                imageExportProvider, imageWriteSupplier, component.ik,
                uriResolverProvider, optional1Supplier, isoSupplier);

        flagOneProvider = CachingProviders.of(flagOne);
        flagOneSupplier = Producers.d(flagOneProvider);

        extractorProvider = new ExtractorProducer(settingsProviderHolder, flagProvider, uriResolverProvider);

        taskProvider = new ChildGraphProvider(component, self, 13);
        taskSupplier = Producers.d(taskProvider);

        // Reads flagOne, flagTwo, the extras and value arguments, the export, write and extractor
        // nodes, the file path, and the index 12 and 13 nodes.
        pendingResolverProvider = new PendingResolverProducer(settingsProviderHolder, flagProvider,
                flagOneSupplier, imageWriteProvider,
                boolSupplier, settingsSupplier, imageWriteSupplier,
                imageExportProvider, extractorProvider, filePathSupplier,
                taskSupplier, jonSupplier);

        uriResolveProvider = new SavedUriProducer(
                settingsProviderHolder, flagProvider, flagOneSupplier,
                pendingResolverProvider, extractorProvider, component.kY,
                imageWriteSupplier);

        optionalSourceProvider = new OptionalSourceProducer(settingsProviderHolder, flagProvider,
                settingsSupplier, component.hQ, isoSupplier);

        optionalMapperProvider = new OptionalMapperProducer(settingsProviderHolder, flagProvider,
                uriResolveProvider, component.hQ, isoSupplier);

        // copyProducerProvider and rangeCheckProvider read the same two optional nodes and differ
        // in their app input, hQ versus iK.
        copyProducerProvider = new CopyProducer(settingsProviderHolder, flagProvider,
                optionalSourceProvider, optionalMapperProvider, component.hQ, isoSupplier);

        rangeCheckProvider = new RangeCheckProducer(settingsProviderHolder, flagProvider,
                optionalSourceProvider, optionalMapperProvider, component.iK, isoSupplier);

        // Last node built; it gathers the write, saved-uri, copy and range-check branches and is
        // the one that result wraps.
        locationListProvider = new SaveResultProducer(settingsProviderHolder, flagProvider,
                imageWriteProvider, uriResolveProvider, copyProducerProvider, rangeCheckProvider);

        result = Producers.b(locationListProvider, self);
    }

    /**
     * endpoint must be a SettingsHolder, or this cast throws ClassCastException.
     */
    final ComponentSettings getSettings() {
        return ((SettingsHolder) endpoint).settings;
    }

    /**
     * getScope() serves indices 0, 2 and 8, and getSettings() serves indices 2, 3 and 8.
     */
    final Options getScope() {
        return PhotosGoModule.requireOptions(endpoint);
    }

    @Override
    public void c(boolean value) {
        // Starts at the last-built node and ends at sqlSupplier. A node added to the constructor
        // needs a matching line here at its reverse position, or it will not receive the flag.
        Producers.e(locationListProvider, value);
        Producers.e(rangeCheckProvider, value);
        Producers.e(copyProducerProvider, value);
        Producers.e(optionalMapperProvider, value);
        Producers.e(optionalSourceProvider, value);
        Producers.e(uriResolveProvider, value);
        Producers.e(pendingResolverProvider, value);
        Producers.e(taskSupplier, value);
        Producers.e(extractorProvider, value);
        Producers.e(flagOneSupplier, value);
        Producers.e(imageWriteProvider, value);
        Producers.e(optional1Supplier, value);
        Producers.e(uriResolverProvider, value);
        Producers.e(mediaStoreProvider, value);
        Producers.e(jonSupplier, value);
        Producers.e(boolSupplier, value);
        Producers.e(fileWriterProvider, value);
        Producers.e(documentWriterProvider, value);
        Producers.e(packageReaderSupplier, value);
        Producers.e(contextHolderSupplier, value);
        Producers.e(filePathProvider, value);
        Producers.e(uriSupplier, value);
        Producers.e(imageExportProvider, value);
        Producers.e(isoSupplier, value);
        Producers.e(utilsSupplier, value);
        Producers.e(mediaUtilsSupplier, value);
        Producers.e(fkzSupplier, value);
        Producers.e(editTypeSupplier, value);
        Producers.e(imageSupplier, value);
        Producers.e(optionalSupplier, value);
        Producers.e(sqlSupplier, value);
    }

}
