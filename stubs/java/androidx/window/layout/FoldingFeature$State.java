// Stand-in for androidx.window FoldingFeature.State: whether the fold is flat or half open.
package androidx.window.layout;

public final class FoldingFeature$State {
    public static final FoldingFeature$State FLAT = new FoldingFeature$State("FLAT");
    public static final FoldingFeature$State HALF_OPENED = new FoldingFeature$State("HALF_OPENED");

    private final String description;

    private FoldingFeature$State(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
