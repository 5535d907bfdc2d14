package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Supplier;

// A callback bound to its owner (target) and an optional value. The owner decides what it does:
// a video player hears player states, a flag map answers flag reads, a name map translates
// names, a predicate filters, a supplier makes classifiers.
public final class ToolbarNavigationCallback implements PlaybackController, PlayerStateListener {
    public final Object target;
    public final Object value;
    // The owner under the names that its callers read it by.
    public final Object delegate;
    public final Object owner;
    public final VideoEditorFragmentPeer editorPeer;

    public ToolbarNavigationCallback(Object target) {
        this(target, null);
    }

    public ToolbarNavigationCallback(Object target, Object value) {
        this.target = target;
        this.value = value;
        this.delegate = target;
        this.owner = target;
        this.editorPeer = target instanceof VideoEditorFragmentPeer ? (VideoEditorFragmentPeer) target : null;
    }

    // A player state change, passed on as the controller's status code: 2 playing, 3 ready,
    // 4 ended, 1 otherwise. While it plays, the controller's ticker tells its listeners the
    // position (as the ExoPlayer's state listener does).
    @Override
    public void onStateChanged(PlayerState state) {
        if (!(this.target instanceof VideoPlayerController)) {
            return;
        }
        VideoPlayerController controller = (VideoPlayerController) this.target;
        if (state == PlayerState.STATE_STARTED) {
            controller.viewHelper.schedule(controller.listeners);
        } else {
            controller.viewHelper.cancel2();
        }
        int status;
        switch (state) {
            case STATE_STARTED:
                status = 2;
                break;
            case STATE_PREPARED:
            case STATE_PAUSED:
            case STATE_STOPPED:
                status = 3;
                break;
            case STATE_PLAYBACK_COMPLETED:
                status = 4;
                break;
            default:
                status = 1;
                break;
        }
        controller.setState(status);
    }

    // Trim view: a handle was let go, so the clip is now trimmed.
    @Override
    public void onHandleReleased() {
        if (this.editorPeer != null) {
            this.editorPeer.setTrimmed(true);
        }
    }

    // Trim view: the timeline was scrubbed; the player follows.
    @Override
    public void onSeek(long timeMs) {
        if (this.editorPeer != null && this.editorPeer.player.isPresent()) {
            ((VideoPlayer) this.editorPeer.player.get()).seekAndPlay(timeMs);
        }
    }

    // Reads a flag from the owner's flag map ("package:name" or name keys); an unknown flag
    // reads as unset.
    public FlagEntry getFlag(String packageName, String name) {
        if (this.target instanceof Map) {
            Map map = (Map) this.target;
            Object v = map.get(packageName + ":" + name);
            if (v == null) {
                v = map.get(name);
            }
            if (v instanceof FlagEntry) {
                return (FlagEntry) v;
            }
            if (v instanceof Long || v instanceof Integer) {
                return new FlagEntry(name, ((Number) v).longValue(), 1);
            }
            if (v instanceof Boolean) {
                return new FlagEntry(name, v, 2);
            }
            if (v instanceof Double) {
                return new FlagEntry(name, v, 3);
            }
            if (v instanceof String) {
                return new FlagEntry(name, v, 4);
            }
            if (v != null) {
                return new FlagEntry(name, v, 5);
            }
        }
        return new FlagEntry(name, null, 0);
    }

    // A config package name as the registry knows it: mapped by the owner when it maps names.
    public String translate(String name) {
        if (this.target instanceof Map) {
            Object mapped = ((Map) this.target).get(name);
            if (mapped instanceof String) {
                return (String) mapped;
            }
        } else if (this.target instanceof Function) {
            return (String) ((Function) this.target).apply(name);
        }
        return name;
    }

    // Lookup keys are compared trimmed and lower-case.
    public String normalizeKey(String key) {
        return key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
    }

    public boolean shouldSkip(String first, String second) {
        return test(first, second);
    }

    public boolean shouldHandle(String first, String second) {
        return test(first, second);
    }

    private boolean test(String first, String second) {
        if (this.target instanceof BiPredicate) {
            return ((BiPredicate) this.target).test(first, second);
        }
        return this.value != null && this.value.equals(second);
    }

    public NativeClassifierHandle createClassifier() {
        if (this.target instanceof Supplier) {
            return (NativeClassifierHandle) ((Supplier) this.target).get();
        }
        throw new IllegalStateException("no classifier source: " + this.target);
    }

    public NativeClassifierHandle acquireClassifier() {
        return createClassifier();
    }
}
