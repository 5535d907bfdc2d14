package unnamed;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * Fixed-size thread pool whose idle workers park on a lock-free stack.
 */
public final class ParkingExecutor
    extends AbstractExecutorService
    implements AutoCloseable {

  /*
  The stack of idle workers is updated by compare-and-set only. Its bottom node
  carries either activeSentinel or shutdownSentinel together with a count of
  pending wakeups.
   */

  /**
   * Marks the bottom of the stack once the pool is shut down.
   */
  public static final Object shutdownSentinel = new Object();

  /**
   * Marks the bottom of the stack while the pool accepts tasks.
   */
  public static final Object activeSentinel = new Object();

  /**
   * Set once shutdownNow has drained the queue; workers then stop after
   * their current task.
   */
  public boolean forceStop;

  /**
   * Only used by execute for early rejection; the stack's bottom node decides the final outcome.
   */
  private boolean shuttingDown;

  /**
   * Bottom nodes after shutdown, indexed by the number of pending wakeups.
   */
  public final StackNode[] shutdownNodes;

  /**
   * Bottom nodes while running, indexed by the number of pending wakeups.
   */
  public final StackNode[] activeNodes;

  /**
   * Task queue, unbounded. Accessed by workers and callers.
   */

  public final ConcurrentLinkedQueue taskQueue = new ConcurrentLinkedQueue();

  /**
   * Number of queued tasks. Incremented when the task is
   * enqueued, and decremented when a worker takes it.
   */
  public final AtomicInteger pendingTasks = new AtomicInteger();

  /**
   * The maximum number of pending tasks beyond which execute rejects
   * tasks. The value {@link Integer#MAX_VALUE} implies
   * no upper bound.
   */
  private final int maxPending;

  /**
   * Instance of a factory used to create new threads.
   */
  public final ThreadFactory threadFactory;

  /**
   * Indexed by the index of idle stack nodes.
   */
  private final Worker[] workers;

  public final boolean countTasks;

  /**
   * Executed before and after each task, respectively.
   */
  public final Runnable beforeTask;
  public final Runnable afterTask;

  /**
   * Whether pending tasks are counted.
   */
  private final boolean countPending;

  /**
   * Counted down once for every terminated worker.
   */
  public final CountDownLatch terminationLatch;

  /**
   * Count of worker threads started on demand.
   */
  public final AtomicInteger restartCount = new AtomicInteger();

  /**
   * Count of terminated worker threads.
   */
  public final AtomicInteger finishedWorkers = new AtomicInteger();

  /**
   * Used to ensure that the queue is only drained once.
   */
  public final AtomicBoolean drained = new AtomicBoolean();

  /**
   * Top of the idle stack. An idle node's value is the next node down and its index names the
   * worker; the bottom is always a node from activeNodes or shutdownNodes.
   */
  public final AtomicReference head;

  public ParkingExecutor(int numThreads,
      ThreadFactory threadFactory,
      Runnable beforeTask,
      Runnable afterTask) {
    if (numThreads <= 0) {
      throw new IllegalArgumentException(
          "numThreads must be positive: " + numThreads);
    }
    this.maxPending = Integer.MAX_VALUE;
    this.threadFactory = threadFactory;
    this.countTasks = true;
    this.beforeTask = beforeTask;
    this.afterTask = afterTask;
    this.countPending = true;
    // One count per worker, so isTerminated is true only after every worker has terminated.
    this.terminationLatch = new CountDownLatch(numThreads);

    // numThreads + 1 entries so a pending count can range from 0 to numThreads; e.g. 4 threads
    // gives indexes 0 to 4.
    var shutdownNodes = this.shutdownNodes = new StackNode[numThreads + 1];
    var activeNodes = new StackNode[shutdownNodes.length];
    for (int i = 0; i < shutdownNodes.length; i++) {
      activeNodes[i] = new StackNode(activeSentinel, i);
      shutdownNodes[i] = new StackNode(shutdownSentinel, i);
    }
    this.activeNodes = activeNodes;


    var workers = new Worker[numThreads];
    var head = activeNodes[0];
    // Every worker starts on the stack as idle with no thread, worker numThreads - 1 on top;
    // threads are started on demand by execute.
    for (int i = 0; i < workers.length; i++) {
      head = new StackNode(head, i);
      workers[i] = new Worker(this, i);
    }
    this.workers = workers;
    this.head = new AtomicReference(head);
  }

  @Override public void execute(Runnable task) {
    Objects.requireNonNull(task);
    var shutdown = this.shuttingDown;
    if (shutdown) {
      throw new RejectedExecutionException();
    }

    var pending = this.countPending;
    int count;
    if (pending) {
      // With maxPending at Integer.MAX_VALUE the counter is only incremented; otherwise a CAS loop
      // refuses to go past the bound.
      count = maxPending;
      if (count != Integer.MAX_VALUE) {
        do {
          count = pendingTasks.get();
          if (count == maxPending) {
            throw new RejectedExecutionException();
          }
        } while (!pendingTasks.compareAndSet(count, count + 1));
      } else {
        pendingTasks.incrementAndGet();
      }
    }

    var node = new StackNode(task, -1);
    var taskQueue = this.taskQueue;
    // The task is queued before any worker is signalled, so a woken worker or one taking a pending
    // wakeup finds it.
    taskQueue.add(node);

    StackNode top;
    while (true) {
      var head = this.head;
      top = (StackNode) head.get();
      var consumer = top.value;

      if (consumer == activeSentinel) {
        int index = top.index;
        // Capped at the number of workers; at the cap no CAS is made and the task relies on the
        // wakeups already recorded.
        int newIndex = Math.min(index + 1, workers.length);
        if (newIndex != index) {
          var newHead = activeNodes[newIndex];
          if (!AtomicReferences.compareAndSet(head, top, newHead)) continue;
        }
        // No idle worker; a pending wakeup was recorded instead.
        return;
      }

      if (consumer == shutdownSentinel) {
        // Shutdown came first; if the task is still queued it is withdrawn and rejected, otherwise
        // a worker already took it and execute returns normally.
        if (taskQueue.remove(node)) {
          releasePending();
          throw new RejectedExecutionException();
        }
        return;
      }

      int index = top.index;
      // Pop the top idle worker; its node's value is the next node down.
      if (!AtomicReferences.compareAndSet(head, top, (StackNode) consumer)) continue;

      var worker = workers[index];
      var thread = worker.thread;
      // State is written before unpark so the worker sees RUN when it wakes.
      worker.state = Worker.RUN;

      // No thread is running this worker, so one is started rather than unparked.
      if (thread == null) {
        var pool = worker.pool;
        pool.restartCount.incrementAndGet();

        worker.spawn();
      } else {
        LockSupport.unpark(thread);
      }
      break;
    }
  }

  public void releasePending() {
    if (countPending) {
      pendingTasks.decrementAndGet();
    }
  }

  @Override public boolean awaitTermination(
      long timeout, TimeUnit unit)
      throws InterruptedException {
    return terminationLatch.await(timeout, unit);
  }

  @Override public void close() {
    ExecutorSupport.close(this);
  }

  @Override public boolean isShutdown() {
    // True only once beginShutdown has placed a shutdown node at the bottom.
    StackNode top = (StackNode) head.get();
    var consumer = top.value;

    return consumer == shutdownSentinel;
  }

  @Override public boolean isTerminated() {
    return terminationLatch.getCount() == 0;
  }

  @Override public void shutdown() {
    beginShutdown(false);
  }

  @Override public List shutdownNow() {
    beginShutdown(true);

    var result = new ArrayList();
    var drained = this.drained;
    // Only the first caller drains the queue; later calls return an empty list.
    var success = drained.compareAndSet(false, true);

    if (!success) {
      return result;
    }

    var taskQueue = this.taskQueue;
    while (true) {
      var cons = (StackNode) taskQueue.poll();
      if (cons == null) break;

      releasePending();
      result.add((Runnable) cons.value);
    }

    // Set after draining so running workers exit after their current task instead of polling
    // again.
    forceStop = true;

    for (var worker : workers) {
      var t = worker.activeThread;
      if (t != null) {
        t.interrupt();
      }
    }
    return result;
  }

  /**
   * Swaps the bottom marker for a shutdown node, then signals every worker that was idle on the
   * stack at that moment.
   */
  private void beginShutdown(boolean forceStop) {
    this.shuttingDown = true;

    StackNode top;
    while (true) {
      var head = this.head;
      top = (StackNode) head.get();
      var consumer = top.value;
      if (consumer == shutdownSentinel) {
        return;
      }

      if (consumer == activeSentinel && !forceStop) {
        // Carry the pending wakeups over so the queued tasks still run.
        int index = top.index;
        var newHead = shutdownNodes[index];
        if (AtomicReferences.compareAndSet(head, top, newHead)) break;
      } else {
        // Idle nodes on the stack, or forceStop: the whole stack is replaced by a shutdown node
        // with no pending wakeups; the removed idle workers are signalled below.
        if (!AtomicReferences.compareAndSet(head, top, shutdownNodes[0])) {
          continue;
        }
        break;
      }
    }

    // Wake or terminate every worker that was parked on the stack.
    for (; top.value != activeSentinel; top = (StackNode) top.value) {
      var worker = workers[top.index];
      var thread = worker.thread;
      worker.state = Worker.SHUTDOWN;
      if (thread != null) {
        LockSupport.unpark(thread);
      } else {
        // A worker with no thread never started, so it is terminated here to count down the latch.
        worker.terminate();
      }
    }
  }
}
