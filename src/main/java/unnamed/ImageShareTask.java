/*
 * Logs an image load failure through the host's application component when reset is called.
 */
package unnamed;

public final class ImageShareTask extends MediaUtils {
   public final AutoEnhanceController2 host;

   public ImageShareTask(AutoEnhanceController2 host) {
      this.host = host;
   }

   @Override
   public final void reset() {
      ((ApplicationComponent)this.host.componentProvider.get()).logLoadFailed(MediaType.IMAGE.name());
   }
}
