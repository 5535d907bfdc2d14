/*
 * Declares one factory method that returns a PresetSelectionController.
 */
package unnamed;

public interface PresetSelectionHost {
    PresetSelectionController createPresetSelectionPresenter();
}
