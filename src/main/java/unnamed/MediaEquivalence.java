/*
 * Decides whether two MediaItem2 values are the same media: by MediaStore id when both have bit 2
 * set, otherwise by comparing their identifier strings.
 */
package unnamed;

final class MediaEquivalence extends Equivalence {

  @Override
  protected boolean isEquivalent(Object a, Object b) {
    MediaItem2 first = (MediaItem2) a;
    MediaItem2 second = (MediaItem2) b;
    if ((first.bitField0 & 2) != 0 && (second.bitField0 & 2) != 0) {
      return first.mediaStoreId == second.mediaStoreId;
    }

    return MediaUtils3.identifierString(first).equals(MediaUtils3.identifierString(second));
  }
}
