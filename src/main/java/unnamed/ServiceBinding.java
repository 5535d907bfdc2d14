package unnamed;

// A named service port and the producer of its service; the handle that a caller keeps for it.
public interface ServiceBinding {
}
