// Stand-in for androidx.window FoldingFeature.Orientation: the direction of the fold.
package androidx.window.layout;

public final class FoldingFeature$Orientation {
    public static final FoldingFeature$Orientation VERTICAL = new FoldingFeature$Orientation("VERTICAL");
    public static final FoldingFeature$Orientation HORIZONTAL = new FoldingFeature$Orientation("HORIZONTAL");

    private final String description;

    private FoldingFeature$Orientation(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
