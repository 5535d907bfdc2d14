// Stand-in for androidx SavedStateHandleSupport's keys: the saved-state owner, the view-model-store owner and the default arguments in the creation extras.
package unnamed;

public final class abi {
    public static final abz.Key ownerKey = new abz.Key("SAVED_STATE_REGISTRY_OWNER_KEY");
    public static final abz.Key b = new abz.Key("VIEW_MODEL_STORE_OWNER_KEY");
    public static final abz.Key c = new abz.Key("DEFAULT_ARGS_KEY");

    private abi() {
    }
}
