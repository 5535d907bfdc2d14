package unnamed;

// An entry point of the view component for the category onboarding dialog (a presenter factory or an inject hook, which is empty).
public interface MediaActions {
    Object createCategoryOnboardingPresenter();
}
