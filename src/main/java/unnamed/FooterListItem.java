package unnamed;

// FooterListItem.
public final class FooterListItem {
}
