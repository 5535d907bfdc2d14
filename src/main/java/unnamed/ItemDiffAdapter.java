package unnamed;

import j$.util.Objects;

// Content check of the photo grid diff: entries the item equivalence matched are unchanged when equal.
public final class ItemDiffAdapter implements ItemComparator2 {
    private final Equivalence itemEquivalence;

    public ItemDiffAdapter(Equivalence itemEquivalence, int kind) {
        this.itemEquivalence = itemEquivalence;
    }

    @Override
    public final boolean areEqual(Object item1, Object item2) {
        return itemEquivalence.equivalent(item1, item2) && Objects.equals(item1, item2);
    }
}
