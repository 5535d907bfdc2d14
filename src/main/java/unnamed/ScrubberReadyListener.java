package unnamed;

// An entry point of the view component for the scrubber view (a presenter factory or an inject hook, which is empty).
public interface ScrubberReadyListener extends LayoutInitListener {
}
