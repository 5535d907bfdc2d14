package unnamed;

// How much heap the app may still use, measured when the budget is made (sizes the collage's inputs).
public final class MemoryBudget {
    public static final class Stats {
        public final long availableBytes;

        Stats(long availableBytes) {
            this.availableBytes = availableBytes;
        }
    }

    public final Stats stats;

    public MemoryBudget() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        this.stats = new Stats(Math.max(0L, runtime.maxMemory() - used));
    }
}
