/*
 * Keeps the pager's pages in step with a sorted list of media items. setPages merges a new media
 * list into the pages, reusing page objects for unchanged items; hasPages then pushes them into
 * the host's PageSelection and restores the selection. pages holds the last media list, and
 * pageList holds the matching page objects in the same order plus an optional trailing
 * placeholder. saveState and restoreState carry the current item and its renderer state through a
 * Bundle. selectPage falls back to a one-item list when the item is not shown.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Optional;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PageListController {
   
    /**
     * Index-aligned with the media list in pages; updatePages reads an old page by the old item's
     * index.
     */
    private List pageList;
    public Optional pages = Optional.empty();
    /**
     * Read by an item's metadataKey only when bit 0x10000 of its bitField0 is set; selectPage
     * resets it to empty when it replaces the list.
     */
    public Map mediaMetadata;
    /**
     * Media to select once it appears in pages; applyPendingMedia consumes it.
     */
    public Optional pendingMediaKey;
    /**
     * Maps a BurstKey to the MediaStoreKey of the group member to show; resolveDuplicate reads it.
     */
    public final Map mediaKeyMap;
    public final OneUpPagerPresenter host;

    private final Optional placeholder;
    private final Comparator sortComparator;
    private static final ItemComparator2 equalityChecker = new ChunkPool(1);

    public PageListController(OneUpPagerPresenter host, boolean showPlaceholder, Comparator sortComparator) {
        this.pageList = DiscoveryConfigs.EMPTY;
        this.mediaMetadata = EmptyFlagMap.EMPTY;
        pendingMediaKey = Optional.empty();
        mediaKeyMap = new HashMap();
        this.host = host;
        // When enabled, updatePages appends this UnlockPage after the media pages for a non-empty
        // list.
        this.placeholder = showPlaceholder ? Optional.of(new UnlockPage(0)) : Optional.empty();
        this.sortComparator = sortComparator;
    }

    private MediaItem2 resolveDuplicate(MediaItem2 mediaItem) {
        // For an overloaded item with an entry in mediaKeyMap, the child whose MediaStoreKey
        // matches is returned, and if several match the last one wins. With no entry or no match,
        // the item itself comes back.
        if (CategoryMerger.isOverloaded(mediaItem)) {
            BurstKey b = BurstKey.of(mediaItem);
            if (this.mediaKeyMap.containsKey(b)) {
                MediaStoreKey key = (MediaStoreKey) this.mediaKeyMap.get(b);
                for (MediaItem2 member : mediaItem.children) {
                    if (MediaStoreKey.fromMedia(member).equals(key)) {
                        mediaItem = member;
                    }
                }
            }
        }
        return mediaItem;
    }

    private PairedMediaItem createPage(MediaItem2 mediaItem) {
        MediaItem2 media = resolveDuplicate(mediaItem);
        DialogConfig config;
        // Metadata is looked up for the original item rather than the resolved member, and both
        // items are handed to the page.
        if ((mediaItem.bitField0 & 0x10000) != 0) {
            config = (DialogConfig) this.mediaMetadata.get(mediaItem.metadataKey);
        } else {
            config = null;
        }

        MediaType mediaType = MediaType.forNumber(mediaItem.mediaType);
        int v2 = (mediaType == null ? MediaType.UNKNOWN_MEDIA_TYPE : mediaType).ordinal();

        // Ordinals 1 and 2 pick the page class. Unknown media (ordinal 0, also used when forNumber
        // returns null) throws IllegalArgumentException, and any other ordinal throws
        // RuntimeException.
        if (v2 != 0) {
            if (v2 == 1) {
                return new SuspendableRule(mediaItem, media, config);
            }
            if (v2 == 2) {
                return new VideoPagePresenter(mediaItem, media, config);
            }
            throw new RuntimeException(null, null);
        }
        throw new IllegalArgumentException("Media of unknown type can't be transformed into a page.");
    }

    private void updatePages(List list) {
        ImmutableListBuilder builder = new ImmutableListBuilder();
        
        // Merge walk over the old and new lists, both in sortComparator order. An old item ordered
        // before the current new item is dropped, a new item ordered before the current old one
        // gets a fresh page, and equal items may keep their page. For example, old [A,B,D] and new
        // [A,C,D] with A<B<C<D keep A's page, drop B, create C and keep D's page.
        if (this.pages.isPresent()) {
            int oldIdx = 0, newIdx = 0;

            while (oldIdx < ((List)this.pages.get()).size() && newIdx < list.size()) {
                MediaItem2 oldItem = (MediaItem2) ((List)this.pages.get()).get(oldIdx);
                MediaItem2 newItem = (MediaItem2) list.get(newIdx);
                
                int cmp = this.sortComparator.compare(oldItem, newItem);
                if (cmp < 0) {
                    oldIdx++;
                } else {
                    newIdx++;
                    
                    if (cmp == 0) {
                        // Same item — update page
                        PairedMediaItem existingPage = (PairedMediaItem) this.pageList.get(oldIdx);
                        PairedMediaItem page;
                        
                        // The old page is kept only when areEqual holds and no rebuild is needed;
                        // a new item with bit 0x10000 set is rebuilt if the old page's
                        // optionalExtra is empty. When areEqual fails, the old index is not
                        // advanced.
                        if (equalityChecker.areEqual(oldItem, newItem)) {
                            oldIdx++;
                            if ((newItem.bitField0 & 0x10000) != 0 && existingPage.optionalExtra.isEmpty()) {
                                page = createPage(newItem);
                            } else {
                                page = existingPage;
                            }
                        } else {
                            page = createPage(newItem);
                        }
                        builder.add(page);
                    } else {
                        builder.add(createPage(newItem));
                    }
                }
            }
            
            // Append remaining new items
            for (int i = newIdx; i < list.size(); i++) {
                // Old items still left when the new list runs out get no page.
                builder.add(createPage((MediaItem2) list.get(i)));
            }
        } else {
            // No existing pages — just add all
            for (int i = 0; i < list.size(); i++) {
                builder.add(createPage((MediaItem2) list.get(i)));
            }
        }
        
        // The placeholder goes last and only for a non-empty list, so an empty list yields no
        // pages at all.
        if (!list.isEmpty()) {
            var maybePlaceholder = this.placeholder;
            BoundCallback bc = new BoundCallback(builder, 14);
            if (maybePlaceholder.isPresent()) {
                Object obj = maybePlaceholder.get();
                ((ImmutableListBuilder) bc.target).add(obj);
            }
        }
        
        // pages is replaced even with an empty list, so hasPages then returns false.
        this.pages = Optional.of(list);
        this.pageList = builder.build();
    }

    public final Optional getCurrentMedia() {
        return host.currentMedia();
    }

    /**
     * Like getCurrentMedia, except that an overloaded item is swapped for the member chosen
     * through mediaKeyMap.
     */
    public final Optional getResolvedCurrentMedia() {
        Optional media = getCurrentMedia();
        if (media.isPresent() && CategoryMerger.isOverloaded((MediaItem2) media.get())) {
            media = Optional.of(resolveDuplicate((MediaItem2) media.get()));
        }
        return media;
    }

    /**
     * Only pages whose renderer is present are paused; resumeAll mirrors this.
     */
    public final void pauseAll() {
        Iterator iter =  ((BlobSet) this.host.selection.entries).listIterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            Optional opt = ((OneUpPage) next).renderer;
            if (opt.isPresent()) {
                ((PageRenderer) opt.get()).pause();
            }
        }
    }

    public final void resumeAll() {
        Iterator iter =  ((BlobSet) this.host.selection.entries).listIterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            Optional opt = ((OneUpPage) next).renderer;
            if (opt.isPresent()) {
                ((PageRenderer) opt.get()).resume();
            }
        }
    }

    public final void saveState(Bundle bundle, String mediaKey, String stateKey) {
        Optional currentMedia = this.host.currentMedia();

        BundleMediaConsumer consumer = new BundleMediaConsumer(this, bundle, mediaKey, stateKey);
        // With no current media nothing is written, so on re-creation onCreateView finds no media
        // key and takes the arguments path.
        if (!currentMedia.isPresent()) {
            return;
        }
        Object mediaItem = currentMedia.get();

        PageListController mod = consumer.controller;
        Bundle outBundle = consumer.outputBundle;
        String mediaKey2 = consumer.bundleKey;
        String stateKey2 = consumer.resultKey;
        
        ProtoBundles.putProto(outBundle, mediaKey2, (MediaItem2) mediaItem);
        
        Optional selected = mod.host.selection.getSelected();
        if (selected.isPresent()) {
            OneUpPage entry = (OneUpPage) selected.get();
            // The state key receives the selected renderer's saved Bundle, or null when nothing is
            // selected or its renderer is absent.
            selected = Optional.ofNullable(entry.renderer.isPresent()
                    ? ((PageRenderer) entry.renderer.get()).saveState() : null);
        }
        
        outBundle.putBundle(stateKey2, (Bundle) selected.orElse(null));
    }

    final void applyPendingMedia() {
        // Selects the first listed item that is the same media as the pending one and clears the
        // pending value; if none matches, the value stays for a later call.
        if (pendingMediaKey.isPresent() && pages.isPresent()) {
            Iterator iter = ((List) pages.get()).iterator();
            while (iter.hasNext()) {
                Object next = iter.next();
                if (MediaUtils3.sameMedia((MediaItem2) next, (MediaItem2) pendingMediaKey.get())) {
                    selectPage((MediaItem2) next);
                    pendingMediaKey = Optional.empty();
                    return;
                }
            }
        }
    }

    public final void restoreState(Bundle bundle, MediaItem2 mediaItem) {
        // Shows just the restored item so that it can be selected. The saved renderer state then
        // goes to the selected page: directly if its renderer exists, otherwise kept as
        // pendingState.
        setPages(BlobSet.of(mediaItem));
        selectPage(mediaItem);

        if (bundle != null) {
            Bundle state = bundle;
            var maybeSelected = host.selection.getSelected();
            BoundCallback bc = new BoundCallback(state, 16);
            if (maybeSelected.isPresent()) {
                Object entry = maybeSelected.get();
                Object target = bc.target;
                OneUpPage pageEntry = (OneUpPage) entry;
                if (pageEntry.renderer.isPresent()) {
                    ((PageRenderer) pageEntry.renderer.get()).restoreState((Bundle) target);
                    return;
                }
                pageEntry.pendingState = (Bundle) target;
            }
        }
    }

    final boolean hasPages() {
        OneUpPagerPresenter hostModule = this.host;
        PageSelection selection = hostModule.selection;
        List newEntries = this.pageList;
        Optional previousEntry = selection.getSelected();
        // The current pages reach the selection and its diff adapter before the selected index is
        // chosen.
        selection.entries = newEntries;
        
        Object entries = selection.entries;
        ((DiffResult) selection.diffAdapter).setEntries((List) entries);

        // Reselects the first entry that matches the previous selection. If none matches, the old
        // index is clamped to the last entry, so index 5 with 3 entries selects 2. With no
        // previous selection, index 0 is chosen.
        if (!previousEntry.isEmpty()) {
            int i = 0;
            while (true) {
                Object current = selection.entries;
                int size = ((DiscoveryConfigs) current).size;
                if (i >= size) {
                    // Previous entry is gone: keep the old position, clamped to the new size
                    selection.select(Math.min(selection.currentIndex, size - 1), true);
                    break;
                }
                if (((OneUpPage) ((List) current).get(i)).matches((OneUpPage) previousEntry.get())) {
                    selection.select(i, true);
                    break;
                }
                i++;
            }
        } else {
            selection.select(0, true);
        }
         
        Optional tracerOpt = hostModule.tracer;
        if (tracerOpt.isPresent()) {
            Object tracer = tracerOpt.get();
            TraceSink tracerObj = (TraceSink) tracer;
            tracerObj.record(OneUpTraceTags.oneUpPagerViewPeerBind);
        }
        // Reports whether the latest media list is non-empty.
        return pages.isPresent() && !((List) pages.get()).isEmpty();
    }

    public final boolean setPages(List list) {
        updatePages(list);
        return hasPages();
    }

    final void selectPage(MediaItem2 mediaItem) {
        PageSelection selection = host.selection;
        Object entries = selection.entries;
        int selectedIndex = -1;
        // Finds the first page compatible with the item. If there is none, the list is replaced by
        // just this item with metadata cleared, and hasPages sets the selection.
        for (int i = 0; i < ((DiscoveryConfigs) entries).size; i++) {
            Optional paired = PairedMediaItem.fromItem((OneUpPage) ((List) entries).get(i));
            if (paired.isPresent() && CategoryMerger.isCompatible(((PairedMediaItem) paired.get()).primary, mediaItem)) {
                selectedIndex = i;
                break;
            }
        }
        if (selectedIndex == -1) {
            this.mediaMetadata = EmptyFlagMap.EMPTY;
            List update = Checks.listOf(new MediaItem2[]{mediaItem});
            updatePages(update);
            hasPages();
            return;
        }
        selection.select(selectedIndex, false);
    }
}
