package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// A screen's futures-callback registry: callbacks are registered once, then futures are watched
// and their results are delivered to a registered callback on the main thread (pending first,
// then success or failure). The callers pass the future and its parameter wrapped in handles.
public class EventLogger {
    private final Set<ResultCallback2> callbacks = new LinkedHashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            mainHandler.post(command);
        }
    };

    // The dialog's visual elements (impressions, button interactions) when used as its VE logger.
    private final ComponentRegistry elements = new ComponentRegistry(this);

    public EventLogger() {
    }

    // As a screen's event logger: the events logged so far go to each added consumer (a tracker
    // that accepts them); later events go to the consumers as they are logged.
    private final java.util.List<Object> screenEvents = new java.util.ArrayList<>();
    private final java.util.List<Object> consumers = new java.util.ArrayList<>();
    private android.app.Activity screen;

    // As a log source: starts an event with this payload, collected by the sponge until logged.
    public LogEventBuilder newEvent(Object message, EventSponge sponge) {
        return new LogEventBuilder(message, sponge);
    }

    public synchronized void log(LogEvent event) {
        screenEvents.add(event);
        for (Object consumer : consumers) {
            deliverEvent(consumer, event);
        }
    }

    public synchronized void addConsumer(Object consumer) {
        consumers.add(consumer);
        for (Object event : screenEvents) {
            deliverEvent(consumer, event);
        }
    }

    // The activity whose screen the events describe.
    public synchronized void attach(android.app.Activity activity) {
        this.screen = activity;
    }

    private static void deliverEvent(Object consumer, Object event) {
        if (consumer instanceof DefaultTracker) {
            ((DefaultTracker) consumer).accept(event);
        }
    }

    // An impression of the element veId; the caller adds tags and builds it.
    public VisualElementBuilder b(int veId) {
        return elements.create(veId);
    }

    public VisualElementBuilder impression(int veId) {
        return b(veId);
    }

    // The element of each dialog button (-1 positive, -2 negative) once it is shown.
    private final java.util.Map<Integer, Integer> buttonElements = new java.util.HashMap<>();

    // An interaction with a dialog button (-1 positive, -2 negative) logged as element veId.
    public VisualElementBuilder a(int button, int veId) {
        synchronized (buttonElements) {
            buttonElements.put(button, veId);
        }
        return elements.create(veId).setEvent(button);
    }

    // A tap on a dialog button; fails when the button was shown without an element.
    public AccountProvider logDialogClick(int button) {
        Integer veId;
        synchronized (buttonElements) {
            veId = buttonElements.get(button);
        }
        if (veId == null) {
            throw new IllegalStateException("No visual element for dialog button " + button);
        }
        return elements.create(veId).setEvent("tap").build();
    }

    public VisualElementBuilder interaction(int button, int veId) {
        return a(button, veId);
    }

    public void register(ResultCallback2 callback) {
        if (callback == null) {
            throw new NullPointerException("callback");
        }
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    public void registerCallback(ResultCallback2 callback) {
        register(callback);
    }

    public void attach(ResultCallback2 callback) {
        register(callback);
    }

    public void addCallback(ResultCallback2 callback) {
        register(callback);
    }

    public boolean isRegistered(ResultCallback2 callback) {
        synchronized (callbacks) {
            return callbacks.contains(callback);
        }
    }

    // Watches the future of futureHandle; param (unwrapped from paramHandle) goes back with the result.
    public void listen(Object futureHandle, Object paramHandle, ResultCallback2 callback) {
        // Callbacks are normally registered when the screen is created; one that is not yet
        // registered is registered here.
        if (!isRegistered(callback)) {
            register(callback);
        }
        ListenableFuture future = futureOf(futureHandle);
        Object param = valueOf(paramHandle);
        mainExecutor.execute(() -> {
            callback.b(param);
            // The result always comes in a later main-thread message, never within this call.
            future.addListener(() -> deliver(future, param, callback), mainHandler::post);
        });
    }

    public void log(Object futureHandle, Object paramHandle, ResultCallback2 callback) {
        listen(futureHandle, paramHandle, callback);
    }

    public void addCallback(Object futureHandle, Object paramHandle, ResultCallback2 callback) {
        listen(futureHandle, paramHandle, callback);
    }

    public void execute(Object futureHandle, Object paramHandle, ResultCallback2 callback) {
        listen(futureHandle, paramHandle, callback);
    }

    public void j(Object futureHandle, Object paramHandle, ResultCallback2 callback) {
        listen(futureHandle, paramHandle, callback);
    }

    public void listen(Object futureHandle, ResultCallback2 callback) {
        listen(futureHandle, null, callback);
    }

    public void addCallback(Object futureHandle, ResultCallback2 callback) {
        listen(futureHandle, null, callback);
    }

    public void attach(Object futureHandle, ResultCallback2 callback) {
        listen(futureHandle, null, callback);
    }

    public void subscribe(Object futureHandle, ResultCallback2 callback) {
        listen(futureHandle, null, callback);
    }

    public void submit(Object futureHandle, ResultCallback2 callback) {
        listen(futureHandle, null, callback);
    }

    public void i(Object futureHandle, ResultCallback2 callback) {
        listen(futureHandle, null, callback);
    }

    private static void deliver(ListenableFuture future, Object param, ResultCallback2 callback) {
        Object result;
        try {
            result = future.get();
        } catch (ExecutionException e) {
            callback.a(param, e.getCause() != null ? e.getCause() : e);
            return;
        } catch (CancellationException e) {
            callback.a(param, e);
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            callback.a(param, e);
            return;
        }
        callback.c(param, result);
    }

    // A handle is the SqlHelper wrapper (its delegate), a future itself, or a plain value.
    private static Object unwrap(Object handle) {
        return handle instanceof SqlHelper ? ((SqlHelper) handle).delegate : handle;
    }

    private static ListenableFuture futureOf(Object handle) {
        Object value = unwrap(handle);
        if (value instanceof FutureHelper) {
            return ((FutureHelper) value).future;
        }
        if (value instanceof ListenableFuture) {
            return (ListenableFuture) value;
        }
        return Futures.immediateFuture(value);
    }

    private static Object valueOf(Object handle) {
        return unwrap(handle);
    }
}
