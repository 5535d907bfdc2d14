// Stand-in for androidx SavedStateHandleSupport's keys: the saved-state owner, the view-model-store owner and the default arguments in the creation extras.
package unnamed;

public final class SavedStateHandleSupport {
    public static final CreationExtras.Key ownerKey = new CreationExtras.Key("SAVED_STATE_REGISTRY_OWNER_KEY");
    public static final CreationExtras.Key b = new CreationExtras.Key("VIEW_MODEL_STORE_OWNER_KEY");
    public static final CreationExtras.Key c = new CreationExtras.Key("DEFAULT_ARGS_KEY");

    private SavedStateHandleSupport() {
    }
}
