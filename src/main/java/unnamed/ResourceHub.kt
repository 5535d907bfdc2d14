package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.Interpolator
import android.widget.TextView
import `j$`.util.DesugarCollections
import `j$`.util.Optional
import `j$`.util.concurrent.ConcurrentHashMap
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.Queue
import java.util.Random
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

class ResourceHub {
    @JvmField
    var delegate: Any? = null

    constructor(trackers: SlotBundle) {
        val checks = mutableListOf<Any?>(
            ChargingCheck(trackers.fifth as StateTracker),
            BatteryLevelCheck(trackers.first as BatteryLevelTracker),
            StorageCheck(trackers.third as StateTracker),
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val systemService = (trackers.fourth as Context).getSystemService("connectivity")
            val manager = systemService as ConnectivityManager
            checks.add(NetworkCallbackCheck(manager))
        } else {
            val tracker = trackers.second as StateTracker
            checks.addAll(
                listOf<NetworkCheck>(
                    ConnectedCheck(tracker),
                    UnmeteredCheck(tracker),
                    NotRoamingCheck(trackers.second as StateTracker),
                    MeteredCheck(trackers.second as StateTracker),
                )
            )
        }
        delegate = checks
    }

    constructor(queue: EventQueue?) : this(null as CharArray?, null as ByteArray?, null as ShortArray?) {
        delegate = queue
    }

    constructor(output: ProtoOutput) {
        delegate = output
        output.writer = this
    }

    constructor(keyType: FieldType?, key: Any?, valueType: FieldType?, value: Any?) {
        delegate = EntryMetadata(keyType, key, valueType, value)
    }

    constructor(value: Any?, marker: ByteArray?) {
        delegate = value
    }

    constructor(value: Any?, marker: CharArray?) {
        delegate = value
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: ByteArray?, marker4: ByteArray?, marker5: ByteArray?) {
        delegate = TaskImpl()
    }

    constructor(
        marker: ByteArray?,
        marker2: ByteArray?,
        marker3: ByteArray?,
        marker4: ByteArray?,
        marker5: ByteArray?,
        marker6: ByteArray?,
    ) {
        delegate = SqlHelper(null as ByteArray?)
    }

    constructor(marker: CharArray?, marker2: ByteArray?, marker3: ShortArray?)

    constructor() {
        LinkedHashMap<Any?, Any?>()
        delegate = SlotBundle(EmptyValues.INSTANCE)
    }

    constructor(size: Int) {
        val slots = arrayOfNulls<SlotEntry>(size)
        for (index in 0 until size) {
            val state = SlotState.EMPTY
            slots[index] = SlotEntry(null, state)
        }
        delegate = slots
    }

    constructor(context: Context, callbacks: ResourceHub) {
        delegate = callbacks
        val application = context as Application
        application.registerActivityLifecycleCallbacks(callbacks.delegate as Application.ActivityLifecycleCallbacks)
        application.registerComponentCallbacks(callbacks.delegate as ComponentCallbacks)
    }

    constructor(source: SqlHelper) {
        delegate = TaskImpl()
        val holder = CallbackHolder(this, null)
        val listener = TaskCancelListener(holder)
        val executor = TaskExecutors.DEFAULT
        (source.delegate as TaskImpl).addListener(executor, listener)
    }

    constructor(marker: CharArray?) {
        delegate = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
    }

    constructor(marker: CharArray?, marker2: ByteArray?, marker3: ByteArray?, marker4: ByteArray?) {
        delegate = HashMap<Any?, Any?>()
    }

    constructor(view: View?, marker: ByteArray?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            delegate = PlatformScrollFeedback(view)
            return
        }
        delegate = NoScrollFeedback()
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: ByteArray?, marker4: CharArray?) {
        delegate = ConcurrentHashMap<Any?, Any?>()
        val myPid = android.os.Process.myPid()
        val kind = ProcessKind.DEFAULT
        registerProcess(ProcessInfo("Main", 1, true, kind)).setPid(myPid)
    }

    constructor(view: View?) {
        delegate = WeakReference(view)
    }

    constructor(map: Map<*, *>?) {
        LinkedHashMap<Any?, Any?>()
        delegate = SlotBundle(map)
    }

    constructor(typeMask: Int, interpolator: Interpolator?, durationMillis: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            delegate = PlatformInsetsAnimation(WindowInsetsAnimation(typeMask, interpolator, durationMillis))
            return
        }
        delegate = CompatInsetsAnimation(typeMask, interpolator, durationMillis)
    }

    constructor(context: Context?, marker: CharArray?, marker2: ByteArray?) {
        delegate = CommonUtil.memoize(ContextSupplier(context, 14))
    }

    constructor(ref: LazyRef, marker: BooleanArray?) {
        delegate = ref
    }

    constructor(value: Any?) {
        delegate = WeakReference(value)
    }

    constructor(animation: WindowInsetsAnimation?) : this(0, null as Interpolator?, 0L) {
        delegate = PlatformInsetsAnimation(animation)
    }

    private constructor(builder: MessageBuilder) {
        CommonUtil.checkArgumentMsg((builder.instance as VeIdentity).veId != 0, "VeIdentifier must be non-zero")
        delegate = builder
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: ShortArray?) {
        delegate = AtomicInteger()
    }

    constructor(marker: CharArray?, marker2: ByteArray?, marker3: ByteArray?) {
        delegate = NumberRange.closed(1, 5)
    }

    constructor(context: Context?) {
        val source = ContextSource(context)
        delegate = ResourceCache()
        val cache = delegate as ResourceCache
        if (source !== (delegate as ResourceCache).source) {
            (delegate as ResourceCache).source = source
            ((delegate as ResourceCache).names as MutableMap<*, *>).clear()
            ((delegate as ResourceCache).entries as MutableMap<*, *>).clear()
        }
    }

    constructor(context: Context?, marker: ByteArray?, marker2: ByteArray?) {
        ConcurrentHashMap<Any?, Any?>()
        ArgChecks.check(context != null, "Context cannot be null")
        delegate = context!!.applicationContext
    }

    constructor(marker: ByteArray?) {
        delegate = ArrayList<Any?>()
    }

    constructor(marker: CharArray?, marker2: ShortArray?) {
        delegate = DesugarCollections.synchronizedSet(HashSet<Any?>())
    }

    constructor(registry: TraceRegistry?) {
        delegate = registry
    }

    constructor(marker: ByteArray?, marker2: CharArray?) {
        delegate = CopyOnWriteArrayList<Any?>()
    }

    constructor(marker: ByteArray?, marker2: IntArray?) {
        delegate = SmallArrayMap()
    }

    constructor(marker: ShortArray?, marker2: ByteArray?) {
        delegate = ItemStore()
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: ByteArray?) {
        delegate = LinkedHashMap<Any?, Any?>()
    }

    constructor(marker: BooleanArray?) {
        delegate = ArrayList<Any?>()
    }

    constructor(marker: CharArray?, marker2: ByteArray?) {
        delegate = ParseBuffer(10)
    }

    constructor(marker: ByteArray?, marker2: ByteArray?) {
        delegate = FlowFactory.create(IntArray(7))
    }

    constructor(marker: ShortArray?) {
        delegate = LinkedHashMap<Any?, Any?>()
    }

    constructor(database: DatabaseSource) {
        delegate = database
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: CharArray?, marker4: ByteArray?) {
        delegate = LinkedHashMap<Any?, Any?>()
    }

    constructor(database: androidx.work.impl.WorkDatabase) {
        delegate = database
    }

    constructor(view: TextView?) {
        delegate = TextViewHelper(view)
    }

    constructor(marker: ShortArray?, marker2: ByteArray?, marker3: ByteArray?) {
        delegate = HashMap<Any?, Any?>()
    }

    constructor(source: ResourceHub, marker: ByteArray?) {
        delegate = DesugarCollections.unmodifiableMap(HashMap(source.delegate as Map<Any?, Any?>))
    }

    constructor(marker: CharArray?, marker2: ByteArray?, marker3: CharArray?) {
        delegate = ArrayDeque<Any?>()
    }

    constructor(marker: ByteArray?, marker2: CharArray?, marker3: ByteArray?) {
        delegate = MemoryPool()
    }

    constructor(marker: ShortArray?, marker2: CharArray?) {
        delegate = HashMap<Any?, Any?>()
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: ByteArray?, marker4: ByteArray?) {
        delegate = ArrayDeque<Any?>(0)
    }

    constructor(marker: CharArray?, marker2: CharArray?) {
        delegate = ArrayList<Any?>()
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: CharArray?) {
        delegate = ArrayList<Any?>()
    }

    constructor(marker: ByteArray?, marker2: ShortArray?) {
        delegate = ArrayList<Any?>()
    }

    constructor(marker: IntArray?) {
        delegate = ArrayList<Any?>()
    }

    // Keeps the file name patterns whose device pattern matches the given text.
    constructor(deviceName: CharSequence?) {
        val builder = ImmutableListBuilder<Any>()
        val patterns = NamePattern.ALL
        val count = (patterns as ArraySeq).count
        for (i in 0 until count) {
            val pattern = patterns.get(i) as NamePattern
            val devicePattern = pattern.devicePattern
            if (devicePattern == null || Pattern.compile(devicePattern).matcher(deviceName).matches()) {
                builder.add(Pair(pattern as Any, Pattern.compile(pattern.namePattern) as Any))
            }
        }
        delegate = builder.build()
    }

    // Reads caption service descriptors (tag 134); falls back to the default formats.
    private fun parseCaptionFormats(info: EsInfo): List<Format> {
        val cursor = ParseBuffer(info.descriptorBytes)
        var formats: Any? = delegate
        while (cursor.bytesLeft() > 0) {
            val tag = cursor.readUnsignedByte()
            val length = cursor.readUnsignedByte()
            val next = cursor.position + length
            if (tag == 134) {
                val list = ArrayList<Format>()
                formats = list
                val count = cursor.readUnsignedByte() and 0x1f
                for (n in 0 until count) {
                    val language = cursor.readString(3)
                    val flags = cursor.readUnsignedByte()
                    val isDigital = (flags and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = flags and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val flagByte = cursor.readUnsignedByte().toByte()
                    cursor.skip(1)
                    val initData: List<ByteArray>?
                    if (isDigital) {
                        initData = Collections.singletonList(
                            if ((flagByte.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0)
                        )
                    } else {
                        initData = null
                    }
                    val builder = FormatBuilder()
                    builder.setMimeType(mimeType)
                    builder.language = language
                    builder.channel = channel
                    builder.initData = initData
                    list.add(Format(builder))
                }
            }
            cursor.setPosition(next)
        }
        return formats as List<Format>
    }

    // Scans the peeked bytes for a tag header, giving up when a frame header is found first.
    private fun syncToTagHeader(input: ExtractorSource, maxSearch: Int): Boolean {
        var attempt = 0
        do {
            var end = attempt % 10
            var count = 10
            val start: Int
            if (end == 0) {
                if (attempt != 0) {
                    val data = (delegate as ParseBuffer).data
                    System.arraycopy(data, 10, data, 0, 9)
                }
                start = 0
            } else {
                start = end
            }
            if (attempt != 0) {
                count = 1
            }
            var holder: Any? = null
            try {
                holder = delegate
                val data = (holder as ParseBuffer).data
                end += 10
                input.peekFully(data, end - count, count)
            } catch (e: EOFException) {
                return false
            }
            val cursor = holder as ParseBuffer
            cursor.setPosition(start)
            cursor.setLimit(end)
            if (cursor.bytesLeft() < 3) {
                throw IndexOutOfBoundsException("position=" + cursor.position + ", limit=" + cursor.limit)
            }
            val marker = cursor.readUnsignedInt24()
            cursor.position -= 3
            if (marker == 4801587) {
                return true
            }
            if (FrameHeaders.frameSize(cursor.readInt()) != -1) {
                return false
            }
            if (attempt == 0) {
                cursor.reset(20)
            }
        } while (++attempt <= maxSearch)
        return false
    }

    private fun resolveActivities(intent: Intent): TargetMap {
        intent.type
        val infos = (delegate as PackageManager).queryIntentActivities(intent, 0)
        val seen = CommonUtil.newHashSet(infos.size)
        val builder = TargetMapBuilder()
        for (info in infos) {
            val name = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
            if (seen.contains(name)) {
                DebugLog.warn(
                    "Packages: tried to add duplicate key [%s:%s]",
                    info.activityInfo.packageName,
                    info.activityInfo.name
                )
                continue
            }
            val packageName = info.activityInfo.packageName
            val className = info.activityInfo.name
            builder.put(name, info)
            seen.add(name)
        }
        return builder.build()
    }

    fun createCaptionDataReader(info: EsInfo): CaptionDataReader {
        return CaptionDataReader(parseCaptionFormats(info))
    }

    fun mergeIndexes(): IndexTable {
        val sizes = ArrayList<IntArray>()
        val offsets = ArrayList<LongArray>()
        val durations = ArrayList<LongArray>()
        val times = ArrayList<LongArray>()
        for (value in (delegate as Map<*, *>).values) {
            val table = value as IndexTable
            sizes.add(table.sizes)
            offsets.add(table.offsets)
            durations.add(table.durations)
            times.add(table.times)
        }
        val sizeArrays = sizes.toTypedArray()
        var total = 0L
        for (array in sizeArrays) {
            total += array.size.toLong()
        }
        val count = total.toInt()
        CommonUtil.checkArgumentLong(
            total == count.toLong(),
            "the total number of elements (%s) in the arrays must fit in an int",
            total
        )
        val merged = IntArray(count)
        var offset = 0
        for (array in sizeArrays) {
            val length = array.size
            System.arraycopy(array, 0, merged, offset, length)
            offset += length
        }
        val mergedOffsets = CommonUtil.concat(offsets.toTypedArray())
        val mergedDurations = CommonUtil.concat(durations.toTypedArray())
        val mergedTimes = CommonUtil.concat(times.toTypedArray())
        return IndexTable(merged, mergedOffsets, mergedDurations, mergedTimes)
    }

    fun addIndex(table: IndexTable) {
        val times = table.times
        if (times.size > 0) {
            val indexes = delegate as MutableMap<Any?, Any?>
            if (!indexes.containsKey(times[0])) {
                indexes.put(times[0], table)
            }
        }
    }

    fun peekTagMetadata(input: ExtractorSource, predicate: FramePredicate?, maxSearch: Int): MetadataBundle? {
        var metadata: MetadataBundle? = null
        var peeked = 0
        while (syncToTagHeader(input, maxSearch)) {
            val cursor = delegate as ParseBuffer
            val start = cursor.position
            cursor.skip(6)
            val tagSize = cursor.readSynchSafeInt()
            val total = tagSize + 10
            if (metadata == null) {
                val bytes = ByteArray(total)
                System.arraycopy(cursor.data, start, bytes, 0, 10)
                input.peekFully(bytes, 10, tagSize)
                metadata = TagDecoder(predicate).decode(bytes, total)
            } else {
                input.advancePeek(tagSize)
            }
            peeked += total
        }
        input.resetPeekPosition()
        input.advancePeek(peeked)
        return metadata
    }

    fun createVideoGraph(
        context: Context?,
        colorSetting: ColorSetting?,
        listener: DebugListener?,
        effects: GraphEffects?,
        executor: Executor?,
    ): VideoGraphHandle {
        val factory: ResourceHub
        try {
            factory = Class.forName("androidx.media3.effect.SingleInputVideoGraph\$Factory")
                .getConstructor(ProcessorFactory::class.java)
                .newInstance(delegate) as ResourceHub
        } catch (e: Exception) {
            throw IllegalStateException(e)
        }
        return factory.createVideoGraph(context, colorSetting, listener, effects, executor)
    }

    fun removeListener(listener: PlaybackListener?) {
        val entries = delegate as CopyOnWriteArrayList<ListenerEntry>
        for (entry in entries) {
            if (entry.listener === listener) {
                entry.released = true
                entries.remove(entry)
            }
        }
    }

    fun loadPt(limit: Long): ListenableFuture<*> {
        val query = newPtSelect()
        query.appendSql(" WHERE ")
        appendPtUnflagged(query)
        query.appendSql(" ORDER BY a DESC ")
        query.appendSql(" LIMIT ? ")
        query.addStringArg(limit.toString())
        val built = query.toQuery()
        val mapper = RowMapper(15)
        return (delegate as RegionDecoderPool).query(built, mapper)
    }

    // Every pt row, newest first.
    fun selectAllSummaries(): ListenableFuture<*> {
        val query = newPtSelect()
        query.appendSql(" ORDER BY a DESC ")
        val built = query.toQuery()
        val mapper = RowMapper(15)
        return (delegate as RegionDecoderPool).query(built, mapper)
    }

    fun runPtTask(): ListenableFuture<*> {
        val task = PtTask(1)
        return (delegate as RegionDecoderPool).transact(task)
    }

    fun savePtRow(row: PersonRecord?): ListenableFuture<*> {
        val task = StoreTask(row, 12)
        return (delegate as RegionDecoderPool).transact(task)
    }

    fun loadAmvVisible(limit: Long): ListenableFuture<*> {
        val query = SqlHelper(null as IntArray?)
        query.appendSql("SELECT a, b, c, d, h, i, j, k, l, e, f, ah, m, g, n, ai, aj, aa, ab, ac, af, ae, ad, w, x, y, ak, ao, ap, aq, at, al, am, an, au, av, ar, aw, ag FROM amv")
        query.appendSql(" WHERE ")
        appendAmvVisible(query)
        query.appendSql(" AND at IS NULL ")
        query.appendSql(" ORDER BY i DESC, a DESC")
        query.appendSql(" LIMIT ? ")
        query.addStringArg(limit.toString())
        val built = query.toQuery()
        val mapper = RowMapper(13)
        return (delegate as RegionDecoderPool).query(built, mapper)
    }

    fun loadPreferences(): ListenableFuture<*> {
        val mapper = RowMapper(9)
        val store = delegate
        val executor = DirectExecutor.INSTANCE
        return (store as DataStore).update(mapper, executor)
    }

    fun loadPendingTrash(limit: Int): ListenableFuture<*> {
        val query = SqlHelper(null as IntArray?)
        query.appendSql("SELECT a, b, g, c, n, am FROM mt")
        query.appendSql(" WHERE am IN (?, ?) ")
        query.addLongArg(MediaStatus.PENDING_TRASH.code.toLong())
        query.addLongArg(MediaStatus.PENDING_RESTORE.code.toLong())
        query.appendSql(" ORDER BY a DESC ")
        query.appendSql(" LIMIT ? ")
        query.addStringArg(limit.toString())
        val built = query.toQuery()
        val mapper = CursorMapper(20)
        return (delegate as RegionDecoderPool).query(built, mapper)
    }

    fun loadMediaByIds(batch: MediaIdList): ListenableFuture<*> {
        val results = ArrayList<Any?>()
        for (chunk in CommonUtil.partition(batch.ids, 999) as List<List<*>>) {
            val query = SqlHelper(null as IntArray?)
            query.appendSql("SELECT a, b, g, c, n, am FROM mt")
            query.appendSql(" WHERE a IN ")
            QueryUtils.appendInList(query, chunk)
            query.appendSql(" ORDER BY i DESC, a DESC")
            val store = delegate
            val built = query.toQuery()
            val mapper = CursorMapper(20)
            results.add((store as RegionDecoderPool).query(built, mapper))
        }
        return CommonUtil.whenAll(results).transform(RowMapper(1), DirectExecutor.INSTANCE)
    }

    fun findExistingIds(ids: List<*>?): ListenableFuture<*> {
        val query = SqlHelper(null as IntArray?)
        query.appendSql("SELECT a")
        query.appendSql(" FROM mt")
        query.appendSql(" WHERE a IN ")
        QueryUtils.appendInList(query, ids)
        val built = query.toQuery()
        val mapper = IdListMapper(ids, 16)
        return (delegate as RegionDecoderPool).query(built, mapper)
    }

    fun runBatch(batch: MediaIdList?, value: Long): ListenableFuture<*> {
        val task = BatchTask(value, batch)
        return (delegate as RegionDecoderPool).transact(task)
    }

    fun processIds(batch: MediaIdList?): ListenableFuture<*> {
        val task = StoreTask(batch, 6)
        return (delegate as RegionDecoderPool).transact(task)
    }

    fun processIdsIfAny(batch: MediaIdList): ListenableFuture<*> {
        if (batch.ids.size == 0) {
            return Futures.immediateVoidFuture()
        }
        val store = delegate
        val task = StoreTask(batch, 7)
        return (store as RegionDecoderPool).transact(task)
    }

    // Assigns a group key from the first matching file name pattern.
    fun classifyMedia(record: MediaRecord): MediaRecord {
        if (!record.isClassified()) {
            if (record.mediaType != 1) {
                val builder = SyncRecordBuilder(record)
                builder.finishUngrouped()
                return builder.build()
            }
            val path = record.filePath
            val name = File(path).name
            val patterns = delegate
            val count = (patterns as ArraySeq).count
            var i = 0
            var match: Optional<BurstMatch>
            while (true) {
                if (i >= count) {
                    match = Optional.empty()
                    break
                }
                val entry = (patterns as List<*>).get(i) as Pair<*, *>
                val spec = entry.first
                val matcher = (entry.second as Pattern).matcher(name)
                if (matcher.matches()) {
                    val pattern = spec as NamePattern
                    val groupIndex = pattern.groupIndex
                    if (groupIndex != null && matcher.group(groupIndex) != null) {
                        val key = matcher.group(pattern.keyIndex)
                        if (key != null) {
                            val leadIndex = pattern.leadIndex
                            if (leadIndex != null) {
                                val isLead = !TextUtils.isEmpty(matcher.group(leadIndex))
                                match = Optional.of(BurstMatch(isLead, key))
                                break
                            }
                            match = Optional.of(BurstMatch(false, key))
                            break
                        }
                    }
                }
                i++
            }
            if (match.isEmpty()) {
                val builder = SyncRecordBuilder(record)
                builder.finishUngrouped()
                return builder.build()
            }
            if ((match.get() as BurstMatch).flag) {
                val builder = SyncRecordBuilder(record)
                builder.setGroupKey((match.get() as BurstMatch).value as String)
                builder.finishGrouped()
                return builder.build()
            }
            val builder = SyncRecordBuilder(record)
            builder.setGroupKey((match.get() as BurstMatch).value as String)
            builder.finishUngrouped()
            return builder.build()
        }
        return record
    }

    fun loadUnsized(limit: Int): ListenableFuture<*> {
        val query = SqlHelper(null as IntArray?)
        query.appendSql("SELECT a, b, c, d, h, i, j, k, l, e, f, ah, m, g, n, ai, aj, aa, ab, ac, af, ae, ad, w, x, y, ak, ao, ap, aq, at, al, am, an, au, av, ar, aw, ag FROM amv")
        query.appendSql(" WHERE aj = -1")
        query.appendSql(" AND at IS NULL ")
        query.appendSql(" ORDER BY i DESC, a DESC")
        query.appendSql(" LIMIT ? ")
        query.addStringArg(limit.toString())
        val built = query.toQuery()
        val mapper = CursorMapper(12)
        return (delegate as RegionDecoderPool).query(built, mapper)
    }

    fun saveMedia(record: MediaRecord?): ListenableFuture<*> {
        val task = StoreTask(record, 1)
        return (delegate as RegionDecoderPool).transact(task)
    }

    fun loadAmvRetryable(limit: Long): ListenableFuture<*> {
        val query = SqlHelper(null as IntArray?)
        query.appendSql("SELECT a, b, c, d, h, i, j, k, l, e, f, ah, m, g, n, ai, aj, aa, ab, ac, af, ae, ad, w, x, y, ak, ao, ap, aq, at, al, am, an, au, av, ar, aw FROM amv")
        query.appendSql(" WHERE ")
        appendAmvRetryable(query)
        query.appendSql(" AND at IS NULL ")
        query.appendSql(" ORDER BY i DESC, a DESC")
        query.appendSql(" LIMIT ? ")
        query.addStringArg(limit.toString())
        val built = query.toQuery()
        val mapper = CursorMapper(11)
        return (delegate as RegionDecoderPool).query(built, mapper)
    }

    fun chain(source: ListenableFuture<*>?, executor: Executor?): ListenableFuture<*> {
        return CommonUtil.fluent(source).thenAsync(ChainStep(this, source, 1), executor)
    }

    fun runAll() {
        val iterator = (delegate as Iterable<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as Runnable).run()
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun newInstance(): Any {
        return (delegate as Class<*>).newInstance()
    }

    fun findEncoder(type: Class<*>): SourceEncoder? {
        synchronized(this) {
            val entries = delegate
            val size = (entries as List<*>).size
            for (i in 0 until size) {
                val entry = entries.get(i) as TypedEntry
                if ((entry.type as Class<*>).isAssignableFrom(type)) {
                    return entry.value as SourceEncoder?
                }
            }
            return null
        }
    }

    fun getProvider(): StateProvider {
        return (delegate as SlotBundle).fourth as StateProvider
    }

    fun slotAt(index: Int): SlotEntry? {
        return (delegate as Array<SlotEntry?>)[index]
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (delegate as ProtoOutput).writeBool(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: ByteString?) {
        (delegate as ProtoOutput).writeBytes(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        (delegate as ProtoOutput).writeDouble(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (delegate as ProtoOutput).writeInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (delegate as ProtoOutput).writeFixed32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (delegate as ProtoOutput).writeFixed64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        (delegate as ProtoOutput).writeFloat(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: ProtoSchema) {
        val output = delegate
        val message = value as ProtoLite
        val out = output as ProtoOutput
        out.writeTag(fieldNumber, 3)
        schema.writeTo(message, this)
        out.writeTag(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (delegate as ProtoOutput).writeInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (delegate as ProtoOutput).writeUInt64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: ProtoSchema) {
        val output = delegate
        val message = value as ProtoLite
        val out = output as ProtoOutput
        out.writeTag(fieldNumber, 2)
        out.writeUInt32NoTag(message.serializedSize(schema))
        schema.writeTo(message, this)
    }

    @Throws(IOException::class)
    fun writeMessageSetItem(fieldNumber: Int, value: Any?) {
        val isBytes = value is ByteString
        val output = delegate
        if (isBytes) {
            val bytes = value as ByteString
            (output as ProtoOutput).writeRawMessageSetExtension(fieldNumber, bytes)
            return
        }
        val lazyValue = value as LazyFieldValue
        (output as ProtoOutput).writeMessageSetExtension(fieldNumber, lazyValue)
    }

    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (delegate as ProtoOutput).writeFixed32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (delegate as ProtoOutput).writeFixed64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (delegate as ProtoOutput).writeSInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (delegate as ProtoOutput).writeSInt64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeString(fieldNumber: Int, value: String?) {
        (delegate as ProtoOutput).writeString(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (delegate as ProtoOutput).writeUInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (delegate as ProtoOutput).writeUInt64(fieldNumber, value)
    }

    fun register(closeable: Any?, executor: Executor) {
        if (closeable != null) {
            (delegate as InternalResourceProvider).eventuallyClose(closeable as AutoCloseable, executor)
        }
    }

    fun addRange(range: NumberRange) {
        CommonUtil.checkArgumentObj(!range.isEmpty(), "range must not be empty, but was %s", range)
        (delegate as MutableList<Any?>).add(range)
    }

    @Synchronized
    fun appendEncoder(type: Class<*>?, encoder: SourceEncoder?) {
        val entry = TypedEntry(type, encoder)
        (delegate as MutableList<Any?>).add(entry)
    }

    @Synchronized
    fun getParsers(): List<*> {
        return delegate as List<*>
    }

    @Synchronized
    fun addParser(parser: HeaderParser?) {
        (delegate as MutableList<Any?>).add(parser)
    }

    fun findResultEncoder(type: Class<*>): ResultEncoder? {
        var value: Any? = null
        synchronized(this) {
            val iterator = (delegate as List<*>).iterator()
            var entry: TypedEntry
            do {
                if (!iterator.hasNext()) {
                    return null
                }
                entry = iterator.next() as TypedEntry
            } while (!(entry.type as Class<*>).isAssignableFrom(type))
            value = entry.value
        }
        return value as ResultEncoder?
    }

    @Synchronized
    fun appendResultEncoder(type: Class<*>?, encoder: ResultEncoder?) {
        val entry = TypedEntry(type, encoder)
        (delegate as MutableList<Any?>).add(entry)
    }

    @Synchronized
    fun getTranscoder(from: Class<*>, to: Class<*>): ResultTranscoder {
        if (to.isAssignableFrom(from)) {
            return PassThroughTranscoder.instance
        }
        val iterator = (delegate as List<*>).iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as TranscoderEntry
            if (entry.handles(from, to)) {
                return entry.transcoder as ResultTranscoder
            }
        }
        throw IllegalArgumentException("No transcoder registered to transcode from $from to $to")
    }

    @Synchronized
    fun getTranscodeClasses(from: Class<*>, to: Class<*>): List<Any?> {
        val classes = ArrayList<Any?>()
        if (to.isAssignableFrom(from)) {
            classes.add(to)
            return classes
        }
        val iterator = (delegate as List<*>).iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as TranscoderEntry
            if (entry.handles(from, to)) {
                val target = entry.target
                if (!classes.contains(target)) {
                    classes.add(target)
                }
            }
        }
        return classes
    }

    @Synchronized
    fun registerTranscoder(from: Class<*>, to: Class<*>, transcoder: ResultTranscoder) {
        val entry = TranscoderEntry(from as Any, to as Any, transcoder as Any, null as ByteArray?)
        (delegate as MutableList<Any?>).add(entry)
    }

    @Synchronized
    fun obtainGifState(buffer: ByteBuffer): GifParserState {
        var state = (delegate as Queue<*>).poll() as GifParserState?
        if (state == null) {
            state = GifParserState()
        }
        state.buffer = null
        Arrays.fill(state.block as ByteArray, 0.toByte())
        state.header = GifHeaderInfo()
        state.blockSize = 0
        state.buffer = buffer.asReadOnlyBuffer()
        ((state.buffer as ByteBuffer) as Buffer).position(0)
        val readBuffer = state.buffer
        val order = ByteOrder.LITTLE_ENDIAN
        (readBuffer as ByteBuffer).order(order)
        return state
    }

    @Synchronized
    fun releaseGifState(state: GifParserState) {
        state.buffer = null
        state.header = null
        (delegate as Queue<Any?>).offer(state)
    }

    fun hasType(type: Class<*>?): Boolean {
        return (delegate as Map<*, *>).containsKey(type)
    }

    fun track(spec: WorkSpecData): FlowSource {
        val matching = ArrayList<Any?>()
        val iterator = (delegate as Iterable<*>).iterator()
        while (iterator.hasNext()) {
            val check = iterator.next()
            if ((check as ConstraintCheck).appliesTo(spec)) {
                matching.add(check)
            }
        }
        val flows = matching.map { (it as ConstraintCheck).watch(spec.constraints) }
        val sources = flows.toList().toTypedArray()
        return FlowOps.distinct(CombinedFlow(sources, 1))
    }

    fun buildData(): DataBag {
        val bag = DataBag(delegate as Map<String, Any?>)
        DataChecks.validate(bag)
        return bag
    }

    fun putAllFrom(bag: DataBag) {
        putAll(bag.values)
    }

    // Primitive arrays are stored as boxed arrays; other unsupported types are rejected.
    fun putAll(values: Map<*, *>) {
        for ((rawKey, rawValue) in values) {
            val key = rawKey as String
            var value = rawValue
            val target = delegate
            if (value != null) {
                val type = value::class
                if (type != Boolean::class && type != Byte::class && type != Int::class &&
                    type != Long::class && type != Float::class && type != Double::class &&
                    type != String::class && type != Array<Boolean>::class &&
                    type != Array<Byte>::class && type != Array<Int>::class &&
                    type != Array<Long>::class && type != Array<Float>::class &&
                    type != Array<Double>::class && type != Array<String>::class
                ) {
                    value = if (type == BooleanArray::class) {
                        (value as BooleanArray).toTypedArray()
                    } else if (type == ByteArray::class) {
                        (value as ByteArray).toTypedArray()
                    } else if (type == IntArray::class) {
                        (value as IntArray).toTypedArray()
                    } else if (type == LongArray::class) {
                        (value as LongArray).toTypedArray()
                    } else if (type == FloatArray::class) {
                        (value as FloatArray).toTypedArray()
                    } else {
                        if (type != DoubleArray::class) {
                            throw IllegalArgumentException("Key $key has invalid type $type")
                        }
                        (value as DoubleArray).toTypedArray()
                    }
                }
            }
            (target as MutableMap<String, Any?>).put(key, value)
        }
    }

    fun put(key: String?, value: Any?) {
        (delegate as MutableMap<String?, Any?>).put(key, value)
    }

    fun putLong(key: String?, value: Long) {
        put(key, value)
    }

    fun putInt(key: String?, value: Int) {
        put(key, value)
    }

    fun get(key: String?): Any? {
        val bundle = delegate
        try {
            val flow = ((bundle as SlotBundle).fifth as Map<*, *>).get(key) as ValueFlow?
            if (flow != null) {
                val current = flow.current()
                if (current != null) {
                    return current
                }
            }
            return (bundle.third as Map<*, *>).get(key)
        } catch (e: ClassCastException) {
            val slots = bundle as SlotBundle
            (slots.third as MutableMap<String?, Any?>).remove(key)
            (slots.first as MutableMap<String?, Any?>).remove(key)
            (slots.fifth as MutableMap<String?, Any?>).remove(key)
            return null
        }
    }

    fun setResult(result: Any?) {
        (delegate as TaskImpl).completeWith(result)
    }

    fun failOnce(failure: Exception?) {
        Requires.notNull(failure, "Exception must not be null")
        val task = delegate as TaskImpl
        synchronized(task.lock) {
            if (task.complete) {
                return
            }
            task.complete = true
            task.failure = failure
        }
        task.listeners.flush(task as TaskBase)
    }

    fun resolveShareTargets(): ShareTargets {
        val multiple = resolveActivities(Intent("android.intent.action.SEND_MULTIPLE").setType("image/*"))
        val images = resolveActivities(Intent("android.intent.action.SEND").setType("image/*"))
        val videos = resolveActivities(Intent("android.intent.action.SEND").setType("video/*"))
        return ShareTargets(multiple, images, videos)
    }

    fun loadAmvMissingAx(limit: Long): ListenableFuture<*> {
        val query = SqlHelper(null as IntArray?)
        query.appendSql("SELECT a, b, c, d, h, i, j, k, l, e, f, ah, m, g, n, ai, aj, aa, ab, ac, af, ae, ad, w, x, y, ak, ao, ap, aq, at, al, am, an, au, av, ar, aw FROM amv")
        query.appendSql(" WHERE ax IS NULL ")
        query.appendSql(" AND at IS NULL ")
        query.appendSql(" ORDER BY i DESC, a DESC")
        query.appendSql(" LIMIT ? ")
        query.addStringArg(limit.toString())
        val built = query.toQuery()
        val mapper = AmvMapper(8)
        return (delegate as RegionDecoderPool).query(built, mapper)
    }

    fun loadAmvMissingAk(limit: Int): ListenableFuture<*> {
        val query = SqlHelper(null as IntArray?)
        query.appendSql("SELECT a, b, c, d, h, i, j, k, l, e, f, ah, m, g, n, ai, aj, aa, ab, ac, af, ae, ad, w, x, y, ak, ao, ap, aq, at, al, am, an, au, av, ar, aw FROM amv")
        query.appendSql(" WHERE ak IS NULL ")
        query.appendSql(" ORDER BY i DESC, a DESC")
        query.appendSql(" LIMIT ? ")
        query.addStringArg(limit.toString())
        val built = query.toQuery()
        val mapper = MissingMapper(19)
        return (delegate as RegionDecoderPool).query(built, mapper)
    }

    fun updateStringPref(value: String?, flag: Boolean): ListenableFuture<*> {
        val update = ChannelUpdateFunction(value, flag, 0)
        val store = delegate
        val executor = DirectExecutor.INSTANCE
        return (store as DataStore).update(update, executor)
    }

    fun updateFlagPref(flag: Boolean): ListenableFuture<*> {
        val update = ChannelEnabledUpdater(flag)
        val store = delegate
        val executor = DirectExecutor.INSTANCE
        return (store as DataStore).update(update, executor)
    }

    fun handleNotificationIntent(intent: Intent, action: Int): ListenableFuture<*> {
        if (intent.extras == null) {
            return Futures.immediateVoidFuture()
        }
        val channelId = intent.getStringExtra("CHANNEL_ID_EXTRA")
        val notificationId = intent.getIntExtra("NOTIFICATION_ID_EXTRA", -1)
        if (channelId != null && notificationId != -1) {
            val store = delegate
            val update = NotificationEventAppender(channelId, notificationId, action)
            val executor = DirectExecutor.INSTANCE
            return CommonUtil.transform(
                (store as DataStore).update(update, executor),
                NotificationFollowUp(this, 7),
                executor
            )
        }
        return Futures.immediateVoidFuture()
    }

    fun totalMemoryMb(): Int {
        return (memoryInfo().totalMem / 1048576L).toInt()
    }

    fun memoryInfo(): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (delegate as ActivityManager).getMemoryInfo(info)
        return info
    }

    fun buildSettings(): TrackFormat {
        val keys = arrayOf(
            TrackFormat.MIME,
            TrackFormat.WIDTH,
            TrackFormat.HEIGHT,
            TrackFormat.FRAME_RATE,
            TrackFormat.BITRATE,
            TrackFormat.I_FRAME_INTERVAL,
            TrackFormat.SCALE,
        )
        val settings = delegate
        TrackFormat.fillDefaults(settings as Map<*, *>, keys)
        return TrackFormat(settings)
    }

    fun putSetting(key: MetadataKey?, value: Any?) {
        (delegate as MutableMap<Any?, Any?>).put(key, value)
    }

    fun setFloatSetting(value: Float) {
        putSetting(TrackFormat.SCALE, value)
    }

    fun readData(fetcher: Fetcher?): FutureWrapper<*> {
        return (delegate as DataStore).data()
            .transform(Tracing.wrapTransform(UpdateStep(fetcher, 4)), DirectExecutor.INSTANCE)
    }

    fun readDataFuture(fetcher: Fetcher?): ListenableFuture<*> {
        return (delegate as DataStore).data()
            .transform(Tracing.wrapTransform(UpdateStep(fetcher, 5)), DirectExecutor.INSTANCE)
            .toFuture()
    }

    fun setUpdateListener(callback: CallbackHolder?) {
        val view = (delegate as WeakReference<*>).get() as View?
        if (view != null) {
            val listener = if (callback != null) UpdateAdapter(callback, 0) else null
            view.animate().setUpdateListener(listener)
        }
    }

    fun dispatch(event: UiEvent): ComponentHolder4 {
        val handlers = delegate as SmallArrayMap
        if (!handlers.isEmpty()) {
            val eventType = event.javaClass
            var i = 0
            while (i < handlers.count) {
                val type = handlers.keyAt(i) as Class<*>
                val handler = handlers.valueAt(i) as ComponentFactory3
                if (type.isAssignableFrom(eventType)) {
                    return handler.handle(event)
                }
                i++
            }
        }
        return ComponentHolder4.UNHANDLED
    }

    fun registerHandler(type: Class<*>, handler: ComponentFactory3?) {
        var i = 0
        var handlers: SmallArrayMap
        while (true) {
            handlers = delegate as SmallArrayMap
            if (i >= handlers.count) {
                break
            }
            val registered = handlers.keyAt(i) as Class<*>
            CommonUtil.checkArgumentObj(
                type != registered,
                "Class %s is already registered as a listener. Are you adding the same listener twice?",
                type.simpleName
            )
            CommonUtil.checkArgumentPair(
                !type.isAssignableFrom(registered),
                "For class %s, a listener is already registered as a subtype: %s",
                type.simpleName,
                registered.simpleName
            )
            CommonUtil.checkArgumentPair(
                !registered.isAssignableFrom(type),
                "For class %s, a listener is already registered as a supertype: %s",
                type.simpleName,
                registered.simpleName
            )
            i++
        }
        handlers.put(type, handler)
    }

    fun clearHandlers() {
        (delegate as SmallArrayMap).clear()
    }

    fun onStart(request: RequestInfo?, timeMs: Long) {
        var i = 0
        while (true) {
            val listeners = delegate
            if (i >= (listeners as ArraySeq).count) {
                return
            }
            ((listeners as List<*>).get(i) as ResourceHub).onStart(request, timeMs)
            i++
        }
    }

    fun onFailure(request: RequestInfo?, error: Throwable?, timeMs: Long) {
        var i = 0
        while (true) {
            val listeners = delegate
            if (i >= (listeners as ArraySeq).count) {
                return
            }
            ((listeners as List<*>).get(i) as ResourceHub).onFailure(request, error, timeMs)
            i++
        }
    }

    fun onSuccess(request: RequestInfo?, timeMs: Long) {
        var i = 0
        while (true) {
            val listeners = delegate
            if (i >= (listeners as ArraySeq).count) {
                return
            }
            ((listeners as List<*>).get(i) as ResourceHub).onSuccess(request, timeMs)
            i++
        }
    }

    fun onCancel(request: RequestInfo?, timeMs: Long) {
        var i = 0
        while (true) {
            val listeners = delegate
            if (i >= (listeners as ArraySeq).count) {
                return
            }
            ((listeners as List<*>).get(i) as ResourceHub).onCancel(request, timeMs)
            i++
        }
    }

    fun onFinish(request: RequestInfo?, timeMs: Long) {
        var i = 0
        while (true) {
            val listeners = delegate
            if (i >= (listeners as ArraySeq).count) {
                return
            }
            ((listeners as List<*>).get(i) as ResourceHub).onFinish(request, timeMs)
            i++
        }
    }

    fun fetchWithFallback(request: FetchRequest?): ListenableFuture<*> {
        val pending = ((delegate as SourceHolder).source as Fetcher).fetch(request)
        val mapper: java.util.function.Function<Any?, Any?> = Tracing.wrapFunction(FetchStep(3))
        val executor = DirectExecutor.INSTANCE
        return Futures.catching(
            Futures.catching(
                Futures.transform(pending, mapper, executor),
                IllegalArgumentException::class.java,
                Tracing.wrapFunction(FetchStep(4)),
                executor
            ),
            FetchException::class.java,
            Tracing.wrapFunction(FetchStep(5)),
            executor
        )
    }

    fun chainOnWorker(source: ListenableFuture<*>?): ListenableFuture<*> {
        val host = delegate
        return Futures.transformAsync(source, Tracing.wrapAsync(WorkerStep(host, 11)), (host as WorkerHost).executor)
    }

    fun resourceName(id: Int): String? {
        try {
            return (delegate as Context).resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            return null
        }
    }

    fun currentCount(): Int {
        return (delegate as AtomicInteger).get()
    }

    fun applyTo(task: ViewTask) {
        task.runOn(delegate as ViewTarget)
    }

    fun lookup(uri: Uri?, prefix: String?, name: String?): String? {
        val entries: SmallArrayMap?
        if (uri != null) {
            val cache = delegate
            val key = uri.toString()
            entries = (cache as SmallArrayMap).get(key) as SmallArrayMap?
        } else {
            entries = null
        }
        if (entries == null) {
            return null
        }
        return entries.get(if (prefix != null) prefix + name!! else name) as String?
    }

    fun newSampler(rate: Float): RateSampler {
        val ref = delegate
        return RateSampler(Objects.requireNonNull((ref as LazyRef).get() as Random), rate)
    }

    fun addObserver(observer: StateObserver) {
        val observers = (delegate as ResourceHub).delegate
        (observers as ObserverSet).observers.add(observer)
    }

    fun removeObserver(observer: StateObserver?) {
        val observers = (delegate as ResourceHub).delegate
        (observers as ObserverSet).observers.remove(observer)
    }

    fun onNodeShown(node: Any?) {
        val listeners = delegate
        if (!(listeners as Set<*>).isEmpty()) {
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val scheduler = (iterator.next() as CallbackHolder).target
                val now = Diagnostics.nowMillis()
                if (now != -1L) {
                    val builder = (node as VeNode).protoBuilder
                    val timestampUs = now * 1000L
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite()
                    }
                    val record = builder.instance as VeRecord
                    record.bitField = record.bitField or 4
                    record.timestampUs = timestampUs
                }
                val visible = node as VeNode
                val view = visible.view
                var code = 1
                if (view is ViewNode) {
                    val tracked = visible.protoBuilder.hasExtension(VeExtensions.visibilityExtension)
                    if (tracked) {
                        if (!view.isActive()) {
                            view.setTracked(true)
                        }
                    } else {
                        view.setTracked(false)
                    }
                }
                val logScheduler = scheduler as LogScheduler
                val logger = logScheduler.logger
                val currentView = visible.view
                val builder = visible.protoBuilder
                var identity = (builder.instance as VeRecord).identity
                if (identity == null) {
                    identity = VeIdentity.defaultInstance
                }
                if ((identity.bitField and 0x800) != 0) {
                    val visibility = currentView.visibilityState()
                    val number = EnumNumbers.fromNumber((builder.instance as VeRecord).visibilityCode)
                    if (number != 0) {
                        code = number
                    }
                    if (code == visibility || !(logger as VeLogger).onVisibilityChanged(visible, visibility)) {
                        continue
                    }
                } else {
                    (logger as VeLogger).pending.add(node)
                }
                logScheduler.schedule()
            }
        }
    }

    fun onNodeRemoved(node: Any?) {
        val listeners = delegate
        if (!(listeners as Set<*>).isEmpty()) {
            val outer = listeners.iterator()
            while (outer.hasNext()) {
                val holder = outer.next() as CallbackHolder
                val visible = node as VeNode
                val nodeListeners = visible.hub.delegate
                if (!(nodeListeners as Set<*>).isEmpty()) {
                    val iterator = nodeListeners.iterator()
                    while (iterator.hasNext()) {
                        val scheduler = (iterator.next() as CallbackHolder).target
                        val now = Diagnostics.nowMillis()
                        if (now != -1L) {
                            val builder = visible.protoBuilder
                            val timestampUs = now * 1000L
                            if (!builder.instance.isMutable()) {
                                builder.copyOnWrite()
                            }
                            val record = builder.instance as VeRecord
                            record.bitField = record.bitField or 4
                            record.timestampUs = timestampUs
                        }
                        val logScheduler = scheduler as LogScheduler
                        val logger = logScheduler.logger as VeLogger
                        val enabled = logger.enabled
                        val children = logger.children
                        val removed = children.remove(node) as MutableCollection<Any?>?
                        if (removed != null) {
                            removed.clear()
                            logger.spare = removed
                        }
                        if (visible.isAttached()) {
                            val view = visible.view
                            val parent = view.parentNode()
                            if (view.isActive() || parent != null && (parent as VeNode).isAttached()) {
                                val siblings = children.get(parent) as MutableCollection<Any?>?
                                if (siblings != null) {
                                    siblings.add(visible.snapshot())
                                } else {
                                    var spare = logger.spare
                                    if (spare != null) {
                                        logger.spare = null
                                    } else {
                                        spare = ArrayList<Any?>()
                                    }
                                    spare.add(visible.snapshot())
                                    children.put(parent, spare)
                                }
                            }
                        }
                        logger.pending.remove(node)
                        logger.seen.remove(node)
                        if (!children.isEmpty()) {
                            logScheduler.schedule()
                        }
                    }
                }
                // Drops the index and extra data from the node's identity.
                val builder = visible.protoBuilder
                var identity: GeneratedMessage? = (builder.instance as VeRecord).identity
                if (identity == null) {
                    identity = VeIdentity.defaultInstance
                }
                val identityBuilder = identity.dynamicMethod(5, null) as MessageBuilder
                identityBuilder.mergeFrom(identity)
                if (!identityBuilder.instance.isMutable()) {
                    identityBuilder.copyOnWrite()
                }
                val message = identityBuilder.instance
                val cleared = message as VeIdentity
                cleared.extra = null
                cleared.bitField = cleared.bitField and 0x800.inv()
                if (!message.isMutable()) {
                    identityBuilder.copyOnWrite()
                }
                val updated = identityBuilder.instance as VeIdentity
                updated.bitField = updated.bitField and 1.inv()
                updated.index = -1
                val rebuilt = identityBuilder.build() as VeIdentity
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite()
                }
                val record = builder.instance as VeRecord
                record.identity = rebuilt
                record.bitField = record.bitField or 1
            }
        }
    }

    fun hasListeners(): Boolean {
        return !(delegate as Set<*>).isEmpty()
    }

    fun logEvent(kind: EventFactory?, view: View?) {
        logEventFor(kind, ViewNode.of(view))
    }

    fun logEventFor(kind: EventFactory?, node: VeNode?) {
        val event = LoggedEvent(kind, node)
        (delegate as EventQueue).enqueue(event)
    }

    // An interaction with a logged element: logged against the nearest element bound to a view.
    fun log(kind: EventFactory?, target: EventTarget?) {
        var element = target
        while (element != null && element.view == null) {
            element = element.parent
        }
        logEvent(kind, element?.view)
    }

    // An interaction described by a built message (e.g. a long press) on the view.
    fun bindView(interaction: Any?, view: View?) {
        logEvent(EventFactory.create(), view)
    }

    // An interaction with a bound element (a dialog button's element): logged through its view.
    fun logEvent(kind: EventFactory?, element: AccountProvider?) = logEvent(kind, element?.view)

    // Java callers log against a bound element of the registry stand-in: log through its view.
    fun logEventFor(kind: EventFactory?, element: AccountProvider?) = logEvent(kind, element?.view)

    fun registerProcess(info: ProcessInfo): ProcessTracker {
        val tracker = ProcessTracker(info)
        (delegate as MutableMap<Any?, Any?>).put(info, tracker)
        return tracker
    }

    fun wrapThreadFactory(factory: ThreadFactory?): ThreadFactory {
        val builder = StrictMode.ThreadPolicy.Builder()
        return PolicyThreadFactory(this, factory, builder)
    }

    fun setException(error: Exception?) {
        (delegate as TaskImpl).failWith(error)
    }

    fun registerProvider(key: String?, provider: StateProvider?) {
        ((delegate as SlotBundle).second as MutableMap<String?, Any?>).put(key, provider)
    }

    fun referent(): Any? {
        return (delegate as WeakReference<*>).get()
    }

    fun runPendingActions() {
        val actions = delegate
        for (index in (actions as List<*>).lastIndex downTo 0) {
            ((actions as ArrayList<*>).get(index) as PendingAction).perform()
        }
    }

    fun fraction(): Float {
        return (delegate as InsetsAnimationImpl).interpolatedFraction()
    }

    fun typeMask(): Int {
        return (delegate as InsetsAnimationImpl).typeMask()
    }

    fun setFraction(fraction: Float) {
        (delegate as InsetsAnimationImpl).updateFraction(fraction)
    }

    fun cancelAnimation() {
        val view = (delegate as WeakReference<*>).get() as View?
        if (view != null) {
            view.animate().cancel()
        }
    }

    fun animateAlpha(alpha: Float) {
        val view = (delegate as WeakReference<*>).get() as View?
        if (view != null) {
            view.animate().alpha(alpha)
        }
    }

    fun setAnimationDuration(duration: Long) {
        val view = (delegate as WeakReference<*>).get() as View?
        if (view != null) {
            view.animate().setDuration(duration)
        }
    }

    fun setAnimationListener(callback: AnimationCallback?) {
        val view = (delegate as WeakReference<*>).get() as View?
        if (view != null) {
            if (callback != null) {
                view.animate().setListener(AnimatorAdapter(callback))
                return
            }
            view.animate().setListener(null)
        }
    }

    fun animateTranslationY(translationY: Float) {
        val view = (delegate as WeakReference<*>).get() as View?
        if (view != null) {
            view.animate().translationY(translationY)
        }
    }

    fun notifySnap(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) {
        (delegate as ScrollFeedback).snap(inputDeviceId, source, axis, isStart)
    }

    fun notifyScroll(inputDeviceId: Int, source: Int, axis: Int, delta: Int) {
        (delegate as ScrollFeedback).progress(inputDeviceId, source, axis, delta)
    }

    fun putEntry(key: Any?, value: Any?): Any? {
        return (delegate as LinkedHashMap<Any?, Any?>).put(key, value)
    }

    fun isEmpty(): Boolean {
        return (delegate as LinkedHashMap<*, *>).isEmpty()
    }

    fun manager(): FragmentManager {
        return (delegate as FragmentHost).manager
    }

    fun noteStateNotSaved() {
        (delegate as FragmentHost).manager.noteStateNotSaved()
    }

    fun executePendingActions() {
        (delegate as FragmentHost).manager.executePending(true)
    }

    fun addMigration(migration: SchemaMigration) {
        val start = migration.startVersion
        val migrations = delegate
        val startKey: Int = start
        var byStart = (migrations as MutableMap<Any?, Any?>).get(startKey)
        if (byStart == null) {
            byStart = TreeMap<Any?, Any?>()
            migrations.put(startKey, byStart)
        }
        val end = migration.endVersion
        val byEnd = byStart as TreeMap<Any?, Any?>
        val endKey: Int = end
        if (byEnd.containsKey(endKey)) {
            Log.w("ROOM", "Overriding migration " + byEnd.get(endKey) + " with " + migration)
        }
        byEnd.put(endKey, migration)
    }

    suspend fun collect(collector: ValueCollector?): Nothing {
        (delegate as ValueFlow).collect(collector)
    }

    fun createCaptionSeiParser(info: EsInfo): CaptionSeiParser {
        return CaptionSeiParser(parseCaptionFormats(info))
    }

    companion object {
        @JvmStatic
        fun imageFormatSupport(format: Format): Int {
            val mimeType = format.mimeType
            var support = 0
            if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
                support = when (mimeType) {
                    "image/avif" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) 4 else 1
                    "image/heic", "image/heif", "image/jpeg", "image/webp", "image/bmp", "image/png" -> 4
                    else -> 1
                }
            }
            return Capabilities.create(support)
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun clearMediaFlag(db: SqlHelper) {
            val update = SqlHelper(null as IntArray?)
            update.appendSql("UPDATE mt SET y = 0")
            db.addAll(update.toQuery())
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun updateMedia(db: SqlHelper, record: MediaRecord) {
            db.updateWithArgs("mt", record.toContentValues(), "a = ?", record.sourceId.get().toString())
        }

        @JvmStatic
        fun entrySize(metadata: EntryMetadata, key: Any?, value: Any?): Int {
            return ProtoFields.elementSize(metadata.keyType as FieldType, 1, key) +
                ProtoFields.elementSize(metadata.valueType as FieldType, 2, value)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeEntry(output: ProtoOutput?, metadata: EntryMetadata, key: Any?, value: Any?) {
            ProtoFields.writeElement(output, metadata.keyType as FieldType, 1, key)
            ProtoFields.writeElement(output, metadata.valueType as FieldType, 2, value)
        }

        @JvmStatic
        fun newPtSelect(): SqlHelper {
            val query = SqlHelper(null as IntArray?)
            query.appendSql("SELECT a, d, b, f, g FROM pt")
            return query
        }

        @JvmStatic
        fun appendPtUnflagged(query: SqlHelper) {
            query.appendSql("(pt.f = 0)")
        }

        @JvmStatic
        fun appendAmvVisible(query: SqlHelper) {
            query.appendSql("(amv.y = 0 AND ")
            MediaUtils.appendAmvStateClause(query)
            query.appendSql(")")
        }

        @JvmStatic
        fun markPtRows(ids: List<*>, selected: Boolean): SqlHelper {
            val query = SqlHelper(null as IntArray?)
            query.appendSql("UPDATE pt SET g")
            if (selected) {
                query.appendSql(" = 1 WHERE a IN (")
            } else {
                query.appendSql(" = 0 WHERE a NOT IN (")
            }
            if (!ids.isEmpty()) {
                var i = 0
                while (i < ids.size - 1) {
                    query.appendSql("?,")
                    query.addLongArg(ids.get(i) as Long)
                    i++
                }
                query.appendSql("?")
                query.addLongArg(CommonUtil.last(ids) as Long)
            }
            query.appendSql(")")
            return query.toQuery()
        }

        @JvmStatic
        fun appendAmvRetryable(query: SqlHelper) {
            query.appendSql("(amv.av < ? ")
            query.addStringArg("5")
            query.appendSql(" AND amv.au IS NULL ")
            query.appendSql(" AND (")
            query.appendSql("amv.c = 1")
            query.appendSql(" OR ")
            query.appendSql("amv.c = 3")
            query.appendSql(" ))")
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun deleteAllPt(db: SqlHelper) {
            val delete = SqlHelper.deleteFrom("pt")
            delete.where("1 = 1")
            db.deleteRows(delete.buildQuery())
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun prunePt(db: SqlHelper) {
            val delete = SqlHelper.deleteFrom("pt")
            delete.where("d NOT IN (SELECT DISTINCT(h) FROM ft)")
            db.deleteRows(delete.buildQuery())
            val values = ContentValues()
            values.put("f", 0)
            db.updateWithArgs(
                "pt", values,
                "b NOT IN (SELECT ft.a FROM ft INNER JOIN mt ON ft.c = mt.a AND mt.am = 0 ) AND d IN (SELECT DISTINCT ft.h FROM ft INNER JOIN mt ON ft.c = mt.a AND mt.am = 0 )"
            )
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun updatePtRows(db: SqlHelper, rows: List<*>) {
            var i = 0
            while (i < rows.size) {
                val args = arrayOfNulls<String>(1)
                val row = rows.get(i) as PersonRecord
                val values = row.toContentValues()
                args[0] = row.personId.get().toString()
                db.updateWithArgs("pt", values, "a = ?", *args)
                i++
            }
        }

        @JvmStatic
        fun forVeId(veId: Int): ResourceHub {
            val builder = VeIdentity.defaultInstance.toBuilder()
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite()
            }
            val identity = builder.instance as VeIdentity
            identity.bitField = identity.bitField or 8
            identity.veId = veId
            return ResourceHub(builder)
        }

        @JvmStatic
        fun checkState(condition: Boolean) {
            if (!condition) {
                Diagnostics.report(IllegalStateException())
            }
        }

        // Builds a Dolby Vision codecs string from the profile and level bits.
        @JvmStatic
        fun parseDolbyVisionCodecs(data: ParseBuffer): ResourceHub? {
            data.skip(2)
            val header = data.readUnsignedByte()
            val profile = header shr 1
            val levelHigh = header and 1
            val levelLow = data.readUnsignedByte() shr 3
            val prefix: String
            if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
                if (profile == 9) {
                    prefix = "dvav"
                } else {
                    if (profile != 10) {
                        return null
                    }
                    prefix = "dav1"
                }
            } else {
                prefix = "dvhe"
            }
            val level = levelLow or (levelHigh shl 5)
            val codecs = StringBuilder().append(prefix).append(if (profile < 10) ".0" else ".").append(profile)
                .append(if (level >= 10) "." else ".0").append(level).toString()
            return ResourceHub(codecs as Any, null as ByteArray?)
        }

        @JvmStatic
        fun setInsetsAnimationCallback(view: View, callback: InsetsCallback?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.setWindowInsetsAnimationCallback(PlatformInsetsCallback(callback))
                return
            }
            val listener = LegacyInsetsListener(view, callback)
            view.setTag(2131362524, listener)
            if (view.getTag(2131362514) == null && view.getTag(2131362515) == null) {
                view.setOnApplyWindowInsetsListener(listener)
            }
        }

        @JvmStatic
        fun collectionItemInfo(rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): ResourceHub {
            return ResourceHub(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, false) as Any,
                null as ByteArray?
            )
        }
    }
}
