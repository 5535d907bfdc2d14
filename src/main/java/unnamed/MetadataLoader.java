/*
 * Extracts VideoMetadata from a media URI in two passes. The input is sniffed by each container
 * parser in turn, and the accepted parser reads the whole file into a TrackOutputProvider,
 * following seek requests until it reports the end. The first parsed video track supplies the
 * format, frame timestamps and keyframe timestamps. A MediaExtractor pass then lists each track's
 * MIME type, and the first starting with "video/" gives the track index. Frame times become
 * offsets from the first frame and keyframes become frame indices, and each failed check throws
 * its own MetadataException subclass.
 */
package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MetadataLoader implements MetadataSource {
    /**
     * Must equal the length of parsers, since probeContainer loops this many times.
     */
    private static final int NUMBER_OF_PARSERS = 2;

    private final Context context;
    private final Uri uri;
    private final SqlHelper dataSource;
    private final ContainerParser[] parsers;

    public MetadataLoader(Context context, Uri uri) {
        SqlHelper dataSource = new SqlHelper(new SqlHelper(new SqlHelper(context)));
        // Order matters: probeContainer returns the first parser whose sniff succeeds, so
        // StandardParser is tried before StreamParser.
        ContainerParser[] parsers = {
                new StandardParser(ParserOptions.DEFAULT, 16), new StreamParser(new StreamReaderFactory(), 2, ParserOptions.DEFAULT)
        };

        this.context = context;
        this.uri = uri;
        this.dataSource = dataSource;
        this.parsers = parsers;
    }

    @Override
    public VideoMetadata load() throws MetadataException {
        Context _context = this.context;
        Uri _uri = this.uri;
        TrackOutputProvider _output;
        try {
            _output = new TrackOutputProvider(this.dataSource);
            try (FileChannelInputReader _reader = new FileChannelInputReader(_context, _uri)) {
                // UnsupportedFormatException is a MetadataException, which none of the catches
                // below take, so it reaches the caller unwrapped.
                ContainerParser _parser = this.probeContainer(_reader);
                _parser.init(_output);

                SeekPosition _seekPosition = new SeekPosition();
                int _loadStatus = 0;

                // Status 1 asks for a seek to the given position, -1 marks the end of the input.
                do {
                    _loadStatus = _parser.read(_reader, _seekPosition);

                    if (_loadStatus == 1) {
                        long _seekTimeUs = _seekPosition.position;

                        // A seek target outside 0 to the input length fails this check.
                        Checks.checkArgument(_seekTimeUs >= 0 && _seekTimeUs <= _reader.length);

                        // Moving the read position and resetting the peek position makes the next
                        // read start at the requested offset.
                        _reader.readPosition = _seekTimeUs;
                        _reader.resetPeekPosition();
                    }
                } while (_loadStatus != -1);
            }
        } catch (InterruptedIOException e) {
            // InterruptedIOException is caught before IOException, its supertype, and the
            // interrupt flag is restored so callers can still see the interruption.
            Thread.currentThread().interrupt();
            throw new MetadataException(e);
        } catch (FileNotFoundException | EOFException e) {
            throw new MetadataException(e);
        } catch (IOException e) {
            throw new MetadataException(e);
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is not an Exception, so it goes through the constructor made for
            // it.
            throw new MetadataException(e);
        } catch (RuntimeException e) {
            throw new MetadataException(e);
        }

        // getClass() here and on the values below only throws NullPointerException on null.
        _uri.getClass();

        // Width, height, rotation and sample timings come from this parsed track; the extractor
        // pass below only picks the track index.
        TrackSampleQueue _track = this.probeVideoTrack(_output);
        TrackSampleQueue _sampleQueue = this.prepareSampleQueue(_track);

        // The Context for MediaExtractor is unwrapped from the output's sink through two delegate
        // layers, then one more at the ContextUri.
        Object _outer = _output.sink.delegate;
        String[] _keys = {"mime"};
        Object _inner = ((SqlHelper) _outer).delegate;
        // The URI and keys go into a Bundle and are read straight back; a null URI or null keys
        // leave _result null.
        Bundle _inputParameters = new Bundle();
        _inputParameters.putParcelable("media_uri", _uri);
        _inputParameters.putStringArray("media_format_keys", _keys);
        Bundle _outputBundle = new Bundle();
        Uri _uri2 = ((Uri) _inputParameters.getParcelable("media_uri"));
        String[] _keys2 = _inputParameters.getStringArray("media_format_keys");
        Arrays.toString(_keys2);
        Bundle _result = null;

        if (_uri2 == null) {
            Logger.log("MediaFormatMetadataRetriever: No uri provided");
        } else {
            ContextUri _source = new ContextUri((Context) ((SqlHelper) _inner).delegate, _uri2);

            if (_keys2 != null) {
                MediaExtractor _extractor = new MediaExtractor();
                try {
                    _extractor.setDataSource(_source.context, _source.uri, null);
                    int _trackCount = _extractor.getTrackCount();
                    Map<String, SqlHelper> _data = new HashMap<>();

                    // Only "mime" is accepted; any other key throws, and the catch below turns
                    // that into a null result.
                    for (String _key : _keys2) {
                        if (!_key.equals("mime")) {
                            throw new IllegalArgumentException(
                                    "Unrecognised key: " + _key);
                        }

                        // Each key gets a holder with one slot per track, filled by track index in
                        // the next loop.
                        _data.put(_key, new SqlHelper(_trackCount));
                    }

                    for (int _i = 0; _i < _trackCount; _i++) {
                        MediaFormat _format = _extractor.getTrackFormat(_i);

                        for (String _key : _keys2) {
                            SqlHelper _data2 = _data.get(_key);
                            String _value = _format.getString(_key);
                            ((String[]) _data2.delegate)[_i] = _value;
                        }
                    }

                    _result = new Bundle();
                    _result.putInt("track_count", _trackCount);

                    for (String _k : _keys2) {
                        _result.putStringArray(_k, (String[]) (_data.get(_k)).delegate);
                    }
                } catch (Exception e) {
                    // Any failure here, from setDataSource to a track format, yields a null
                    // result, so the loop below never runs and NoVideoTrackException is thrown.
                    Logger.logFormatted("Failed to extract metadata. {dataSource=%s}", _source);
                    _result = null;
                } finally {
                    _extractor.release();
                }
            }
        }

        _outputBundle.putBundle("media_format_metadata", _result);

        Bundle _metadataBundle = _outputBundle.getBundle("media_format_metadata");
        SqlHelper _metadata = (_metadataBundle == null ? null : new SqlHelper(_metadataBundle));
        int _index = 0;

        // Walks extractor tracks in index order and returns on the first MIME type starting with
        // "video/".
        while (_metadata != null
                && _index < ((Bundle) _metadata.delegate).getInt("track_count")) {
            Bundle _b = (Bundle) _metadata.delegate;
            String _mime = _b.getStringArray("mime") == null ? null : _b.getStringArray("mime")[_index];

            // A track with no MIME string throws NullPointerException here.
            _mime.getClass();

            if (_mime.startsWith("video/")) {
                VideoMetadataBuilder _builder = new VideoMetadataBuilder();
                TrackFormat _format = _sampleQueue.format;
                _builder.width = _format.width;
                _builder.height = _format.height;
                _builder.rotationDegrees = _format.rotationDegrees == -1 ? 0 : _format.rotationDegrees;
                _builder.trackIndex = _index;
                _builder.uri = _uri;
                _builder.durationUs = _output.durationUs;
                List<Long> _timestamps = _sampleQueue.timestamps;
                long[] _durations = new long[_timestamps.size()];

                // Timestamps were sorted in prepareSampleQueue, so each offset is non-negative;
                // for example [1000, 1033, 1066] becomes [0, 33, 66].
                long _offset = _timestamps.get(0);

                _durations[0] = 0;
                for (int _i = 1; _i < _timestamps.size(); _i++) {
                    long _position = _timestamps.get(_i) - _offset;

                    _durations[_i] = _position;
                    long _prev = _durations[_i - 1];

                    // Strict increase is required: [1000, 1033, 1033] gives 33 twice and throws.
                    if (_prev >= _position) {
                        throw new NonMonotonicTimestampException();
                    }
                }

                _builder.setFrameTimestamps(_durations);
                _builder.colorInfo = _format.colorInfo;
                List<Long> _keyframes = _sampleQueue.keyframeTimestamps;

                if (_keyframes.isEmpty()) {
                    throw new NoSyncSampleException();
                }

                // Sorted keyframes give increasing indices, and binarySearch relies on the frame
                // timestamps being sorted too.
                Collections.sort(_keyframes);
                int[] _indices = new int[_keyframes.size()];
                for (int i = 0; i < _keyframes.size(); i++) {
                    // For timestamps [0, 33, 66, 100] and keyframes [66, 0], the sorted keyframes
                    // [0, 66] give indices [0, 2]; a keyframe not in the list gives a negative
                    // result and throws.
                    int _index2 = Collections.binarySearch(
                            _timestamps,
                            _keyframes.get(i));

                    _indices[i] = _index2;
                    if (_indices[i] < 0 || _indices[i] >= _timestamps.size()) {
                        throw new SampleIndexException();
                    }
                }

                // Equal neighbours, as from a keyframe timestamp listed twice, fail this check.
                for (int i = 1; i < _indices.length; i++) {
                    if (!(_indices[i - 1] < _indices[i])) {
                        throw new UnsortedSyncException();
                    }
                }

                _builder.syncSampleIndices = _indices;
                VideoMetadata _metadata2 = _builder.build();

                if (!_metadata2.isValid()) {
                    throw new InvalidMetadataException();
                }

                return _metadata2;
            }
            ++_index;
        }

        // Reached when the extractor pass failed or found no "video/" MIME type.
        throw new NoVideoTrackException();
    }

    private ContainerParser probeContainer(ExtractorSource _input) throws UnsupportedFormatException, IOException {
        for (int _i = 0; _i < NUMBER_OF_PARSERS; _i++) {
            ContainerParser _parser = this.parsers[_i];

            try {
                if (_parser.sniff(_input)) {
                    return _parser;
                }
            } catch (EOFException ignored) {
            } finally {
                // Resetting after every sniff, matched or not, keeps peeked bytes from being
                // consumed; an EOFException during sniff just counts as no match.
                _input.resetPeekPosition();
            }
        }

        throw new UnsupportedFormatException();
    }

    /**
     * Returns the first track, in SparseArray key order, whose format is video.
     */
    private TrackSampleQueue probeVideoTrack(TrackOutputProvider _output) throws NoVideoTrackException {
        SparseArray _outputs = _output.trackOutputs;

        for (int _i = 0; _i < _outputs.size(); ++_i) {
            TrackSampleQueue _track = (TrackSampleQueue) _outputs.valueAt(_i);

            if (_track.isVideoFormat()) {
                return _track;
            }
        }

        throw new NoVideoTrackException();
    }

    private TrackSampleQueue prepareSampleQueue(TrackSampleQueue _sampleQueue) throws MetadataException {
        _sampleQueue.getClass();
        // Rejecting an empty list means load's timestamps.get(0) always has an element.
        if (_sampleQueue.timestamps.isEmpty()) {
            throw new EmptySamplesException();
        }
        // Sorts in place; load's offset and binarySearch steps depend on this order.
        Collections.sort(_sampleQueue.timestamps);
        _sampleQueue.format.getClass();
        return _sampleQueue;
    }
}
