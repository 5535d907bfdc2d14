/*
 * Row views implement this to show a model and release it on recycling.
 */
package unnamed;

public interface CategoryBinder {
    void bind(CategoryItem model, int position);
    void unbind();
}
