package unnamed;

// What a preset item view's component offers: injecting the view's presenter.
public interface PresetItemEntryPoint {
    void injectPresetItem();
}
