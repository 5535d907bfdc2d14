// Stand-in for Guava's ForwardingList: a list that hands every call to the list its subclass names.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Unlike Guava's ForwardingList, which sends every call to one delegate(), this stub sends add,
 * remove(Object), addAll, contains and clear to delegateCollection, toString to delegateObject and
 * the rest to delegateList, while isEmpty, toArray and containsAll come from AbstractList instead.
 */
public abstract class DelegatingListBase extends AbstractList {
    protected abstract Object delegateObject();

    protected abstract Collection delegateCollection();

    protected abstract List delegateList();

    @Override
    public Object get(int index) {
        return delegateList().get(index);
    }

    @Override
    public int size() {
        return delegateList().size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegateList().set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        delegateList().add(index, element);
    }

    @Override
    public boolean add(Object element) {
        return delegateCollection().add(element);
    }

    @Override
    public Object remove(int index) {
        return delegateList().remove(index);
    }

    @Override
    public boolean remove(Object o) {
        return delegateCollection().remove(o);
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        return delegateList().addAll(index, elements);
    }

    @Override
    public boolean addAll(Collection elements) {
        return delegateCollection().addAll(elements);
    }

    @Override
    public boolean contains(Object o) {
        return delegateCollection().contains(o);
    }

    @Override
    public int indexOf(Object o) {
        return delegateList().indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return delegateList().lastIndexOf(o);
    }

    @Override
    public Iterator iterator() {
        return delegateList().iterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return delegateList().listIterator(index);
    }

    @Override
    public List subList(int from, int to) {
        return delegateList().subList(from, to);
    }

    @Override
    public void clear() {
        delegateCollection().clear();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || delegateList().equals(other);
    }

    @Override
    public int hashCode() {
        return delegateList().hashCode();
    }

    @Override
    public String toString() {
        return delegateObject().toString();
    }
}
