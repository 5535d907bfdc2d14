/*
 * Lists the three row kinds a category list can show. Each constant pairs its view class with a
 * layout resource id in a ViewTypeSpec built once per constant.
 */
package unnamed;

import com.google.android.apps.photosgo.category.CategoryDividerView;
import com.google.android.apps.photosgo.category.CategoryPillView;
import com.google.android.apps.photosgo.category.CategoryView;

enum CategoryViewType {
    CATEGORY(CategoryView.class, 2131558446),
    CATEGORY_PILL(CategoryPillView.class, 2131558444),
    DIVIDER(CategoryDividerView.class, 2131558435);

    public final ViewTypeSpec viewFactory;

    CategoryViewType(Class cls, int i) {
        this.viewFactory = new ViewTypeSpec(i, cls);
    }
}
