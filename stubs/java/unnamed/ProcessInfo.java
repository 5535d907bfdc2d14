// Stand-in for the performance library's process description: a process's name, importance rank, whether it is the main one, and its kind.
package unnamed;

public final class ProcessInfo {
    public final String name;
    public final int rank;
    public final boolean isMain;
    public final ProcessKind kind;

    public ProcessInfo(String name, int rank, boolean isMain, ProcessKind kind) {
        this.name = name;
        this.rank = rank;
        this.isMain = isMain;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name + "(" + kind + ")";
    }
}
