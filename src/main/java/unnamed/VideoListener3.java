package unnamed;

// An entry point of the view component for the people onboarding dialog (a presenter factory or an inject hook, which is empty).
public interface VideoListener3 {
    Object createPeopleOnboardingPresenter();
    void peopleOnboardingDialogHook();
}
