package unnamed;

import android.view.View;

// The dismiss button of an onboarding card: hides the card (the pool's secondary view).
public final class DismissAction implements View.OnClickListener {
    private final RegionDecoderPool owner;

    // The int and Object are the decompiled constructor tag and marker.
    public DismissAction(RegionDecoderPool owner, int tag, Object marker) {
        this.owner = owner;
    }

    @Override
    public void onClick(View clicked) {
        ((View) owner.secondary).setVisibility(View.GONE);
    }
}
