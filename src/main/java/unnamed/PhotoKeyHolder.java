package unnamed;

/**
 * Carries a PhotoKey as component arguments.
 */
public final class PhotoKeyHolder implements ComponentArgs {
   public final PhotoKey key;

   public PhotoKeyHolder(PhotoKey key) {
      this.key = key;
   }
}
