/*
 * Body of one pool thread for ParkingExecutor. It polls task nodes from the pool's queue and runs
 * each one between the pool's beforeTask and afterTask hooks. When the queue is empty, it takes
 * one pending wakeup from the bottom node of the pool's stack. If there is none, it pushes a node
 * carrying its index onto the stack and parks. execute pops that node, sets state to RUN and
 * unparks the thread, while beginShutdown sets state to SHUTDOWN. terminate counts down the pool's
 * termination latch.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

final class Worker implements Runnable {
  final ParkingExecutor pool;
  /**
   * Set when run starts and cleared by terminate; a null value tells execute to start a fresh
   * thread instead of unparking one.
   */
  Thread thread;
  // Read by shutdownNow to interrupt the running thread.
  volatile Thread activeThread;
  final int index;

  /**
   * Written by the pool before unparking, so it must be volatile for the parked thread to see the
   * change.
   */
  volatile int state;
  static final int RUN = 1;
  static final int IDLE = 2;
  static final int SHUTDOWN = 3;

  // Recycled stack nodes, at most 5.
  StackNode freeList;
  /**
   * Length of freeList, kept so recycleNode can stop at five nodes without walking the list.
   */
  int freeCount;

  /**
   * These fields are for stats collection only.
   */
  long taskCount;
  volatile long publishedTaskCount;

  public Worker(ParkingExecutor pool, int index) {
    this.pool = pool;
    this.state = IDLE;
    this.index = index;
  }

  private void publishTaskCount() {
    if (pool.countTasks) {
      publishedTaskCount = ++taskCount;
    }
  }

  public void terminate() {
    // Only workers whose thread started are counted as finished; workers that never ran still
    // count down the latch.
    if (thread != null) {
      pool.finishedWorkers.incrementAndGet();
    }

    thread = null;
    activeThread = null;
    this.state = SHUTDOWN;

    // The latch starts at the thread count, so awaitTermination returns once every worker has
    // passed through here.
    pool.terminationLatch.countDown();
  }

  public void spawn() {
    // Starts a new thread running this same Worker object; run then records that thread as the
    // worker's own.
    pool.threadFactory.newThread(this).start();
  }

  /**
   * The node's value field becomes the free-list link, and its index is set to this worker's so it
   * can later be pushed as an idle node. A task node arrives with index -1 and leaves with this
   * worker's index.
   */
  public void recycleNode(StackNode stackNode) {
    int freeCount = this.freeCount;
    if (freeCount >= 5) {
      return;
    }
    stackNode.value = freeList;
    stackNode.index = this.index;
    freeList = stackNode;
    this.freeCount = freeCount + 1;
  }

  @Override public void run() {
    activeThread = thread = Thread.currentThread();

    var pool = this.pool;
    // If shutdownNow has already drained the queue, a newly started thread ends at once.
    if (pool.drained.get()) {
      terminate();
      return;
    }

    /*
    When the queue is empty, the worker either takes a pending wakeup from the
    bottom node of the pool's stack, or pushes itself onto the stack and parks
    until execute or shutdown changes its state.
     */
    pollLoop:
    while (true) {
      var taskNode = (StackNode) pool.taskQueue.poll();
      if (taskNode == null) {
        // Marked before touching the stack so that a later RUN or SHUTDOWN written by the pool can
        // be told apart from this value.
        state = IDLE;

        StackNode idleNode = null;
        while (true) {
          AtomicReference head = pool.head;
          var top = (StackNode) head.get();
          var consumer = top.value;
          boolean interrupted = false;
          int outcome;
          if (consumer == ParkingExecutor.shutdownSentinel) {
            // After shutdown, the bottom node's index still counts the wakeups execute recorded,
            // so queued tasks keep being served until it reaches 0.
            int pending = top.index;
            if (pending == 0) {
              outcome = SHUTDOWN;
            } else {
              // Takes one wakeup, for example shutdownNodes[2] becomes shutdownNodes[1], and then
              // polls again; a failed CAS means another thread moved the head, so the decision is
              // made again.
              if (!AtomicReferences.compareAndSet(head, top, pool.shutdownNodes[pending - 1])) {
                continue;
              }
              // A node taken for an idle push that was then not needed is returned to the free
              // list.
              if (idleNode != null) {
                recycleNode(idleNode);
              }
              outcome = RUN;
            }
          } else {
            int pending;
            // While the pool is running, a recorded wakeup means a task was queued when no worker
            // was idle. Example: activeNodes[2] becomes activeNodes[1], and this worker goes back
            // to polling.
            if (consumer == ParkingExecutor.activeSentinel && (pending = top.index) > 0) {
              if (!AtomicReferences.compareAndSet(head, top, pool.activeNodes[pending - 1])) {
                continue;
              }
              if (idleNode != null) {
                recycleNode(idleNode);
              }
              outcome = RUN;
            } else {
              // The idle node is created at most once per empty-queue round, from the free list if
              // possible, and is reused across CAS retries.
              if (idleNode == null) {
                idleNode = freeList;
                if (idleNode == null) {
                  idleNode = new StackNode(pool.activeNodes[0], this.index);
                } else {
                  freeList = (StackNode) idleNode.value;
                  freeCount--;
                }
              }
              // Links the node above the current head, which may be another idle worker's node,
              // before publishing it with the CAS.
              idleNode.value = top;
              if (!AtomicReferences.compareAndSet(head, top, idleNode)) {
                continue;
              }
              outcome = IDLE;
            }
          }

          if (outcome == RUN) {
            state = RUN;
            continue pollLoop;
          }
          if (outcome == SHUTDOWN) {
            state = SHUTDOWN;
            break;
          }

          while (true) {
            // The pool is passed as the blocker object, so thread dumps show what this thread
            // waits on.
            LockSupport.park(pool);
            var received = state;
            // 0 is not a valid state
            if (received == 0) {
              throw new NullPointerException();
            }
            if (received == RUN) {
              // An interrupt seen during a spurious wakeup is restored before returning to work.
              if (interrupted) {
                thread.interrupt();
              }
              continue pollLoop;
            }
            if (received == IDLE) {
              // A state still at IDLE means the wakeup did not come from the pool. The interrupt
              // flag is cleared so park can block again, and the interrupt is remembered.
              interrupted |= Thread.interrupted();
            } else if (received == SHUTDOWN) {
              break;
            }
          }
          break;
        }
      } else {
        // The pending count drops as soon as a task is taken, before it runs.
        pool.releasePending();
        Runnable task = (Runnable) taskNode.value;
        // The node's task has been read out, so the node can be reused as an idle node.
        recycleNode(taskNode);
        try {
          pool.beforeTask.run();
          try {
            task.run();
          } finally {
            try {
              // afterTask runs even when the task throws, and the task count is published even
              // when afterTask throws.
              pool.afterTask.run();
            } finally {
              publishTaskCount();
            }
          }
        } catch (RuntimeException | Error e) {
          // Replace this worker unless the pool is being drained.
          if (pool.drained.get()) {
            terminate();
          } else {
            // Before the error leaves this thread, another thread is started for the same Worker,
            // so the pool keeps its size; no replacement is made once the queue has been drained.
            spawn();
          }
          throw e;
        }
        // Clear interrupts in between tasks.
        Thread.interrupted();
        // shutdownNow sets forceStop after draining the queue, so each worker stops after
        // finishing its current task.
        if (!pool.forceStop) {
          continue;
        }
      }
      // Reached after a SHUTDOWN outcome, or when forceStop is set after a task.
      terminate();
      return;
    }
  }
}
