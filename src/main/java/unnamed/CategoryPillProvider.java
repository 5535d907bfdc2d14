/*
 * Gives callers a CategoryPillController through a single getPill method.
 */
package unnamed;

public interface CategoryPillProvider {
    CategoryPillController getPill();
}
