/*
 * Holds two untyped fields and an int whose meaning depends on which constructor built the
 * instance: an ArrayMap and SparseArray, a HashMap cache with a PackageManager, a SparseArray
 * cursor with a Callback, a ColorStateList with a Shader and tint, a FileLocator with a
 * ContextHolder, or an ArrayDeque with a ValueProvider. Each method casts the fields to the types
 * it expects, so it only works on an instance from the matching constructor and otherwise throws
 * ClassCastException. loadFlags caches one PhenotypeContext per package and reads flag
 * registrations from service metadata, valueForKey keeps a moving cursor over sorted SparseArray
 * keys, and the color methods resolve a tint from view state.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.ColorStateList;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PhenotypeCache {
    public final Object cache;
    public final Object entries;
    /**
     * Reused as the cursor for valueForKey, the resolved color for the color methods, or the
     * stored preference index, depending on the constructor.
     */
    public int selectedIndex;

    public PhenotypeCache() {
        this.cache = new ArrayMap(0, 0);
        this.entries = new SparseArray<>();
        this.selectedIndex = 0;
    }

    /**
     * getClass() makes a missing index fail at once with NullPointerException instead of returning
     * null.
     */
    public final StableIdFunction getEntry(int index) {
        StableIdFunction entry = (StableIdFunction) ((SparseArray<?>) this.entries).get(index);
        entry.getClass();
        return entry;
    }

    /**
     * Collects the non-null config items registered in the phenotype metadata holder service
     * of the given package.
     *
     * @param packageName the package whose metadata holder service is queried
     * @return an immutable list of the collected config items
     */
    public final BlobSet loadFlags(String packageName) {
        // Retrieve or create the cached context for this package
        Map<String, PhenotypeContext> packageCache = (Map<String, PhenotypeContext>) this.cache;
        // Only the first call per package builds a context; the ContextSupplier is wrapped in
        // MemoizedValue so it runs lazily and at most once.
        PhenotypeContext processContext = packageCache.get(packageName);
        if (processContext == null) {
            ContextSupplier contextSupplier = new ContextSupplier(this, packageName, 7, null);
            MemoizedValue lazyContext = new MemoizedValue(contextSupplier);
            processContext = new PhenotypeContext(this, packageName, lazyContext);
            packageCache.put(packageName, processContext);
        }

        // Prepare a builder for the final immutable result list
        int capacityHint = BlobSet.TYPE_FLAGS;
        ImmutableListBuilder resultBuilder = new ImmutableListBuilder();

        // Query PackageManager for the phenotype metadata holder service
        Intent serviceIntent = new Intent("com.google.android.libraries.phenotype.registration.PhenotypeMetadataHolderService")
                .setPackage(processContext.packageName);
        // The owner is this instance, so its entries field must hold the PackageManager given to
        // the PackageManager constructor.
        PackageManager pm = (PackageManager) ((PhenotypeCache) processContext.owner).entries;
        // The flags also match disabled components and components in either direct-boot state, so
        // registrations are found whatever their enabled or boot state.
        List<ResolveInfo> resolveInfoList = pm.queryIntentServices(
                serviceIntent,
                PackageManager.GET_META_DATA
                        | PackageManager.MATCH_DISABLED_COMPONENTS
                        | PackageManager.MATCH_DIRECT_BOOT_AWARE
                        | PackageManager.MATCH_DIRECT_BOOT_UNAWARE
        );

        // Extract matching ServiceInfo objects
        List<ServiceInfo> serviceInfoList = new ArrayList<>();
        for (ResolveInfo info : resolveInfoList) {
            // Only the first service entry that has metadata and the expected class name is kept;
            // later matches are ignored.
            if (serviceInfoList.isEmpty()) {
                if (info.serviceInfo != null && info.serviceInfo.metaData != null
                        && "com.google.android.libraries.phenotype.registration.PhenotypeMetadataHolderService"
                        .equals(info.serviceInfo.name)) {
                    serviceInfoList.add(info.serviceInfo);
                }
            }
        }

        // Build a map of flag key to flag metadata
        FlagMap resultFlags;
        // A package without the holder service yields an empty result, not an error.
        if (serviceInfoList.isEmpty()) {
            resultFlags = EmptyFlagMap.INSTANCE;
        } else {
            ArrayMap flagIndexMap = new ArrayMap(0, 0);
            SimpleArrayMap flagVersionMap = new ArrayMap(0, 0);
            ServiceInfo targetInfo = serviceInfoList.get(0);
            Bundle metadata = targetInfo.metaData;
            for (String key : metadata.keySet()) {
                boolean isConfigKey = key.startsWith("com.google.android.gms.phenotype.registration.binarypb:");
                boolean isHeterodyneKey = key.startsWith("com.google.android.gms.phenotype.heterodyne_info.binarypb:");
                if (!isConfigKey && !isHeterodyneKey) {
                    continue;
                }
                // getInt returns the default 0 for absent or non-int values, so such keys are
                // skipped along with explicit zeros.
                int metaValue = metadata.getInt(key, 0);
                if (metaValue == 0) {
                    continue;
                }
                // The key is split on colons and the piece after the first one becomes the flag
                // key, e.g. the registration prefix followed by ":foo" with value 5 stores foo
                // mapped to 5.
                Iterator<String> keyIterator = Splitter.on(':').split(key).iterator();
                int position = Checks.getElementIndex(keyIterator, 1);
                // A key whose split yields nothing further fails with IndexOutOfBoundsException
                // rather than being skipped.
                if (!keyIterator.hasNext()) {
                    String errorMsg = ExecutorSupport.concat(position,
                            "position (1) must be less than the number of elements that remained (", ")");
                    throw new IndexOutOfBoundsException(errorMsg);
                }
                String parsedKey = keyIterator.next();
                if (isConfigKey) {
                    flagIndexMap.put(parsedKey, metaValue);
                    continue;
                }
                flagVersionMap.put(parsedKey, metaValue);
            }
            // Only registration keys produce flags; a heterodyne entry only supplies the version
            // of a flag with the same key, and its version defaults to 0 when absent.
            FlagMapBuilder flagBuilder = FlagMap.copyOf(flagIndexMap.count);
            for (Map.Entry entry : (Set<Map.Entry>) flagIndexMap.entrySet()) {
                String flagKey = (String) entry.getKey();
                int flagId = (Integer) entry.getValue();
                int versionId = (Integer) flagVersionMap.getOrDefault(flagKey, 0);
                flagBuilder.put(flagKey, new RegisteredFlag(processContext, flagKey, flagId, versionId));
            }
            resultFlags = flagBuilder.build();
        }

        // Populate the resultBuilder with the non-null items
        Iterator flagIterator = resultFlags.values().iterator();
        while (flagIterator.hasNext()) {
            // Each flag's value is resolved here; null results are dropped so the list holds only
            // loaded items.
            ConfigItem item = ((RegisteredFlag) flagIterator.next()).value.get();
            if (item != null) {
                resultBuilder.add(item);
            }
        }
        return resultBuilder.build();
    }

    /**
     * Stores the selected index and updates the user preferences data with it,
     * logging a failed update.
     */
    public final void updateUserPreference(int selectedIndex) {
        // Needs the ContextHolder and FileLocator constructor; the update runs on the calling
        // thread through DirectExecutor, is not awaited, and its failure is only logged.
        this.selectedIndex = selectedIndex;
        ListenableFuture future = Futures.immediate(null);
        ((ContextHolder) this.entries).set(future, "HOME_FRAGMENT_DATA_SERVICE");
        ValueMapper mapper = new ValueMapper(selectedIndex, 3);
        FileLocator fileLocator = (FileLocator) this.cache;
        DataStore dataStore = fileLocator.root;
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ListenableFuture updateFuture = dataStore.update(mapper, executor);
        String logMsg = "HomeFragment: Failed to update user preferences data.";
        Logger.logOnFailure(updateFuture, logMsg);
    }

    /**
     * Needs the Callback constructor and a non-empty SparseArray; returns the value for the
     * greatest key not above position, or the first entry if position is below all keys.
     */
    public final Object valueForKey(int position) {
        // The Callback constructor starts the cursor at -1, which is turned into the first index
        // here.
        if (this.selectedIndex == -1) {
            this.selectedIndex = 0;
        }
        // The cursor moves backward first, then forward, so lookups near the last one take few
        // steps. Example: keys 0, 10, 20 with cursor 0 and position 15 move forward once and
        // return the value at key 10.
        while (true) {
            int currentIndex = this.selectedIndex;
            if (currentIndex <= 0 || position >= ((SparseArray<?>) this.cache).keyAt(currentIndex)) {
                break;
            }
            this.selectedIndex--;
        }
        while (true) {
            int idx = this.selectedIndex;
            SparseArray<?> map = (SparseArray<?>) this.cache;
            if (idx >= map.size() - 1 || position < map.keyAt(this.selectedIndex + 1)) {
                break;
            }
            this.selectedIndex++;
        }
        SparseArray<?> map = (SparseArray<?>) this.cache;
        return map.valueAt(this.selectedIndex);
    }

    /**
     * Returns the value with the largest key and requires at least one entry.
     */
    public final Object lastValue() {
        SparseArray<?> map = (SparseArray<?>) this.cache;
        return map.valueAt(map.size() - 1);
    }

    public final boolean isEmpty() {
        Object cacheObj = this.cache;
        return ((SparseArray<?>) cacheObj).size() == 0;
    }

    public final boolean isSet() {
        return this.entries != null;
    }

    /**
     * A stateful color only counts when no shader is set, so a shader takes precedence.
     */
    public final boolean hasStatefulColor() {
        if (this.entries == null) {
            Object colorState = this.cache;
            if (colorState != null && ((ColorStateList) colorState).isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the color for the given state set, falling back to the default color, and returns
     * true only if it differs from the stored one, which it then replaces.
     */
    public final boolean updateColorForState(int[] stateSet) {
        if (!hasStatefulColor()) return false;
        ColorStateList colorState = (ColorStateList) this.cache;
        int resolvedColor = colorState.getColorForState(stateSet, colorState.getDefaultColor());
        if (resolvedColor == this.selectedIndex) return false;
        this.selectedIndex = resolvedColor;
        return true;
    }

    /**
     * True when a shader is set or the tint is nonzero, e.g. no shader and a tint of 0 gives
     * false.
     */
    public final boolean isActive() {
        return isSet() || this.selectedIndex != 0;
    }

    public PhenotypeCache(ContextHolder holder, FileLocator locator) {
        // Starts the stored index at 4 until updateUserPreference replaces it.
        this.selectedIndex = 4;
        this.entries = holder;
        this.cache = locator;
    }

    public PhenotypeCache(ValueProvider provider) {
        this.cache = new java.util.ArrayDeque<>(150);
        this.entries = provider;
    }

    public PhenotypeCache(Callback callback) {
        this.cache = new SparseArray();
        this.entries = callback;
        selectedIndex = -1;
    }

    public PhenotypeCache(PackageManager pm) {
        cache = new HashMap();
        selectedIndex = 0;
        entries = pm;
    }

    public PhenotypeCache(Shader shader, ColorStateList colorStateList, int tint) {
        super();
        this.entries = shader;
        this.cache = colorStateList;
        this.selectedIndex = tint;
    }

}
