package unnamed;

public interface PresetSelectionHost {
    PresetSelectionController presetSelectionController();
}
