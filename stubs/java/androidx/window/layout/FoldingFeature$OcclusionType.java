// Stand-in for androidx.window FoldingFeature.OcclusionType: whether the fold hides part of the display.
package androidx.window.layout;

public final class FoldingFeature$OcclusionType {
    public static final FoldingFeature$OcclusionType NONE = new FoldingFeature$OcclusionType("NONE");
    public static final FoldingFeature$OcclusionType FULL = new FoldingFeature$OcclusionType("FULL");

    private final String description;

    private FoldingFeature$OcclusionType(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
