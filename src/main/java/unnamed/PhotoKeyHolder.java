/*
 * Wraps a PhotoKey so that it can be passed on as a UI event.
 */
package unnamed;

public final class PhotoKeyHolder implements UiEvent {
   public final PhotoKey key;

   public PhotoKeyHolder(PhotoKey key) {
      this.key = key;
   }
}
