/*
 * List iterator over a ConcatenatedList that drives one iterator per backing list. inFirst records
 * which backing iterator the cursor is in: next() moves it to the second list once the first is
 * used up, and previous() moves it back. Positions in the second list are offset by
 * owner.first.size(). Removal and replacement act on the iterator inFirst selects, and adding is
 * not supported.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

final class ConcatenatedListIterator implements ListIterator {
  final ConcatenatedList owner;
  final ListIterator firstIterator;
  final ListIterator secondIterator;
  boolean inFirst;

  public ConcatenatedListIterator(ConcatenatedList owner, ListIterator firstIterator, ListIterator secondIterator, boolean inFirst) {
    this.owner = owner;
    this.firstIterator = firstIterator;
    this.secondIterator = secondIterator;
    this.inFirst = inFirst;
  }

  @Override public void add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override public boolean hasNext() {
    // True if either backing iterator still has elements ahead of it.
    return secondIterator.hasNext() || firstIterator.hasNext();
  }

  @Override public boolean hasPrevious() {
    return firstIterator.hasPrevious() || secondIterator.hasPrevious();
  }

  @Override public Object next() {
    // Stays in the first list while it has elements; once it is used up, the next call falls
    // through to the second list.
    if (inFirst && firstIterator.hasNext()) {
      return firstIterator.next();
    }

    if (secondIterator.hasNext()) {
      // Switching here makes later set/remove and index calls target the second list.
      inFirst = false;
      return secondIterator.next();
    }

    throw new NoSuchElementException();
  }

  @Override public int nextIndex() {
    // Example: with first.size() == 3 and second's nextIndex 1, this returns 4.
    return inFirst
        ? firstIterator.nextIndex()
        : owner.first.size() + secondIterator.nextIndex();
  }

  @Override public Object previous() {
    // Mirror of next(): steps back through second first, then moves into first and flips inFirst
    // back.
    if (!inFirst && secondIterator.hasPrevious()) {
      return secondIterator.previous();
    }

    if (firstIterator.hasPrevious()) {
      inFirst = true;
      return firstIterator.previous();
    }

    throw new NoSuchElementException();
  }

  @Override public int previousIndex() {
    return inFirst
        ? firstIterator.previousIndex()
        : owner.first.size() + secondIterator.previousIndex();
  }

  /**
   * Acts on the backing iterator that produced the last element, as chosen by inFirst.
   */
  @Override public void remove() {
    if (inFirst) {
      firstIterator.remove();
    } else {
      secondIterator.remove();
    }
  }

  @Override public void set(Object e) {
    if (inFirst) {
      firstIterator.set(e);
    } else {
      secondIterator.set(e);
    }
  }
}
