package unnamed;

// Three providers handed together to one consumer: the video player's factory (view helper,
// optional handler, player deps) or its audio focus (fragment, context, audio service).
public final class ProviderTriple {
    public final Object first;
    public final Object second;
    public final Object third;
    // The audio focus form under its readable names.
    public final Object contextProvider;
    public final Object fragmentHolder;
    public final Object audioManagerProvider;

    // The player factory's form: the player deps, the view helper and the optional handler.
    public ProviderTriple(ExecutorScope deps, ExecutorScope helper, ExecutorScope handler, byte[] overloadMarker) {
        this.first = helper;
        this.second = handler;
        this.third = deps;
        this.contextProvider = null;
        this.fragmentHolder = null;
        this.audioManagerProvider = null;
    }

    // The audio focus form: the context, the fragment and the audio service.
    public ProviderTriple(ExecutorScope context, ExecutorScope fragment, ExecutorScope audio, Object unused1, Object unused2) {
        this.first = fragment;
        this.second = context;
        this.third = audio;
        this.contextProvider = context;
        this.fragmentHolder = fragment;
        this.audioManagerProvider = audio;
    }
}
