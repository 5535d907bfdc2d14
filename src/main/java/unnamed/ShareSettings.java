package unnamed;

// The user's sharing settings.
public final class ShareSettings {
}
