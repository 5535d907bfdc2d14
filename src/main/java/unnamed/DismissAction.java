package unnamed;

import android.view.View;

// The dismiss button of an onboarding card: hides the card (the pool's secondary view) and, for the
// category onboarding, stores that it was dismissed.
public final class DismissAction implements View.OnClickListener {
    private final RegionDecoderPool owner;

    // The int and Object are the decompiled constructor tag and marker.
    public DismissAction(RegionDecoderPool owner, int tag, Object marker) {
        this.owner = owner;
    }

    @Override
    public void onClick(View clicked) {
        ((View) owner.secondary).setVisibility(View.GONE);
        // The category onboarding card remembers the dismissal (read by CategoryPhotoGridFragmentDataService).
        if (owner.primary instanceof FileLocator) {
            Logger.logFailure(((FileLocator) owner.primary).dataStore.update((java.util.function.Function) stored -> Boolean.TRUE),
                    "DismissAction: Failed to store the dismissed category onboarding.");
        }
    }
}
