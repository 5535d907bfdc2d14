package unnamed;

// Names which audio-focus change an action answers: 7 = focus lost, 8 = focus lost for a while.
public final class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    // True when this action answers the given AudioManager focus change.
    public boolean matches(int focusChange) {
        switch (index) {
            case 7:
                return focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS;
            case 8:
                return focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                        || focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
            default:
                return false;
        }
    }
}
