/*
 * Single accessor that returns a BlockStateHandler to code holding this provider.
 */
package unnamed;

public interface BlockStateHandlerProvider {
  BlockStateHandler getBlockStateHandler();
}
