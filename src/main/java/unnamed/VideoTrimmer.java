/*
 * Trims a video to a requested microsecond range, re-encodes it and saves the edit through the
 * host. apply first rejects inputs under 400 ms and outputs under 200 ms. It then builds
 * VideoMetadata by parsing the MP4 box tree and cross-checking it with MediaExtractor, and tries a
 * second loader when that path throws. The parsed duration clamps the trim end, and a bitrate
 * probe plus an analysis export derive a bitrate scale for the video encoder before the main
 * export runs with the clip range, rotation and an audio processor. After the export, the result
 * is saved and the save future is mapped into a ContentQuery; failures become ErrorCodeException
 * with a numeric code.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the state of one trim task; every field is final and set once by the constructor, and
 * apply reads the fields but assigns none of them.
 */
public final class VideoTrimmer implements MediaTaskHandler {
    /**
     * Supplies the Android context, logger, event sink, saver and executor, which apply casts to
     * their concrete types where it uses them.
     */
    public final TaskHost taskHost;
    /**
     * Carries the source item with its duration in milliseconds, the trim start and end in
     * microseconds, and an optional preset id that, when present, becomes the title passed to
     * saveAs.
     */
    public final PresetSettings trimRequest;
    /**
     * Handed to the ProgressTracker, whose option is checked when the bitrate step fails to decide
     * whether the tracker switches to its fallback settings.
     */
    public final Optional option;
    /**
     * Placed in the export options pair that both the analysis export and the main export request
     * receive, so both see the same flag instance.
     */
    public final AtomicBoolean cancelled;

    public VideoTrimmer(TaskHost taskHost, PresetSettings trimRequest, Optional option, AtomicBoolean cancelled) {
        this.taskHost = taskHost;
        this.trimRequest = trimRequest;
        this.option = option;
        this.cancelled = cancelled;
    }

    /**
     * Runs the trim synchronously up to the save call, which yields a future. The second argument
     * must be an EditContext; it is passed to the export request and to the save. Checked
     * exceptions are rethrown unchanged through sneakyThrow even though apply declares none.
     */
    @Override
    public final ContentQuery apply(ResourceHub databaseTask, Object o) {
        try {
            EditContext editContext = (EditContext) o;
            PresetSettings trimRequest = this.trimRequest;
            MediaItem2 source = trimRequest.source;
            Uri sourceUri = MediaUri.from(source).uri;
            // The edits builder wraps the source URI, and its uri is what every later reader
            // opens: the metadata loaders, the bitrate probe, the analysis export and the main
            // export.
            VideoEditsBuilder videoEditsBuilder = new VideoEditsBuilder(sourceUri);
            Uri editUri = videoEditsBuilder.uri;
            TaskHost host = this.taskHost;
            Object hostContext = host.context;
            Context context = (Context) hostContext;
            // The pair holds a default loader as first, itself a context and URI pair read
            // directly below, and a MetadataLoader as second, which is used only when the default
            // path throws.
            MetadataLoaderPair metadataLoaderPair = new MetadataLoaderPair(context, editUri, 1, null);
            AtomicBoolean cancelled = this.cancelled;
            Optional option = this.option;
            try {
                // Rejects sources shorter than 400 ms before any file is opened; durationMs comes
                // from the media item, not from the parsed file.
                if (source.durationMs < 400L) {
                    throw new ErrorCodeException(new Throwable("Input video length too short."), 1);
                }
                // Compares the requested span in milliseconds. For example, start 1,000,000 µs and
                // end 1,150,000 µs give 150,000 / 1000 = 150 ms, which is under 200 and fails with
                // code 1. This uses the unclamped end; clamping to the real duration happens
                // later.
                if ((trimRequest.endMicros - trimRequest.startMicros) / 1000L < 200L) {
                    throw new ErrorCodeException(new Throwable("Output video length too short."), 1);
                }

                VideoMetadata metadata;
                try {
                    // Default path: parse the file directly through the content resolver. Any
                    // IOException or RuntimeException in this block is wrapped into
                    // MetadataLoadException below, and that wrapper sends control to the fallback
                    // loader.
                    MetadataLoaderPair defaultLoader = (MetadataLoaderPair) metadataLoaderPair.first;
                    try {
                        Context loaderContext = (Context) defaultLoader.first;
                        Uri loaderUri = (Uri) defaultLoader.second;
                        ParserOptionsBuilder optionsBuilder = new ParserOptionsBuilder();
                        optionsBuilder.setEnableExtractorValidation(false);
                        optionsBuilder.setAllowMetadataTracks(false);
                        optionsBuilder.setAllowMultipleVideoTracks(false);
                        // ORs in bits 0x08 and 0x10, which the checks below report as
                        // useSafeContentResolver and useShortestTrackForDuration; the three
                        // setters that follow give the other options their final values.
                        optionsBuilder.presenceFlags |= 0x18;
                        optionsBuilder.setEnableExtractorValidation(true);
                        optionsBuilder.setAllowMetadataTracks(true);
                        optionsBuilder.setAllowMultipleVideoTracks(true);
                        // 31 is all five bits 0x01 through 0x10 set. Any clear bit throws
                        // IllegalStateException naming each missing property; for example, a clear
                        // 0x04 alone yields "Missing required properties:
                        // allowMultipleVideoTracks".
                        if (optionsBuilder.presenceFlags != 31) {
                            StringBuilder builder = new StringBuilder();
                            if ((optionsBuilder.presenceFlags & 1) == 0) {
                                builder.append(" enableExtractorValidation");
                            }
                            if ((optionsBuilder.presenceFlags & 2) == 0) {
                                builder.append(" allowMetadataTracks");
                            }
                            if ((optionsBuilder.presenceFlags & 4) == 0) {
                                builder.append(" allowMultipleVideoTracks");
                            }
                            if ((optionsBuilder.presenceFlags & 8) == 0) {
                                builder.append(" useSafeContentResolver");
                            }
                            if ((optionsBuilder.presenceFlags & 0x10) == 0) {
                                builder.append(" useShortestTrackForDuration");
                            }
                            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                        }
                        // Only the three boolean options reach ParserOptions. The last values
                        // given to the setters above are true for all three, so extractor
                        // validation, metadata tracks and multiple video tracks are enabled for
                        // this parse.
                        ParserOptions options = new ParserOptions(optionsBuilder.enableExtractorValidation,
                                optionsBuilder.allowMetadataTracks, optionsBuilder.allowMultipleVideoTracks);
                        MediaExtractor extractor = new MediaExtractor();
                        SeekableSource dataSource;
                        try {
                            AssetFileDescriptor descriptor = loaderContext
                                    .getContentResolver()
                                    .openAssetFileDescriptor(loaderUri, "r");
                            // The auto-close stream releases the asset file descriptor when the
                            // stream itself is closed.
                            AssetFileDescriptor.AutoCloseInputStream stream = new AssetFileDescriptor.AutoCloseInputStream(descriptor);
                            dataSource = new StreamDataSource(stream, loaderUri);
                        } catch (SecurityException e) {
                            // A permission failure from the resolver becomes an IOException, which
                            // the handler further out turns into MetadataLoadException and so into
                            // the fallback loader.
                            throw new IOException(e);
                        }
                        try {
                            try {
                                // Remembers the position so the file can be parsed again from the
                                // same point after the first box has been checked.
                                long startPosition = dataSource.position();
                                AtomParser parser = Mp4Parsing.BOX_PARSER;
                                Atom firstAtom = parser.parseAtom(dataSource, null);
                                if (!(firstAtom instanceof FileTypeAtom)) {
                                    throw new VideoParseException("Not an ISO-14496-12 compatible file");
                                }
                                FileTypeAtom fileType = (FileTypeAtom) firstAtom;
                                TypeSet supportedBrands = TrackChecks.SUPPORTED_BRANDS;
                                // A file passes if its major brand is supported or, failing that,
                                // if at least one compatible brand is listed. The loop ORs over
                                // every brand rather than stopping at the first match, and an
                                // empty compatible list fails.
                                if (!supportedBrands.contains(fileType.majorBrand)) {
                                    Iterator brands = fileType.compatibleBrands.iterator();
                                    boolean compatible = false;
                                    while (brands.hasNext()) {
                                        String brand = (String) brands.next();
                                        compatible |= TrackChecks.COMPATIBLE_BRANDS.contains(brand);
                                    }
                                    if (!compatible) {
                                        throw new VideoParseException("Unsupported container type " + fileType);
                                    }
                                }
                                // Rewinds so the full box tree built next starts at the same
                                // offset the ftyp check started from.
                                dataSource.setPosition(startPosition);
                                MimeTypeResolver mimeResolver = new MimeTypeResolver(loaderContext);
                                AtomContainer mp4File = new Mp4File(dataSource, parser);
                                VideoMetadataBuilder metadataBuilder = new VideoMetadataBuilder();
                                metadataBuilder.uri = loaderUri;
                                AtomContainer movie = null;
                                // Only the first moov box among the top-level boxes is used; a
                                // file without one is rejected.
                                Iterator atoms = mp4File.getChildren().iterator();
                                while (atoms.hasNext()) {
                                    Atom atom = (Atom) atoms.next();
                                    if (atom instanceof MovieAtom) {
                                        movie = (MovieAtom) atom;
                                        break;
                                    }
                                }
                                if (movie == null) {
                                    throw new VideoParseException("No moov atom found");
                                }
                                // Tracks are indexed by their order inside moov. These indices are
                                // later handed to MediaExtractor.selectTrack, so the code relies
                                // on both numbering tracks the same way.
                                List tracks = movie.getChildrenOfType(TrackAtom.class);
                                int trackCount = tracks.size();
                                TypeSetBuilder allowedTypesBuilder = new TypeSetBuilder();
                                allowedTypesBuilder.addAll(TrackChecks.SUPPORTED_TRACK_TYPES);
                                // The allowed handler set is the supported track types plus "meta"
                                // when metadata tracks are permitted; any other handler type
                                // rejects the whole file.
                                if (options.allowMetadataTracks) {
                                    allowedTypesBuilder.add("meta");
                                }
                                TypeSet allowedTypes = allowedTypesBuilder.build();
                                int videoTrackIndex = -1;
                                int audioTrackIndex = -1;
                                // Records the first video track and the first audio track by
                                // handler type; "meta" tracks only set a flag on the metadata.
                                for (int i = 0; i < trackCount; i++) {
                                    String handlerType = ((TrackAtom) tracks.get(i)).getMediaAtom().getHandlerAtom().handlerType;
                                    if (!allowedTypes.contains(handlerType)) {
                                        throw new VideoParseException("Unsupported track type found: " + handlerType);
                                    }
                                    if ("vide".equals(handlerType)) {
                                        // When multiple video tracks are allowed, a second video
                                        // track is skipped with continue, so the first one stays
                                        // the chosen track; otherwise parsing fails here.
                                        if (videoTrackIndex != -1) {
                                            if (!options.allowMultipleVideoTracks) {
                                                throw new VideoParseException("Multiple video tracks are not supported");
                                            }
                                            continue;
                                        }
                                        videoTrackIndex = i;
                                    }
                                    if ("soun".equals(handlerType)) {
                                        // Unlike video, a second audio track is rejected
                                        // regardless of the options.
                                        if (audioTrackIndex != -1) {
                                            throw new VideoParseException("Multiple audio tracks are not supported");
                                        }
                                        audioTrackIndex = i;
                                    }
                                    if ("meta".equals(handlerType)) {
                                        metadataBuilder.hasMetadataTrack = true;
                                    }
                                }
                                if (videoTrackIndex == -1) {
                                    throw new VideoParseException("No video tracks found");
                                }
                                // The audio track's structure is checked before the extractor is
                                // opened. A missing sample table, chunk offset, media information
                                // or handler box each fails with its own message.
                                if (audioTrackIndex != -1) {
                                    TrackAtom audioTrack = (TrackAtom) tracks.get(audioTrackIndex);
                                    if (!TrackChecks.hasSampleTable(audioTrack)) {
                                        throw new VideoParseException("AudioTrack missing SampleTableBox");
                                    }
                                    if (!TrackChecks.hasChunkOffsets(audioTrack)) {
                                        throw new VideoParseException("AudioTrack SampleTable missing ChunkOffsetBox");
                                    }
                                    if (!TrackChecks.hasMediaInformation(audioTrack)) {
                                        throw new VideoParseException("AudioTrack missing MediaInformationBox");
                                    }
                                    if (!TrackChecks.hasHandler(audioTrack)) {
                                        throw new VideoParseException("AudioTrack missing HandlerBox");
                                    }
                                }
                                try {
                                    // MediaExtractor opens the loader URI separately from the box
                                    // parser; the finally at the end of this block releases it
                                    // whether this block succeeds or throws.
                                    extractor.setDataSource(loaderContext, loaderUri, null);
                                    metadataBuilder.videoTrackIndex = videoTrackIndex;
                                    // With validation on, the extractor's view of the tracks must
                                    // agree with the parsed one: both must agree on whether an
                                    // audio track exists, that audio track must have a supported
                                    // format, and the parsed video index must be selectable.
                                    if (options.enableExtractorValidation) {
                                        int extractorTrackCount = ExtractorUtil.getTrackCount(extractor);
                                        int trackIndex = 0;
                                        boolean audioExtracted;
                                        boolean audioSupported;
                                        // Walks extractor tracks in order until it reaches the
                                        // first audio track. Non-audio tracks are skipped, and
                                        // running out of tracks means no audio was extracted.
                                        while (true) {
                                            if (trackIndex >= extractorTrackCount) {
                                                audioExtracted = false;
                                                audioSupported = false;
                                                break;
                                            }
                                            String mimeType = null;
                                            ContentResolver contentResolver = mimeResolver.context.getContentResolver();
                                            try {
                                                try {
                                                    mimeType = contentResolver.getType(loaderUri);
                                                } catch (Exception e) {
                                                    if (Log.isLoggable("ContentUriUtils", Log.WARN)) {
                                                        Log.w("ContentUriUtils", "safeGetMimeType failed for uri=" + loaderUri, e);
                                                    }
                                                    mimeType = null;
                                                }
                                                if (TextUtils.isEmpty(mimeType)) {
                                                    mimeType = MimeTypeMap.getSingleton()
                                                            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(loaderUri.toString()));
                                                }
                                                if ("*/*".equals(mimeType) && ContentUriUtil.isContentUri(loaderUri)) {
                                                    Cursor cursor = contentResolver.query(loaderUri, ContentUriUtil.PROJECTION,
                                                            null, null, null);
                                                    String mimeTypeFromName = null;
                                                    if (cursor != null) {
                                                        try {
                                                            if (cursor.moveToFirst()) {
                                                                mimeTypeFromName = MimeTypeMap.getSingleton()
                                                                        .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(cursor.getString(0)));
                                                            }
                                                        } finally {
                                                            cursor.close();
                                                        }
                                                    }
                                                    if (TextUtils.isEmpty(mimeTypeFromName)) {
                                                        boolean isVideo = ContentUriUtil.isVideoUri(loaderUri);
                                                        mimeType = "image/*";
                                                        if (isVideo) {
                                                            mimeType = "video/*";
                                                        }
                                                    } else {
                                                        mimeType = mimeTypeFromName;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                // Any other failure while resolving only logs,
                                                // leaving mimeType with whatever value it had
                                                // reached, possibly null.
                                                if (Log.isLoggable("ContentUriUtils", Log.WARN)) {
                                                    Log.w("ContentUriUtils", "getMimeType failed for uri=" + loaderUri, e);
                                                }
                                            }
                                            // -2: unreadable track, -1: not audio, 0: unsupported audio, above 0: supported audio
                                            int audioFormat = 0;
                                            // When the container type is audio/flac, the track's
                                            // MIME is not read and audioFormat stays 0. The loop
                                            // then stops at this track as unsupported audio, and
                                            // the check below throws "AudioTrack format
                                            // unsupported".
                                            if (mimeType == null || !mimeType.equalsIgnoreCase("audio/flac")) {
                                                try {
                                                    // Reading the count again guards against an index
                                                    // past the end, which would leave audioFormat at 0.
                                                    // MIME matching is case-insensitive:
                                                    // "audio/mp4a-latm" gives 2, while a type such as
                                                    // "audio/vorbis" matches no branch and stays 0,
                                                    // meaning unsupported audio.
                                                    if (ExtractorUtil.getTrackCount(extractor) > trackIndex) {
                                                        String trackMime = extractor.getTrackFormat(trackIndex).getString("mime");
                                                        if (!trackMime.toLowerCase(Locale.ENGLISH).startsWith("audio/")) {
                                                            audioFormat = -1;
                                                        } else if (trackMime.equalsIgnoreCase("audio/mp4a-latm")) {
                                                            audioFormat = 2;
                                                        } else if (trackMime.equalsIgnoreCase("audio/mpeg")) {
                                                            audioFormat = 1;
                                                        } else if (trackMime.equalsIgnoreCase("audio/3gpp")
                                                                || trackMime.equalsIgnoreCase("audio/amr-wb")) {
                                                            audioFormat = 4;
                                                        } else if (trackMime.equalsIgnoreCase("audio/opus")) {
                                                            audioFormat = 3;
                                                        } else if (trackMime.equalsIgnoreCase("audio/raw")) {
                                                            audioFormat = 5;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    // Only an IOException from the extractor marks the
                                                    // track unreadable; any other exception propagates
                                                    // and ends the default parse.
                                                    if (!(e instanceof IOException)) {
                                                        throw e;
                                                    }
                                                    audioFormat = -2;
                                                }
                                            }
                                            // Outcomes: -2 aborts, -1 moves on to the next track,
                                            // and 0 or above stops at this track as the extracted
                                            // audio, which counts as supported only when the code
                                            // is positive.
                                            if (audioFormat == -2) {
                                                throw new VideoParseException("Track with unknown format encountered");
                                            }
                                            if (audioFormat == -1) {
                                                trackIndex++;
                                                continue;
                                            }
                                            audioExtracted = true;
                                            audioSupported = audioFormat != 0;
                                            break;
                                        }
                                        if (audioExtracted && !audioSupported) {
                                            throw new VideoParseException("AudioTrack format unsupported");
                                        }
                                        // The parsed and extracted views must agree: a parsed
                                        // audio track needs an extracted one, and an extracted one
                                        // needs a parsed one.
                                        if (audioTrackIndex != -1) {
                                            if (!audioExtracted) {
                                                throw new VideoParseException("Parsed audio track but could not extract one");
                                            }
                                        } else if (audioExtracted) {
                                            throw new VideoParseException("Extracted audio track but did not parse one");
                                        }
                                        try {
                                            // Selecting the parsed video index is the last
                                            // cross-check; an out-of-range index surfaces as
                                            // IllegalArgumentException and is rethrown with the
                                            // index in the message.
                                            extractor.selectTrack(videoTrackIndex);
                                        } catch (IllegalArgumentException e) {
                                            throw new VideoParseException("MediaExtractor could not find track: " + videoTrackIndex, e);
                                        }
                                    }

                                    // The video track's structure is checked on every path,
                                    // including when extractor validation is off.
                                    TrackAtom videoTrack = (TrackAtom) tracks.get(videoTrackIndex);
                                    if (!TrackChecks.hasSampleTable(videoTrack)) {
                                        throw new VideoParseException("VideoTrack missing SampleTableBox");
                                    }
                                    if (!TrackChecks.hasChunkOffsets(videoTrack)) {
                                        throw new VideoParseException("VideoTrack SampleTable missing ChunkOffsetBox");
                                    }
                                    if (!TrackChecks.hasMediaInformation(videoTrack)) {
                                        throw new VideoParseException("VideoTrack missing MediaInformationBox");
                                    }
                                    if (!TrackChecks.hasHandler(videoTrack)) {
                                        throw new VideoParseException("VideoTrack missing HandlerBox");
                                    }
                                    if (audioTrackIndex != -1) {
                                        TrackAtom audioTrack = (TrackAtom) tracks.get(audioTrackIndex);
                                    }
                                    MediaHeaderAtom mediaHeader = videoTrack.getMediaAtom().getMediaHeaderAtom();
                                    long timescale = mediaHeader.timescale;
                                    // Converts the media header duration from timescale units to
                                    // microseconds, multiplying before dividing to keep precision.
                                    // For example, duration 90,000 at timescale 30,000 gives
                                    // 90,000,000,000 / 30,000 = 3,000,000 µs. TimeUnit.toMicros
                                    // saturates at Long.MAX_VALUE instead of overflowing.
                                    long trackDurationUs = TimeUnit.SECONDS.toMicros(mediaHeader.duration) / timescale;
                                    SampleTableAtom sampleTable = videoTrack.getMediaAtom().getMediaInfoAtom().getSampleTableAtom();
                                    metadataBuilder.durationUs = trackDurationUs;

                                    // Takes the first tkhd child of the video track; its width and
                                    // height are truncated to int and must both be positive.
                                    Iterator trackChildren = videoTrack.getChildren().iterator();
                                    TrackHeaderAtom trackHeader;
                                    while (true) {
                                        if (!trackChildren.hasNext()) {
                                            trackHeader = null;
                                            break;
                                        }
                                        Atom child = (Atom) trackChildren.next();
                                        if (child instanceof TrackHeaderAtom) {
                                            trackHeader = (TrackHeaderAtom) child;
                                            break;
                                        }
                                    }
                                    int width = (int) trackHeader.width;
                                    int height = (int) trackHeader.height;
                                    if (width <= 0 || height <= 0) {
                                        throw new VideoParseException("VideoTrack width or height is 0");
                                    }
                                    metadataBuilder.width = width;
                                    metadataBuilder.height = height;

                                    // Compare the matrix without its translation against the plain rotations.
                                    TransformMatrix matrix = trackHeader.matrix;
                                    TransformMatrix untranslated = new TransformMatrix(matrix.m00, matrix.m01, matrix.m10,
                                            matrix.m11, matrix.u, matrix.v, matrix.w, 0.0, 0.0);
                                    int rotationDegrees;
                                    // Only exact matches with the four plain rotations set a
                                    // rotation. Any other matrix is logged as a warning and
                                    // treated as 0 degrees.
                                    if (!ObjectUtil.equal(untranslated, TransformMatrix.ROTATE_0)) {
                                        if (ObjectUtil.equal(untranslated, TransformMatrix.ROTATE_90)) {
                                            rotationDegrees = 90;
                                        } else if (ObjectUtil.equal(untranslated, TransformMatrix.ROTATE_180)) {
                                            rotationDegrees = 180;
                                        } else if (ObjectUtil.equal(untranslated, TransformMatrix.ROTATE_270)) {
                                            rotationDegrees = 270;
                                        } else {
                                            String message = "track contains rotation matrix other than simple rotation " + matrix;
                                            String tag = LogTags.TAG;
                                            // Looks for the first stack frame outside the logger
                                            // class whose class name starts with the tested
                                            // package prefix, to prefix the warning with
                                            // class.method:line. With no such frame, the caller
                                            // reads "(unknown)".
                                            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                                            String caller = "(unknown)";
                                            for (StackTraceElement element : stackTrace) {
                                                String className = element.getClassName();
                                                if (!className.equals(LogTags.LOGGER_CLASS_NAME)
                                                        && className.startsWith("com.google.android.")) {
                                                    // 19 is the length of the package prefix tested just
                                                    // above, so only the rest of the class name is kept.
                                                    caller = className.substring(19) + "."
                                                            + element.getMethodName() + ":"
                                                            + element.getLineNumber();
                                                    break;
                                                }
                                            }
                                            Log.w(tag, caller + " " + message, null);
                                            rotationDegrees = 0;
                                        }
                                    } else {
                                        rotationDegrees = 0;
                                    }
                                    metadataBuilder.rotationDegrees = rotationDegrees;

                                    // Pixel aspect ratio defaults to 1.0. It is replaced only when
                                    // the first sample entry is visual and carries exactly one
                                    // pasp box; zero or several pasp boxes keep 1.0.
                                    AtomContainer sampleTableContainer = videoTrack.findSampleTable();
                                    float pixelAspectRatio = 1.0F;
                                    if (sampleTableContainer != null) {
                                        Iterator tableChildren = sampleTableContainer.getChildren().iterator();
                                        AtomContainer sampleDescription = null;
                                        while (tableChildren.hasNext()) {
                                            Atom child = (Atom) tableChildren.next();
                                            if (child instanceof SampleDescriptionAtom) {
                                                sampleDescription = (SampleDescriptionAtom) child;
                                                break;
                                            }
                                        }
                                        if (sampleDescription != null) {
                                            Iterator sampleEntries = sampleDescription.getChildrenOfType(SampleEntry.class).iterator();
                                            SampleEntry sampleEntry;
                                            if (sampleEntries.hasNext()) {
                                                sampleEntry = (SampleEntry) sampleEntries.next();
                                            } else {
                                                sampleEntry = null;
                                            }
                                            if (sampleEntry instanceof VisualSampleEntry) {
                                                List aspectAtoms = ((VisualSampleEntry) sampleEntry).getChildrenOfType(PixelAspectRatioAtom.class);
                                                if (aspectAtoms.size() == 1) {
                                                    PixelAspectRatioAtom aspect = (PixelAspectRatioAtom) aspectAtoms.get(0);
                                                    // Casts before dividing so the ratio keeps its
                                                    // fraction: horizontal spacing 4 over vertical
                                                    // spacing 3 gives 1.3333.
                                                    pixelAspectRatio = (float) aspect.horizontalSpacing / aspect.verticalSpacing;
                                                }
                                            }
                                        }
                                    }
                                    metadataBuilder.pixelAspectRatio = pixelAspectRatio;

                                    // The flag is set when any ctts entry has a non-zero offset; a
                                    // ctts box whose offsets are all zero leaves it false.
                                    CompositionOffsetAtom compositionOffsets = sampleTable.getCompositionOffsetAtom();
                                    boolean hasCompositionOffsets = false;
                                    if (compositionOffsets != null) {
                                        Iterator offsets = sampleTable.getCompositionOffsetAtom().entries.iterator();
                                        while (offsets.hasNext()) {
                                            if (((CompositionOffsetEntry) offsets.next()).offset != 0) {
                                                hasCompositionOffsets = true;
                                                break;
                                            }
                                        }
                                    }
                                    metadataBuilder.hasCompositionOffsets = hasCompositionOffsets;

                                    long frameTimescale = videoTrack.getMediaAtom().getMediaHeaderAtom().timescale;
                                    Iterator sampleTableChildren = sampleTable.getChildren().iterator();
                                    TimeToSampleAtom timeToSample;
                                    while (true) {
                                        if (!sampleTableChildren.hasNext()) {
                                            timeToSample = null;
                                            break;
                                        }
                                        Atom child = (Atom) sampleTableChildren.next();
                                        if (child instanceof TimeToSampleAtom) {
                                            timeToSample = (TimeToSampleAtom) child;
                                            break;
                                        }
                                    }
                                    // The frame count is the sum of the stts sample counts; for
                                    // example, entries of 100 and 20 samples give 120. The running
                                    // sum is cast to int at each step.
                                    List timeToSampleEntries = timeToSample.entries;
                                    Iterator sampleCounts = timeToSampleEntries.iterator();
                                    int frameCount = 0;
                                    while (sampleCounts.hasNext()) {
                                        frameCount = (int) (frameCount + ((TimeToSampleEntry) sampleCounts.next()).count);
                                    }
                                    if (frameCount <= 0) {
                                        throw new VideoParseException("Frame count <= 0");
                                    }

                                    Iterator syncSearch = sampleTable.getChildren().iterator();
                                    SyncSampleAtom syncSampleAtom;
                                    while (true) {
                                        if (!syncSearch.hasNext()) {
                                            syncSampleAtom = null;
                                            break;
                                        }
                                        Atom child = (Atom) syncSearch.next();
                                        if (child instanceof SyncSampleAtom) {
                                            syncSampleAtom = (SyncSampleAtom) child;
                                            break;
                                        }
                                    }
                                    int syncIndex = -1;
                                    long[] syncSamples = null;
                                    // A present stss must be non-empty, and its last 1-based
                                    // sample number may not exceed the frame count: with 120
                                    // frames, a last entry of 121 fails.
                                    if (syncSampleAtom != null) {
                                        syncSamples = syncSampleAtom.sampleNumbers;
                                        if (syncSamples == null || syncSamples.length == 0) {
                                            throw new VideoParseException("VideoTrack SyncSampleBox contains 0 entries");
                                        }
                                        if (syncSamples[syncSamples.length - 1] > frameCount) {
                                            throw new VideoParseException("VideoTrack contains sync sample outside of frames");
                                        }
                                    }

                                    // When ctts is present, each of its counts must be
                                    // non-negative, and their sum must equal the stts frame count;
                                    // a sum of 0 is accepted as well.
                                    CompositionOffsetAtom offsetAtom = sampleTable.getCompositionOffsetAtom();
                                    List offsetEntries;
                                    int offsetFrameCount;
                                    if (offsetAtom != null) {
                                        offsetEntries = offsetAtom.entries;
                                        Iterator offsetCounts = offsetEntries.iterator();
                                        offsetFrameCount = 0;
                                        while (offsetCounts.hasNext()) {
                                            long count = ((CompositionOffsetEntry) offsetCounts.next()).count;
                                            if (count < 0L) {
                                                throw new VideoParseException("CTTS getCount < 0");
                                            }
                                            offsetFrameCount = (int) (offsetFrameCount + count);
                                        }
                                    } else {
                                        offsetEntries = null;
                                        offsetFrameCount = 0;
                                    }
                                    if (offsetFrameCount != 0 && offsetFrameCount != frameCount) {
                                        throw new VideoParseException("Frame count != CTTS count");
                                    }

                                    // frameTimesUs receives one presentation timestamp per frame
                                    // in sorted order. syncFrameIndices maps each stss entry to
                                    // the position its frame ends up at in that sorted array.
                                    long[] frameTimesUs = new long[frameCount];
                                    int[] syncFrameIndices;
                                    if (syncSamples != null) {
                                        syncFrameIndices = new int[syncSamples.length];
                                    } else {
                                        syncFrameIndices = null;
                                    }
                                    Iterator offsetIterator;
                                    // An empty ctts list is treated like an absent one, so each
                                    // frame's presentation time equals its decode time.
                                    if (offsetEntries != null && !offsetEntries.isEmpty()) {
                                        offsetIterator = offsetEntries.iterator();
                                    } else {
                                        offsetIterator = null;
                                    }
                                    Iterator timeToSampleIterator = timeToSampleEntries.iterator();
                                    long firstOffset = 0L;
                                    long currentOffset = 0L;
                                    long framesLeftWithOffset = 0L;
                                    long decodeTime = 0L;
                                    int frameIndex = 0;
                                    // Walks every frame in decode order: stts gives each frame's
                                    // decode delta, and ctts, when present, gives its composition
                                    // offset.
                                    while (timeToSampleIterator.hasNext()) {
                                        TimeToSampleEntry sampleEntryTimes = (TimeToSampleEntry) timeToSampleIterator.next();
                                        long delta = sampleEntryTimes.delta;
                                        for (long remaining = sampleEntryTimes.count; remaining > 0L; remaining += -1L) {
                                            long presentationTime;
                                            if (offsetIterator != null) {
                                                // Consumes ctts entries until one has frames left;
                                                // entries with a count of 0 are passed over by this
                                                // loop.
                                                while (framesLeftWithOffset <= 0L) {
                                                    CompositionOffsetEntry offsetEntry = (CompositionOffsetEntry) offsetIterator.next();
                                                    int entryCount = offsetEntry.count;
                                                    int entryOffset = offsetEntry.offset;
                                                    framesLeftWithOffset = entryCount;
                                                    currentOffset = entryOffset;
                                                }
                                                if (frameIndex == 0) {
                                                    firstOffset = currentOffset;
                                                }
                                                // Offsets are shifted so the first frame presents at
                                                // 0. Example at timescale 30 with deltas of 1 and
                                                // offsets 1, 3, 0: frame 0 gives 0 + 1 - 1 = 0,
                                                // frame 1 gives 1 + 3 - 1 = 3, and frame 2 gives 2 +
                                                // 0 - 1 = 1.
                                                presentationTime = decodeTime + currentOffset - firstOffset;
                                            } else {
                                                presentationTime = decodeTime;
                                            }
                                            if (presentationTime < 0L) {
                                                throw new VideoParseException("Found frame with negative PTS");
                                            }
                                            // Converts to microseconds, multiplying first: the
                                            // times 0, 3 and 1 above give 0, 100,000 and 33,333
                                            // µs.
                                            long timeUs = presentationTime * 1000000L / frameTimescale;
                                            // Insertion sort keeps the timestamps in presentation order and moves the last sync frame with them.
                                            int insertIndex = frameIndex;
                                            while (insertIndex > 0) {
                                                int previousIndex = insertIndex - 1;
                                                long previousTime = frameTimesUs[previousIndex];
                                                if (previousTime <= timeUs) {
                                                    break;
                                                }
                                                frameTimesUs[insertIndex] = previousTime;
                                                // Continuing the example, 33,333 is inserted before
                                                // 100,000, giving 0, 33,333, 100,000. If the frame
                                                // at 100,000 was the last recorded sync frame, its
                                                // stored index moves from 1 to 2 with it.
                                                if (syncFrameIndices != null && syncIndex >= 0) {
                                                    int lastSyncFrame = syncFrameIndices[syncIndex];
                                                    if (previousIndex == lastSyncFrame) {
                                                        lastSyncFrame++;
                                                        syncFrameIndices[syncIndex] = lastSyncFrame;
                                                    }
                                                }
                                                insertIndex = previousIndex;
                                            }
                                            frameTimesUs[insertIndex] = timeUs;
                                            // Equal neighbouring timestamps are rejected because a
                                            // frame would get zero duration; a collision at sorted
                                            // position 1 gets the first-frame message.
                                            if (insertIndex > 0 && frameTimesUs[insertIndex - 1] == timeUs) {
                                                if (insertIndex == 1) {
                                                    throw new VideoParseException("CTTS adjusted first frame duration is 0");
                                                }
                                                throw new VideoParseException("CTTS adjusted non-final frame duration is 0");
                                            }
                                            if (syncSamples != null) {
                                                int nextSync = syncIndex + 1;
                                                // stss sample numbers are 1-based, so sample number
                                                // 1 matches frameIndex 0. Sync entries are matched
                                                // in order, at most one per frame.
                                                if (nextSync < syncSamples.length && frameIndex == syncSamples[nextSync] + -1L) {
                                                    syncFrameIndices[nextSync] = insertIndex;
                                                    // Each newly matched sync frame must sort after the
                                                    // previous one: with the previous one at sorted
                                                    // position 5, a new one inserted at 4 or 5 fails.
                                                    if (nextSync > 0 && syncFrameIndices[syncIndex] >= insertIndex) {
                                                        throw new VideoParseException("Sync samples not strictly ascending");
                                                    }
                                                    syncIndex = nextSync;
                                                }
                                            }
                                            frameIndex++;
                                            // Advances the decode clock by this stts entry's delta
                                            // and uses up one frame of the current ctts entry.
                                            decodeTime += delta;
                                            framesLeftWithOffset += -1L;
                                        }
                                    }
                                    metadataBuilder.setFrameTimestampsUs(frameTimesUs);
                                    // A track with non-zero composition offsets must have an stss
                                    // box. When stss is present, its first entry must land at
                                    // sorted position 0.
                                    if (hasCompositionOffsets && syncFrameIndices == null) {
                                        throw new VideoParseException("VideoTrack contains CTTS but no SyncSampleBox");
                                    }
                                    if (syncFrameIndices != null) {
                                        if (syncFrameIndices.length <= 0) {
                                            throw new VideoParseException("VideoTrack has no sync samples");
                                        }
                                        if (syncFrameIndices[0] != 0) {
                                            throw new VideoParseException("First sync sample is not first frame");
                                        }
                                    }
                                    metadataBuilder.syncSampleIndices = syncFrameIndices;
                                } finally {
                                    // Releases the extractor whether or not validation or parsing
                                    // threw; the metadata is built only after the release.
                                    ExtractorUtil.release(extractor);
                                }
                                metadata = metadataBuilder.build();
                            } catch (IOException | RuntimeException e) {
                                if ((e instanceof IOException || e.getCause() instanceof IOException)
                                        && !(e instanceof VideoParseException)) {
                                    throw new VideoParseException("Unable to parse file", e);
                                }
                                throw e;
                            }
                        } finally {
                            // Closes the data source whatever the outcome of the parse.
                            dataSource.close();
                        }
                    } catch (IOException | RuntimeException e) {
                        // Every IO or runtime failure of the default path reaches the fallback as
                        // MetadataLoadException.
                        throw new MetadataLoadException(e);
                    }
                    // Parsed metadata must also pass isValid before it is used.
                    if (!metadata.isValid()) {
                        throw new UnsupportedVideoException();
                    }
                } catch (MetadataLoadException | RuntimeException e) {
                    DebugLog.w("defaultLoader failed");
                    try {
                        metadata = ((MetadataLoader) metadataLoaderPair.second).load();
                    } catch (MetadataException | RuntimeException fallbackError) {
                        DebugLog.w("fallbackLoader failed");
                        throw new MetadataUnavailableException();
                    }
                }

                // trimPair wraps the metadata: its first element is the TrimRange that receives
                // the bounds, and its second is the metadata whose duration sets the limit.
                ValuePair trimPair = new ValuePair(metadata);
                long startUs = trimRequest.startMicros;
                long endUs = trimRequest.endMicros;
                long durationUs = ((VideoMetadata) trimPair.second).durationUs;
                // The trim may not run past the end of the video.
                if (endUs > durationUs) {
                    endUs = durationUs;
                }
                // The range is clamped first and then validated. A 5,000,000 µs video with a
                // request of 1,000,000 to 6,000,000 becomes 1,000,000 to 5,000,000; a negative
                // start, or a start at or after the clamped end, fails with code 1.
                boolean startValid = startUs >= 0L;
                boolean rangeValid;
                try {
                    CommonUtil.checkArgument(startValid);
                    CommonUtil.checkArgument(endUs <= durationUs);
                    rangeValid = startUs < endUs;
                    CommonUtil.checkArgument(rangeValid);
                } catch (IllegalArgumentException e) {
                    throw new ErrorCodeException(e, 1);
                }
                // The same conditions are checked again against the TrimRange's own metadata
                // duration before the bounds are stored in it.
                TrimRange trimRange = (TrimRange) trimPair.first;
                CommonUtil.checkArgument(startValid);
                CommonUtil.checkArgument(endUs <= trimRange.metadata.durationUs);
                CommonUtil.checkArgument(rangeValid);
                trimRange.startUs = startUs;
                trimRange.endUs = endUs;

                // The clip range built from the trim pair supplies the same start and end to both
                // the video encode settings and the export request.
                ClipRange clipRange = new ClipRange(trimPair);
                EncoderSettings encoderSettings = new EncoderSettings();
                Object logger = host.logger;
                ProgressTracker tracker = new ProgressTracker(option);
                Object eventSink = host.eventSink;
                Uri outputSourceUri = videoEditsBuilder.uri;
                // Video encoder settings combine the default analyzer, the clip range and extra
                // encoder configuration; the bitrate scale is filled in only if the bitrate step
                // below succeeds.
                VideoEncodeSettings videoSettings = new VideoEncodeSettings();
                videoSettings.encoderSettings = encoderSettings;
                videoSettings.setAnalyzer(new DefaultAnalyzer());
                videoSettings.setClipRange(clipRange.startUs(), clipRange.endUs());
                videoSettings.enabled = true;
                // This config carries a float setting and two integer encoder keys and is attached
                // to the video settings as their extra configuration.
                ResourceHub encoderConfig = new ResourceHub((char[]) null, (byte[]) null,
                        (byte[]) null, (byte[]) null);
                encoderConfig.setFloatSetting(0.23333333F);
                encoderConfig.putInt(EncoderKeys.PROFILE, 8);
                encoderConfig.putInt(EncoderKeys.LEVEL, 65536);
                videoSettings.extraConfig = encoderConfig;
                DefaultTrackProcessor trackProcessor = new DefaultTrackProcessor();
                EventSink hostEventSink = (EventSink) eventSink;
                VideoEditLog hostLogger = (VideoEditLog) logger;
                Context loggerContext = (Context) hostContext;
                // analysisLogger bundles the host context, logger, tracker and event sink; its
                // fields are read back below for the bitrate probe and the analysis export.
                ExportSession analysisLogger = new ExportSession(loggerContext, hostLogger, tracker, hostEventSink);
                VideoExporter exporter = new VideoExporter(hostContext);
                // The options pair holds the cancelled flag and the host logger, and the same
                // instance is shared by the analysis export and the final export request.
                ValuePair exportOptions = new ValuePair((Object) cancelled, logger, (byte[]) null);

                try {
                    Object analysisEvents = analysisLogger.logger;
                    ((VideoEditLog) analysisEvents).log(100);
                    DeprecationHelper.assertBackgroundThread();
                    double sourceBitrate;
                    try {
                        try (MetadataRetriever retriever = new MetadataRetriever()) {
                            retriever.setDataSource((Context) analysisLogger.context, outputSourceUri);
                            // 20 is MediaMetadataRetriever.METADATA_KEY_BITRATE.
                            String bitrateValue = retriever.extractMetadata(20);
                            // A missing or zero bitrate, a non-numeric value and any runtime
                            // failure of the retriever all become BitrateException, which skips
                            // the scale and takes the fallback branch below.
                            if (bitrateValue == null) {
                                throw new BitrateException("Bitrate could not be retrieved from video.");
                            }
                            int parsedBitrate;
                            try {
                                parsedBitrate = Integer.parseInt(bitrateValue);
                                if (parsedBitrate == 0) {
                                    throw new BitrateException("Unexpected video bitrate of 0 found.");
                                }
                            } catch (NumberFormatException e) {
                                throw new BitrateException(e, null);
                            }
                            sourceBitrate = parsedBitrate;
                        }
                    } catch (RuntimeException e) {
                        throw new BitrateException(e);
                    }
                    EncoderSettings analysisSettings = new EncoderSettings();
                    AnalysisResult analysis = null;
                    double bitrateScale;
                    try {
                        try {
                            Object analysisExporter = analysisLogger.exporter;
                            Object analysisTracker = analysisLogger.tracker;
                            EventSink analysisSink = (EventSink) analysisLogger.eventSink;
                            ProgressTracker trackerForAnalysis = (ProgressTracker) analysisTracker;
                            VideoExporter exporterForAnalysis = (VideoExporter) analysisExporter;
                            VideoEditLog eventsForAnalysis = (VideoEditLog) analysisEvents;
                            // Runs an analysis export of the source with fresh encoder settings;
                            // its measured bitrate is compared with the container bitrate to scale
                            // the real encode.
                            analysis = exporterForAnalysis.analyze(outputSourceUri, analysisSettings, exportOptions,
                                    eventsForAnalysis, trackerForAnalysis, analysisSink);
                            double analyzedBitrate = analysis.bitrate;
                            // A result of -1.0 from the analysis gives the unscaled 7.0. Otherwise
                            // the scale is 7.0 divided by the analysed-to-source ratio: a source
                            // of 10,000,000 and an analysed 5,000,000 give 7.0 / 0.5 = 14.0.
                            bitrateScale = analyzedBitrate != -1.0 ? 7.0 / (analyzedBitrate / sourceBitrate) : 7.0;
                        } catch (ExportFailedException | ProcessingFailedException | IOException e) {
                            throw new BitrateException(e);
                        }
                    } finally {
                        // The analysis leaves a temporary output file behind.
                        if (analysis != null) {
                            Object outputPath = analysis.outputPath;
                            if (outputPath != null) {
                                String path = (String) outputPath;
                                // The result of delete is ignored, so a leftover file that cannot
                                // be removed does not fail the trim.
                                new File(path).delete();
                            }
                        }
                    }
                    ((VideoEditLog) analysisLogger.logger).log(101);
                    videoSettings.bitrateScale = bitrateScale;
                    ((VideoEditLog) logger).log(119);
                } catch (BitrateException e) {
                    // Without a bitrate scale the export still proceeds. When the tracker's option
                    // is present, the tracker is switched to fallback for both video and audio and
                    // reset to its default mode.
                    if (!tracker.option.isEmpty()) {
                        tracker.fallbackApplied = true;
                        tracker.fallbackVideo = true;
                        tracker.fallbackAudio = true;
                        tracker.mode = tracker.defaultMode;
                    }
                    ((VideoEditLog) logger).log(120);
                }

                ((VideoEditLog) logger).log(102);
                // The export request reads the edit URI with the video settings, the metadata
                // rotation, the same clip range, the shared options and the edit context.
                ExportRequestBuilder requestBuilder = ExportRequest.newBuilder();
                requestBuilder.uri = outputSourceUri;
                requestBuilder.putTrackSettings(TrackType.VIDEO, videoSettings);
                // The modulo keeps the rotation from either loader within one turn; for example,
                // 450 becomes 90.
                requestBuilder.rotation = Rotation.fromDegrees(metadata.rotationDegrees % 360);
                requestBuilder.setClipRange(clipRange.startUs(), clipRange.endUs());
                requestBuilder.exportOptions = exportOptions;
                requestBuilder.editContext = editContext;
                // Extras are copied only when the clip range has any, so the builder's extras stay
                // untouched otherwise.
                if (clipRange.getExtras() != null) {
                    requestBuilder.extras = clipRange.getExtras();
                }
                TrackType audioTrackType = TrackType.AUDIO;
                // The audio track gets the default track processor; no audio encode settings are
                // given here.
                requestBuilder.addProcessor(new TrackProcessorSpec(2, audioTrackType, trackProcessor));
                ExportRequest exportRequest = requestBuilder.build();
                EventSink exportEventSink = (EventSink) eventSink;
                // startExport receives the request together with the host logger, tracker and
                // event sink; the returned job is awaited and then closed.
                ExportJob exportJob = exporter.startExport(exportRequest, (VideoEditLog) logger, tracker, exportEventSink);
                try {
                    // A failure in await or in the first close leads to a second close attempt
                    // before the original throwable is rethrown.
                    exportJob.await();
                    exportJob.close();
                } catch (Throwable t) {
                    try {
                        exportJob.close();
                    } catch (IOException ignored) {
                        // The export failure is reported instead of the close failure.
                    }
                    throw t;
                }
                ((VideoEditLog) logger).log(103);

                // A preset id turns the save into saveAs, using the id string as the title and
                // passing false as the fourth argument; otherwise the edit is saved against the
                // source's media key.
                Optional outputName = trimRequest.presetId;
                ListenableFuture saveResult;
                if (outputName.isPresent()) {
                    Object saver = host.saver;
                    Optional mediaKey = Optional.of(MediaKeys.keyFor(trimRequest.source));
                    Object name = outputName.get();
                    EditType reason = EditType.EDIT;
                    String title = (String) name;
                    saveResult = ((TaskHost) saver).saveAs(mediaKey, title, editContext, false, reason);
                } else {
                    Object saver = host.saver;
                    MediaKey mediaKey = MediaKeys.keyFor(trimRequest.source);
                    EditType reason = EditType.EDIT;
                    saveResult = ((TaskHost) saver).save(mediaKey, editContext, reason);
                }
                // The save future is mapped with ResultMapper on the host executor, and apply
                // returns a ContentQuery wrapping the mapped future without waiting for the save.
                ListenableFuture mappedResult = CommonUtil.transform(saveResult, new ResultMapper(3), (Executor) host.executor);
                return new ContentQuery(mappedResult);
            } catch (ProcessingFailedException e) {
                ((VideoEditLog) host.logger).log(92);
                throw new ErrorCodeException(e, 3);
            } catch (MetadataLoadException e) {
                ((VideoEditLog) host.logger).log(93);
                throw new ErrorCodeException(e, 1);
            } catch (ExportFailedException e) {
                ((VideoEditLog) host.logger).log(94);
                throw new ErrorCodeException(e, 4);
            } catch (IOException e) {
                ((VideoEditLog) host.logger).log(95);
                throw new ErrorCodeException(e, 2);
            } catch (ErrorCodeException e) {
                ((VideoEditLog) host.logger).log(95);
                throw e;
            }
        } catch (Throwable t) {
            // Everything that reaches here, including the ErrorCodeExceptions raised above, leaves
            // through sneakyThrow without further wrapping.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // RuntimeException is ever actually returned.
        throw (T) thrown;
    }
}
