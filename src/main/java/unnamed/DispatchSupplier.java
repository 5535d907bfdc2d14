/*
 * Each kind either forwards to a loader or query method on a component held by source, or
 * assembles argument messages and returns a fragment or query helper built from them. The
 * message-assembling kinds mostly follow one pattern: take a builder from a default instance,
 * check mutability and call copyOnWrite before every field write, set the matching presence bit,
 * then build. Source must have the type its kind expects, and a kind with no branch of its own
 * runs the final unprocessed-item query on a ScanModule.
 */
package unnamed;

import android.content.Intent;

import java.util.function.Supplier;

// Produces a different value for each kind, reading its input from source.
public final class DispatchSupplier
        implements Supplier {

    /**
     * Fixed at construction, it selects the branch in get: 0 through 19 each have their own, and
     * any other value reaches the code after the switch.
     */
    private final int kind;
    public final Object source;

    public DispatchSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Each case casts source to its own type, so a source of the wrong type throws
        // ClassCastException on the first get.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 pass the int 1, the other forwarding kinds pass 1L, and kind 9
                // passes nothing.
                return ((ResourceHub) ((AppComponents) this.source).executor)
                    .loadAmvRetryable(1);

            case 1:
                return ((ResourceHub) ((ServiceHolder) this.source).service)
                    .loadAmvMissingAx(1L);

            // From a photo click, the photo goes to filter with bit 1, sourceInfo goes to sort
            // with bit 2, and the photo set number goes to sortMethod with bit 4, leaving
            // bitField0 at 7.
            case 2: {
                MessageBuilder builder = TrashSortSettings.DEFAULT_INSTANCE.newBuilder();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                SinglePhotoClickedEvent event = (SinglePhotoClickedEvent) this.source;
                TrashSortSettings pending = (TrashSortSettings) builder.message;
                pending.filter = event.photo;
                pending.bitField0 |= 1;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                MediaFilter sort = event.sourceInfo;
                pending = (TrashSortSettings) builder.message;
                // getClass on a null sourceInfo throws, so a missing value fails here before it
                // can be stored.
                sort.getClass();
                pending.sort = sort;
                pending.bitField0 |= 2;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                pending = (TrashSortSettings) builder.message;
                pending.sortMethod = event.photoSet.number;
                pending.bitField0 |= 4;
                TrashSortSettings settings = (TrashSortSettings) builder.build();
                // The new fragment is initialized and registered before its arguments are
                // attached.
                TrashFragment fragment = new TrashFragment();
                ContextUtils.initFragment(fragment);
                ComponentManager.register(fragment);
                FragmentArgs.putArgs(fragment, settings);
                return fragment;
            }
            case 3:
                return ((ResourceHub) ((MediaPeer) this.source).resolver)
                    .loadPendingTrash(1);

            case 4: {
                // Mode 1 means options.value holds the media item; any other mode falls back to
                // the default item.
                MediaItem2 mediaItem =
                    ((PhotoEventHandler) this.source).options.mode == 1
                        ? (MediaItem2) ((PhotoEventHandler) this.source).options.value
                        : MediaItem2.DEFAULT_INSTANCE;
                BlobSet media = CollageViewFinder.SUPPORTED_SCREEN_NAMES;
                CollageFragment fragment = new CollageFragment();
                ContextUtils.initFragment(fragment);
                ComponentManager.register(fragment);
                FragmentArgs.putArgs(fragment, mediaItem);
                return fragment;
            }
            case 5: {
                BlobSet items = IntentUtils.DEFAULT_SET;
                MessageBuilder trimBuilder = TrimSettings.DEFAULT_INSTANCE.newBuilder();
                // The intent's data string is required: getClass throws on null before anything is
                // written, and the string becomes the title with bit 1.
                Intent intent = (Intent) this.source;
                String dataString = intent.getDataString();
                dataString.getClass();
                if (!trimBuilder.message.isMutable()) {
                    trimBuilder.copyOnWrite();
                }
                TrimSettings trim = (TrimSettings) trimBuilder.message;
                trim.bitField0_ |= 1;
                trim.title_ = dataString;
                // The type is optional and becomes the subtitle with bit 2 only when present, so a
                // data-only intent gives bitField0 of 1 and one with a type gives 3.
                if (intent.getType() != null) {
                    String type = intent.getType();
                    type.getClass();
                    if (!trimBuilder.message.isMutable()) {
                        trimBuilder.copyOnWrite();
                    }
                    trim = (TrimSettings) trimBuilder.message;
                    trim.bitField0_ |= 2;
                    trim.subtitle_ = type;
                }
                MessageBuilder presetBuilder = PresetProto.defaultInstance.newBuilder();
                if (!presetBuilder.message.isMutable()) {
                    presetBuilder.copyOnWrite();
                }
                PresetProto preset = (PresetProto) presetBuilder.message;
                // The finished trim settings are stored as the preset payload together with mode
                // 4.
                TrimSettings settings = (TrimSettings) trimBuilder.build();
                settings.getClass();
                preset.payload = settings;
                preset.mode = 4;
                if (!presetBuilder.message.isMutable()) {
                    presetBuilder.copyOnWrite();
                }
                preset = (PresetProto) presetBuilder.message;
                preset.bitField0 |= 1;
                preset.enabled = true;
                // The label from IntentUtils is null-checked before it is written with bit 2,
                // after enabled was set with bit 1.
                String label = IntentUtils.labelFor(intent);
                if (!presetBuilder.message.isMutable()) {
                    presetBuilder.copyOnWrite();
                }
                preset = (PresetProto) presetBuilder.message;
                label.getClass();
                preset.bitField0 |= 2;
                preset.label = label;
                return VideoTrimFragment.newInstance((PresetProto) presetBuilder.build());
            }
            case 6: {
                // Builds a scaled importance expression whose bound values are added in the same
                // order as their placeholders: scale, 1000.0, scale again, a small factor, then
                // the active status code.
                SqlHelper query = new SqlHelper((int[]) null);
                query.appendSql("");
                query.addDoubleArg(((FilterQueryHelper) this.source).scale);
                query.appendSql(" THEN ?");
                query.addDoubleArg(1000.0);
                query.appendSql("");
                query.addDoubleArg(((FilterQueryHelper) this.source).scale);
                query.appendSql(" THEN ?");
                query.addDoubleArg(0.0010000000474974513);
                query.appendSql(" * ft.i ELSE ft.i END AS tf_importance");
                query.appendSql(" FROM ft INNER JOIN mt");
                query.appendSql("");
                query.appendSql(" AND mt.am = ? ");
                // The status code is widened to long so it binds as a long argument.
                query.addLongArg((long) MediaStatus.ACTIVE.code);
                query.appendSql(" WHERE ft.h IN ");
                // The helper is returned without being run and ends at an IN with no list, so
                // whoever receives it appends the rest.
                return query;
            }
            case 7:
                return ((FilterQueryHelper) ((ServiceHolder) this.source).service)
                    .queryTopActiveFilters(1L);

            case 8:
                return ((FilterQueryHelper) ((BatchJobModule) this.source).job)
                    .queryTopFiltersByState(1L);

            case 9:
                return ((FileLocator) this.source).locateAsync();

            case 10:
                return ((ResourceHub) ((ScanModule) this.source).resources)
                    .loadPt(1L);

            case 11:
                return ((FilterQueryHelper) ((BatchJobModule) this.source).mediaRepository)
                    .queryTopFiltersByKind(1L);

            case 12:
                return ((ResourceHub) ((BatchJobModule) this.source).resourceHub)
                    .loadAmvVisible(1L);

            case 13:
                return ((SqlHelper) ((MediaTransferSetup) this.source).database)
                    .queryUnprocessedLimited(1L);

            // From a folder update, the updated folder goes in with bit 1, and a sort filter of
            // kind 1 carrying the folder name goes in with bit 4, so bitField0 ends at 5.
            case 14: {
                MessageBuilder builder = FolderFragmentArgs.DEFAULT_INSTANCE.newBuilder();
                FolderUpdateResult result = (FolderUpdateResult) this.source;
                // getUpdatedFolder is called again below for the name, so the stored folder and
                // the name come from separate calls.
                FolderEntryInfo folder = result.getUpdatedFolder();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                FolderFragmentArgs pending = (FolderFragmentArgs) builder.message;
                pending.folder = folder;
                pending.bitField0 |= 1;
                MessageBuilder sortBuilder = MediaFilter.DEFAULT_INSTANCE.newBuilder();
                String name = result.getUpdatedFolder().name;
                if (!sortBuilder.message.isMutable()) {
                    sortBuilder.copyOnWrite();
                }
                MediaFilter sort = (MediaFilter) sortBuilder.message;
                name.getClass();
                sort.kind = 1;
                sort.payload = name;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                pending = (FolderFragmentArgs) builder.message;
                // The sort filter is built from its own builder and null-checked before it is
                // stored.
                MediaFilter builtSort = (MediaFilter) sortBuilder.build();
                builtSort.getClass();
                pending.sort = builtSort;
                pending.bitField0 = 4 | pending.bitField0;
                return SingleDeviceFolderFragment.newInstance((FolderFragmentArgs) builder.build());
            }
            case 15: {
                MessageBuilder builder = FolderCreationArgs.defaultInstance.newBuilder();
                // Only the multi-select flag is carried, with bit 1.
                boolean multiSelect = ((MediaSelection2) this.source).isMultiSelect();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                FolderCreationArgs pending = (FolderCreationArgs) builder.message;
                pending.bitField0 |= 1;
                pending.multiSelect = multiSelect;
                FolderCreationArgs creationArgs = (FolderCreationArgs) builder.build();
                FolderCreationFragment fragment = new FolderCreationFragment();
                ContextUtils.initFragment(fragment);
                ComponentManager.register(fragment);
                FragmentArgs.putArgs(fragment, creationArgs);
                return fragment;
            }
            case 16: {
                // Source is a builder, so each get builds a new NavState from the builder's state
                // at that moment.
                NavState state = (NavState) ((MessageBuilder) this.source).build();
                HomeFragment fragment = new HomeFragment();
                ContextUtils.initFragment(fragment);
                ComponentManager.register(fragment);
                FragmentArgs.putArgs(fragment, state);
                return fragment;
            }
            case 17: {
                MessageBuilder builder = OneUpArgs.DEFAULT_INSTANCE.newBuilder();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                OneUpArgs pending = (OneUpArgs) builder.message;
                MediaItem2 item = ((PopFragmentsEvent) this.source).item;
                // The event's item is null-checked, then stored as source with sourceCase 1.
                item.getClass();
                pending.source = item;
                pending.sourceCase = 1;
                return OneUpFragment.newInstance((OneUpArgs) builder.build());
            }
            case 18: {
                MessageBuilder builder = OneUpArgs.DEFAULT_INSTANCE.newBuilder();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                SinglePhotoClickedEvent event = (SinglePhotoClickedEvent) this.source;
                OneUpArgs pending = (OneUpArgs) builder.message;
                // The photo is stored as source with sourceCase 1, sourceInfo as media with bit 1,
                // and the set number as sourceType with bit 0x80, so bitField0 ends at 0x81.
                pending.source = event.photo;
                pending.sourceCase = 1;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                MediaFilter media = event.sourceInfo;
                pending = (OneUpArgs) builder.message;
                media.getClass();
                pending.media = media;
                pending.bitField0 |= 1;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                pending = (OneUpArgs) builder.message;
                pending.sourceType = event.photoSet.number;
                pending.bitField0 |= 0x80;
                return OneUpFragment.newInstance((OneUpArgs) builder.build());
            }
            case 19: {
                MessageBuilder builder = FolderFragmentArgs.DEFAULT_INSTANCE.newBuilder();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                FolderFragmentArgs pending = (FolderFragmentArgs) builder.message;
                FolderEntryInfo folder = ((FolderSelectionHolder) this.source).folder;
                // Same assembly as kind 14, but the folder comes from a selection holder and is
                // null-checked before it is stored.
                folder.getClass();
                pending.folder = folder;
                pending.bitField0 |= 1;
                MessageBuilder sortBuilder = MediaFilter.DEFAULT_INSTANCE.newBuilder();
                String name = folder.name;
                if (!sortBuilder.message.isMutable()) {
                    sortBuilder.copyOnWrite();
                }
                MediaFilter sort = (MediaFilter) sortBuilder.message;
                name.getClass();
                sort.kind = 1;
                sort.payload = name;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                pending = (FolderFragmentArgs) builder.message;
                MediaFilter builtSort = (MediaFilter) sortBuilder.build();
                builtSort.getClass();
                pending.sort = builtSort;
                pending.bitField0 = 4 | pending.bitField0;
                return SingleDeviceFolderFragment.newInstance((FolderFragmentArgs) builder.build());
            }
        }
        // Any kind outside 0 to 19 lands here and queries unprocessed items through the
        // ScanModule's SQL helper.
        return ((SqlHelper) ((ScanModule) this.source).sqlHelper).queryUnprocessed(1L);
    }
}
