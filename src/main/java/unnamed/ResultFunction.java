package unnamed;

import java.util.function.Function;

// Maps a finished step to its outcome: kind 8, a job step that ran, gives JobStatus.SUCCESS; kind
// 18, a request the sender delivered, gives SendResult(true).
public final class ResultFunction implements Function {
    private final int kind;
    public final Object step;

    public ResultFunction(int kind) {
        this(null, kind);
    }

    public ResultFunction(Object step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 18:
                return new SendResult(true);
            default:
                return JobStatus.SUCCESS;
        }
    }
}
