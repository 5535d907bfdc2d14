package unnamed;

// An event about a media item, as media event listeners receive it.
public final class MediaEvent {
}
