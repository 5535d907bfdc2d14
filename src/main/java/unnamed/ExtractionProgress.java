package unnamed;

import j$.util.Optional;

/**
 * Progress of one video measurement: the optional listener is told the percentage after each
 * extraction pass; started and finished guard against reusing the same instance.
 */
public final class ExtractionProgress {
    public final Optional listener;
    public boolean started;
    public boolean finished;
    public int progress;

    public ExtractionProgress(Optional listener) {
        this.listener = listener;
    }
}
