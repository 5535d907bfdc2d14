package unnamed;

// MediaEvent.
public final class MediaEvent {
}
