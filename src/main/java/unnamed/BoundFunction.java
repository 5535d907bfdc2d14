package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

// A step bound to one value. With a content resolver wrapper: the media sync's mapping, applied to
// both query results once they are done. Kind 17 (a package name): that package's entry of the
// cached registration infos. Kind 16 (a registration context): records every package's info as
// registered.
public final class BoundFunction implements AsyncCallable, Function<Object, Object>, DbStep {
    private final Object bound;
    private final Function mapping;
    private final int kind;

    public BoundFunction(ContentResolverWrapper wrapper, Function mapping) {
        this.bound = wrapper;
        this.mapping = mapping;
        this.kind = 0;
    }

    public BoundFunction(Object bound, int kind) {
        this.bound = bound;
        this.mapping = null;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        List values = new ArrayList();
        for (Object input : ((ContentResolverWrapper) bound).inputs) {
            values.add(Futures.getDone(((AsyncResult) input).future));
        }
        return Futures.immediateFuture(mapping.apply(values));
    }

    @Override
    public final Object apply(Object cachedInfos) {
        return Optional.ofNullable(((Map) cachedInfos).get(bound));
    }

    @Override
    public final Object invoke(Object infos) {
        RegistrationContext context = (RegistrationContext) bound;
        for (Object info : (List) infos) {
            context.register(info);
        }
        return Futures.immediateFuture(infos);
    }
}
