/*
 * Bundles many unrelated helpers behind two untyped fields, primary and secondary, whose types are
 * fixed only by the constructor that built the instance; most instance methods cast them to what
 * they need, so a method works only on an instance made by the matching constructor. One form is a
 * pool of region decoders: a fair Semaphore counts the free decoders, and a map records whether
 * each decoder is checked out. Another form holds one busy flag per job kind and worker, guarding
 * exclusive work on an executor. Another is a media repository whose primary is a second instance
 * holding the database; the static SQL builders feed its queryOne, initDb and transact. Other
 * forms describe media from a DateFormat and Context, lazily create a reference-counted face
 * detector, keep child visual elements by key, and fill generated messages for process stats, job
 * payloads and cluster logging.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapRegionDecoder;
import android.net.Uri;
import android.os.StrictMode;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.apps.photosgo.category.gridview.CategoryOnboardingDialogView;
import com.google.android.apps.photosgo.face.facenet.FaceNetDetector;

import j$.time.Instant;
import j$.util.DesugarCollections;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class RegionDecoderPool {
   /**
    * Its type depends on the constructor: a Semaphore for the decoder pool, an executor for the
    * busy flags, a DateFormat for descriptions, another instance for the repository, and so on.
    * Every cast of it is unchecked, so a method called on an instance built by another constructor
    * throws ClassCastException.
    */
   public final Object primary;
   /**
    * Paired with primary by the same constructor: the decoder map, the flag map, an executor, a
    * Context, a registry and so on. Two constructors take it as their first argument rather than
    * their second.
    */
   public final Object secondary;

   /**
    * Inflates the layout into the given view and attaches it there (third argument true), then
    * fills its text and button. The text comes from a string resource formatted with
    * backendContext and is rendered as HTML. The button gets a click listener built from the
    * coordinator, a fixed event name and a dismiss action tied to this instance. The view becomes
    * secondary and the locator becomes primary.
    */
   public RegionDecoderPool(CategoryOnboardingDialogView progressAnimationView, HostContext iv, EventCoordinator ffdagraph, FileLocator epoptionsprovider, String backendContext) {
      this.secondary = progressAnimationView;
      this.primary = epoptionsprovider;
      LayoutInflater.from(iv).inflate(2131558441, progressAnimationView, true);
      TextView textView = (TextView)progressAnimationView.findViewById(2131361944);
      // Without a movement method the links produced from the HTML would be shown but would not
      // respond to taps.
      textView.setMovementMethod(LinkMovementMethod.getInstance());
      String text = iv.getString(2131951697, new Object[]{backendContext});
      textView.setText(Html.fromHtml(text, 63));
      Button button = (Button)progressAnimationView.findViewById(2131361939);
      DismissAction dismissAction = new DismissAction(this, 8, null);
      button.setOnClickListener(new ClickListener(ffdagraph, 18, "Category Onboarding Dialog Dismissed", dismissAction));
   }

   public static final ProcessStats collectProcessStats(boolean backgrounded, ProcessCandidates candidates) {
      MessageBuilder builder = ProcessStats.DEFAULT_INSTANCE.newBuilder();
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // Each field is written the same way: copy the message first if the builder's instance is
      // not mutable, then set the field together with its presence bit in bitField (1 for CPU
      // time, 2 for backgrounded, 4 for thread count here).
      if (!builder.instance.isMutable()) {
         builder.copyOnWrite();
      }

      ProcessStats stats = (ProcessStats)builder.instance;
      stats.bitField |= 1;
      stats.elapsedCpuTime = elapsedCpuTime;
      if (!builder.instance.isMutable()) {
         builder.copyOnWrite();
      }

      stats = (ProcessStats)builder.instance;
      stats.bitField |= 2;
      stats.backgrounded = backgrounded;
      // Thread.activeCount is an estimate of the live threads in the current thread group, not an
      // exact process-wide total.
      int threadCount = Thread.activeCount();
      if (!builder.instance.isMutable()) {
         builder.copyOnWrite();
      }

      stats = (ProcessStats)builder.instance;
      stats.bitField |= 4;
      stats.threadCount = threadCount;
      int myPid = android.os.Process.myPid();
      // For pid 1234 this builds "/proc/1234/oom_score_adj"; Locale.US keeps the digits ASCII
      // whatever the device locale is.
      String path = String.format(Locale.US, "/proc/%d/oom_score_adj", Integer.valueOf(myPid));
      // Reading the proc file is disk I/O on what may be a strict thread, so reads are allowed for
      // this block only; the finally clause restores the previous policy even when the read fails.
      StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
      OptionalValue oomScore;

      try (RandomAccessFile input = new RandomAccessFile(path, "r")) {
         // readLine returns null on an empty file, which fromNullable turns into absent; otherwise
         // the line goes through the converter, whose result is read back as an Integer below.
         oomScore = OptionalValue.fromNullable(input.readLine()).transform(new Converter(15));
      } catch (IOException ignored) {
         // On a read failure the score is treated as absent, so bit 16 and oomScoreAdj stay unset
         // rather than the whole call failing.
         oomScore = Absent.INSTANCE;
      } finally {
         StrictMode.setThreadPolicy(threadPolicy);
      }

      if (oomScore.isPresent()) {
         int adj = (Integer)oomScore.get();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }

         stats = (ProcessStats)builder.instance;
         stats.bitField |= 16;
         stats.oomScoreAdj = adj;
      }

      OptionalValue topComponent;
      // When candidates are disabled, the candidate list is never read and bit 32 stays unset.
      if (candidates.enabled) {
         Iterable candidateList = candidates.getCandidates();
         ObjectPredicate matcher = new PidMatcher(myPid);
         Iterator iterator = candidateList.iterator();
         OptionalValue match = Absent.INSTANCE;

         // A linear scan: the first candidate the pid matcher accepts wins and any later matches
         // are ignored; with no match the result stays absent.
         while(iterator.hasNext()) {
            Object candidate = iterator.next();
            if (matcher.apply(candidate)) {
               match = OptionalValue.of(candidate);
               break;
            }
         }

         // The converter's output is later cast to ComponentName, so it must yield one for a
         // matching candidate.
         topComponent = match.transform(new Converter(10)).or(Absent.INSTANCE);
      } else {
         topComponent = Absent.INSTANCE;
      }

      if (topComponent.isPresent()) {
         // flattenToString yields the "package/class" form of the component, which is what the
         // string field keeps.
         String str = ((ComponentName)topComponent.get()).flattenToString();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }

         stats = (ProcessStats)builder.instance;
         stats.bitField |= 32;
         stats.topComponent = str;
      }

      return (ProcessStats)builder.build();
   }

   @Deprecated
   public static final void disposeElement(View view) {
      // Warns, then looks up the element registered for the view and disposes it.
      DeprecationHelper.warnOnce();
      AccountProvider element = ComponentRegistry.get(view);
      element.dispose();
   }

   /**
    * Selects a fixed column list from table mt with no WHERE or ORDER BY; callers append filters
    * and ordering, and the column order is what readers of the result rely on.
    */
   public static SqlHelper selectMediaColumns() {
      SqlHelper app1 = new SqlHelper((int[])null);
      app1.appendSql("SELECT ");
      app1.appendSql("a, b, c, d, h, i, j, k, l, e, f, ah, m, g, n, ai, aj, aa, ab, ac, af, ae, ad, w, x, y, ak, ao, ap, aq, at, al, am, an, au, av, ar, aw");
      app1.appendSql(" FROM mt");
      return app1;
   }

   public static SqlHelper selectFilteredMedia(MediaFilter kg) {
      SqlHelper app1 = selectMediaColumns();
      // The filter clauses must be appended before ORDER BY, since SQL allows WHERE only ahead of
      // it.
      MediaUtils.appendFilterClauses(app1, kg);
      appendDefaultOrder(app1);
      return app1;
   }

   public static SqlHelper countItemsQuery(int val) {
      SqlHelper app1 = new SqlHelper((int[])null);
      // The count comes back in a column named num_items; val is widened to long before binding.
      app1.appendSql("SELECT count(*) AS num_items FROM amv WHERE c = ?");
      app1.addLongArg((long)val);
      return app1;
   }

   public static void appendDefaultOrder(SqlHelper query) {
      // Newest first by column i; rows tied on i fall back to a in descending order so the order
      // is stable.
      query.appendSql(" ORDER BY i DESC, a DESC");
   }

   /**
    * The list must hold at least one id, as the first one is read before the loop. For ids [5, 7,
    * 9] the text becomes "SELECT * FROM mt WHERE a IN(?, ?, ?)" bound to 5, 7 and 9; loadByIds
    * keeps each call to at most 999 ids.
    */
   public static SqlHelper selectByIdsQuery(List list) {
      SqlHelper app = new SqlHelper((int[])null);
      app.appendSql("SELECT * FROM mt WHERE a IN(?");
      app.addLongArg((Long)list.get(0));

      for(int i = 1; i < list.size(); ++i) {
         app.appendSql(", ?");
         app.addLongArg((Long)list.get(i));
      }

      app.appendSql(")");
      return app.toQuery();
   }

   // Emits one statement per chunk of at most 999 bound ids.
   public static void appendDeleteStatements(SqlHelper transaction, List ids, boolean isFullScope) throws InterruptedException {
      SqlHelper app1 = SqlHelper.fromString("mt");
      // Chooses column b when isFullScope is true and column a otherwise; the same choice is
      // repeated for every later chunk.
      app1.appendToBuilder(true != isFullScope ? "a" : "b");
      app1.appendToBuilder(" IN (");
      Iterator iterator = ids.iterator();
      int count = 0;

      while(iterator.hasNext()) {
         Long id = (Long)iterator.next();
         ++count;
         app1.appendToBuilder("?");
         app1.addToList(String.valueOf(id));
         // A chunk closes when the ids run out or the 999th placeholder is written. For 2000 ids
         // this emits deletes of 999, 999 and 2 ids; an empty list emits none.
         if (iterator.hasNext() && count != 999) {
            app1.appendToBuilder(",");
         } else {
            app1.appendToBuilder(")");
            transaction.deleteRows(app1.buildQuery());
            String column = true != isFullScope ? "a" : "b";
            // The builder just handed to deleteRows is replaced with a fresh one, so arguments
            // from one chunk never carry into the next; after the last chunk this fresh builder is
            // simply left unused.
            app1 = SqlHelper.fromString("mt");
            app1.appendToBuilder(column);
            app1.appendToBuilder(" IN (");
            count = 0;
         }
      }

   }

   // Writes each record: an update of its row when it has one (sourceId is the row id), else a
   // new row.
   public static void updateMediaRows(SqlHelper app, List list) throws InterruptedException {
      for (Object o : list) {
         MediaRecord record = (MediaRecord)o;
         if (record.sourceId.isPresent()) {
            app.updateWithArgs("mt", record.toContentValues(), "a = ?", record.sourceId.get().toString());
         } else {
            app.insertOrReplace("mt", record.toContentValues());
         }
      }
   }

   // Loads the image at the uri with the options through this pool's image source (primary) and
   // hands the bitmap to the task, on this pool's executor (secondary).
   public final ListenableFuture queryUriAsync(Uri uri, BaseRequestOptions options, AsyncFunction task) {
      ImageSource2 imageSource = (ImageSource2)this.primary;
      RequestBuilder request = imageSource.newRequest().load(uri).apply(options);
      // The loader releases the decoded image once the task is done with it.
      return EditorHelper.loadImage(new BitmapLoader(imageSource, imageSource, true), request, task, (Executor)this.secondary);
   }

   /**
    * Unlike updateMediaRows there is no insert branch: every record is expected to have a
    * sourceId, because its value is read unconditionally as the row id to update.
    */
   public static void applyRecordUpdates(SqlHelper app, List list) throws InterruptedException {
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         // A fresh one-element array each time, as it is passed to updateWithArgs as the selection
         // arguments.
         String[] args = new String[1];
         MediaRecord record = (MediaRecord)iterator.next();
         ContentValues contentValues = record.toContentValues();
         args[0] = record.sourceId.get().toString();
         app.updateWithArgs("mt", contentValues, "a = ?", args);
      }

   }

   // Decoders map to true while checked out; the semaphore counts the free ones.
   private final BitmapRegionDecoder takeFreeDecoder() {
      // Holding the lock on this keeps two callers from claiming the same entry. The first free
      // entry in iteration order is taken; null comes back only if none is free, which
      // acquireDecoder's semaphore permit is meant to rule out.
      synchronized(this) {
         Iterator iterator = ((Map)this.secondary).entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (!(Boolean)entry.getValue()) {
               entry.setValue(true);
               return (BitmapRegionDecoder)entry.getKey();
            }
         }

         return null;
      }
   }

   /**
    * Returns true only when the decoder is in the map and was checked out, and marks it free. A
    * decoder that is unknown or already free gives false, so releaseDecoder never hands back an
    * extra permit on a double release.
    */
   private final boolean markDecoderFree(BitmapRegionDecoder decoder) {
      synchronized(this) {
         for (Map.Entry entry : (Set<Map.Entry>)((Map)this.secondary).entrySet()) {
            // Decoders are matched by identity, not equals.
            if (decoder != entry.getKey()) {
               continue;
            }

            if ((Boolean)entry.getValue()) {
               entry.setValue(false);
               return true;
            }

            // The matching entry was already free, so nothing changes and false is returned.
            break;
         }

         return false;
      }
   }

   private final ListenableFuture releaseFlagWhenDone(Object flag, ListenableFuture future) {
      // The FlagReleaser, holding this instance and the flag, runs on the future's completion
      // directly on the completing thread; runExclusive and runLocked rely on it to give the flag
      // back after their work.
      return Futures.whenDone(future, DirectExecutor.INSTANCE, new FlagReleaser(this, flag, 1));
   }

   private final ListenableFuture runStepInternal(TaskStep action, StepOptions options, Job job, Runnable onDone, Optional requestKind) {
      // The step is wrapped in a CopyTask carrying every argument and run through the job on this
      // instance's executor (secondary).
      return job.runAsync(new CopyTask(this, action, options, job, onDone, requestKind, 5), (Executor)this.secondary);
   }

   public final ListenableFuture scheduleStep(TaskStep action, StepOptions options, Job job, Runnable onDone) {
      // The plain form carries no request kind; scheduleStepFor passes one.
      return runStepInternal(action, options, job, onDone, Optional.empty());
   }

   public final ListenableFuture scheduleStepAfterStart(TaskStep action, StepOptions options, Job job, Runnable onDone) {
      // The job is started first; the first StepFunction stage is chained on its start future, and
      // the second stage on the first's result, both on this instance's executor.
      ListenableFuture started = job.start();
      StepFunction firstStep = new StepFunction(this, action, options, job, onDone, 3);
      Executor executor = (Executor)this.secondary;
      return Checks.transformAsync(Checks.transformAsync(started, firstStep, executor), new StepFunction(this, action, options, job, onDone, 2), executor);
   }

   public final byte[] buildPayload(SyncRecordBuilder recordBuilder, JobType kind, boolean useTimeoutInsteadOfInterval) {
      // When the build flag is off, the payload is replaced with an empty array and none of the
      // merging below happens.
      if (!((BuildTypeFlags)this.primary).isEnabled()) {
         return new byte[0];
      } else {
         GeneratedMessage defaultOptions = ProcessingOptions.DEFAULT_INSTANCE;
         MessageBuilder builder = defaultOptions.newBuilder();
         // An existing payload is parsed as ProcessingOptions and merged into a fresh builder; if
         // parsing throws IOException, the empty default builder is kept, so the stored options
         // start over.
         if (recordBuilder.payload().length > 0) {
            try {
               if (false) {
                  throw (IOException)null;
               }

               byte[] payload = recordBuilder.payload();
               GeneratedMessage parsed = GeneratedMessage.parsePartialFrom(defaultOptions, payload, 0, payload.length, ExtensionRegistryLite.EMPTY);
               GeneratedMessage.checkInitialized(parsed);
               GeneratedMessage processingOptions = (ProcessingOptions)parsed;
               MessageBuilder builder1 = (MessageBuilder)processingOptions.dynamicMethod(5, null);
               builder1.mergeFrom(processingOptions);
               builder = builder1;
            } catch (IOException ignored) {
            }
         }

         int kindCode = kind.code;
         GeneratedMessage existing = BatchOptions.DEFAULT_INSTANCE;
         // An unmodifiable view is enough here, as the map is only read to find the entry for this
         // kind.
         Map map = DesugarCollections.unmodifiableMap(((ProcessingOptions)builder.instance).data);
         Integer key = kindCode;
         // With no entry for the kind, the default BatchOptions is the starting point; otherwise
         // the stored one is copied into a builder so its other fields survive.
         if (map.containsKey(key)) {
            existing = (BatchOptions)map.get(key);
         }

         MessageBuilder optionsBuilder = (MessageBuilder)existing.dynamicMethod(5, null);
         optionsBuilder.mergeFrom(existing);
         if (!optionsBuilder.instance.isMutable()) {
            optionsBuilder.copyOnWrite();
         }

         BatchOptions timeInfo = (BatchOptions)optionsBuilder.instance;
         timeInfo.maxBatchSize = kindCode;
         timeInfo.bitField |= 1;
         AtomicReferences currentTime = (AtomicReferences)((ComponentProvider2)this.secondary).get();
         long currentTimeMillis = Instant.now().toEpochMilli();
         // Only one of the two time fields is updated per call; the other keeps whatever the
         // parsed payload held. For example, a stored entry with an interval time, updated with
         // the flag true, keeps that interval and gains a timeout equal to now.
         if (useTimeoutInsteadOfInterval) {
            if (!optionsBuilder.instance.isMutable()) {
               optionsBuilder.copyOnWrite();
            }

            timeInfo = (BatchOptions)optionsBuilder.instance;
            timeInfo.bitField |= 2;
            timeInfo.timeoutMillis = currentTimeMillis;
         } else {
            if (!optionsBuilder.instance.isMutable()) {
               optionsBuilder.copyOnWrite();
            }

            timeInfo = (BatchOptions)optionsBuilder.instance;
            timeInfo.bitField |= 4;
            timeInfo.intervalMillis = currentTimeMillis;
         }

         timeInfo = (BatchOptions)optionsBuilder.build();
         if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
         }

         ProcessingOptions processingOptions = (ProcessingOptions)builder.instance;
         ImmutableLinkedMap mapField = processingOptions.data;
         // The map field may be a shared immutable one; it is copied to a mutable map before the
         // put so the default instance is never changed.
         if (!mapField.mutable) {
            processingOptions.data = mapField.mutableCopy();
         }

         // The entry for this kind is replaced in full, leaving entries for other kinds as they
         // were parsed.
         processingOptions.data.put(key, timeInfo);
         return ((ProcessingOptions)builder.build()).toByteArray();
      }
   }

   public final void updatePayload(SyncRecordBuilder recordBuilder, JobType kind, boolean useTimeoutInsteadOfInterval) {
      // The payload is rebuilt from the builder's current payload, then written back into the same
      // builder.
      recordBuilder.setPayload(buildPayload(recordBuilder, kind, useTimeoutInsteadOfInterval));
   }

   public final void dispatchEvent() {
      // Each listener in the delegate set (secondary) gets the same shared UiState (primary);
      // nothing here changes the state before it is sent.
      Iterator iterator = new WeakIterator((DelegateSet)this.secondary);

      while(iterator.hasNext()) {
         ((UiStateListener)iterator.next()).accept((UiState)this.primary);
      }

   }

   public final ListenableFuture loadThumbnail(Uri uri, ThumbnailOptions options, ResultTransformer transformer) {
      MediaUri mediaUri = MediaUri.fromUri(uri);
      ImageSource2 source = (ImageSource2)this.primary;
      // The uri is converted to a media uri first; loading and the transformer run with this
      // instance's image source (primary) and executor (secondary).
      return ImageLoading.loadAsync(source, source.loader().load(mediaUri).withOptions(options), transformer, (Executor)this.secondary);
   }

   public final Uri toContentUri(Uri uri) {
      // An empty uri or one without a path gives Uri.EMPTY; a uri of any scheme other than file,
      // including one with no scheme, comes back unchanged.
      if (!Uri.EMPTY.equals(uri) && uri.getPath() != null) {
         if (!"file".equals(uri.getScheme())) {
            return uri;
         }

         // The authority is secondary followed by ".fileprovider": for a secondary of "x" it is
         // "x.fileprovider", which must match the provider declared for the app.
         String authority = ((String)this.secondary).concat(".fileprovider");

         try {
            File file = new File(Objects.requireNonNull(uri.getPath()));
            // FileProvider throws IllegalArgumentException for a file outside its configured
            // roots; that case falls through to Uri.EMPTY.
            return FileProvider.getUriForFile((Context)this.primary, authority, file);
         } catch (IllegalArgumentException ignored) {
         }
      }

      return Uri.EMPTY;
   }

   public final RequestSpec newRequest(String suffix, boolean enabled) {
      RequestContext context = (RequestContext)this.secondary;
      String base = (String)this.primary;
      // Both request forms combine the base string (primary) and the request context (secondary)
      // with the caller's suffix.
      return new SimpleRequestSpec(base, suffix, context, enabled);
   }

   public final RequestSpec newParameterizedRequest(String suffix, RequestParameter parameter, String value) {
      RequestContext context = (RequestContext)this.secondary;
      String base = (String)this.primary;
      return new ParameterizedRequestSpec(base, suffix, context, parameter, value);
   }

   public final AccountProvider getChildView(Object key) {
      // A missing key is reported as an instrumentation error but not thrown; the caller still
      // gets null and must cope with it.
      AccountProvider abvevisualelementcontext = (AccountProvider)((Map)this.secondary).get(key);
      if (abvevisualelementcontext == null) {
         ResourceHub parentVe = ResourceHub.forVeId(((AccountProvider)this.primary).veIdentifier);
         ErrorReporter.report(new NullPointerException(ExecutorSupport.format(key, "Synthetic container did not have specified child ve with id=", "\nThis points to a likely instrumentation error.")));
      }

      return abvevisualelementcontext;
   }

   // The child element bound under the key (the name the click listeners use for getChildView).
   public final AccountProvider elementFor(Object key) {
      return getChildView(key);
   }

   // A child element under this pool's parent element (the pool built from an AccountProvider);
   // once made, getChildView finds it by its id.
   public final VisualElementBuilder withElement(int veId) {
      AccountProvider parent = (AccountProvider)this.primary;
      // The child is created through the parent's tracker and given this instance's map as its
      // container.
      VisualElementBuilder child = parent.tracker.child(parent, veId);
      child.container = (Map)this.secondary;
      return child;
   }

   // A visual element of this pool's registry (the pool built from a ResourceHub holds one).
   public final VisualElementBuilder createPresenter(int veId) {
      // Delegates to the registry this instance was built with from a ResourceHub.
      return ((ComponentRegistry)this.secondary).create(veId);
   }

   @Deprecated
   public final ScopedChild createChildScope(int idx) {
      // The child scope keeps this instance and the hub for the given id.
      return new ScopedChild(this, ResourceHub.forVeId(idx));
   }

   public final void removeChild(Object key) {
      // The child is detached through the parent's tracker when the parent still has one; a parent
      // without a tracker is reported instead. Either way the key is removed from the map below.
      AccountProvider abvevisualelementcontext = this.getChildView(key);
      ComponentRegistry tracker = ((AccountProvider)this.primary).tracker;
      if (tracker != null) {
         tracker.detach(abvevisualelementcontext);
      } else {
         ResourceHub childVe = ResourceHub.forVeId(abvevisualelementcontext.veIdentifier);
         ErrorReporter.report(new RuntimeException("Interacted with destroyed CVE"));
      }

      ((Map)this.secondary).remove(key);
   }

   /**
    * For each tag with a loader, finds the extension registered for that tag, reads its value from
    * the message, and collects a load future for it. Tags with no provider, or whose provider
    * yields null, are skipped silently; a tag with a loader but no registered extension is
    * reported and skipped.
    */
   public final void collectExtensionLoads(ExtendableMessage message, List tags, Map pending, List results) {
      for (Integer tag : (List<Integer>)tags) {
         ExecutorScope provider = (ExecutorScope)((Map)this.primary).get(tag);
         ExtensionLoader loader;
         if (provider == null) {
            loader = null;
         } else {
            loader = (ExtensionLoader)provider.get();
         }

         if (loader != null) {
            ExtendableMessage defaultMessage = (ExtendableMessage)message.dynamicMethod(6, null);
            int tagNumber = tag;
            Extension extension = ((ExtensionRegistryLite)this.secondary).findExtension(defaultMessage, tagNumber);
            if (extension == null) {
               String messageClass = String.valueOf(message.getClass());
               String error = "Extension with tag #" + tag + " not found. Ensure " + messageClass + "is properly extended.";
               ErrorReporter.report(new IllegalStateException(error));
               continue;
            }

            message.verifyExtensionContainingType(extension);
            Object value = message.extensions.getField(extension.descriptor);
            // An unset extension falls back to its default value, so a load is still requested for
            // it.
            if (value == null) {
               value = extension.defaultValue;
            } else {
               extension.convertValue(value);
            }

            ExtensionValue extensionValue = (ExtensionValue)value;
            // The pending map shares futures between tags and calls: a value already requested
            // reuses its future instead of loading again.
            ListenableFuture future = (ListenableFuture)pending.get(extensionValue);
            if (future == null) {
               future = loader.load(extensionValue);
               pending.put(extensionValue, future);
            }

            // Loads marked SKIPPED stay in pending, so they are not retried, but are left out of
            // the results.
            if (!ExtensionLoader.SKIPPED.equals(future)) {
               results.add(future);
            }
         }
      }

   }

   public final ElementFactory createElementFactory(int idx) {
      ResourceHub id = ResourceHub.forVeId(idx);
      // The hub for the given id, a converter and this instance's parent hub (primary) make up the
      // factory.
      return new ElementFactory(id, new Converter(9), (ResourceHub)this.primary, null);
   }

   @Deprecated
   public final ElementFactory createViewElementFactory(View view, int idx) {
      // The view-based form wraps the view in an adapter instead of using a converter.
      return new ElementFactory(ResourceHub.forVeId(idx), new ViewAdapter(view, 5), (ResourceHub)this.primary, null);
   }

   public final AsyncResult queryWith(SqlHelper app, DataList asyncFunction) {
      // The query provider's step runs directly on the completing thread; the caller's function
      // then maps the result on this instance's executor (secondary).
      return ((QueryProvider)this.primary).getQuery().transform(Callables.fromCallable(new AsyncStepFunction(app, 0)), DirectExecutor.INSTANCE).then(Callables.fromFunction(new FunctionAdapter(asyncFunction, 1)), (Executor)this.secondary);
   }

   public final ListenableFuture queryOne(SqlHelper app, DataList asyncFunction) {
      // The same chain as queryWith, handed back as a plain future.
      return queryWith(app, asyncFunction).toFuture();
   }

   // Name the database callers in ResourceHub use for queryOne.
   public final ListenableFuture query(SqlHelper app, DataList asyncFunction) {
      return queryOne(app, asyncFunction);
   }

   // Name the category and trash-expiry callers use for queryOne.
   public final ListenableFuture queryAsync(SqlHelper app, DataList asyncFunction) {
      return queryOne(app, asyncFunction);
   }

   public final ListenableFuture queryAsync(SqlQueryBuilder query, DataList asyncFunction) {
      // The static type of query is SqlQueryBuilder, so this resolves to the query overload taking
      // SqlQueryBuilder, not the SqlHelper one.
      return query(query, asyncFunction);
   }

   // Another name of transact, used by the favourite action.
   public final ListenableFuture submit(DatabaseOperation operation) {
      return transact(operation);
   }

   // A query built with SqlQueryBuilder: its text and arguments go into the form queryOne takes.
   public final ListenableFuture query(SqlQueryBuilder query, DataList asyncFunction) {
      SqlHelper sql = new SqlHelper((int[]) null);
      sql.appendSql(query.sql());
      // Long arguments are bound as numbers; anything else is bound as its string form, so an
      // Integer 5 becomes the string "5".
      for (Object arg : query.args()) {
         if (arg instanceof Long) {
            sql.addLongArg((Long) arg);
         } else {
            sql.addStringArg(String.valueOf(arg));
         }
      }
      return queryOne(sql.toQuery(), asyncFunction);
   }

   // Runs the operation in a write transaction; the future completes with its result.
   public final ListenableFuture transact(DatabaseOperation operation) {
      AsyncResult query = ((QueryProvider)this.primary).getQuery();
      return query.transform(Callables.fromCallable(new AsyncStepFunction(operation, 2)), DirectExecutor.INSTANCE).toFuture();
   }

   // The content description of a one-up page's media: its capture date, and for a group the
   // number of items in it.
   public final String describe(MediaItem2 item) {
      // Missing metadata gives a time of 0, so the description shows the epoch formatted in the
      // formatter's zone.
      long utcMillis = item.metadata == null ? 0L : item.metadata.captureTimestamp;
      String dateFormatted = ((DateFormat)this.primary).format(new Date(utcMillis));
      MediaType type = MediaType.forNumber(item.mediaType);
      // Ordinal 1 with more than one child uses the count-and-date string, otherwise the plain
      // date string; ordinal 2 has its own string; ordinal 0 and any ordinal above 2 throw.
      switch ((type == null ? MediaType.UNKNOWN_MEDIA_TYPE : type).ordinal()) {
         case 1:
            if (item.children.size() > 1) {
               return ((Context)this.secondary).getString(2131951672, new Object[]{item.children.size(), dateFormatted});
            }
            return ((Context)this.secondary).getString(2131952094, new Object[]{dateFormatted});
         case 2:
            return ((Context)this.secondary).getString(2131952184, new Object[]{dateFormatted});
         default:
            throw new IllegalArgumentException("ContentDescription#forMedia doesn't support UNKNOWN_MEDIA_TYPE.");
      }
   }

   public final String describeMedia(MediaItem item) {
      Timestamp timestamp = item.timestamp;
      if (timestamp == null) {
         timestamp = Timestamp.DEFAULT_INSTANCE;
      }

      // The local offset is added to the UTC time before formatting. With utcMillis 1000 and
      // offsetMillis 3600000 the formatted instant is 3601000.
      Date date = new Date(timestamp.utcMillis + timestamp.offsetMillis);
      String dateFormatted = ((DateFormat)this.primary).format(date);
      MediaType type = MediaType.forNumber(item.mediaType);
      int ordinal = (type == null ? MediaType.UNKNOWN_MEDIA_TYPE : type).ordinal();
      // Unknown types throw here; any other type besides ordinals 1 and 2 throws below with its
      // name in the message.
      if (ordinal == 0) {
         throw new IllegalArgumentException("ContentDescription#forMedia doesn't support UNKNOWN_MEDIA_TYPE.");
      }

      if (ordinal != 1) {
         if (ordinal != 2) {
            MediaType unsupported = MediaType.forNumber(item.mediaType);
            throw new IllegalArgumentException("ContentDescription#forMedia doesn't support ".concat(String.valueOf((unsupported == null ? MediaType.UNKNOWN_MEDIA_TYPE : unsupported).name())));
         }

         return ((Context)this.secondary).getString(2131952184, new Object[]{dateFormatted});
      }

      // Ordinal 1 single items use the alternate date string when alternateStyle is set and the
      // plain one otherwise; groups report their item count with the date.
      if (!item.isGroup()) {
         if (item.alternateStyle) {
            return ((Context)this.secondary).getString(2131951708, new Object[]{dateFormatted});
         }

         return ((Context)this.secondary).getString(2131952094, new Object[]{dateFormatted});
      }

      return ((Context)this.secondary).getString(2131951672, new Object[]{item.groupItems.size(), dateFormatted});
   }

   public final synchronized int decoderCount() {
      // Counts every decoder in the pool, free or checked out.
      return ((Map)this.secondary).size();
   }

   public final BitmapRegionDecoder acquireDecoder() {
      ((Semaphore)this.primary).acquireUninterruptibly();
      return takeFreeDecoder();
   }

   public final synchronized void addDecoder(BitmapRegionDecoder decoder) {
      // A new decoder starts free, and one permit is released to match it.
      Boolean b = false;
      ((Map)this.secondary).put(decoder, b);
      ((Semaphore)this.primary).release();
   }

   public final void recycleAll() {
      // Each pass waits for a free decoder, recycles it and removes it; no permit is given back,
      // so permits and free entries stay in step. Checked-out decoders are waited for until they
      // are released.
      while(!((Map)this.secondary).isEmpty()) {
         BitmapRegionDecoder decoder = acquireDecoder();
         decoder.recycle();
         ((Map)this.secondary).remove(decoder);
      }

   }

   public final void releaseDecoder(BitmapRegionDecoder decoder) {
      // A permit is released only when the decoder really went from checked out to free.
      if (markDecoderFree(decoder)) {
         ((Semaphore)this.primary).release();
      }

   }

   public final synchronized boolean isPoolEmpty() {
      // True before any decoder is added and after recycleAll.
      return ((Map)this.secondary).isEmpty();
   }

   public final synchronized DetectorHandle acquireDetector() {
      AtomicReference current = (AtomicReference)this.secondary;
      // The detector is created only once, under this instance's lock; later calls reuse it until
      // the reference is cleared.
      if (current.get() == null) {
         RegionDecoderPool assetsHolder = (RegionDecoderPool)this.primary;
         ((NativeLibraryLoader)assetsHolder.primary).load();
         FaceNetDetector faceNetDetector;

         try (TraceSection traceSection1 = Checks.beginSection(72, "Create FaceNetDetector")) {
            long captureContext = FaceNetDetector.nativeCreate((AssetManager)assetsHolder.secondary,
                                                               "fssd_25_8bit_v2.tflite",
                                                               "fssd_anchors_v2.pb");
            // A zero native handle means creation failed, and no detector is made from it.
            if (captureContext == 0L) {
               throw new RuntimeException("Could not initialize FaceNetDetector");
            }

            faceNetDetector = new FaceNetDetector(captureContext);
         } catch (Exception e) {
            // Any failure, including the one thrown just above, reaches the caller as a
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
         }

         DetectorAdapter adapt = new DetectorAdapter(faceNetDetector);
         // The release action holds this instance; it is passed to the reference-counted wrapper
         // with the adapted detector.
         SwitchRunnable2 onRelease = new SwitchRunnable2(this, 15);
         RefCountedDetector refCountedDetector = new RefCountedDetector(adapt, onRelease);
         current.set(refCountedDetector);
      }

      RefCountedDetector detector = (RefCountedDetector)((AtomicReference)this.secondary).get();
      // Every call, the first one included, adds one reference, so each acquired handle counts
      // separately.
      detector.refCount.incrementAndGet();
      return detector;
   }

   public final ListenableFuture initDb(DatabaseOperation work) {
      AsyncResult query = ((QueryProvider)this.primary).getQuery();
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      // The work runs in the database step, and its result is mapped through
      // ConstantFunction(null) on the completing thread before the future is returned.
      return FutureTransforms.transform(query.transform(Callables.fromCallable(new AsyncStepFunction(work, 2)), directExecutor).toFuture(), new ConstantFunction(null), directExecutor);
   }

   public final ListenableFuture runExclusive(Object flag, Job job, AsyncCallable work) {
      // When the flag is already held, the work is not run and a completed void future comes back
      // at once.
      if (!tryAcquireFlag(flag)) {
         return ImmediateVoid.INSTANCE;
      }

      return releaseFlagWhenDone(flag, job.runAsync(work, (Executor)this.primary));
   }

   public final ListenableFuture runLocked(WorkerName name, AsyncCallable work) {
      // Unlike runExclusive, a busy flag here gives a failed future so the caller can tell the
      // work did not run.
      if (!tryAcquireFlag(name)) {
         return Futures.failed(new LockAlreadyHeldException());
      }

      // The work is submitted on the executor (primary), and the flag is handed to
      // releaseFlagWhenDone with its future.
      return releaseFlagWhenDone(name, Checks.submitAsync(work, (Executor)this.primary));
   }

   public final void releaseFlag(Object flag) {
      ((AtomicBoolean)((Map)this.secondary).get(flag)).set(false);
   }

   /**
    * The flag must be one of the JobType or WorkerName keys put in by the constructor; the map
    * holds no other keys. compareAndSet lets only one caller win, even when several race.
    */
   public final boolean tryAcquireFlag(Object flag) {
      return ((AtomicBoolean)((Map)this.secondary).get(flag)).compareAndSet(false, true);
   }

   public final boolean isFlagHeld(WorkerName name) {
      // Reads the flag without changing it; the answer can be stale as soon as it is returned.
      return ((AtomicBoolean)((Map)this.secondary).get(name)).get();
   }

   public final ListenableFuture delete(DataSource dataSource) {
      // A new builder comes from the scope on each call, so calls never share a builder.
      DeleteOperationBuilder deleteOperationBuilder = (DeleteOperationBuilder)((ExecutorScope)this.secondary).get();
      deleteOperationBuilder.context = ((AsyncContentResolver)this.primary).createContext("DeleteOperation");
      deleteOperationBuilder.dataSource = dataSource;
      // Both inputs are checked as set before the component is built from them.
      ComponentLifecycle.requireSet(deleteOperationBuilder.dataSource, DataSource.class);
      ComponentLifecycle.requireSet(deleteOperationBuilder.context, ServiceBinding.class);
      ListenableFuture future = new DeleteOperationComponent(deleteOperationBuilder.parentComponent, deleteOperationBuilder.dataSource, deleteOperationBuilder.context).deleteOperation.delete();
      // Failures are logged, and the same future is still returned so callers see them too.
      ErrorLogger.logOnFailure(future, "DeleteOperation: Failed to delete.");
      return future;
   }

   public final FutureWrapper addObserver(long id, Consumer consumer) {
      // One item is loaded by id, then mapped with the consumer on the completing thread.
      return FutureWrapper.from(loadById(id)).transform(new MediaItemMapper(this, consumer), DirectExecutor.INSTANCE);
   }

   public final ListenableFuture applyListUpdate(List list) {
      ListWrapper listWrapper = new ListWrapper(list);
      // The list is wrapped as a database operation and run through initDb on the database holder
      // (primary).
      return ((RegionDecoderPool)this.primary).initDb(listWrapper);
   }

   // The names other callers use for the repository's own members.
   public final ListenableFuture queryByUri(Uri uri) {
      return loadByUri(uri);
   }

   public final ListenableFuture deleteList(List list) {
      return batchOperation(list);
   }

   public final void recordJobResult(SyncRecordBuilder recordBuilder, JobType kind, boolean useTimeoutInsteadOfInterval) {
      updatePayload(recordBuilder, kind, useTimeoutInsteadOfInterval);
   }

   public final ListenableFuture deleteItem(DataSource dataSource) {
      return delete(dataSource);
   }

   public final ListenableFuture deleteItem(MediaIdList ids) {
      // Deletes the ids held by the list object through batchOperation.
      return batchOperation(ids.ids);
   }

   public final ListenableFuture loadByKey(Object operation) {
      // The key must be a DatabaseOperation; it is cast and run through initDb.
      return initDb((DatabaseOperation)operation);
   }

   public final ListenableFuture submitTask(MediaBatchOperation operation) {
      return initDb(operation);
   }

   // Runs load on this pool's executor (secondary), then process on its result there.
   public final ListenableFuture submitWithDetails(AsyncCallable load, AsyncFunction process, AutoValue_JobId id, JobType type) {
      Executor executor = (Executor)this.secondary;
      return Checks.transformAsync(Checks.submitAsync(load, executor), process, executor);
   }

   // Like submitWithDetails; onDone runs once the whole step ends, on success or failure.
   public final ListenableFuture submitSimple(AsyncCallable load, AsyncFunction process, Object jobOrId, Runnable onDone) {
      Executor executor = (Executor)this.secondary;
      ListenableFuture result = Checks.transformAsync(Checks.submitAsync(load, executor), process, executor);
      result.addListener(onDone, DirectExecutor.INSTANCE);
      return result;
   }

   // Waits for the job's start, loads the batch, then runs the step on it on this pool's
   // executor; onDone runs once it ends.
   public final ListenableFuture chainTwoSteps(BatchDataSource source, FutureFunction step, Job job, Runnable onDone) {
      Executor executor = (Executor)this.secondary;
      ListenableFuture loaded = Checks.transformAsync(job.start(), new AsyncFunction() {
         @Override
         public ListenableFuture apply(Object started) {
            return source.load();
         }
      }, executor);
      ListenableFuture result = Checks.transformAsync(loaded, step, executor);
      result.addListener(onDone, DirectExecutor.INSTANCE);
      return result;
   }

   // Runs the work under the job type's flag when the gate's checks all pass; else completes
   // with null.
   public final ListenableFuture runIfAvailable(JobType type, TaskDispatcher gate, AsyncCallable work) {
      return Checks.transformAsync(gate.runOnce(), new AsyncFunction() {
         @Override
         public ListenableFuture apply(Object passed) {
            return Boolean.TRUE.equals(passed) ? runExclusive(type, gate, work) : Futures.immediateFuture(null);
         }
      }, DirectExecutor.INSTANCE);
   }

   // Runs the request on this pool's executor (secondary), then the work on its result; any
   // failure is recovered through onFailure.
   public final ListenableFuture runJob(AsyncFunction work, AsyncFunction onFailure, JobRequest request, JobType type) {
      Executor executor = (Executor)this.secondary;
      ListenableFuture done = Checks.transformAsync(Checks.submitAsync(request, executor), work, executor);
      return Checks.catchingAsync(done, Throwable.class, onFailure, executor);
   }

   // Logs how the job of this type ended, once its future completes.
   public final void trackJob(ListenableFuture future, JobType type) {
      new FileUtil(null, null, (byte[])null).observe(future, type);
   }

   public final ListenableFuture batchOperationForId(long id) {
      // A single id is wrapped in a one-element list and takes the same path as a batch.
      return batchOperation(BlobSet.singleton(id));
   }

   public final ListenableFuture batchOperation(List list) {
      // An empty list completes at once with null and never reaches the database.
      if (list.isEmpty()) {
         return Futures.immediate(null);
      } else {
         MediaBatchOperation mediaBatchOperation = new MediaBatchOperation(list, 19);
         return ((RegionDecoderPool)this.primary).initDb(mediaBatchOperation);
      }
   }

   public final ListenableFuture loadById(long id) {
      // Loads through loadByIds with a one-element list; the list result is then mapped on the
      // completing thread.
      return FutureTransforms.transform(loadByIds(BlobSet.singleton(id)), Callables.fromSupplier(new ResultMapper2(5)), DirectExecutor.INSTANCE);
   }

   public final ListenableFuture loadByIds(List ids) {
      // Up to 999 ids go in one query.
      if (ids.size() <= 999) {
         SqlHelper app = selectByIdsQuery(ids);
         ResultMapper2 mapper = new ResultMapper2(4);
         return ((RegionDecoderPool)this.primary).queryOne(app, mapper);
      }

      // Larger lists are split into chunks of 999, each a stage chained after the previous one,
      // all given the same list to fill. For 2500 ids the stages cover 999, 999 and 502 ids, and
      // they run one at a time.
      ArrayList list = new ArrayList<>(ids.size());
      ListenableFuture futureList = Futures.immediate(list);

      for (List chunk : (List<List>)Checks.partition(ids, 999)) {
         futureList = Checks.transformAsync(futureList, new MediaStoreJobFunction((Object)this, (Object)chunk, (Object)list, 3, (char[])null), DirectExecutor.INSTANCE);
      }

      return futureList;
   }

   public final ListenableFuture loadByUri(Uri uri) {
      SqlHelper query = new SqlHelper((int[])null);
      query.appendSql("SELECT * FROM mt WHERE b = ?");
      // The row is found by column b, equal to the number at the end of the uri's path.
      query.addLongArg(ContentUris.parseId(uri));
      SqlHelper finished = query.toQuery();
      MediaCopier copier = new MediaCopier(this, 10);
      return ((RegionDecoderPool)this.primary).queryOne(finished, copier);
   }

   // Runs a media table query whose first column is a row id: the ids, in row order.
   public final ListenableFuture o(MediaTableQuery query) {
      // Reads column 0 of each row as a long; a query with no rows gives an empty list.
      DataList rowIds = cursor -> {
         ArrayList ids = new ArrayList();
         while (((android.database.Cursor) cursor).moveToNext()) {
            ids.add(((android.database.Cursor) cursor).getLong(0));
         }
         return ids;
      };
      return ((RegionDecoderPool)this.primary).queryOne(query.query, rowIds);
   }

   public final ListenableFuture recordOperation(MediaRecord record) {
      // The record is wrapped as a batch operation and written through initDb on the database
      // holder (primary).
      MediaBatchOperation operation = new MediaBatchOperation(record, 18);
      return ((RegionDecoderPool)this.primary).initDb(operation);
   }

   public final ListenableFuture multiStatementWrite(List list) {
      // The list is wrapped as a multi-statement write and run through initDb on the database
      // holder (primary).
      MultiStatementWriteTask taskOp = new MultiStatementWriteTask(list, 1);
      return ((RegionDecoderPool)this.primary).initDb(taskOp);
   }

   public final void logClusterEvent(String tag, int count, int eventKind) {
      MessageBuilder builder = ClusterEvent.DEFAULT_INSTANCE.newBuilder();
      // The tab type is 2 when the tag equals the name of the categories feature tag, and 1 for
      // every other tag.
      int tabType = true != tag.equals(FeatureTag.CATEGORIES.name()) ? 1 : 2;
      if (!builder.instance.isMutable()) {
         builder.copyOnWrite();
      }

      ClusterEvent eventPb = (ClusterEvent)builder.instance;
      eventPb.tabType = tabType;
      eventPb.bitField |= 1;
      if (!builder.instance.isMutable()) {
         builder.copyOnWrite();
      }

      eventPb = (ClusterEvent)builder.instance;
      eventPb.bitField |= 2;
      eventPb.count = count;
      if (!builder.instance.isMutable()) {
         builder.copyOnWrite();
      }

      eventPb = (ClusterEvent)builder.instance;
      // The kind is stored one lower than passed: a kind of 3 is written as 2.
      eventPb.eventKind = eventKind - 1;
      eventPb.bitField |= 4;
      ClusterEvent event = (ClusterEvent)builder.build();
      MessageBuilder clusterRecordPb = ClusterRecord.DEFAULT_INSTANCE.newBuilder();
      Object sourceKind = this.primary;
      if (!clusterRecordPb.instance.isMutable()) {
         clusterRecordPb.copyOnWrite();
      }

      ClusterRecord record = (ClusterRecord)clusterRecordPb.instance;
      // The record takes this instance's source kind (primary) and the finished event, with
      // presence bits 2 and 8.
      record.sourceKind = (SourceKind)sourceKind;
      record.bitField |= 2;
      if (!clusterRecordPb.instance.isMutable()) {
         clusterRecordPb.copyOnWrite();
      }

      record = (ClusterRecord)clusterRecordPb.instance;
      record.event = event;
      record.bitField |= 8;
      ((JonLogger)this.secondary).log(63, clusterRecordPb);
   }

   public final ListenableFuture scheduleStepFor(TaskStep action, StepOptions options, Job job, JobType kind) {
      // Like scheduleStep, but the step carries the job kind.
      return runStepInternal(action, options, job, new EmptyRunnable(2), Optional.of(kind));
   }

   /**
    * The marker array is never read; it only selects this constructor. secondary is a fixed string
    * that toContentUri extends with ".fileprovider".
    */
   public RegionDecoderPool(Context context, byte[] marker) {
      this.primary = context;
      this.secondary = "com.google.android.apps.photosgo";
   }

   public RegionDecoderPool(Object primary, Object secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public RegionDecoderPool(Object primary, Object secondary, byte[] marker) {
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Note the order: the first argument becomes secondary and the second primary, unlike the
    * two-object constructor above; the marker only selects this constructor.
    */
   public RegionDecoderPool(Object secondary, Object primary, char[] marker) {
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Same reversed order as the char[] form.
    */
   public RegionDecoderPool(Object secondary, Object primary, short[] marker) {
      this.secondary = secondary;
      this.primary = primary;
   }

   public RegionDecoderPool() {
      // Starts with no decoders and no permits; the fair semaphore hands out free decoders in
      // waiting order.
      this.primary = new Semaphore(0, true);
      this.secondary = new ConcurrentHashMap<>();
   }

   public RegionDecoderPool(RegionDecoderPool assetsHolder) {
      // The reference starts empty so acquireDetector creates the detector on first use.
      this.secondary = new AtomicReference<>(null);
      this.primary = assetsHolder;
   }

   public RegionDecoderPool(Map loaders) {
      // Extension lookups use the generated registry (secondary); primary maps each tag to its
      // loader provider.
      this.secondary = ExtensionRegistryLite.getGeneratedRegistry();
      this.primary = loaders;
   }

   public RegionDecoderPool(byte[] marker) {
      // A single shared state (primary) and the set of listeners dispatchEvent notifies
      // (secondary).
      this.primary = new UiState();
      this.secondary = new DelegateSet();
   }

   public RegionDecoderPool(Context context, NativeLibraryLoader loader, byte[] marker) {
      // Same fields as the two-argument form; the marker only selects this constructor.
      this.secondary = context.getAssets();
      this.primary = loader;
   }

   public RegionDecoderPool(AccountProvider parent) {
      // The map keys each child element for getChildView, withElement and removeChild.
      this.secondary = new HashMap<>();
      this.primary = parent;
   }

   public RegionDecoderPool(Context context) {
      this.secondary = context;
      // The formatter uses the display zone, so describe and describeMedia format times in that
      // zone.
      DateFormat dateTimeInstance = SimpleDateFormat.getDateTimeInstance();
      this.primary = dateTimeInstance;
      TimeZone zone = TimeZones.DISPLAY_ZONE;
      dateTimeInstance.setTimeZone(zone);
   }

   public RegionDecoderPool(Context context, NativeLibraryLoader loader) {
      this.secondary = context.getAssets();
      this.primary = loader;
   }

   public RegionDecoderPool(char[] marker) {
      // A weak-keyed map (secondary) and a tracker built with this instance (primary).
      this.secondary = new WeakHashMap<>();
      this.primary = new ReferenceTracker(this);
   }

   // The media repository of a child graph: its index (primary) and executor (secondary); the
   // cache is not kept.
   public RegionDecoderPool(MediaIndex mediaIndex, MediaCache mediaCache, Executor executor) {
      this.primary = mediaIndex;
      // The cache parameter is dropped; only the index and executor are kept.
      this.secondary = executor;
   }

   public RegionDecoderPool(Context context, char[] marker) {
      // A process monitor (primary) created here, and the context (secondary).
      this.primary = new ProcessMonitor();
      this.secondary = context;
   }

   public RegionDecoderPool(ResourceHub vedataview) {
      this.primary = vedataview;
      // The registry is built from the same hub that becomes primary, and createPresenter uses it.
      this.secondary = new ComponentRegistry(vedataview);
   }

   public RegionDecoderPool(ExecutorScope primary, ExecutorScope secondary, byte[] marker) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public RegionDecoderPool(ExecutorScope primary, ExecutorScope secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   // One busy flag per request kind and per worker.
   public RegionDecoderPool(ListeningScheduledExecutorService executor) {
      // The executor on which runExclusive and runLocked run their work.
      this.primary = executor;
      this.secondary = new HashMap<>();
      JobType[] kinds = JobType.values();
      int length = kinds.length;

      // Every job kind gets its own flag, starting free.
      for(int i = 0; i < length; ++i) {
         ((Map)this.secondary).put(kinds[i], new AtomicBoolean(false));
      }

      WorkerName[] workers = WorkerName.values();
      int length1 = workers.length;

      // Worker names share the same map, so the flag key types must not collide.
      for(int i = 0; i < length1; ++i) {
         ((Map)this.secondary).put(workers[i], new AtomicBoolean(false));
      }

   }

   public RegionDecoderPool(Set set, Runnable onFinished) {
      // A private copy of the set, so later changes to the caller's set do not reach it.
      this.primary = new HashSet<>(set);
      this.secondary = onFinished;
   }
}
