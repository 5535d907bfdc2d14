package unnamed;

// The modes of an account sync, by number.
public enum SyncModes {
    ;

    // Modes 1 and 2 are the known ones; any other number gives 0.
    public static int forNumber(int number) {
        return number == 1 || number == 2 ? number : 0;
    }
}
