/*
 * Stateless static helpers used by many parts of the app, plus three constructors that keep no
 * fields. It binds event classes to per-fragment handlers, builds grid list items, checks dialog
 * action flags and builds launch intents, and checks a package's signing hash against a set. It
 * also wraps OpenGL shader, texture and error calls, finds and starts media codecs, and writes
 * parameterised SQL IN lists. The rest reads cursor columns, fills ContentValues from optionals,
 * chains futures in order, and sets toolbar scroll behaviour.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLException;
import android.opengl.GLU;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photosgo.delete.trash.empty.EmptyBinView;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

import java.io.Closeable;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class MediaUtils2 {
    /**
     * Sets the empty-bin message: the link movement method has to be installed so that links in
     * the HTML text respond to taps.
     */
    public MediaUtils2(EmptyBinView view, HostContext resources, String formatArg) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // The string resource is formatted with formatArg before HTML parsing, so formatArg can
        // carry markup into the result.
        view.setText(Html.fromHtml(resources.getString(2131951813, formatArg), 63));
    }

    public MediaUtils2() {
    }

    // True when the grid's current highlight names the media; no highlight (null) marks nothing.
    public static boolean isHighlighted(MediaItem2 media, ItemTypeHolder highlight) {
        return highlight != null && highlight.contains(media);
    }

    public MediaUtils2(int i) {
    }

    /**
     * Each event class is paired with a dispatcher whose integer picks which action of the grid
     * peer runs when that event arrives.
     */
    public static void registerTrashBindings(EventRegistry eventRegistry, PhotoGridFragmentPeer gridPeer) {
        Checks.bindHandler(eventRegistry, CategoryHolder.class, new PeerActionDispatcher(gridPeer, 16));
        Checks.bindHandler(eventRegistry, SinglePhotoClickedEvent.class, new PeerActionDispatcher(gridPeer, 17));
        Checks.bindHandler(eventRegistry, ResultPair.class, new PeerActionDispatcher(gridPeer, 18));
        Checks.bindHandler(eventRegistry, SyncResult.class, new PeerActionDispatcher(gridPeer, 19));
        Checks.bindHandler(eventRegistry, TrashableItem.class, new PeerActionDispatcher(gridPeer, 20));
        Checks.bindHandler(eventRegistry, MediaTableIdsBase.class, new ActionHandler(gridPeer, 1));
        Checks.bindHandler(eventRegistry, EmptyMarker.class, new ActionHandler(gridPeer, 0));
        Checks.bindHandler(eventRegistry, FavouriteRequest.class, new ActionHandler(gridPeer, 2));
        Checks.bindHandler(eventRegistry, RestoreRequest.class, new ActionHandler(gridPeer, 3));
        Checks.bindHandler(eventRegistry, EmptyTrashConfirmEvent.class, new PeerActionDispatcher(gridPeer, 14));
        Checks.bindHandler(eventRegistry, NamedFlag.class, new PeerActionDispatcher(gridPeer, 15));
        Checks.bindHandler(eventRegistry, CollageRequest.class, new CollageHandler(gridPeer));
    }

    /**
     * A null footer type throws NullPointerException instead of producing an item.
     */
    public static ListItem createFooterItem(FooterType footerType) {
        if (footerType != null) {
            return new FooterListItem(footerType);
        }
        throw null;
    }

    // The placeholders of a page still loading: a section header and a grid cell.
    public static ListItem sectionItem(FooterType footerType) {
        return createFooterItem(footerType);
    }

    /**
     * Builds the grid-cell placeholder as a trailer item.
     */
    public static ListItem gridItem(FooterType footerType) {
        return createTrailerItem(footerType);
    }

    public static ListItem createMediaItem(MediaItem2 mediaItem) {
        if (mediaItem != null) {
            return new MediaListItem(mediaItem);
        }
        throw null;
    }

    public static ListItem createTrailerItem(FooterType footerType) {
        if (footerType != null) {
            return new TrailerListItem(footerType);
        }
        throw null;
    }

    /**
     * Maps 1 to PERSON, 2 to FOOTER and 3 to PLACE_HOLDER; every other value, including 0 and
     * negatives, maps to GRID_HEADER.
     */
    public static String getViewTypeName(int i) {
        if (i == 1) {
            return "PERSON";
        }
        if (i == 2) {
            return "FOOTER";
        }
        if (i != 3) {
            return "GRID_HEADER";
        }
        return "PLACE_HOLDER";
    }

    public static void registerCollectionBindings(EventRegistry eventRegistry, PeopleGridFragmentPeer collectionPeer) {
        Checks.bindHandler(eventRegistry, CategoryClickedEvent.class, new PeerActionDispatcher(collectionPeer, 12));
        Checks.bindHandler(eventRegistry, MultiplePeopleSelectedEvent.class, new PeerActionDispatcher(collectionPeer, 13));
    }

    public static PeopleGridItem createPersonItem(PersonData personSource) {
        if (personSource != null) {
            return new PeopleGridPersonItem(personSource);
        }
        throw null;
    }

    /**
     * OptionalResult and EditResultEvent get handlers built with the same code, 18, so both events
     * lead to the same peer action.
     */
    public static void registerMediaBindings(EventRegistry eventRegistry, OneUpFragmentPeer oneUpFragmentPeer) {
        Checks.bindHandler(eventRegistry, MediaTableIdsBase.class, new PeerActionDispatcher(oneUpFragmentPeer, 0));
        Checks.bindHandler(eventRegistry, FavouriteRequest.class, new PeerActionDispatcher(oneUpFragmentPeer, 2));
        Checks.bindHandler(eventRegistry, EmptyMarker.class, new PeerActionDispatcher(oneUpFragmentPeer, 3));
        Checks.bindHandler(eventRegistry, SyncResult.class, new PeerActionDispatcher(oneUpFragmentPeer, 4));
        Checks.bindHandler(eventRegistry, TrashableItem.class, new PeerActionDispatcher(oneUpFragmentPeer, 5));
        Checks.bindHandler(eventRegistry, EmptyTrashConfirmEvent.class, new PeerActionDispatcher(oneUpFragmentPeer, 6));
        Checks.bindHandler(eventRegistry, NamedFlag.class, new PeerActionDispatcher(oneUpFragmentPeer, 7));
        Checks.bindHandler(eventRegistry, SnackbarMessage.class, new PeerActionDispatcher(oneUpFragmentPeer, 8));
        Checks.bindHandler(eventRegistry, MediaResolvedEvent.class, new PeerActionDispatcher(oneUpFragmentPeer, 9));
        Checks.bindHandler(eventRegistry, OptionalResult.class, new FolderActionHandler(oneUpFragmentPeer, 18));
        Checks.bindHandler(eventRegistry, EditResultEvent.class, new FolderActionHandler(oneUpFragmentPeer, 18));
        Checks.bindHandler(eventRegistry, ClickEvent2.class, new FolderActionHandler(oneUpFragmentPeer, 19));
        Checks.bindHandler(eventRegistry, PhotoKeyHolder.class, new FolderActionHandler(oneUpFragmentPeer, 20));
        Checks.bindHandler(eventRegistry, BaseVideoControls.class, new PeerActionDispatcher(oneUpFragmentPeer, 1));
    }

    /**
     * Binds on the host fragment itself rather than on an event registry.
     */
    public static void registerActionBindings(HostFragmentBase hostFragmentBase, FragmentPeer fragmentPeer) {
        Checks.bindHandler(hostFragmentBase, EmptyHolder.class, new FolderActionHandler(fragmentPeer, 15));
    }

    /**
     * Builds an explicit intent that opens uri in the component named by the dialog's metadata and
     * grants it read access.
     */
    public static final Intent buildLaunchIntent(DialogConfig dialogConfig, Uri uri) {
        // Only badge actions with bit 16 of flags set are rejected; a badge action without that
        // bit still gets an intent.
        if (((dialogConfig.flags & 16) == 0 || dialogConfig.actionType != MediaAction.BADGE.ordinal()) ? false : true) {
            throw new UnsupportedOperationException("Badge special types don't support intents.");
        }
        Intent intent = new Intent();
        MediaMetadata mediaMetadata = dialogConfig.metadata;
        // Missing metadata falls back to MediaMetadata.DEFAULT, so the component name is never
        // built from null metadata.
        if (mediaMetadata == null) {
            mediaMetadata = MediaMetadata.DEFAULT;
        }
        ComponentName componentName = new ComponentName(mediaMetadata.packageName, mediaMetadata.className);
        intent.setComponent(componentName);
        intent.setData(uri);
        // setFlags replaces all flags, so read access is the only flag the intent carries.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Needs both bit 16 of flags and the INTERACT ordinal; for example flags 17 with actionType
     * INTERACT gives true, while flags 1 gives false.
     */
    public static final boolean isInteractAction(DialogConfig dialogConfig) {
        boolean result = false;
        if ((dialogConfig.flags & 16) != 0 && dialogConfig.actionType == MediaAction.INTERACT.ordinal()) {
            result = true;
        }
        return result;
    }

    public static final boolean isLaunchAction(DialogConfig dialogConfig) {
        boolean result = false;
        if ((dialogConfig.flags & 16) != 0 && dialogConfig.actionType == MediaAction.LAUNCH.ordinal()) {
            result = true;
        }
        return result;
    }

    /**
     * True for any non-null config that is not a launch action; a null config gives false.
     */
    public static final boolean isPresentAndNotLaunch(DialogConfig dialogConfig) {
        boolean result = false;
        if (!(dialogConfig == null || isLaunchAction(dialogConfig))) {
            result = true;
        }
        return result;
    }

    /**
     * Trusts a package only if it is installed, has exactly one signature, and the SHA1 hex of
     * that signature is in set; every failure logs and returns false.
     */
    public static boolean isTrustedPackage(PackageManager packageManager, String packageName, Set set) {
        PackageInfo packageInfo;
        String hash;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 64);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn("TrustedPackageUtil: Package[%s] not found; do not trust.", packageName);
            return false;
        }
        int length = packageInfo.signatures == null ? 0 : packageInfo.signatures.length;
        // Zero signatures also takes this branch, because the count must be exactly 1.
        if (length != 1) {
            Logger.warn("TrustedPackageUtil: Too many (%d) signatures found for package (%s); do not trust.", Integer.valueOf(length), packageName);
            return false;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                instance.update(packageInfo.signatures[0].toByteArray());
            }
            byte[] digest = instance.digest();
            char[] hexDigits = HexDigits.DIGITS;
            if (digest == null) {
                hash = "";
            } else {
                // Two hex digits per byte, high nibble first: byte 0xAB gives digits[10] then
                // digits[11]; a 20-byte SHA1 digest gives 40 characters.
                char[] hexChars = new char[(digest.length + digest.length)];
                for (int i = 0; i < digest.length; i++) {
                    byte b = digest[i];
                    int pos = i + i;
                    char[] digits = HexDigits.DIGITS;
                    hexChars[pos] = digits[(b & 255) >>> 4];
                    hexChars[pos + 1] = digits[b & 15];
                }
                hash = new String(hexChars);
            }
            // The set must hold hashes written with the same digit table to match.
            return set.contains(hash);
        } catch (NoSuchAlgorithmException e) {
            Logger.error("TrustedPackageUtil: Unable to compute hash using %s; do not trust.", "SHA1");
            return false;
        }
    }

    /**
     * Returns a new array on each call, so callers may change it freely.
     */
    public static int[] getDefaultValues() {
        return new int[]{1, 2, 3, 4, 5};
    }

    /**
     * Compiles both shaders, links them into a new program and returns its id; a link failure
     * deletes the program and throws IllegalArgumentException with the info log.
     */
    public static int createGlProgram(String vertexSource, String fragmentSource) {
        int vertexShader = compileShader(35633, vertexSource);
        int fragmentShader = compileShader(35632, fragmentSource);
        int glCreateProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(glCreateProgram, vertexShader);
        GLES20.glAttachShader(glCreateProgram, fragmentShader);
        GLES20.glLinkProgram(glCreateProgram);
        // A GL error raised while linking throws GLException before the link status is read.
        checkGlError();
        int[] linkStatus = {0};
        GLES20.glGetProgramiv(glCreateProgram, 35714, linkStatus, 0);
        if (linkStatus[0] != 0) {
            return glCreateProgram;
        }
        String glGetProgramInfoLog = GLES20.glGetProgramInfoLog(glCreateProgram);
        String infoLog = String.valueOf(glGetProgramInfoLog);
        GLES20.glDeleteProgram(glCreateProgram);
        // A null info log shows as "null" here, since String.valueOf was applied to it.
        throw new IllegalArgumentException(infoLog.length() != 0 ? "Failed to link program:".concat(infoLog) : new String("Failed to link program:"));
    }

    /**
     * Any type other than the first shader constant is compiled as the second one.
     */
    private static int compileShader(int type, String source) {
        int shaderType = 35633;
        if (type != 35633) {
            shaderType = 35632;
        }
        Checks.checkState(true);
        int glApiLevel = GlEnvironment.apiLevel;
        // An empty or null source throws before any shader object is created.
        if (!TextUtils.isEmpty(source)) {
            int glCreateShader = GLES20.glCreateShader(shaderType);
            GLES20.glShaderSource(glCreateShader, source);
            GLES20.glCompileShader(glCreateShader);
            int[] compileStatus = {0};
            GLES20.glGetShaderiv(glCreateShader, 35713, compileStatus, 0);
            if (compileStatus[0] == 0) {
                String glGetShaderInfoLog = GLES20.glGetShaderInfoLog(glCreateShader);
                // The failed shader is deleted before throwing, so the caller never receives its
                // id.
                GLES20.glDeleteShader(glCreateShader);
                throw new IllegalArgumentException("Failed to compile shader " + shaderType + ": " + glGetShaderInfoLog);
            }
            checkGlError();
            return glCreateShader;
        }
        throw new IllegalArgumentException("Empty source string.");
    }

    /**
     * Generates one texture name and throws GLException if GL reported an error.
     */
    public static int createGlTexture() {
        int[] textures = {0};
        GLES20.glGenTextures(1, textures, 0);
        checkGlError();
        return textures[0];
    }

    /**
     * Throws IllegalStateException with the EGL error code whenever EGL reports anything other
     * than its success code.
     */
    public static void checkEglError() {
        int eglGetError = EGL14.eglGetError();
        if (eglGetError != 12288) {
            throw new IllegalStateException(ExecutorSupport.formatMessage(eglGetError, "EGL error : "));
        }
    }

    /**
     * Reads and clears only one queued GL error; others stay queued for later calls.
     */
    public static void checkGlError() {
        int glGetError = GLES20.glGetError();
        if (glGetError != 0) {
            String gluErrorString = GLU.gluErrorString(glGetError);
            throw new GLException(glGetError, gluErrorString);
        }
    }

    /**
     * -1 is rejected through Checks.checkTrue before anything is deleted.
     */
    public static void deleteGlTexture(int textureId) {
        boolean valid = true;
        if (!(textureId != -1)) {
            valid = false;
        }
        Checks.checkTrue(valid);
        int[] textures = {textureId};
        GLES20.glDeleteTextures(1, textures, 0);
        checkGlError();
    }

    /**
     * Uses the registry's ready-made format when it has one; otherwise each writer in
     * FormatRegistry.writers fills a new MediaFormat, in list order, so later writers can
     * overwrite keys set earlier.
     */
    public static MediaFormat createMediaFormat(TrackFormat trackFormat) {
        MediaFormat fromTrackFormat = FormatRegistry.fromTrackFormat(trackFormat);
        if (fromTrackFormat != null) {
            return fromTrackFormat;
        } else if (trackFormat != null) {
            MediaFormat mediaFormat = new MediaFormat();
            for (MediaFormatMapper writer : (List<MediaFormatMapper>) FormatRegistry.writers) {
                writer.writeToFormat(trackFormat, mediaFormat);
            }
            return mediaFormat;
        } else {
            // A null trackFormat only reaches this throw after the registry lookup returned null.
            throw new NullPointerException();
        }
    }

    public static final CodecDescriptor findDecoder(String mimeType) {
        return findCodec(false, mimeType);
    }

    public static final CodecDescriptor findEncoder(String mimeType) {
        return findCodec(true, mimeType);
    }

    /**
     * Returns the first codec in system list order whose direction matches and that supports
     * mimeType, or null when none does.
     */
    private static final CodecDescriptor findCodec(boolean encoder, String mimeType) {
        for (MediaCodecInfo mediaCodecInfo : Arrays.asList(new MediaCodecList(0).getCodecInfos())) {
            // Only codecs whose names start with "OMX." or "c2." are considered.
            if (mediaCodecInfo.isEncoder() == encoder && (mediaCodecInfo.getName().startsWith("OMX.") || mediaCodecInfo.getName().startsWith("c2."))) {
                for (String supportedType : mediaCodecInfo.getSupportedTypes()) {
                    if (supportedType.equalsIgnoreCase(mimeType)) {
                        // The descriptor keeps the caller's mimeType spelling, not the codec's,
                        // because the match ignores case.
                        return new CodecDescriptor(mediaCodecInfo, mimeType);
                    }
                }
            }
        }
        return null;
    }

    public static final MediaCodec createCodec(CodecDescriptor codecDescriptor) {
        try {
            return MediaCodec.createByCodecName(codecDescriptor.codecInfo.getName());
        } catch (IOException e) {
            // The builder's capacity is the descriptor text plus the 25 characters of the prefix.
            String descriptorText = String.valueOf(codecDescriptor);
            StringBuilder sb = new StringBuilder(descriptorText.length() + 25);
            sb.append("Invalid CodecDescriptor: ");
            sb.append(descriptorText);
            throw new IllegalStateException(sb.toString(), e);
        }
    }

    /**
     * Requires a supported descriptor, then creates, configures and starts the codec with no
     * surface or crypto; any codec that fails part way is released before the error leaves.
     */
    public static final CodecWrapper startAudioCodec(CodecDescriptor codecDescriptor, TrackFormat trackFormat) {
        Checks.checkState(codecDescriptor.isSupported());
        MediaFormat mediaFormat = createMediaFormat(trackFormat);
        int flags = 0;
        // Configure flag 1 is passed for encoders and 0 for decoders.
        if (codecDescriptor.isEncoder()) {
            flags = 1;
        }
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(codecDescriptor);
            mediaCodec.configure(mediaFormat, null, null, flags);
            mediaCodec.start();
        } catch (IllegalStateException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            // The message names the side that failed, for example "Unable to initialize audio
            // encoder".
            String codecKind = !codecDescriptor.isEncoder() ? "decoder" : "encoder";
            // CodecException leaves this method without being declared.
            throw sneakyThrow(new CodecException("Unable to initialize audio ".concat(codecKind), e));
        } catch (IllegalArgumentException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
        // The returned wrapper owns the started codec.
        return new CodecWrapper(mediaCodec, 3);
    }

    /**
     * Writes " (?,?,?) " for a three-element list and adds each element's String.valueOf as an
     * argument, in the same order as the markers; an empty list writes " () ", and a null element
     * becomes the argument "null".
     */
    public static void appendInClause(SqlHelper sqlHelper, List<?> list) {
        sqlHelper.appendSql(" (");
        for (int i = 0; i < list.size(); i++) {
            sqlHelper.appendSql("?");
            if (i < list.size() - 1) {
                sqlHelper.appendSql(",");
            }
            Object obj = list.get(i);
            String arg = String.valueOf(obj);
            sqlHelper.addArg(arg);
        }
        sqlHelper.appendSql(") ");
    }

    /**
     * Same layout as appendInClause, but ColumnWriter mode 1 decides how each element is added as
     * an argument.
     */
    public static void appendInClauseValues(SqlHelper sqlHelper, List<?> list) {
        appendInClauseWith(sqlHelper, list, new ColumnWriter(1));
    }

    /**
     * Same layout, using ColumnWriter mode 0 for the arguments.
     */
    public static void appendInClauseIds(SqlHelper sqlHelper, List<?> list) {
        appendInClauseWith(sqlHelper, list, new ColumnWriter(0));
    }

    public static void registerSelectionBindings(EventRegistry eventRegistry, TrashOneUpPeer trashOneUpPeer) {
        Checks.bindHandler(eventRegistry, MediaTableIdsBase.class, new CategoryFragmentEventHandler(trashOneUpPeer, 13));
        Checks.bindHandler(eventRegistry, SyncFailure.class, new CategoryFragmentEventHandler(trashOneUpPeer, 14));
        Checks.bindHandler(eventRegistry, SnackbarMessage.class, new CategoryFragmentEventHandler(trashOneUpPeer, 15));
    }

    /**
     * Same output as appendInClause, written through appendToBuilder and addToList instead of
     * appendSql and addArg.
     */
    public static void appendInClauseRaw(SqlHelper sqlHelper, List<?> list) {
        sqlHelper.appendToBuilder(" (");
        for (int i = 0; i < list.size(); i++) {
            sqlHelper.appendToBuilder("?");
            if (i < list.size() - 1) {
                sqlHelper.appendToBuilder(",");
            }
            Object obj = list.get(i);
            String arg = String.valueOf(obj);
            sqlHelper.addToList(arg);
        }
        sqlHelper.appendToBuilder(") ");
    }

    public static void registerDeleteBindings(EventRegistry eventRegistry, DeviceFoldersPresenter deviceFoldersPresenter) {
        Checks.bindHandler(eventRegistry, FolderSortOrderHolder.class, new CategoryFragmentEventHandler(deviceFoldersPresenter, 16));
    }

    /**
     * Maps 0 to 1, 1 to 2, and every other value to 0.
     */
    public static int toAlternateIndex(int i) {
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            return 0;
        }
        return 2;
    }

    /**
     * Resolves the request's value against the pipeline params and compares it with obj using
     * equals, so a null from resolve throws.
     */
    public static boolean isParamEqual(ParamRequest paramRequest, PipelineParams pipelineParams, ParamDefinition paramDefinition, Object obj) {
        return paramDefinition.resolve(pipelineParams, paramRequest.getValue()).equals(obj);
    }

    public static Object getParamValue(ParamDefinition paramDefinition, PipelineParams pipelineParams) {
        return paramDefinition.valueFor(pipelineParams);
    }

    /**
     * Absolute tolerance of 0.001: 1.0005 and 1.0 are equal, 1.002 and 1.0 are not; a NaN input is
     * never equal.
     */
    public static boolean floatsApproxEqual(float f, float f2) {
        return Math.abs(f - f2) < 0.001f;
    }

    public static Float getDefaultFloat() {
        return Float.valueOf(0.0f);
    }

    /**
     * Shared loop for the writer-based variants; markers and commas are written here, while the
     * writer decides what argument each element adds.
     */
    private static void appendInClauseWith(SqlHelper sqlHelper, List<?> list, ValueWriter valueWriter) {
        sqlHelper.appendSql(" (");
        for (int i = 0; i < list.size(); i++) {
            sqlHelper.appendSql("?");
            if (i < list.size() - 1) {
                sqlHelper.appendSql(",");
            }
            Object obj = list.get(i);
            valueWriter.write(sqlHelper, obj);
        }
        sqlHelper.appendSql(") ");
    }

    /**
     * Each integer picks which trash-bin peer action handles that event class.
     */
    public static void registerSettingsBindings(EventRegistry eventRegistry, TrashBinPeer trashBinPeer) {
        Checks.bindHandler(eventRegistry, SinglePhotoClickedEvent.class, new CategoryFragmentEventHandler(trashBinPeer, 6));
        Checks.bindHandler(eventRegistry, EmptyKey.class, new CategoryFragmentEventHandler(trashBinPeer, 7));
        Checks.bindHandler(eventRegistry, ViewStateEvent.class, new CategoryFragmentEventHandler(trashBinPeer, 8));
        Checks.bindHandler(eventRegistry, SnackbarMessage.class, new CategoryFragmentEventHandler(trashBinPeer, 9));
        Checks.bindHandler(eventRegistry, EmptyTrashConfirmEvent.class, new CategoryFragmentEventHandler(trashBinPeer, 10));
        Checks.bindHandler(eventRegistry, NamedFlag.class, new CategoryFragmentEventHandler(trashBinPeer, 11));
        Checks.bindHandler(eventRegistry, SyncFailure.class, new CategoryFragmentEventHandler(trashBinPeer, 12));
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is missing; the same
     * holds for every reader below except hasNonNullColumn.
     */
    public static int getIntColumn(Cursor cursor, String str) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(str));
    }

    public static long getLongColumn(Cursor cursor, String str) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(str));
    }

    /**
     * Reads the column from every row after the cursor's current position, so a fresh cursor
     * yields all rows and leaves the cursor past the end.
     */
    public static ImmutableList getLongColumnList(Cursor cursor, String str) {
        int listConstant = ImmutableList.d;
        ImmutableListBuilder builder = new ImmutableListBuilder();
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow(str);
        while (cursor.moveToNext()) {
            builder.h(cursor.getLong(columnIndexOrThrow));
        }
        return builder.g();
    }

    public static String getStringColumn(Cursor cursor, String str) {
        return cursor.getString(cursor.getColumnIndexOrThrow(str));
    }

    /**
     * An absent optional leaves the key out of contentValues entirely rather than storing null.
     */
    public static void putOptionalInt(ContentValues contentValues, String str, Optional optional) {
        ValueSetter valueSetter = new ValueSetter(contentValues, str, 5);
        if (optional.isPresent()) {
            Integer num = (Integer) optional.get();
            ((ContentValues) valueSetter.target).put((String) valueSetter.key, num);
        }
    }

    public static void putOptionalLong(ContentValues contentValues, String str, Optional optional) {
        ValueSetter valueSetter = new ValueSetter(contentValues, str, 3);
        if (optional.isPresent()) {
            Long l = (Long) optional.get();
            ((ContentValues) valueSetter.target).put((String) valueSetter.key, l);
        }
    }

    public static void putOptionalString(ContentValues contentValues, String str, Optional optional) {
        ValueSetter valueSetter = new ValueSetter(contentValues, str, 2);
        if (optional.isPresent()) {
            String value = (String) optional.get();
            ((ContentValues) valueSetter.target).put((String) valueSetter.key, value);
        }
    }

    /**
     * Only the value 1 counts as true; 0, 2 or -1 give false.
     */
    public static boolean getBooleanColumn(Cursor cursor, String str) {
        return getIntColumn(cursor, str) == 1;
    }

    public static boolean isColumnNotNull(Cursor cursor, String str) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(str));
    }

    /**
     * A missing column gives index -1 and returns false instead of throwing.
     */
    public static boolean hasNonNullColumn(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        return columnIndex >= 0 && !cursor.isNull(columnIndex);
    }

    public static byte[] getBlobColumn(Cursor cursor, String str) {
        return cursor.getBlob(cursor.getColumnIndexOrThrow(str));
    }

    /**
     * Runs asyncFunction on each element one after another: each step starts only after the
     * previous future completes, and every result is appended to the shared results list; an empty
     * iterable returns an immediate future of the empty list.
     */
    public static ListenableFuture chainAll(Iterable iterable, AsyncFunction asyncFunction, Job job, Executor executor) {
        ArrayList results = new ArrayList();
        ListenableFuture immediateFuture = Futures.G(results);
        boolean isEmpty = iterable instanceof Collection ? ((Collection) iterable).isEmpty() : !iterable.iterator().hasNext();
        if (isEmpty) {
            return immediateFuture;
        }
        for (Object next : iterable) {
            FutureChainTask futureChainTask = new FutureChainTask(job, asyncFunction, next, executor, 0);
            SwitchFunction switchFunction = new SwitchFunction(results, 10);
            // Each step is chained onto the future from the previous step, which keeps the calls
            // in iteration order.
            immediateFuture = Checks.fromFuture(immediateFuture).O(TraceCarryingWrappers.b(futureChainTask), executor).h(switchFunction, executor);
        }
        return immediateFuture;
    }

    /**
     * Attaches a listener to future, then builds a chain on the direct executor that starts with a
     * task over all closeables and continues with a step bound to future.
     */
    public static ListenableFuture closeAfterFuture(ListenableFuture future, Executor executor, Closeable... closeables) {
        future.c(TraceCarryingWrappers.h(new SwitchRunnable2(future, 0)), executor);
        CloseAllTask closeAllTask = new CloseAllTask(closeables, 1);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        return AsyncResult.b(closeAllTask, directExecutor).d(new AsyncStepFunction(future, 1), directExecutor).i();
    }

    /**
     * Splits the input into batches of batchSize and processes the batches one after another,
     * collecting results in one list; for example, 5 items with size 2 give batches of 2, 2 and 1.
     */
    public static ListenableFuture batchProcess(Iterable iterable, AsyncFunction asyncFunction, PairFactory pairFactory, int batchSize, Executor executor) {
        if (batchSize <= 0) {
            Logger.warn("AsyncBatcher: batch size is less than 1, using 1 instead.");
            batchSize = 1;
        }
        ArrayList batch = new ArrayList(batchSize);
        ArrayList results = new ArrayList();
        ListenableFuture immediateFuture = Futures.G(results);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            batch.add(it.next());
            // A batch is sent when it is full or when the input has run out, so the last batch may
            // be short.
            if (batch.size() >= batchSize || !it.hasNext()) {
                FutureChainTask futureChainTask = new FutureChainTask(batch, asyncFunction, pairFactory, executor, 1);
                SwitchFunction switchFunction = new SwitchFunction(results, 9);
                immediateFuture = Checks.fromFuture(immediateFuture).O(futureChainTask, executor).h(switchFunction, executor);
                // A new list is needed because the task just queued keeps a reference to the old
                // batch.
                batch = new ArrayList(batchSize);
            }
        }
        return immediateFuture;
    }

    public static void setToolbarScrollFlags(boolean pinToolbar, Fragment fragment, int toolbarId) {
        View view = fragment.P;
        // Throws NullPointerException when the fragment has no view.
        view.getClass();
        Toolbar toolbar = (Toolbar) view.findViewById(toolbarId);
        if (toolbar != null) {
            AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            // Pinning clears the lowest bit of the scroll flags; unpinning sets it.
            toolbarLayoutParams.a = pinToolbar ? toolbarLayoutParams.a & -2 : toolbarLayoutParams.a | 1;
            toolbar.setLayoutParams(toolbarLayoutParams);
            androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams coordinatorLayoutParams = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) ((ViewGroup) view.findViewById(2131362221)).getLayoutParams();
            // The scrolling behaviour is set only when unpinned and removed when pinned, so the
            // content stops following the app bar's scroll.
            coordinatorLayoutParams.b(!pinToolbar ? new AppBarLayout.ScrollingViewBehavior() : null);
        }
    }

    public static void registerViewerBindings(EventRegistry eventRegistry, FolderPickerPeer viewerPeer) {
        Checks.bindHandler(eventRegistry, FolderSelectionHolder.class, new ActionHandler(viewerPeer, 4));
    }

    /**
     * An unknown type code maps to UNKNOWN_MEDIA_TYPE, so it never counts as video.
     */
    public static final boolean isVideo(MediaItem2 mediaItem2) {
        MediaType fromCode = MediaType.fromCode(mediaItem2.mediaType);
        if (fromCode == null) {
            fromCode = MediaType.UNKNOWN_MEDIA_TYPE;
        }
        return fromCode.equals(MediaType.VIDEO);
    }

    /**
     * Tests run in order and stop at the first true: a non-launch dialog, a video, an overloaded
     * item, then the hidden flag.
     */
    public static final boolean shouldHideActions(MediaItem2 mediaItem2, DialogConfig dialogConfig) {
        return isPresentAndNotLaunch(dialogConfig) || isVideo(mediaItem2) || CategoryMerger.isOverloaded(mediaItem2) || mediaItem2.hidden;
    }

    /**
     * The cast to T is erased at runtime, so any throwable, even a checked one, leaves without
     * being declared; the return type lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
