package unnamed;

// A background job to schedule: its worker class, the device conditions it needs, its unique
// name and its timing (period, and the optional flex before the period ends).
public final class JobSpec {
    public final Class<?> workerClass;
    public final BackgroundWorkerOptions config;
    public final JobName name;
    public final JobTiming timing;

    private JobSpec(Builder builder) {
        this.workerClass = builder.workerClass;
        this.config = builder.config;
        this.name = builder.name;
        this.timing = builder.timing;
    }

    public static Builder builder(Class<?> workerClass) {
        return new Builder(workerClass);
    }

    public static final class Builder {
        private final Class<?> workerClass;
        private BackgroundWorkerOptions config = new BackgroundWorkerOptions();
        private JobName name;
        private JobTiming timing;

        Builder(Class<?> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setConfig(BackgroundWorkerOptions config) {
            this.config = config;
            return this;
        }

        public Builder setName(JobName name) {
            this.name = name;
            return this;
        }

        public Builder setTiming(JobTiming timing) {
            this.timing = timing;
            return this;
        }

        public JobSpec build() {
            Checks.checkState(name != null && timing != null);
            return new JobSpec(this);
        }
    }
}
