// Stand-in for the logging library's probability sampler: keeps an event with the given rate.
package unnamed;

import java.util.Random;

public final class RateSampler {
    private final Random random;
    public final float rate;

    public RateSampler(Random random, float rate) {
        if (rate < 0f || rate > 1f) {
            throw new IllegalArgumentException("Sampling rate must be in [0, 1]: " + rate);
        }
        this.random = random;
        this.rate = rate;
    }

    public boolean shouldSample() {
        return rate >= 1f || (rate > 0f && random.nextFloat() < rate);
    }
}
