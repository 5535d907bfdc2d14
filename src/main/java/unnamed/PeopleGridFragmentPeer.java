package unnamed;

// PeopleGridFragmentPeer.
public final class PeopleGridFragmentPeer {
}
