package unnamed;

import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.DesugarCollections;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Computes the apps offered for sharing from an already loaded list of records. Under the shared
 * state's lock, it filters the records with AppFilter, keeps the limit smallest by a first
 * ordering, then makes sure the greatest record by a second ordering is present. The result is
 * cached on the shared state and returned.
 */
public final class TopAppsCallable implements Callable {
  public final TopAppsState permissionGranter;
  public final ListenableFuture items;

  public TopAppsCallable(TopAppsState granter, ListenableFuture items) {
    this.permissionGranter = granter;
    this.items = items;
  }

  @Override
  public final Object call() {
    try {
      // A failed items future surfaces as an ExecutionException and is rethrown below as a
      // RuntimeException.
      List pendingRecords = (List) Futures.getDone(items);
      TopAppsState granter = permissionGranter;
      // limit, the filter switches and cachedApps are all read or written while this lock is held.
      synchronized (granter.lock) {
        if (pendingRecords == null) {
          throw new NullPointerException();
        }
        // Iterated once for the selection and again at the end for the second ordering.
        Iterable filtered = new FilteredIterable(pendingRecords, new AppFilter(granter));

        Comparator comparator = Ordering.from(Comparator$_CC.comparing((java.util.function.Function) new FunctionFactory(17))).toComparator();

        Iterator iterator = filtered.iterator();
        if (iterator == null) {
          throw new NullPointerException();
        }
        // A negative limit fails here.
        Checks.checkNonNegative(granter.limit, "k");
        List topApps;
        // A limit of 0, or no matching records, yields an empty list.
        if (granter.limit == 0 || !iterator.hasNext()) {
          topApps = Collections.emptyList();
        } else if (granter.limit < 1073741823) {
          // Optimize for finding small subsets.
          Checks.checkArgument(granter.limit >= 0, "k (%s) must be >= 0", granter.limit);
          Checks.checkArgument(true, "k (%s) must be <= Integer.MAX_VALUE / 2", granter.limit);
          // Bounded selection: a buffer twice the limit collects candidates, and max is the
          // greatest record kept. Limits below 1073741823 keep limit+limit under
          // Integer.MAX_VALUE.
          int i = 0;
          Object max = null;
          Object[] buffer = new Object[granter.limit + granter.limit];
          while (iterator.hasNext()) {
            Object next = iterator.next();
            if (granter.limit != 0) {
              // The first record sets both the buffer and max.
              if (i == 0) {
                buffer[0] = next;
                max = next;
                i = 1;
              } else if (i < granter.limit) {
                // Until limit records are held, every record is kept and max tracks the largest.
                buffer[i++] = next;
                if (comparator.compare(next, max) > 0) {
                  max = next;
                }
              } else if (comparator.compare(next, max) < 0) {
                // Past the limit, only records smaller than max can be among the smallest, so the
                // others are dropped.
                buffer[i++] = next;
                // With limit 3 and keys 5, 1, 4, 2, 3, 0: the first three fill the buffer with max
                // 5; 2, 3 and 0 are smaller and fill it to six; selection puts 0, 1, 2 first, max
                // becomes 2 and i drops to 3.
                if (i == (granter.limit + granter.limit)) {
                  // Buffer is full: partially sort it so that the smallest limit items come first.
                  int distanceFromTo = Futures.divide(-1 + (granter.limit + granter.limit) - 0, RoundingMode.CEILING);
                  // n caps the number of partition rounds; when it is reached, the open range is
                  // fully sorted instead.
                  int n = 3 * distanceFromTo;
                  int from = 0;
                  int index = 0;
                  int to = -1 + (granter.limit + granter.limit);
                  int i2 = 0;

                  while (from < to) {
                    // The middle element is the pivot and is moved to the end for a Lomuto
                    // partition; newIndex ends at the pivot's sorted position.
                    int mid = ((to + from) + 1) >>> 1;
                    Object pivot = buffer[mid];
                    buffer[mid] = buffer[to];
                    int newIndex = from;
                    for (int j = from; j < to; j++) 
                      if (comparator.compare(buffer[j], pivot) < 0) {
                        Object tmp = buffer[newIndex];
                        buffer[newIndex] = buffer[j];
                        buffer[j] = tmp;
                        newIndex++;
                      }
                    
                    buffer[to] = buffer[newIndex];
                    buffer[newIndex] = pivot;
                    // A pivot landing at index limit means the first limit entries are the
                    // smallest; below that the search moves right, above it moves left.
                    if (newIndex <= granter.limit) {
                      if (newIndex >= granter.limit) {
                        break;
                      }
                      from = Math.max(newIndex, from + 1);
                      index = newIndex;
                    } else {
                      to = newIndex - 1;
                    }
                    i2++;
                    if (i2 >= n) {
                      Arrays.sort(buffer, from, to + 1, comparator);
                      break;
                    }
                  }
                  // max is recomputed over the kept first limit entries; entries before index are
                  // already smaller than buffer[index].
                  max = buffer[index];
                  for (int i3 = index + 1; i3 < granter.limit; i3++) {
                    if (comparator.compare(buffer[i3], max) > 0) {
                      max = buffer[i3];
                    }
                  }

                  // The back half is given up and overwritten by later candidates.
                  i = granter.limit;
                }
              }
            }
          }

          // Sorts the survivors; when more than limit remain, the tail is cleared and cut off.
          Arrays.sort(buffer, 0, i, comparator);
          if (i > granter.limit) {
            Arrays.fill(buffer, granter.limit, buffer.length, null);
            max = buffer[granter.limit - 1];
            i = granter.limit;
          }

          // A fixed-size unmodifiable copy of exactly i entries.
          topApps = DesugarCollections.unmodifiableList(Arrays.asList(Arrays.copyOf(buffer, i)));
        } else {
          // Sort everything and keep only the first limit items.
          ArrayList sorted = Checks.newArrayList(iterator);
          // Full sort path, used for limits too large for the doubled buffer.
          Collections.sort(sorted, comparator);
          if (sorted.size() > granter.limit) {
            sorted.subList(granter.limit, sorted.size()).clear();
          }
          sorted.trimToSize();
          topApps = DesugarCollections.unmodifiableList(sorted);
        }

        // Make sure the greatest item by the second ordering is in the list, in place of the last entry.

        if (!topApps.isEmpty() && topApps.size() >= granter.limit) {
          // Ordered by the FunctionFactory(18) key, with ties broken by the FunctionFactory(17)
          // key; max runs over all filtered records, not only the kept ones. This step runs only
          // when the list is full.
          PendingRecord lastItem = (PendingRecord) Ordering.from(Comparator$_EL.thenComparing(Comparator$_CC.comparing((java.util.function.Function) new FunctionFactory(18)), (java.util.function.Function) new FunctionFactory(17))).max(filtered);
          boolean breakOut = false;

          Iterator listIterator = topApps.iterator();
          while (listIterator.hasNext()) {
            // Membership is checked by record key, not by object identity.
            if (((PendingRecord)listIterator.next()).key.equals(lastItem.key)) {
              breakOut = true;
              break;
            }
          }

          if (!breakOut) {
            // Copied because topApps may be unmodifiable; the size stays at limit, since one entry
            // is swapped for another.
            topApps = new ArrayList(topApps);
            int lastIndex = topApps.size() - 1;
            topApps.remove(lastIndex);
            topApps.add(lastItem);
          }
        }

        // Cached on the shared state while still under the lock.
        granter.cachedApps = new ShareAppList(topApps);

        return granter.cachedApps;
      }
    } catch (ExecutionException e) {
      // Wraps the failure of items, so call throws only unchecked exceptions.
      throw new RuntimeException("SharingFragment: Failed to load apps to share with", e);
    }
  }
}
