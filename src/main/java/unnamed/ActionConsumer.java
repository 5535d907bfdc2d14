/*
 * Turns one stored payload and an integer kind into a single action on the object given to accept,
 * so one class can stand for many queued listener notifications. Kinds 0 to 16 cast the target to
 * StreamSink and call one of its notification methods, some passing fields read from a PeriodInfo
 * or TrackInfo payload. Kinds 17 to 19 instead treat the target as ItemInfo and change its state:
 * they replace metadata, add frame counts, or fill in a pending format's size. Which payload type
 * is expected depends on kind, so the creator must pair them correctly or a cast throws
 * ClassCastException.
 */
package unnamed;

public final class ActionConsumer implements Acceptor {
    /**
     * Selects the branch in accept; any value outside 0 to 19 falls to the default branch, which
     * only casts the target to ItemInfo.
     */
    private final int kind;
    /**
     * Kinds 1, 6 and 12 to 15 never read the payload, so for those kinds it can be null without
     * failing.
     */
    public final Object payload;

    public ActionConsumer(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // Acceptor
    public final void accept(final Object mediaSource) {
        switch (this.kind) {
            case 0:
                final int q = PlayerConstants.MODE;

                boolean hFlag = ((PeriodInfo) this.payload).loading;

                ((StreamSink) mediaSource).onLoadingChanged();
                break;

            case 1:
                final int q1 = PlayerConstants.MODE;

                ((StreamSink) mediaSource).onRenderedFirstFrame();
                break;

            case 2:
                final int q2 = PlayerConstants.MODE;

                boolean mFlag = ((PeriodInfo) this.payload).playWhenReady;
                int fValue = ((PeriodInfo) this.payload).playbackState;

                ((StreamSink) mediaSource).onPlayerStateChanged();
                break;

            // Kind 3 is the only state branch that forwards playbackState itself as an argument.
            case 3:
                final int q3 = PlayerConstants.MODE;

                ((StreamSink) mediaSource).onPlaybackStateChanged(((PeriodInfo) this.payload).playbackState);
                break;

            // Kind 4 forwards both playWhenReady and the reason it changed, read from the same
            // PeriodInfo.
            case 4:
                final int q4 = PlayerConstants.MODE;

                boolean mFlag2 = ((PeriodInfo) this.payload).playWhenReady;
                int nValue = ((PeriodInfo) this.payload).playWhenReadyReason;

                ((StreamSink) mediaSource).onPlayWhenReadyChanged(mFlag2, nValue);
                break;

            case 5:
                final int q5 = PlayerConstants.MODE;

                int oValue = ((PeriodInfo) this.payload).suppressionReason;

                ((StreamSink) mediaSource).onPlaybackSuppressionReasonChanged();
                break;

            case 6:
                ((StreamSink) mediaSource).onSeekProcessed();
                break;

            case 7:
                final int q7 = PlayerConstants.MODE;

                ((PeriodInfo) this.payload).isPlaying();

                ((StreamSink) mediaSource).onIsPlayingChanged();
                break;

            case 8:
                final int q8 = PlayerConstants.MODE;

                PlaybackParameters playbackParameters = ((PeriodInfo) this.payload).playbackParameters;

                ((StreamSink) mediaSource).onPlaybackParametersChanged();
                break;

            case 9:
                final int q9 = PlayerConstants.MODE;

                ((StreamSink) mediaSource).onPlayerErrorChanged(((PeriodInfo) this.payload).error);
                break;

            // Kinds 9 and 10 read the same PeriodInfo error field but deliver it to different
            // methods, onPlayerErrorChanged here and onPlayerError in kind 10.
            case 10:
                final int q10 = PlayerConstants.MODE;

                ((StreamSink) mediaSource).onPlayerError(((PeriodInfo) this.payload).error);
                break;

            case 11:
                final int q11 = PlayerConstants.MODE;

                TrackGroup trackGroup = ((PeriodInfo) this.payload).trackSelection.trackGroup;

                ((StreamSink) mediaSource).onTracksChanged();
                break;

            case 12:
                final int defaultIndex5 = SurfaceCallbacks.DEFAULT_INDEX;

                ((StreamSink) mediaSource).onCues();
                break;

            case 13:
                ((StreamSink) mediaSource).onRenderedFirstFrame();
                break;

            case 14:
                final int defaultIndex7 = SurfaceCallbacks.DEFAULT_INDEX;

                ((StreamSink) mediaSource).onDeviceInfoChanged();
                break;

            case 15:
                final int defaultIndex8 = SurfaceCallbacks.DEFAULT_INDEX;

                ((StreamSink) mediaSource).onVolumeChanged();
                break;

            // Unlike the PeriodInfo branches, kind 16 expects a TrackInfo payload and passes it
            // whole.
            case 16:
                final int defaultIndex9 = SurfaceCallbacks.DEFAULT_INDEX;

                ((StreamSink) mediaSource).onTrackInfoChanged((TrackInfo) this.payload);
                break;

            // Kind 17 replaces the target's metadata with the payload, discarding any bundle
            // stored earlier.
            case 17:
                ((ItemInfo) mediaSource).metadata = (MetadataBundle) this.payload;
                break;

            case 18:
                // Counts accumulate across calls: with droppedFrames at 3 and a chunk reporting 2
                // dropped buffers, the field becomes 5, and playedFrames grows the same way by
                // renderedBufferCount.
                int p = ((ItemInfo) mediaSource).droppedFrames;
                ChunkInfo chunkInfo18 = (ChunkInfo) this.payload;

                ((ItemInfo) mediaSource).droppedFrames = p + chunkInfo18.droppedBufferCount;
                ((ItemInfo) mediaSource).playedFrames = ((ItemInfo) mediaSource).playedFrames + chunkInfo18.renderedBufferCount;

                break;

            case 19:
                ItemInfo itemInfo19 = (ItemInfo) mediaSource;

                final SourcePair<Format, String> t19 = itemInfo19.pendingFormat;
                final Object payload19 = this.payload;

                // A pending format is rebuilt only when its width is still -1; a format that
                // already has a width, or a missing pending pair, is left as it is.
                if (t19 != null) {

                    final Format t191 = ((Format) t19.first);
                    if (t191.width == -1) {
                        // The format is copied into a builder and a new Format is built with the
                        // payload's size, then wrapped in a new SourcePair with the same string,
                        // so the old pair object is not modified.
                        final FormatBuilder formatBuilder = new FormatBuilder(t191);

                        formatBuilder.width = ((TrackInfo) payload19).width;
                        formatBuilder.height = ((TrackInfo) payload19).height;

                        final Format t1912 = new Format(formatBuilder);
                        final String str19 = (String) t19.second;

                        itemInfo19.pendingFormat = new SourcePair<Format, String>(t1912, str19);
                    }
                }

                int b = ((TrackInfo) payload19).width;
                int c = ((TrackInfo) payload19).height;
                float d = ((TrackInfo) payload19).pixelRatio;

                break;

            default:
                final ItemInfo itemInfo20 = (ItemInfo) mediaSource;
        }
    }

}
