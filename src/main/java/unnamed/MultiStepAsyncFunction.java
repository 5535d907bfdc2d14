/*
 * Collects many small async steps behind one function, picked by kind. The steps check a
 * MediaStore insert result, fold restore outcomes into a RestoreState message, unwrap a
 * single-item list, filter or wrap service status failures, return a constant, delegate to an
 * AsyncStage, log a timeout, or load data and run a ComponentsTask. Most steps return an immediate
 * or failed future. Cases 3, 4 and 5 throw directly instead of failing a future.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

public final class MultiStepAsyncFunction implements AsyncFunction {
    private final int kind;

    public MultiStepAsyncFunction(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.AsyncMappingFunction
    public final ListenableFuture a(Object input) throws Exception {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) input;
                // A null URI from the insert becomes a failed future instead of a null value
                // passed downstream.
                if (uri == null) {
                    return Futures.F(new IOException("Content provider returned null on Media Store insert"));
                }
                return Futures.G(uri);
            case 1:
                List list = (List) input;
                Iterator it = list.iterator();
                int result = 2;
                int ordinalOneCount = 0;
                int ordinalTwoCount = 0;
                int ordinalThreeCount = 0;
                int ordinalFourCount = 0;
                // An outcome with ordinal 0 settles the result as 3 at once; ordinals above 4 are
                // not counted.
                while (it.hasNext()) {
                    int ordinal = ((RestoreOutcome) it.next()).ordinal();
                    if (ordinal == 0) {
                        result = 3;
                        break;
                    } else if (ordinal == 1) {
                        ordinalOneCount++;
                    } else if (ordinal == 2) {
                        ordinalTwoCount++;
                    } else if (ordinal == 3) {
                        ordinalThreeCount++;
                    } else if (ordinal == 4) {
                        ordinalFourCount++;
                    }
                }
                // Precedence: ordinal 2 gives 5 if ordinal 1 also occurred, else 6. With no
                // ordinal 1, ordinal 4 gives 8, then ordinal 3 gives 7. Otherwise the result stays
                // 2, which includes an empty list. For example [1, 2] gives 5 and [3, 4] gives 8.
                if (result != 3) {
                    if (ordinalTwoCount != 0) {
                        result = ordinalOneCount > 0 ? 5 : 6;
                    } else if (ordinalOneCount == 0) {
                        if (ordinalFourCount > 0) {
                            result = 8;
                        } else if (ordinalThreeCount > 0) {
                            result = 7;
                        }
                    }
                }
                MessageBuilder builder = RestoreState.DEFAULT_INSTANCE.newBuilder();
                // The default instance's builder must be made mutable before its fields are
                // written directly below.
                if (!builder.instance.isMutable()) {
                    builder.ensureMutable();
                }
                RestoreState restoreState = (RestoreState) builder.instance;
                // Stored one lower, so results 2 to 8 become states 1 to 7; setting bit 0 marks
                // the field as present.
                restoreState.state = result - 1;
                restoreState.bitField0 |= 1;
                return Futures.G((RestoreState) builder.build());
            case 2:
                Uri insertedUri = (Uri) input;
                if (insertedUri == null) {
                    return Futures.F(new IOException("Failed to insert into MediaStore after retry."));
                }
                return Futures.G(insertedUri);
            case 3:
                List<MediaItem2> mediaList = (List) input;
                // Exactly one item is required; zero or several throw here with error code 2
                // rather than failing the future.
                if (mediaList.size() != 1) {
                    throw new ErrorCodeException(new IOException("MediaCodecVideoTrimmer: mediaList.size() expected 1 found " + mediaList.size()), 2);
                }
                return Futures.G(mediaList.get(0));
            case 4:
                ServiceStatusException statusException = (ServiceStatusException) input;
                int statusCode = statusException.getStatusCode();
                // Only these three status codes are swallowed into a null result; any other status
                // is rethrown unchanged.
                if (statusCode == 17 || statusCode == 20 || statusCode == 31003) {
                    return ImmediateFuture.NULL;
                }
                throw statusException;
            case 5:
                ServiceStatusException failure = (ServiceStatusException) input;
                // Keeps the status code, message and original exception as the cause.
                throw new ServiceCallException(failure.getStatusCode(), failure.getMessage(), failure);
            case 6:
                return Futures.G("");
            case 7:
                return ((AsyncStage) input).begin();
            case 8:
                return ((AsyncStage) input).end();
            case 9:
                return ((AsyncStage) input).proceed();
            case 10:
                TimeoutException timeoutException = (TimeoutException) input;
                ReceiverLogs.logger.atWarning().withCause(timeoutException).withInjectedLogSite("com/google/apps/tiktok/receiver/IntentFilterAcledReceiver", "maybeAddTimeout", 334, "IntentFilterAcledReceiver.java").log("Receiver future timed out. Cancelling and returning due to HasReceiverTimeout.");
                return Futures.E();
            case 11:
                AppComponents appComponents = (AppComponents) input;
                // When the primary flag is false nothing is loaded; otherwise the loader's result
                // goes to task 13 on the quaternary executor, wrapped by TraceCarryingWrappers.a.
                return !((Boolean) appComponents.primary).booleanValue() ? ImmediateFuture.NULL : FutureTransforms.transform(((AsyncLoader) appComponents.secondary).load(), TraceCarryingWrappers.a(new ComponentsTask(appComponents, 13)), (Executor) appComponents.quaternary);
            // Any kind other than 0 to 11 lands here and does the same as case 11 but with task
            // 14.
            default:
                AppComponents components = (AppComponents) input;
                return !((Boolean) components.primary).booleanValue() ? ImmediateFuture.NULL : FutureTransforms.transform(((AsyncLoader) components.secondary).load(), TraceCarryingWrappers.a(new ComponentsTask(components, 14)), (Executor) components.quaternary);
        }
    }
}
