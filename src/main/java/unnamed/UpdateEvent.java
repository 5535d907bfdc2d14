package unnamed;

// Posted to a screen's event registry when its data was updated; handlers reload what they show.
public final class UpdateEvent {
}
