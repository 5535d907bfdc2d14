/*
 * Async step that resolves a media URI, first finalizing its MediaStore row when needed. Ten
 * dependencies arrive in getDependencies order and are read by position. If the first flag is
 * false, the result is Uri.EMPTY. If the third flag is false on Q and later, a MediaStore URI with
 * an ID gets is_pending set to 0 before ThumbnailTask maps the outcome. Below Q, when the sort
 * options hold a row URI and text is present, three date columns are queried and passed to
 * MediaRowsCallback, and any exception falls back to BatchJobFunction. All other cases go to
 * MediaUtils.resolveMediaUri.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;

public final class MediaUriPendingResolver extends AsyncTransform
{
    private final Provider enabledProvider;
    private final Provider schedulerHolderProvider;
    private final Provider bypassProvider;
    private final Provider sortOptionsProvider;
    private final Provider imageSourceProvider;
    private final Provider locationProvider;
    private final Provider uriProvider;
    private final Provider textProvider;
    private final Provider mediaLoaderProvider;
    private final Provider appComponentsProvider;
    
    public MediaUriPendingResolver(final ExecutorScope scope, final ExecutorScope onExecutorScope, final Provider enabledProvider, final Provider schedulerHolderProvider, final Provider bypassProvider, final Provider sortOptionsProvider, final Provider imageSourceProvider, final Provider locationProvider, final Provider uriProvider, final Provider textProvider, final Provider mediaLoaderProvider, final Provider appComponentsProvider) {
        super(onExecutorScope, new TransformKey(MediaUriPendingResolver.class), scope);
        this.enabledProvider = ProviderUtils.wrap(enabledProvider);
        this.schedulerHolderProvider = ProviderUtils.wrap(schedulerHolderProvider);
        this.bypassProvider = ProviderUtils.wrap(bypassProvider);
        this.sortOptionsProvider = ProviderUtils.wrap(sortOptionsProvider);
        this.imageSourceProvider = ProviderUtils.wrap(imageSourceProvider);
        this.locationProvider = ProviderUtils.wrap(locationProvider);
        this.uriProvider = ProviderUtils.wrap(uriProvider);
        this.textProvider = ProviderUtils.wrap(textProvider);
        this.mediaLoaderProvider = ProviderUtils.wrap(mediaLoaderProvider);
        this.appComponentsProvider = ProviderUtils.wrap(appComponentsProvider);
    }
    
    @Override
    public final ListenableFuture computeResult(final Object o) {
        final List list = (List)o;
        // Indexes follow the provider order in getDependencies; reordering either side breaks the
        // casts.
        final boolean booleanValue = (boolean)list.get(0);
        final SchedulerHolder schedulerHolder = (SchedulerHolder)list.get(1);
        final boolean booleanValue2 = (boolean)list.get(2);
        final Optional optional = (Optional)list.get(3);
        final ImageSource imageSource = (ImageSource)list.get(4);
        final Optional optional2 = (Optional)list.get(5);
        final Uri uri = (Uri)list.get(6);
        final Optional optional3 = (Optional)list.get(7);
        final MediaLoader mediaLoader = (MediaLoader)list.get(8);
        final AppComponents componentsLocked = (AppComponents)list.get(9);
        if (!booleanValue) {
            return Futures.G(Uri.EMPTY);
        }
        // A true second flag skips all row work and goes straight to the plain resolve at the end.
        if (!booleanValue2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later, a URI that isn't a MediaStore URI also falls through to the
                // plain resolve.
                if (MediaStoreUriCheck.isMediaStoreUri(uri)) {
                    ListenableFuture i2;
                    // A MediaStore URI without an ID gives a future failed with
                    // IllegalArgumentException instead of a write.
                    if (!MediaUtils3.hasMediaId(uri)) {
                        i2 = Futures.F(new IllegalArgumentException("Must provide a MediaStore URI with an ID."));
                    }
                    else {
                        // Clears the pending flag of the MediaStore row.
                        final ContentValues contentValues = new ContentValues();
                        contentValues.put("is_pending", Integer.valueOf(0));
                        // The query path runs only when the device is on R or later and the app
                        // targets SDK 30 or higher; it reads _data and _display_name and maps them
                        // with UriValuesFunction on the primary executor.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ((Context)componentsLocked.tertiary).getApplicationInfo().targetSdkVersion >= 30) {
                            final Object extra = componentsLocked.quinary;
                            final String[] columns = { "_data", "_display_name" };
                            i2 = ((AsyncContentResolver)extra).createQuery(uri, columns, null, null, null).mapAsync(new UriValuesFunction(componentsLocked, uri, contentValues), (Executor)componentsLocked.primary).toFuture();
                        }
                        else {
                            i2 = componentsLocked.insert(uri, contentValues);
                        }
                    }
                    return Checks.transform(i2, new ThumbnailTask(uri, 15), DirectExecutor.INSTANCE);
                }
            }
            else if (optional.isPresent() && MediaUtils3.hasMediaId(Uri.parse(((SortOptions)optional.get()).path)) && optional3.isPresent()) {
                final MediaType image = MediaType.IMAGE;
                final MediaType optionsType = MediaType.fromValue(((SortOptions)optional.get()).sortMethodValue);
                // Proceeds for non-image types (an unknown type value counts as
                // UNKNOWN_MEDIA_TYPE), or for images with positive width and height; an image with
                // width 0 falls through to the plain resolve.
                if (!image.equals(optionsType == null ? MediaType.UNKNOWN_MEDIA_TYPE : optionsType) || imageSource.getWidth() > 0 && imageSource.getHeight() > 0) {
                    final SortOptions sortOptions = (SortOptions)optional.get();
                    final int b = imageSource.getWidth();
                    final int a = imageSource.getHeight();
                    final IntPairKey intPairKey = new IntPairKey(b, a);
                    double[] t;
                    // Coordinates come from the location when present, else null.
                    if (optional2.isPresent()) {
                        t = ((LatLng)optional2.get()).t();
                    }
                    else {
                        t = null;
                    }
                    final Uri parse = Uri.parse(sortOptions.path);
                    final MediaType fromValue = MediaType.fromValue(sortOptions.sortMethodValue);
                    final boolean equals = image.equals(fromValue == null ? MediaType.UNKNOWN_MEDIA_TYPE : fromValue);
                    final String text = (String)optional3.get();
                    final String name = sortOptions.name;
                    Checks.checkState(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q);
                    final Object extra = componentsLocked.quinary;
                    final Object executor = componentsLocked.primary;
                    ListenableFuture i;
                    if (!MediaUtils3.hasMediaId(parse)) {
                        i = Futures.F(new IllegalArgumentException("Must provide a MediaStore row URI."));
                    }
                    else {
                        // Reads the taken, added and modified date columns of the row for the
                        // callback.
                        final String[] columns = { "datetaken", "date_added", "date_modified" };
                        i = ((AsyncContentResolver)extra).createQuery(parse, columns, null, null, null).map(TraceCarryingWrappers.e(new ResultCounter(2)), DirectExecutor.INSTANCE).toFuture();
                    }
                    // Any Exception from the query or the callback is caught and replaced by
                    // BatchJobFunction's result for the original URI.
                    return Checks.catching(Checks.transform(i, new MediaRowsCallback(componentsLocked, equals, name, text, t, intPairKey, parse), (Executor)componentsLocked.primary), Exception.class, new BatchJobFunction(mediaLoader, uri, 5, null), DirectExecutor.INSTANCE);
                }
            }
        }
        return MediaUtils.resolveMediaUri(mediaLoader, uri);
    }
    
    @Override
    protected final ListenableFuture getDependencies() {
        return Futures.D(this.enabledProvider.get(), this.schedulerHolderProvider.get(), this.bypassProvider.get(), this.sortOptionsProvider.get(), this.imageSourceProvider.get(), this.locationProvider.get(), this.uriProvider.get(), this.textProvider.get(), this.mediaLoaderProvider.get(), this.appComponentsProvider.get());
    }
}
