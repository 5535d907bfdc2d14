/*
 * Looks up one key across the special type providers named in settings and returns an Optional
 * holding a DialogConfig. For each authority in turn, call() asks the provider for its API
 * version, picks the matching projection from SpecialTypeColumns, and queries the key's data URI.
 * From the first row it fills the common fields, then those for the matched MediaAction. The
 * services come from the SpecialTypeDataResolver passed in, whose eventLogger records one outcome
 * code per row that reaches type matching. A thrown exception or a missing row moves on to the
 * next authority; any other outcome ends the search.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import j$.util.Optional;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class SpecialTypeQuery implements Callable {
    /**
     * Resolver whose fields supply the authority list, the version call, the data query and event
     * logging; this class only reads them.
     */
    public final SpecialTypeDataResolver state;
    /**
     * Key being looked up; it is encoded into the last path segment of the data URI and stored
     * unencoded as the DialogConfig key.
     */
    public final String key;

    public SpecialTypeQuery(SpecialTypeDataResolver state, String key) {
        this.state = state;
        this.key = key;
    }

    /**
     * The first authority whose query yields a row decides the result: a complete row gives a
     * filled config, and a row that fails any check gives Optional.empty() without trying later
     * authorities. Only a null or empty cursor, or an exception, falls through to the next
     * authority.
     */
    @Override
    public final Object call() {
        SpecialTypeDataResolver resolver = this.state;

        // Authorities are tried in the order settings.authorities() yields them; an empty
        // collection goes straight to the final empty result.
        Iterator iterator = resolver.settings.authorities().iterator();
        String key = this.key;
        while (iterator.hasNext()) {
            String authority = (String) iterator.next();
            try {
                // Find an API version, default to 1.
                Bundle versionBundle = null;
                // Only a RuntimeException from the version call is caught here, so a provider that
                // fails this call is still queried for data, as version 1.
                try {
                    SpecialTypeProviders fileLocator = resolver.uriResolver;
                    Object contentResolver = fileLocator.contentResolver;
                    // The version call goes to the URI from SpecialTypeProviders.buildUri, through
                    // the resolver held by uriResolver, not the contentResolver used for the data
                    // query below.
                    Uri uri = SpecialTypeProviders.buildUri(authority);
                    versionBundle = ((ContentResolver) contentResolver)
                            .call(uri, "version", null, null);
                } catch (RuntimeException e) {
                    LogUtils.logError(e, "Error querying for API version.");
                }
                int version = 1;
                if (versionBundle != null) {
                    // Bundle.getInt returns 0 when the bundle has no version key, so such a
                    // provider ends up with version 0. That value takes the default projection
                    // below and counts as "not version 1" in the type check.
                    version = versionBundle.getInt("version");
                }

                // Make the content query.
                Uri contentUri =
                        new Uri.Builder()
                                .scheme("content")
                                .authority(authority)
                                .appendPath("data")
                                .appendEncodedPath(Uri.encode(key))
                                .build();
                String[] query;
                // Version 1 uses PROJECTION_V1 and 2 uses PROJECTION_V2; every other value,
                // including 0, negatives and anything above 3, uses PROJECTION_V3.
                switch (version) {
                    case 1:
                        query = SpecialTypeColumns.PROJECTION_V1;
                        break;
                    case 2:
                        query = SpecialTypeColumns.PROJECTION_V2;
                        break;
                    default:
                        query = SpecialTypeColumns.PROJECTION_V3;
                }

                // Try-with-resources closes the cursor on every path out of this block, including
                // the returns and the continue below; a null cursor is allowed and simply not
                // closed.
                try (Cursor cursor =
                             resolver.contentResolver.query(contentUri, query, null, null, null)) {
                    // Only the first row is read and any further rows are ignored; no row means
                    // this provider has nothing for the key, so the next authority is tried.
                    if (cursor == null || !cursor.moveToFirst()) {
                        continue;
                    }

                    String configuration = MediaUtils2.getStringColumn(cursor, "configuration");
                    String lowerConfig = configuration.toLowerCase(Locale.ROOT);
                    // Determine the MediaAction
                    MediaAction type = null;
                    // Two checks must pass: the configuration must be in the set for the
                    // provider's version (v1Types only for version 1, v2Types for every other
                    // version), and it must equal some MediaAction configurationName. If either
                    // fails, type stays null.
                    if ((version == 1 ? MediaAction.v1Types : MediaAction.v2Types).contains(lowerConfig)) {
                        for (MediaAction action : MediaAction.values()) {
                            if (lowerConfig.equals(action.configurationName)) {
                                type = action;
                                break;
                            }
                        }
                    }

                    // Event code reported once the result is known; 34 unless a type resolved.
                    int eventCode = 34;
                    // The finally block logs eventCode exactly once for this row. Each successful
                    // branch sets its code just before returning (30 Badge, 31 Edit, 33 Interact,
                    // 32 Launch). Every empty result, the default branch and any exception keep
                    // 34, and an exception still reaches the outer catch after being logged.
                    try {
                        if (type == null) {
                            LogUtils.logWarning(
                                    "SpecialTypeDataResolver: Configuration[%s] did not match any known types.",
                                    configuration);
                            // An unrecognised type ends the whole search with an empty result
                            // instead of trying the next authority.
                            return Optional.empty();
                        }

                        // Common for all MediaActions
                        String name = MediaUtils2.getStringColumn(cursor, "special_type_name");
                        String description = MediaUtils2.getStringColumn(cursor, "special_type_description");
                        String iconUriString = MediaUtils2.getStringColumn(cursor, "special_type_icon_uri");
                        // TextUtils.isEmpty is true for null or "", so all three common columns
                        // must hold text before any building starts.
                        if (!(TextUtils.isEmpty(name)
                                || TextUtils.isEmpty(description)
                                || TextUtils.isEmpty(iconUriString))) {

                            Uri iconUri = Uri.parse(iconUriString);
                            // Every field below is set the same way: copyOnWrite if the builder's
                            // instance is not mutable, re-read instance so the write goes to the
                            // object the builder now holds, then set the field and its bit in
                            // flags. The bits are 1 key, 2 label, 4 description, 8 imageUri, 0x10
                            // actionType, 0x20 activityMetadata, 0x40 editorMetadata, 0x80 icon.
                            MessageBuilder dialogBuilder =
                                    DialogConfig.DEFAULT_INSTANCE.createBuilder();
                            if (!dialogBuilder.instance.isMutable()) {
                                dialogBuilder.copyOnWrite();
                            }
                            DialogConfig dialogConfig = (DialogConfig) dialogBuilder.instance;
                            dialogConfig.flags |= 1;
                            dialogConfig.key = key;
                            if (!dialogBuilder.instance.isMutable()) {
                                dialogBuilder.copyOnWrite();
                            }
                            dialogConfig = (DialogConfig) dialogBuilder.instance;
                            dialogConfig.flags |= 2;
                            dialogConfig.label = name;
                            if (!dialogBuilder.instance.isMutable()) {
                                dialogBuilder.copyOnWrite();
                            }
                            dialogConfig = (DialogConfig) dialogBuilder.instance;
                            dialogConfig.flags |= 4;
                            dialogConfig.description = description;
                            // actionType stores the MediaAction ordinal, so reordering MediaAction
                            // constants changes both the stored values and the branch taken below.
                            int typeOrdinal = type.ordinal();
                            if (!dialogBuilder.instance.isMutable()) {
                                dialogBuilder.copyOnWrite();
                            }
                            dialogConfig = (DialogConfig) dialogBuilder.instance;
                            dialogConfig.flags |= 0x10;
                            dialogConfig.actionType = typeOrdinal;
                            // icon always gets the icon URI with the DIALOG type path appended;
                            // imageUri is set per branch below.
                            String dialogUri =
                                    MediaUtils.appendTypePath(iconUri, ActionKind.DIALOG).toString();
                            if (!dialogBuilder.instance.isMutable()) {
                                dialogBuilder.copyOnWrite();
                            }
                            dialogConfig = (DialogConfig) dialogBuilder.instance;
                            dialogConfig.flags |= 0x80;
                            dialogConfig.icon = dialogUri;

                            // Branches follow MediaAction ordinals: 0 Badge, 1 Edit, 2 Interact, 3
                            // Launch.
                            switch (type.ordinal()) {
                                case 0:
                                    // Badge
                                    String badgeUri = MediaUtils.getBadgeUri(iconUri).toString();
                                    if (!dialogBuilder.instance.isMutable()) {
                                        dialogBuilder.copyOnWrite();
                                    }
                                    dialogConfig = (DialogConfig) dialogBuilder.instance;
                                    dialogConfig.flags |= 8;
                                    dialogConfig.imageUri = badgeUri;
                                    eventCode = 30;
                                    return Optional.of((DialogConfig) dialogBuilder.build());
                                case 1:
                                    // Edit
                                    String editClassName =
                                            MediaUtils2.getStringColumn(cursor, "edit_activity_class_name");
                                    String editPackageName =
                                            MediaUtils2.getStringColumn(
                                                    cursor, "edit_activity_package_name");

                                    // Edit needs both activity columns; if either is missing, the
                                    // search ends with an empty result.
                                    if (TextUtils.isEmpty(editClassName)
                                            || TextUtils.isEmpty(editPackageName)) {
                                        LogUtils.logWarning(
                                                "SpecialTypeDataResolver: Edit requires package name and activity.");
                                        return Optional.empty();
                                    }

                                    // getColumnIndex returns -1 when the column is absent, as it
                                    // is in the V1 and V2 projections. For version 3 and above the
                                    // description must exist and be non-empty. Versions below 3,
                                    // including 0, skip both this check and the editor metadata
                                    // below.
                                    int descriptionIndex = cursor.getColumnIndex("editor_description");
                                    if (version >= 3
                                            && (descriptionIndex == -1
                                            || TextUtils.isEmpty(cursor.getString(descriptionIndex)))) {
                                        LogUtils.logWarning(
                                                "SpecialTypeDataResolver: Edit in API v3 requires description.");
                                        return Optional.empty();
                                    }

                                    // The promo column is optional; its index is checked only
                                    // further down, where -1 leaves promo unset.
                                    int promoIndex = cursor.getColumnIndex("editor_promo");

                                    String editorUri = MediaUtils.getEditorUri(iconUri).toString();
                                    if (!dialogBuilder.instance.isMutable()) {
                                        dialogBuilder.copyOnWrite();
                                    }
                                    dialogConfig = (DialogConfig) dialogBuilder.instance;
                                    dialogConfig.flags |= 8;
                                    dialogConfig.imageUri = editorUri;

                                    // ActivityMetadata is built on its own builder with bit 1 for
                                    // className_ and bit 2 for packageName_; the built message
                                    // then goes into activityMetadata_ under flag 0x20.
                                    MessageBuilder editMetadataBuilder =
                                            ActivityMetadata.DEFAULT_INSTANCE.createBuilder();
                                    if (!editMetadataBuilder.instance.isMutable()) {
                                        editMetadataBuilder.copyOnWrite();
                                    }
                                    ActivityMetadata editMetadata =
                                            (ActivityMetadata) editMetadataBuilder.instance;
                                    editMetadata.bitField0_ |= 1;
                                    editMetadata.className_ = editClassName;
                                    if (!editMetadataBuilder.instance.isMutable()) {
                                        editMetadataBuilder.copyOnWrite();
                                    }
                                    editMetadata = (ActivityMetadata) editMetadataBuilder.instance;
                                    editMetadata.bitField0_ |= 2;
                                    editMetadata.packageName_ = editPackageName;
                                    if (!dialogBuilder.instance.isMutable()) {
                                        dialogBuilder.copyOnWrite();
                                    }
                                    dialogConfig = (DialogConfig) dialogBuilder.instance;
                                    dialogConfig.activityMetadata_ =
                                            (ActivityMetadata) editMetadataBuilder.build();
                                    dialogConfig.flags |= 0x20;

                                    if (version >= 3) {
                                        // Set editor metadata.
                                        MessageBuilder editorMetadataBuilder =
                                                EditorMetadata.DEFAULT_INSTANCE.createBuilder();
                                        // Reads the description again through the index validated
                                        // above, so this block depends on that check having passed
                                        // for version 3 and above.
                                        String editorDescription = cursor.getString(descriptionIndex);
                                        if (!editorMetadataBuilder.instance.isMutable()) {
                                            editorMetadataBuilder.copyOnWrite();
                                        }
                                        EditorMetadata editorMetadata =
                                                (EditorMetadata) editorMetadataBuilder.instance;
                                        editorMetadata.bitField0_ |= 1;
                                        editorMetadata.description_ = editorDescription;
                                        // When the promo column exists, its value is copied as
                                        // read, with no emptiness check; only a missing column
                                        // leaves bit 2 unset.
                                        if (promoIndex != -1) {
                                            String promo = cursor.getString(promoIndex);
                                            if (!editorMetadataBuilder.instance.isMutable()) {
                                                editorMetadataBuilder.copyOnWrite();
                                            }
                                            editorMetadata = (EditorMetadata) editorMetadataBuilder.instance;
                                            editorMetadata.bitField0_ |= 2;
                                            editorMetadata.promo_ = promo;
                                        }
                                        if (!dialogBuilder.instance.isMutable()) {
                                            dialogBuilder.copyOnWrite();
                                        }
                                        dialogConfig = (DialogConfig) dialogBuilder.instance;
                                        dialogConfig.editorMetadata_ =
                                                (EditorMetadata) editorMetadataBuilder.build();
                                        dialogConfig.flags |= 0x40;
                                    }
                                    // Edit returns here with code 31 whether or not editor
                                    // metadata was added.
                                    eventCode = 31;
                                    return Optional.of((DialogConfig) dialogBuilder.build());
                                case 2:
                                    // Interact
                                    String interactClassName =
                                            MediaUtils2.getStringColumn(
                                                    cursor, "interact_activity_class_name");
                                    String interactPackageName =
                                            MediaUtils2.getStringColumn(
                                                    cursor, "interact_activity_package_name");
                                    // Interact, like Edit, needs both of its activity columns; its
                                    // image URI carries the INTERACT type path instead of a badge
                                    // or editor URI.
                                    if (TextUtils.isEmpty(interactClassName)
                                            || TextUtils.isEmpty(interactPackageName)) {
                                        LogUtils.logWarning(
                                                "SpecialTypeDataResolver: Interact requires package name and activity.");
                                        return Optional.empty();
                                    }

                                    String interactUri =
                                            MediaUtils.appendTypePath(iconUri, ActionKind.INTERACT)
                                                    .toString();
                                    if (!dialogBuilder.instance.isMutable()) {
                                        dialogBuilder.copyOnWrite();
                                    }
                                    dialogConfig = (DialogConfig) dialogBuilder.instance;
                                    dialogConfig.flags |= 8;
                                    dialogConfig.imageUri = interactUri;

                                    MessageBuilder interactMetadataBuilder =
                                            ActivityMetadata.DEFAULT_INSTANCE.createBuilder();
                                    if (!interactMetadataBuilder.instance.isMutable()) {
                                        interactMetadataBuilder.copyOnWrite();
                                    }
                                    ActivityMetadata interactMetadata =
                                            (ActivityMetadata) interactMetadataBuilder.instance;
                                    interactMetadata.bitField0_ |= 1;
                                    interactMetadata.className_ = interactClassName;
                                    if (!interactMetadataBuilder.instance.isMutable()) {
                                        interactMetadataBuilder.copyOnWrite();
                                    }
                                    interactMetadata = (ActivityMetadata) interactMetadataBuilder.instance;
                                    interactMetadata.bitField0_ |= 2;
                                    interactMetadata.packageName_ = interactPackageName;
                                    if (!dialogBuilder.instance.isMutable()) {
                                        dialogBuilder.copyOnWrite();
                                    }
                                    dialogConfig = (DialogConfig) dialogBuilder.instance;
                                    dialogConfig.activityMetadata_ =
                                            (ActivityMetadata) interactMetadataBuilder.build();
                                    dialogConfig.flags |= 0x20;
                                    // Code 33 marks a successful Interact result.
                                    eventCode = 33;
                                    return Optional.of((DialogConfig) dialogBuilder.build());
                                case 3:
                                    // Launch
                                    String launchClassName =
                                            MediaUtils2.getStringColumn(
                                                    cursor, "launch_activity_class_name");
                                    String launchPackageName =
                                            MediaUtils2.getStringColumn(
                                                    cursor, "launch_activity_package_name");
                                    // Launch needs both launch activity columns; these columns
                                    // exist only in the V2 and V3 projections.
                                    if (TextUtils.isEmpty(launchClassName)
                                            || TextUtils.isEmpty(launchPackageName)) {
                                        LogUtils.logWarning(
                                                "SpecialTypeDataResolver: Launch requires package name and activity.");
                                        return Optional.empty();
                                    }

                                    // Launch reuses the same badge image URI as Badge and adds its
                                    // own activity metadata.
                                    String launchUri = MediaUtils.getBadgeUri(iconUri).toString();
                                    if (!dialogBuilder.instance.isMutable()) {
                                        dialogBuilder.copyOnWrite();
                                    }
                                    dialogConfig = (DialogConfig) dialogBuilder.instance;
                                    dialogConfig.flags |= 8;
                                    dialogConfig.imageUri = launchUri;

                                    MessageBuilder launchMetadataBuilder =
                                            ActivityMetadata.DEFAULT_INSTANCE.createBuilder();
                                    if (!launchMetadataBuilder.instance.isMutable()) {
                                        launchMetadataBuilder.copyOnWrite();
                                    }
                                    ActivityMetadata launchMetadata =
                                            (ActivityMetadata) launchMetadataBuilder.instance;
                                    launchMetadata.bitField0_ |= 1;
                                    launchMetadata.className_ = launchClassName;
                                    if (!launchMetadataBuilder.instance.isMutable()) {
                                        launchMetadataBuilder.copyOnWrite();
                                    }
                                    launchMetadata = (ActivityMetadata) launchMetadataBuilder.instance;
                                    launchMetadata.bitField0_ |= 2;
                                    launchMetadata.packageName_ = launchPackageName;
                                    if (!dialogBuilder.instance.isMutable()) {
                                        dialogBuilder.copyOnWrite();
                                    }
                                    dialogConfig = (DialogConfig) dialogBuilder.instance;
                                    dialogConfig.activityMetadata_ =
                                            (ActivityMetadata) launchMetadataBuilder.build();
                                    dialogConfig.flags |= 0x20;
                                    // Code 32 marks a successful Launch result.
                                    eventCode = 32;
                                    return Optional.of((DialogConfig) dialogBuilder.build());
                                default:
                                    // Reached only for a MediaAction ordinal above 3; the config
                                    // then carries the common fields but no imageUri or activity
                                    // metadata, and eventCode stays 34.
                                    return Optional.of((DialogConfig) dialogBuilder.build());
                            }
                        } else {
                            // A missing name, description or icon URI ends the search with an
                            // empty result, and the finally still logs 34.
                            LogUtils.logWarning(
                                    "SpecialTypeDataResolver: Badge, Edit, Interact and Launch APIs all require a name, description and icon uri.");
                            return Optional.empty();
                        }
                    } finally {
                        // Runs after the return value is computed but before call() returns, and
                        // also when an exception leaves the block.
                        resolver.eventLogger.logDefault(eventCode);
                    }
                }
            } catch (Exception e) {
                // Catches anything thrown while querying, reading or building, including
                // exceptions passed on by the finally above, so one failing provider does not stop
                // the remaining authorities.
                LogUtils.logError(e, "Error querying special type data.");
                // Try the next authority.
                continue;
            }
        }

        // Reached when no authority produced a row, every attempt threw, or settings listed no
        // authorities.
        return Optional.empty();
    }
}
