package unnamed;

import j$.util.Optional;

// The cached answer to "has the user dismissed the category onboarding?": empty until read.
public final class OnboardingHolder {
    public Optional value = Optional.empty();

    public OnboardingHolder(byte[] unused1, byte[] unused2, byte[] unused3) {
    }
}
