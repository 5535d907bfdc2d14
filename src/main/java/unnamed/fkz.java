package unnamed;

// fkz: the save graph's (ChildGraph) holder of one optional value, made empty by its switch and
// handed to dva; no caller reads a member.
public final class fkz {
    public final Object value;

    public fkz(Object value) {
        this.value = value;
    }
}
