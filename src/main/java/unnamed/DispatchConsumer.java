/*
 * Runs one of several fixed actions on the object passed to accept, chosen by the kind given to
 * the constructor. Each kind casts its argument to the type it expects, so an object of the wrong
 * type throws ClassCastException. VideoExoPlayer.prepare queues kind 0, which calls y(0) on the
 * PlayerShell on the player executor. andThen composes through the desugared default in every
 * branch, so kind has no effect on chaining.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    /**
     * Any value outside 0 to 6 falls through to the default branch.
     */
    private final int kind;

    public DispatchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((PlayerShell) obj).y(0);
                return;
            case 1:
                SqlHelper query = (SqlHelper) obj;
                // Closes a parenthesis that the caller's SQL must already have opened, then
                // appends the grouping clause.
                query.appendSql(") ");
                query.appendSql("GROUP BY h");
                return;
            case 2:
                ScrollSpeed ignored = (ScrollSpeed) obj;
                return;
            case 3:
                ((ListenableFuture) ((SqlHelper) obj).delegate).cancel(false);
                return;
            case 4:
                ((ReleasableResource) obj).c();
                return;
            case 5:
                ((StartableTask) obj).a();
                return;
            case 6:
                // Kind 6 and the default kind both call a() on an ReachedTracker.
                ReachedTracker tracker = (ReachedTracker) obj;
                TrackerState state = TrackerRegistry.a;
                tracker.a();
                return;
            default:
                ((ReachedTracker) obj).a();
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
