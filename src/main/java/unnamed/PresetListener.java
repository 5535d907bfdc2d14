package unnamed;

// An entry point of the view component for the editor's preset item view (a presenter factory or an inject hook, which is empty).
public interface PresetListener {
    Object createPresetItemPresenter();
}
