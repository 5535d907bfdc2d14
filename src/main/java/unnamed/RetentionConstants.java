/*
 * Holds one shared retention length, which TimeUnit converts to 2,592,000,000 ms.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RetentionConstants {

  /**
   * Thirty days in milliseconds.
   */
  public static final long RETENTION_MILLIS =
      TimeUnit.DAYS.toMillis(30);
}
