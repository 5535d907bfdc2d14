/*
 * Timestamped buffer whose byte contents can be replaced through setData.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface WritableTimestamped extends Timestamped {
    void setData(ByteBuffer buffer);
}
