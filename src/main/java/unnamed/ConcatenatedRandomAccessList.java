/*
 * Concatenated view marked RandomAccess; all behaviour comes unchanged from ConcatenatedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ConcatenatedRandomAccessList
    extends ConcatenatedList implements RandomAccess {
  public ConcatenatedRandomAccessList(
      List first, List second) {
    super(first, second);
  }
}
