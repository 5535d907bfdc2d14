/*
 * Presents two lists as one sequence, the elements of first followed by those of second, without
 * copying. Each call is routed by comparing an index with first.size(), which is read fresh on
 * every call, so the view follows later changes to either list. Writes, removals and clear go
 * straight through to the backing lists. Iteration is done by ConcatenatedListIterator, and
 * subList returns a view wrapper.
 */
package unnamed;

import java.util.AbstractSequentialList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public class ConcatenatedList extends AbstractSequentialList {

  /**
   * Backing lists, shared with whoever created the view; changes made through either reference
   * show up on both sides.
   */
  final List first;
  final List second;

  public ConcatenatedList(List first, List second) {
    this.first = first;
    this.second = second;
  }

  @Override public void clear() {
    first.clear();
    second.clear();
  }

  @Override public boolean contains(Object o) {
    return first.contains(o) || second.contains(o);
  }

  @Override public Object get(int index) {
    // Index routing example: with first.size() == 3, get(2) reads first.get(2) and get(4) reads
    // second.get(1).
    int firstSize = first.size();
    return index < firstSize
        ? first.get(index)
        : second.get(index - firstSize);
  }

  @Override public int indexOf(Object o) {
    // Searches first before second, so a value present in both reports its position in first.
    int inFirst = first.indexOf(o);
    if (inFirst >= 0) {
      return inFirst;
    }

    int inSecond = second.indexOf(o);
    if (inSecond >= 0) {
      return inSecond + first.size();
    }

    // Here inSecond is negative, so the list's not-found result is whatever second.indexOf
    // returns.
    return inSecond;
  }

  @Override public boolean isEmpty() {
    return first.isEmpty() && second.isEmpty();
  }

  @Override public Iterator iterator() {
    // Walks first's iterator to its end and then second's.
    return new ConcatenatedIterator(new IteratorArray(
        new Iterator[] { first.iterator(), second.iterator() }));
  }

  @Override public int lastIndexOf(Object o) {
    // Searches second first, because any match there lies after every position in first.
    int inSecond = second.lastIndexOf(o);
    if (inSecond >= 0) {
      return inSecond + first.size();
    }

    return first.lastIndexOf(o);
  }

  @Override public ListIterator listIterator() {
    return new ConcatenatedListIterator(
        this, first.listIterator(), second.listIterator(), true);
  }

  @Override public ListIterator listIterator(int index) {
    // Index 0 skips the size lookup and starts at the very front of first.
    return index == 0
        ? listIterator()
        : listIterator(index, first.size());
  }

  private ListIterator listIterator(int index, int firstSize) {
    // Example with first.size() == 3 and index 5: first's iterator is parked at its end (3),
    // second's starts at 2, and inFirst is false, so next() reads second.get(2).
    return index < firstSize
        ? new ConcatenatedListIterator(
            this, first.listIterator(index), second.listIterator(), true)
        : new ConcatenatedListIterator(
            this, first.listIterator(firstSize),
            second.listIterator(index - firstSize), false);
  }

  @Override public boolean remove(Object o) {
    // Short-circuit: an element found in first is removed from first only, even if second also
    // holds it.
    return first.remove(o) || second.remove(o);
  }

  @Override public Object remove(int index) {
    int firstSize = first.size();
    return index < firstSize
        ? first.remove(index)
        : second.remove(index - firstSize);
  }

  @Override public boolean removeAll(Collection c) {
    Objects.requireNonNull(c);
    // The non-short-circuit | makes both lists process c; the result is true if either changed.
    return first.removeAll(c) | second.removeAll(c);
  }

  @Override public boolean retainAll(Collection c) {
    Objects.requireNonNull(c);
    return first.retainAll(c) | second.retainAll(c);
  }

  @Override public Object set(int index, Object e) {
    int firstSize = first.size();
    return index < firstSize
        ? first.set(index, e)
        : second.set(index - firstSize, e);
  }

  @Override public int size() {
    return first.size() + second.size();
  }

  @Override public List subList(
      int fromIndex, int toIndex) {
    List list = super.subList(fromIndex, toIndex);
    // Wraps the inherited sublist so the returned view keeps the RandomAccess marker only when
    // that sublist has it.
    return list instanceof RandomAccess
        ? new RandomAccessListView(list)
        : new ListView(list);
  }
}
