/*
 * Wraps a list and returns it from all three delegate hooks, so DelegatingListBase forwards calls
 * to it. ConcatenatedList.subList uses it when the sublist is RandomAccess.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

final class RandomAccessListView
    extends DelegatingListBase implements RandomAccess {

  final List list;

  public RandomAccessListView(List list) {
    this.list = list;
  }

  @Override protected Collection delegateCollection() {
    return list;
  }

  @Override protected List delegateList() {
    return list;
  }

  @Override protected Object delegateObject() {
    return list;
  }
}
