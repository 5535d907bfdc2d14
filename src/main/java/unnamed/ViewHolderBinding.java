/*
 * Wraps a view as a holder whose binding is the view's CategoryBinder, its ItemListener or the
 * view itself, chosen by constructor overload.
 */
package unnamed;

import android.view.View;

public final class ViewHolderBinding extends RecyclerViewHolder {
    public final Object binding;

    /**
     * The unused byte[] parameters only select the overload; the view must be a BindableView or
     * the cast throws.
     */
    public ViewHolderBinding(View view, byte[] dummy1, byte[] dummy2) {
        super(view);
        this.binding = (CategoryBinder) ((BindableView) view).getBinding();
    }

    public ViewHolderBinding(View view, byte[] dummy1) {
        super(view);
        this.binding = (ItemListener) ((BindableView) view).getBinding();
    }

    public ViewHolderBinding(View view) {
        super(view);
        this.binding = view;
    }
}
