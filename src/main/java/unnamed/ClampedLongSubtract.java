/*
 * Wraps a fixed subtrahend as a LongUnaryOperator. The j$ default helpers let it be chained with
 * andThen and compose.
 */
package unnamed;

import j$.util.function.LongUnaryOperator$_CC;

import java.util.function.LongUnaryOperator;

/**
 * Subtracts a fixed amount from the input, never going below zero.
 */
public final class ClampedLongSubtract implements LongUnaryOperator {

  public final long subtrahend;

  public ClampedLongSubtract(long subtrahend) {
    this.subtrahend = subtrahend;
  }

  public final LongUnaryOperator andThen(LongUnaryOperator operator) {
    return LongUnaryOperator$_CC.$default$andThen(this, operator);
  }

  @Override
  public final long applyAsLong(long input) {
    long sizeLimit = TrashDirectory.defaultSizeLimit;
    // Example: with a subtrahend of 3, an input of 10 gives 7, and an input of 2 gives max(-1, 0)
    // = 0.
    return Math.max(input - subtrahend, 0L);
  }

  public final LongUnaryOperator compose(LongUnaryOperator operator) {
    return LongUnaryOperator$_CC.$default$compose(this, operator);
  }
}
