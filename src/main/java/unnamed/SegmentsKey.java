package unnamed;

/**
 * Immutable value that pairs an owner with its segments and is compared and hashed by both fields.
 */
public final class SegmentsKey extends AbstractRecord {

  public final UriRequest owner;
  public final BlobSet segments;

  public SegmentsKey(UriRequest owner, BlobSet segments) {
    this.owner = owner;
    // segments is checked for null at construction; owner is not.
    if (segments == null) {
      throw new NullPointerException("Null segments");
    }
    this.segments = segments;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SegmentsKey) {
      SegmentsKey that = (SegmentsKey) o;
      return this.owner.equals(that.owner)
          && Checks.equal(this.segments, that.segments);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = this.owner.hashCode() ^ 1000003;
    // Computed as segments hash XOR ((owner hash XOR 1000003) times 1000003), so keys equal in
    // both fields hash alike.
    return this.segments.hashCode() ^ h$ * 1000003;
  }

  public SegmentsKey() {
    // throw null raises NullPointerException, so this constructor always fails.
    throw null;
  }
}
