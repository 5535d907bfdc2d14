package unnamed;

import com.google.android.apps.photosgo.peoplegrid.gridview.PeopleOnboardingDialogView;

// Presenter of the people onboarding dialog; onboardingFlag is the flag value read when it was built.
public final class PeopleOnboardingPresenter {
    public final PeopleOnboardingDialogView view;
    public final HostContext context;
    public final EventCoordinator eventCoordinator;
    public final FileLocator settings;
    public final String onboardingFlag;

    public PeopleOnboardingPresenter(PeopleOnboardingDialogView view, HostContext context,
            EventCoordinator eventCoordinator, FileLocator settings, String onboardingFlag) {
        this.view = view;
        this.context = context;
        this.eventCoordinator = eventCoordinator;
        this.settings = settings;
        this.onboardingFlag = onboardingFlag;
    }
}
