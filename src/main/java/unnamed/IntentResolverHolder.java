package unnamed;

// An entry point of the view component: gives the activity's resource router (intent resolver).
public interface IntentResolverHolder {
    ResourceRouter getIntentResolver();
}
