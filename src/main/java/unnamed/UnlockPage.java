package unnamed;

// The last page of a secure-camera review: asks to unlock the device to see the whole gallery.
// kind tells which end page it is (0: the unlock page).
public final class UnlockPage extends OneUpPage {
    public final int kind;

    public UnlockPage(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isEquivalent(OneUpPage other) {
        return other instanceof UnlockPage && ((UnlockPage) other).kind == kind;
    }
}
