// Stand-in for a media player callback run on its handler: kind 9 tells the audio sink that its track is released.
package unnamed;

public final class AudioTrackReleasedNotifier implements Runnable {
    private final Object target;
    private final int kind;

    public AudioTrackReleasedNotifier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            if (target instanceof Media3ConditionVariable) {
                ((Media3ConditionVariable) target).open();
            } else if (target instanceof Runnable) {
                ((Runnable) target).run();
            }
        }
    }
}
