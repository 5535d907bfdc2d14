package unnamed;

// Visits one keyed value of a source (ValueSetter cases 6 and 7 hand it the source's payload).
public interface Visitor {
    void visit(VisitKey key, Object value);
}
