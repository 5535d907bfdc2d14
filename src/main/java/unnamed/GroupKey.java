package unnamed;

// Key of a group of items shown as one (e.g. a burst); subclasses define equality by their parts.
public abstract class GroupKey {
    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
