package unnamed;

// The pasp box: pixel aspect ratio as horizontal:vertical spacing.
public final class PixelAspectRatioAtom extends Atom {
    public long horizontalSpacing = 1;
    public long verticalSpacing = 1;
}
