package unnamed;

import android.net.Uri;

import j$.util.Optional;

/**
 * Holds a provider graph for one set of constructor values. c(boolean) later walks only the
 * iwp-typed fields.
 */
public final class ChildGraph implements iww {

    private final ChildGraph self = this;
    public final PhotosGoComponent component;
    private final isd endpoint;

    public final iwp result;

    final iwi settingsProviderHolder;
    final iwi scopeProvider;
    final iwi settingsValueProvider;
    final iwi tokenProvider;
    final iwi flagProvider;
    final iwi sqlProvider;
    final iwp sqlSupplier;
    final iwi optionalProvider;
    final iwp optionalSupplier;
    final iwi imageProvider;
    final iwp imageSupplier;
    final iwi editTypeProvider;
    final iwp editTypeSupplier;
    final iwi fkzProvider;
    final iwp fkzSupplier;
    final iwi mediaUtilsProvider;
    final iwp mediaUtilsSupplier;
    final iwi utilsProvider;
    final iwp utilsSupplier;
    final iwi isoProvider;
    final iwp isoSupplier;

    final iwp imageExportProvider;
    final iwi uriProvider;
    final iwp uriSupplier;
    final iwp filePathProvider;
    final iwi contextHolderProvider;
    final iwp contextHolderSupplier;
    final iwi sqlHelperProvider;
    final iwi ipxProvider;
    final iwp ipxSupplier;
    final iwp documentWriterProvider;
    final iwp fileWriterProvider;
    final iwi boolProvider;
    final iwp boolSupplier;
    final iwi jonProvider;
    final iwp jonSupplier;
    final iwp mediaStoreProvider;
    final iwp uriResolverProvider;
    final iwi optional1Provider;
    final iwp optional1Supplier;
    final iwp imageWriteProvider;
    final iwi flagOneProvider;
    final iwp flagOneSupplier;
    final iwp extractorProvider;
    final iwi taskProvider;
    final iwp taskSupplier;
    final iwp pendingResolverProvider;
    final iwp uriResolveProvider;
    final iwp optionalSourceProvider;
    final iwp optionalMapperProvider;
    final iwp copyProducerProvider;
    final iwp rangeCheckProvider;
    final iwp locationListProvider;

    /**
     * extras feeds optionalProvider, value feeds imageProvider and value3 feeds editTypeProvider.
     * uri feeds uriProvider, flagTwo feeds boolProvider, optional2 feeds optional1Provider and
     * flagOne feeds flagOneProvider. Each is wrapped as given, with no null check.
     */
    public ChildGraph(PhotosGoComponent component, Optional extras, Uri uri, duk value, Boolean flagOne, Boolean flagTwo,
                      dui value3, Optional optional2, isd endpoint) {
        this.component = component;
        this.endpoint = endpoint;

        // ChildGraphProvider indices 0 to 13 are each used once. The index alone fixes what a()
        // returns, so swapping two indices rewires the graph.
        settingsProviderHolder = iwd.c(new ChildGraphProvider(component, self, 0));
        scopeProvider = iwf.b(self);
        settingsValueProvider = iwd.c(new ChildGraphProvider(component, self, 3));
        // tokenProvider and scopeProvider must exist before the index-1 provider is built, because
        // its a() reads both.
        tokenProvider = new ChildGraphProvider(component, self, 2);
        flagProvider = iwd.c(new ChildGraphProvider(component, self, 1));
        sqlProvider = new ChildGraphProvider(component, self, 4);
        sqlSupplier = ixa.d(sqlProvider);
        optionalProvider = iwf.b(extras);
        optionalSupplier = ixa.d(optionalProvider);
        imageProvider = iwf.b(value);
        imageSupplier = ixa.d(imageProvider);
        editTypeProvider = iwf.b(value3);
        editTypeSupplier = ixa.d(editTypeProvider);
        fkzProvider = new ChildGraphProvider(component, self, 5);
        fkzSupplier = ixa.d(fkzProvider);
        mediaUtilsProvider = new ChildGraphProvider(component, self, 6);
        mediaUtilsSupplier = ixa.d(mediaUtilsProvider);
        utilsProvider = new ChildGraphProvider(component, self, 7);
        utilsSupplier = ixa.d(utilsProvider);
        isoProvider = new ChildGraphProvider(component, self, 8);
        isoSupplier = ixa.d(isoProvider);

        imageExportProvider = new dup(
                settingsProviderHolder, flagProvider, sqlSupplier, optionalSupplier,
                imageSupplier, editTypeSupplier, fkzSupplier, mediaUtilsSupplier,
                utilsSupplier, isoSupplier);
        uriProvider = iwf.b(uri);
        uriSupplier = ixa.d(uriProvider);
        filePathProvider = new dud(settingsProviderHolder, flagProvider, uriSupplier);
        contextHolderProvider = new ChildGraphProvider(component, self, 9);
        contextHolderSupplier = ixa.d(contextHolderProvider);
        // This must come before the index-10 provider, because that provider's a() reads
        // sqlHelperProvider.
        sqlHelperProvider = new ChildGraphProvider(component, self, 11);
        // ipxProvider and ipxSupplier both sit over this one index-10 provider.
        iwi contextProvider = new ChildGraphProvider(component, self, 10);
        ipxProvider = contextProvider;
        ipxSupplier = ixa.d(contextProvider);
        documentWriterProvider = new duf(settingsProviderHolder, flagProvider, ipxSupplier,
                filePathProvider, contextHolderSupplier, component.kV);
        // filePathSupplier is the same object as filePathProvider, so c(boolean) visits it only
        // once.
        iwp filePathSupplier = filePathProvider;

        fileWriterProvider = new dug(settingsProviderHolder, flagProvider, filePathSupplier,
                contextHolderSupplier, component.jP, documentWriterProvider,
                isoSupplier);
        boolProvider = iwf.b(flagTwo);
        boolSupplier = ixa.d(boolProvider);
        // settingsSupplier is optionalSupplier, which holds the extras argument.
        // imageWriteSupplier is imageSupplier, which holds the duk value.
        iwp settingsSupplier = optionalSupplier;
        iwp imageWriteSupplier = imageSupplier;

        jonProvider = new ChildGraphProvider(component, self, 12);
        jonSupplier = ixa.d(jonProvider);

        mediaStoreProvider = new duh(settingsProviderHolder, flagProvider,
                imageWriteSupplier, filePathSupplier, settingsSupplier, boolSupplier, jonSupplier);

        uriResolverProvider = new duc(
                settingsProviderHolder, flagProvider,
                imageExportProvider, uriSupplier, fileWriterProvider, mediaStoreProvider,
                component.kW, contextHolderSupplier, component.kV);

        optional1Provider = iwf.b(optional2);
        optional1Supplier = ixa.d(optional1Provider);

        imageWriteProvider = new dur(settingsProviderHolder, flagProvider,
                imageExportProvider, imageWriteSupplier, component.ik,
                uriResolverProvider, optional1Supplier, isoSupplier);

        flagOneProvider = iwf.b(flagOne);
        flagOneSupplier = ixa.d(flagOneProvider);

        extractorProvider = new due(settingsProviderHolder, flagProvider, uriResolverProvider);

        taskProvider = new ChildGraphProvider(component, self, 13);
        taskSupplier = ixa.d(taskProvider);

        pendingResolverProvider = new duu(settingsProviderHolder, flagProvider,
                flagOneSupplier, imageWriteProvider,
                boolSupplier, settingsSupplier, imageWriteSupplier,
                imageExportProvider, extractorProvider, filePathSupplier,
                taskSupplier, jonSupplier);

        uriResolveProvider = new dus(
                settingsProviderHolder, flagProvider, flagOneSupplier,
                pendingResolverProvider, extractorProvider, component.kY,
                imageWriteSupplier);

        optionalSourceProvider = new duo(settingsProviderHolder, flagProvider,
                settingsSupplier, component.hQ, isoSupplier);

        optionalMapperProvider = new dun(settingsProviderHolder, flagProvider,
                uriResolveProvider, component.hQ, isoSupplier);

        copyProducerProvider = new duv(settingsProviderHolder, flagProvider,
                optionalSourceProvider, optionalMapperProvider, component.hQ, isoSupplier);

        rangeCheckProvider = new dut(settingsProviderHolder, flagProvider,
                optionalSourceProvider, optionalMapperProvider, component.iK, isoSupplier);

        // This is the last provider built, and result wraps it.
        locationListProvider = new duq(settingsProviderHolder, flagProvider,
                imageWriteProvider, uriResolveProvider, copyProducerProvider, rangeCheckProvider);

        result = ixa.b(locationListProvider, self);
    }

    /**
     * endpoint must be an isp, or this cast throws ClassCastException.
     */
    final ise getSettings() {
        return ((isp)endpoint).b;
    }

    final isl getScope() {
        return ecc.d(endpoint);
    }

    /**
     * Providers are visited in reverse construction order, so each comes before the iwp it was
     * built from. Local aliases are the same objects, and the iwi fields are skipped.
     */
    @Override
    public void c(boolean value) {
        ixa.e(locationListProvider, value);
        ixa.e(rangeCheckProvider, value);
        ixa.e(copyProducerProvider, value);
        ixa.e(optionalMapperProvider, value);
        ixa.e(optionalSourceProvider, value);
        ixa.e(uriResolveProvider, value);
        ixa.e(pendingResolverProvider, value);
        ixa.e(taskSupplier, value);
        ixa.e(extractorProvider, value);
        ixa.e(flagOneSupplier, value);
        ixa.e(imageWriteProvider, value);
        ixa.e(optional1Supplier, value);
        ixa.e(uriResolverProvider, value);
        ixa.e(mediaStoreProvider, value);
        ixa.e(jonSupplier, value);
        ixa.e(boolSupplier, value);
        ixa.e(fileWriterProvider, value);
        ixa.e(documentWriterProvider, value);
        ixa.e(ipxSupplier, value);
        ixa.e(contextHolderSupplier, value);
        ixa.e(filePathProvider, value);
        ixa.e(uriSupplier, value);
        ixa.e(imageExportProvider, value);
        ixa.e(isoSupplier, value);
        ixa.e(utilsSupplier, value);
        ixa.e(mediaUtilsSupplier, value);
        ixa.e(fkzSupplier, value);
        ixa.e(editTypeSupplier, value);
        ixa.e(imageSupplier, value);
        ixa.e(optionalSupplier, value);
        ixa.e(sqlSupplier, value);
    }

}
