package unnamed;

// A file name matched by a burst NamePattern: whether it is the burst's lead shot (flag) and the
// burst's group key (value).
public final class BurstMatch {
    public final boolean flag;
    public final Object value;

    public BurstMatch(boolean flag, Object value) {
        this.flag = flag;
        this.value = value;
    }
}
