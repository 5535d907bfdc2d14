/*
 * A value object for success: every instance equals every other, and hashCode depends only on the
 * class name to match.
 */
package unnamed;

// A worker's outcome: the work finished successfully.
public final class SuccessResult {
    @Override
    public boolean equals(Object other) {
        return other instanceof SuccessResult;
    }

    @Override
    public int hashCode() {
        return SuccessResult.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Success";
    }
}
