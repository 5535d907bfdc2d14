// Stand-in for the media player's default allocator, handed to its load control.
package unnamed;

public final class DefaultAllocator {
}
