package unnamed;

// MediaResolvedEvent.
public final class MediaResolvedEvent {
}
