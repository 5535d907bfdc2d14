// Stand-in for a Hilt entry point: the view's peer holder.
package unnamed;

public interface BindableViewProvider {
    BindableView bindableView();
}
