/*
 * Immutable value holding a media source, a muted flag, a start and end in microseconds and an
 * optional preset id. Instances come from the Builder, which requires a source and defaults muted
 * to false and presetId to empty. equals compares all five fields. hashCode mixes them with the
 * multiplier 1000003, folding each long into an int and using 1231 or 1237 for the flag, then XORs
 * presetId's hash without a final multiply.
 */
package unnamed;

import j$.util.Optional;

public final class PresetSettings extends AbstractRecord {
    public final MediaItem2 source;
    public final boolean muted;
    public final long startMicros;
    public final long endMicros;
    public final Optional presetId;

    public PresetSettings(MediaItem2 source, boolean muted, long startMicros,
                          long endMicros, Optional presetId) {
        this.source = source;
        this.muted = muted;
        this.startMicros = startMicros;
        this.endMicros = endMicros;
        this.presetId = presetId;
    }

    public static final Builder builder() {
        Builder builder = new Builder();
        builder.setMuted(false);
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PresetSettings) {
            PresetSettings presetSettings = (PresetSettings) obj;
            // source and presetId must be non-null, or this throws NullPointerException. The
            // builder guarantees source, and presetId only if setPresetId is never given null.
            return this.source.equals(presetSettings.source)
                    && this.muted == presetSettings.muted
                    && this.startMicros == presetSettings.startMicros
                    && this.endMicros == presetSettings.endMicros
                    && this.presetId.equals(presetSettings.presetId);
        }
        return false;
    }

    public final int hashCode() {
        long j = this.startMicros;
        long j2 = this.endMicros;
        return this.presetId.hashCode()
                ^ ((((((((((this.source.hashCode() ^ 1000003) * 1000003)
                        ^ (true != this.muted ? 1237 : 1231)) * 1000003)
                        ^ ((int) (j ^ (j >>> 32)))) * 1000003)
                        ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003)));
    }

    // Always fails with a NullPointerException.
    public PresetSettings() {
        throw null;
    }

    // Builds an export request; the media, the range in microseconds and the output name.
    public static final class Builder {
        private MediaItem2 source;
        private boolean muted;
        private long startMicros;
        private long endMicros;
        /**
         * Starts as an empty Optional, so build keeps it empty unless setPresetId is called.
         */
        private Optional presetId = Optional.empty();

        public Builder setMedia(Object media) {
            this.source = (MediaItem2) media;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        // An enabled request is exported; a muted one is skipped.
        public Builder setEnabled(boolean enabled) {
            // Writes the same field as setMuted, inverted, so whichever of the two runs last
            // decides it. For example, setMuted(true) followed by setEnabled(true) leaves muted
            // false.
            this.muted = !enabled;
            return this;
        }

        public Builder setStartTime(long startMicros) {
            this.startMicros = startMicros;
            return this;
        }

        public Builder setEndTime(long endMicros) {
            this.endMicros = endMicros;
            return this;
        }

        public Builder setPresetId(Optional presetId) {
            this.presetId = presetId;
            return this;
        }

        public PresetSettings build() {
            // Only source is checked. The times default to 0, and nothing checks that the start
            // comes before the end.
            if (source == null) {
                throw new IllegalStateException("Missing required properties: source");
            }
            return new PresetSettings(source, muted, startMicros, endMicros, presetId);
        }
    }
}
