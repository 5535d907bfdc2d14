/*
 * Runs one of several background jobs chosen by the kind given to the constructor, casting target
 * to whatever that kind needs: a player to build, a content source, a service client, a directory,
 * or a list of futures to combine. VideoExoPlayer.start submits kind 0 on its load executor and
 * hands the PlayerShell it returns to DispatchFunction2 on the player executor. Kinds that combine
 * futures read each one through Futures.O in iteration order. Kinds with nothing to return give
 * null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class MultiTaskCallable implements Callable {
    public final Object target;
    private final int kind;

    public MultiTaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0: {
                Object target = this.target;
                VideoExoPlayer player = (VideoExoPlayer) target;
                ExoPlayerBuilder builder = new ExoPlayerBuilder(player.context);
                HashMap hashMap = new HashMap();
                hashMap.put(PlayerId.a.b, 144179200);
                GuavaStatics.bn(true);
                // These checks pair each buffer setting with the one it is compared against: min
                // and max buffer of 1000 ms, and 500 ms before playback and after a rebuffer. Keep
                // them in step with the constants passed to DefaultLoadControl below.
                DefaultLoadControl.b(500, 0, "bufferForPlaybackMs", "0");
                DefaultLoadControl.b(500, 0, "bufferForPlaybackAfterRebufferMs", "0");
                DefaultLoadControl.b(1000, 500, "minBufferMs", "bufferForPlaybackMs");
                DefaultLoadControl.b(1000, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                DefaultLoadControl.b(1000, 1000, "maxBufferMs", "minBufferMs");
                GuavaStatics.bn(true);
                DefaultLoadControl loadControl = new DefaultLoadControl(new DefaultAllocator(), 1000, 1000, 1000, 500, 500, 500, 500, false, hashMap);
                // Every assignment to the builder is preceded by GuavaStatics.bn(!builder.m), and
                // m becomes true just before the PlayerShell is made, so a later setter call on
                // this builder would pass false to that check.
                GuavaStatics.bn(!builder.m);
                builder.f = new FixedValueSupplier(loadControl, 0);
                Media3AudioAttributes attributes = new Media3AudioAttributes(3);
                GuavaStatics.bn(!builder.m);
                builder.j = attributes;
                Looper mainLooper = Looper.getMainLooper();
                GuavaStatics.bn(!builder.m);
                // getClass() throws NullPointerException if getMainLooper returned null, before
                // the value is stored in the builder.
                mainLooper.getClass();
                builder.i = mainLooper;
                GuavaStatics.bn(!builder.m);
                builder.m = true;
                return new PlayerShell(builder);
            }
            case 1: {
                Object target = this.target;
                ContentValueSource source = (ContentValueSource) target;
                // Asks each authority from the media store list in turn. The first one that
                // answers with an icon URI, a package name and an activity name, all non-empty,
                // wins; Optional.empty() is returned if none does.
                Iterator it = source.mediaStore.a().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Each authority becomes a bare content URI with no path.
                    Uri build = new Uri.Builder().scheme("content").authority(str).build();
                    Bundle bundle = null;
                    // A provider call that throws is caught and ignored, so that authority is
                    // simply skipped.
                    try {
                        bundle = source.resolver.call(build, "editor_data", null, null);
                    } catch (Throwable e) {
                    }
                    if (bundle != null) {
                        String string = bundle.getString("editor_icon_uri");
                        String string2 = bundle.getString("editor_package_name");
                        String string3 = bundle.getString("editor_activity_name");
                        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2) && !TextUtils.isEmpty(string3)) {
                            ExternalEditorInfoBuilder itemBuilder = new ExternalEditorInfoBuilder((byte[]) null);
                            itemBuilder.h(MediaUtils.getEditorUri(Uri.parse(string)));
                            itemBuilder.g(string2);
                            itemBuilder.f(string3);
                            return Optional.of(itemBuilder.e());
                        }
                    }
                }
                return Optional.empty();
            }
            case 2: {
                BackupStatusResult result;
                BlockingServiceConnection connection = new BlockingServiceConnection();
                BackupApiClient client = (BackupApiClient) this.target;
                Intent intent = BackupApiClient.a;
                // If binding fails the call returns null without unbinding; if binding succeeds,
                // the connection is unbound on every path below.
                if (client.b.bindService(intent, connection, 1)) {
                    try {
                        try {
                            // The connection may be read only once; a second read throws before
                            // any waiting.
                            if (connection.a) {
                                throw new IllegalStateException("Cannot call get on this connection more than once");
                            }
                            connection.a = true;
                            IBinder binder = connection.b.take();
                            BaseProxy proxy;
                            if (binder == null) {
                                proxy = null;
                            } else {
                                // A binder from the same process hands back its local object
                                // directly; a remote one is wrapped in a PhotosBackupProxy proxy.
                                IInterface localInterface = binder.queryLocalInterface("com.google.android.libraries.photos.backup.api.IPhotosBackup");
                                if (localInterface instanceof PhotosBackupProxy) {
                                    proxy = (PhotosBackupProxy) localInterface;
                                } else {
                                    proxy = new PhotosBackupProxy(binder);
                                }
                            }
                            // The reply parcel is decoded into a BackupStatusResult and recycled
                            // right after.
                            Parcel parcel = proxy.b(1, proxy.a());
                            result = (BackupStatusResult) ParcelHelpers.a(parcel, BackupStatusResult.CREATOR);
                            parcel.recycle();
                        } catch (InterruptedException | RemoteException e) {
                            // An interrupted wait or a remote failure is logged and becomes a null
                            // result rather than an exception.
                            Logger.g(e, "PhotosBackupApiClient error");
                            result = null;
                        }
                    } catch (Throwable th) {
                        // Any other throwable still unbinds before it is rethrown, and a failure
                        // to unbind here is only logged, so it cannot hide the original error.
                        try {
                            client.b.unbindService(connection);
                        } catch (IllegalArgumentException | IllegalStateException e2) {
                            Logger.g(e2, "PhotosBackupApiClient exception when unbinding");
                        }
                        throw th;
                    }
                    try {
                        client.b.unbindService(connection);
                        return result;
                    } catch (IllegalArgumentException | IllegalStateException e4) {
                        Logger.g(e4, "PhotosBackupApiClient exception when unbinding");
                        return result;
                    }
                } else {
                    return null;
                }
            }
            case 3:
                return ((ValueTask) this.target).a();
            case 4:
                return ((ThumbnailDao) this.target).bC();
            case 5:
                Object target2 = this.target;
                // Uses a tmp folder under the app cache and creates it if needed; an existing
                // entry with that name that is not a directory raises an IOException.
                File file = new File(((Context) target2).getCacheDir(), "tmp");
                if (!file.exists() && !file.mkdirs()) {
                    throw new IOException("Unable to getTemporaryFileMetadata media directory");
                } else if (file.isDirectory()) {
                    return file;
                } else {
                    throw new IOException("Unable to getTemporaryFileMetadata media directory, wasnt a dir");
                }
            case 6:
                // Returns target unchanged.
                return this.target;
            case 7: {
                Iterator it2 = ((List) this.target).iterator();
                Object obj = null;
                while (it2.hasNext()) {
                    // At most one future may yield a non-null provider. A second non-null result
                    // fails the check with the message below, and zero results throw
                    // UnsupportedOperationException.
                    LogAuthProvider provider = (LogAuthProvider) Futures.O((ListenableFuture) it2.next());
                    if (provider != null) {
                        boolean z2 = true;
                        if (obj != null) {
                            z2 = false;
                        }
                        GuavaStatics.bo(z2, "More than one auth provider provided result.");
                        obj = provider;
                    }
                }
                if (obj != null) {
                    return obj;
                }
                throw new UnsupportedOperationException("Unknown LogAuthSpec or Missing Module.");
            }
            // Kinds 8 and 9 do the same thing.
            case 8:
                ((FinishableStep) this.target).g();
                return null;
            case 9:
                ((FinishableStep) this.target).g();
                return null;
            case 10:
                ((BroadcastReceiver.PendingResult) this.target).finish();
                return null;
            case 11:
                return ContextCompat.f((Context) this.target);
            case 12:
                return ((Context) this.target).getExternalCacheDirs();
            case 13:
                CachedValueHolder holder = (CachedValueHolder) this.target;
                // Clears the cached value while holding the lock object found at holder.b.c.
                synchronized (holder.b.c) {
                    holder.a = null;
                }
                return null;
            case 14:
                ImmutableListBuilder listBuilder = new ImmutableListBuilder();
                // Concatenates the iterables from every future into one immutable list, keeping
                // list order.
                for (Object future : (List) this.target) {
                    listBuilder.j((Iterable) Futures.O((ListenableFuture) future));
                }
                return listBuilder.g();
            case 15:
                // Reads each future through Futures.O and discards the values.
                for (Object future : (List) this.target) {
                    Futures.O((ListenableFuture) future);
                }
                return null;
            case 16:
                Object target3 = this.target;
                File file2 = (File) target3;
                // A missing directory counts as already wiped. Otherwise every descendant is
                // visited in post order, so children are deleted before their parent directories;
                // the root itself is skipped and kept.
                if (file2.exists()) {
                    FileTreeSuccessors successors = FileTreeSuccessors.a;
                    Traverser traverser = new Traverser(successors, null);
                    ItemSet roots = ItemSet.n(new SingletonImmutableSet(target3));
                    Iterator it3 = roots.iterator();
                    while (it3.hasNext()) {
                        GuavaStatics.k(it3.next());
                    }
                    Iterator it5 = new PostOrderIterable(traverser, roots).iterator();
                    boolean z3 = true;
                    while (it5.hasNext()) {
                        File file3 = (File) it5.next();
                        if (!file2.equals(file3) && file3.exists()) {
                            file3.setWritable(true, true);
                            // A single failed delete clears z3, but the loop still tries every
                            // remaining file.
                            z3 &= file3.delete();
                        }
                    }
                    // On success the emptied root is left not writable for anyone. If a delete
                    // failed, the permission change failed, or entries remain, owner write access
                    // is restored and a RuntimeException names the directory.
                    if (!z3 || !file2.setWritable(false, false) || file2.list().length != 0) {
                        file2.setWritable(true, true);
                        throw new RuntimeException("Failed to wipe: ".concat(String.valueOf(target3)));
                    }
                }
                return null;
            case 17:
                return Futures.O((Future) this.target);
            case 18:
                FlagPackageReader source = (FlagPackageReader) this.target;
                Object packageManager = source.c;
                // Loads the flags for this app's own package name and maps each one through
                // MappingFunction kind 19.
                ImmutableList flags = new PhenotypeCache((PackageManager) packageManager).loadFlags(((Context) source.b).getPackageName());
                FlagNameMapper nameMapper = new FlagNameMapper(14);
                return GuavaStatics.D(flags, new MappingFunction(nameMapper, 19));
            case 19:
                // Yields true only if every future yields true, and stops at the first false; an
                // empty iterable yields true.
                Iterator it6 = ((Iterable) this.target).iterator();
                while (true) {
                    if (!it6.hasNext()) {
                        return true;
                    }
                    if (!((Boolean) Futures.O((ListenableFuture) it6.next())).booleanValue()) {
                        return false;
                    }
                }
            default:
                Object target4 = this.target;
                MediaSetBuilder setBuilder = new MediaSetBuilder();
                try {
                    // Adds an AccountId for each integer in a().f. An IOException is handed to g,
                    // and the ids gathered so far are still returned.
                    Iterator it7 = ((SyncExecutor) target4).a().f.iterator();
                    while (it7.hasNext()) {
                        setBuilder.h(AccountId.a((Integer) it7.next()));
                    }
                } catch (IOException e7) {
                    ((SyncExecutor) target4).g(e7);
                }
                return setBuilder.g();
        }
    }
}
