// Stand-in for an obfuscated presenter type of the library's inline units: what a screen shows in a slot.
package unnamed;

public abstract class InlineUnitPresenter {
    // The view model the presenter shows.
    public abstract PresenterModel model();
}
