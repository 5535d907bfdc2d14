// Stand-in for kotlinx StateFlow: a current value that collectors follow until they are cancelled.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ValueFlow(initial: Any?) : FlowSource {
    @Volatile
    private var value: Any? = initial
    private val observers = CopyOnWriteArrayList<Consumer<Any?>>()
    private val waiters = ArrayList<Continuation<Unit>>()

    fun current(): Any? = value

    fun set(newValue: Any?) {
        val woken: List<Continuation<Unit>>
        synchronized(waiters) {
            if (newValue == value) return
            value = newValue
            woken = ArrayList(waiters)
            waiters.clear()
        }
        woken.forEach { it.resume(Unit) }
        observers.forEach { it.accept(newValue) }
    }

    override fun subscribe(observer: Consumer<Any?>): AutoCloseable {
        observers.add(observer)
        observer.accept(value)
        return AutoCloseable { observers.remove(observer) }
    }

    // Emits the current value and every later one; never returns.
    suspend fun collect(collector: ValueCollector?): Nothing {
        var last: Any? = Any()
        while (true) {
            val now = value
            if (now !== last) {
                last = now
                collector?.emit(now)
            }
            // suspendCoroutine is not cancellable, so a cancelled collector here stays parked
            // until the next set, unlike StateFlow's collect, which ends promptly on cancellation.
            suspendCoroutine<Unit> { cont ->
                val ready = synchronized(waiters) {
                    if (value !== last) true else { waiters.add(cont); false }
                }
                if (ready) cont.resume(Unit)
            }
        }
    }
}
