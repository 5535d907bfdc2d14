package unnamed;

import android.view.LayoutInflater;

import com.google.android.apps.photosgo.category.CategoryListPlaceholderView;

// Fills the category list placeholder with its content and logs it as a visual element.
public final class CategoryListPlaceholderPresenter {
    public final CategoryListPlaceholderView view;

    public CategoryListPlaceholderPresenter(HostContext context, CategoryListPlaceholderView view, RegionDecoderPool dataSource) {
        this.view = view;
        LayoutInflater.from(context).inflate(2131558439, view, true);
        dataSource.createPresenter(120377).bind(view);
    }
}
