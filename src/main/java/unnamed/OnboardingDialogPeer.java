package unnamed;

// OnboardingDialogPeer.
public final class OnboardingDialogPeer {
}
