package unnamed;

// ShareAppEntry.
public final class ShareAppEntry {
}
