package unnamed;

// A store of media content that a component bundle is built over; the bundle only carries it.
public interface ContentStore {
}
