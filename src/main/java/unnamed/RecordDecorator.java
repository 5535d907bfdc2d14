package unnamed;

import java.util.Collections;
import java.util.function.Function;

// Decorates each media record read from a cursor (kind 1): classified by the lazily resolved
// resource hub, and marked when its file name is a collage's.
public final class RecordDecorator implements Function<Object, Object> {
    private final Object resources;
    private final int kind;

    public RecordDecorator(Object resources, int kind) {
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object record) {
        ResourceHub hub = (ResourceHub) ((ComponentProvider2) resources).get();
        return MediaUtils.fixMediaMimeTypes(Collections.singletonList((MediaRecord) record), hub).get(0);
    }
}
