package unnamed;

import java.util.function.Function;

// Records a loaded metric value on the metrics recorder of the components (kinds 13 and 14: the
// two metrics the loader feeds); the recorder is the counter that tertiary provides.
public final class ComponentsTask implements Function<Object, Object> {
    private final AppComponents components;
    private final int kind;

    public ComponentsTask(AppComponents components, int kind) {
        this.components = components;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        LazyComponent recorder = (LazyComponent) ((ExecutorScope) components.tertiary).get();
        recorder.record(kind, value);
        return null;
    }
}
