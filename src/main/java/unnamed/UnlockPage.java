package unnamed;

// The last page of a secure-camera review: asks to unlock the device to see the whole gallery.
public final class UnlockPage extends OneUpPage {
    @Override
    public boolean isEquivalent(OneUpPage other) {
        return other instanceof UnlockPage;
    }
}
