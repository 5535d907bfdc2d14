package unnamed;

/**
 * Ignores its input and always returns ijt.a.
 */
public final class EmptyResultNode extends iwu {
    private final iwp voidProvider;

    public EmptyResultNode(iwi contextExecutor, iwi transformExecutor, iwp voidProvider) {
        super(transformExecutor, new ixd(EmptyResultNode.class), contextExecutor);
        this.voidProvider = ixa.c(voidProvider);
    }

    @Override
    public final ijx b(Object input) {
        // Only null passes this cast.
        Void ignored = (Void) input;
        return ijt.a;
    }

    @Override
    protected final ijx c() {
        return voidProvider.d();
    }

}
