package unnamed;

import android.util.Log;

// A binding step with three bound values, run as a database-style step: kind 4 binds the binder's
// own configuration for a request, kind 3 binds the configuration that was loaded (a BindingKey),
// kind 2 hands a package's registration info to the registration listener.
public final class TriBoundFunction implements DbStep {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public TriBoundFunction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 4: {
                BinderService service = (BinderService) first;
                return service.bindWithName(service.binding.configPackage, (JpegSegment) second, (RequestContext) third);
            }
            case 3: {
                BinderService service = (BinderService) first;
                BindingKey loaded = (BindingKey) argument;
                return service.bindWithName(loaded.configPackage, (JpegSegment) third, (RequestContext) second);
            }
            case 2: {
                if (third instanceof Acceptor) {
                    ((Acceptor) third).accept(argument);
                } else {
                    Log.d(Logger.TAG, "Registration info for " + second + ": " + argument);
                }
                return Futures.immediateValue(argument);
            }
            default:
                throw new IllegalArgumentException("TriBoundFunction kind " + kind);
        }
    }
}
