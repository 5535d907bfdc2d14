package unnamed;

// dva: what the save graph's switch (ChildGraphProvider case 5) builds over an fkz; the graph
// only passes it along, no caller reads a member.
public final class dva {
    public final fkz holder;

    public dva(fkz holder) {
        this.holder = holder;
    }
}
