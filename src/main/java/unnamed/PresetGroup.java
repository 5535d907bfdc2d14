package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// A set of edit parameters with the preset items bound to it. Items and batches that arrive
// before the group has started wait in the pending lists; listeners run on every change.
public final class PresetGroup {
    public final PipelineParams params;
    public boolean started;
    public final List<PendingBatch> pendingBatches = new ArrayList<>();
    public final List<PresetItem> pendingItems = new ArrayList<>();
    public final List<PresetItem> items = new ArrayList<>();
    private final List<Runnable> listeners = new ArrayList<>();

    public PresetGroup() {
        this(new PipelineParams());
    }

    public PresetGroup(PipelineParams params) {
        this.params = params;
    }

    // Binds the item now, or queues it until the group starts.
    public void add(PresetItem item) {
        if (started) {
            bind(item);
        } else {
            pendingItems.add(item);
        }
    }

    public void bind(PresetItem item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public FilterType selected() {
        return FilterType.forIndex(params.preset);
    }

    public void select(FilterType preset) {
        params.preset = preset.index;
        notifyChanged();
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
