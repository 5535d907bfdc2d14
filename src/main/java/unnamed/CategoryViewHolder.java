/*
 * Fills a CategoryView with a category pill. The constructor inflates the layout and finds the
 * child views once. bind attaches visual-element metadata, picks drawables and crop transforms by
 * flag, and starts an image request whose ImageLoadListener later changes view visibility. bind
 * also registers this holder with MediaSelection so that onCancel can dim and disable the pill
 * while a selection is active. unbind removes that listener and clears the request, so bind and
 * unbind pair up. Clicks go through a ClickHandler of kind 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.photosgo.category.CategoryView;
import com.google.android.apps.photosgo.media.Filter$Category;

/** Binds, resets, and handles clicks for a Category element. */
public final class CategoryViewHolder implements CancelListener, CategoryBinder {
    private final BuildTypeFlags flags;
    public final CategoryPillSizer pillSizer;
    private final ResourceRouter router;
    public final ResourceHub clickLogger;
    private final Context context;
    private final CategoryView categoryView;

    public final ImageView thumbnail;
    public final ImageView icon;
    public final ImageView checkmark;
    public final TextView label;
    private final ImageSource2 imageLoader;
    private final MediaLoader mediaLoader;
    private final MediaSelection mediaSelection;
    /**
     * A pixel size read once from a dimension resource. When the flag is off, bind uses it for the
     * rounded-corner transform.
     */
    private final int thumbnailSize;
    private final RegionDecoderPool decoderPool;

    public CategoryViewHolder(
            HostContext context,
            CategoryView categoryView,
            ImageSource2 imageLoader,
            MediaLoader mediaLoader,
            MediaSelection mediaSelection,
            ResourceRouter navigator,
            RegionDecoderPool decoderPool,
            ResourceHub eventLogger,
            BuildTypeFlags flags,
            CategoryPillSizer pillSizer) {
        this.router = navigator;
        this.context = context;
        this.categoryView = categoryView;
        this.imageLoader = imageLoader;
        this.mediaLoader = mediaLoader;
        this.mediaSelection = mediaSelection;
        this.pillSizer = pillSizer;
        this.decoderPool = decoderPool;
        this.flags = flags;
        this.clickLogger = eventLogger;

        // Inflates directly into categoryView, so the four child views looked up below exist only
        // after this call.
        LayoutInflater.from(context).inflate(2131558447, categoryView, true);
        thumbnail = (ImageView) categoryView.findViewById(R.id.category_image);
        icon = (ImageView) categoryView.findViewById(R.id.category_icon);
        checkmark = (ImageView) categoryView.findViewById(R.id.checkmark);
        label = (TextView) categoryView.findViewById(R.id.category_label);
        thumbnailSize = context.getResources().getDimensionPixelSize(2131165303);
    }

    /**
     * Writes into the view's existing LayoutParams, so the view must already have params:
     * getLayoutParams returns null otherwise and the width write would throw.
     */
    public final void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = this.categoryView.getLayoutParams();
        layoutParams.width = width;
        this.categoryView.setLayoutParams(layoutParams);
    }

    @Override
    public final void bind(CategoryItem cat, int index) {
        // Only CATEGORY items are accepted. Any other item type fails the argument check, with the
        // type in the message.
        Checks.checkArgument(cat.getItemType() == CategoryItemType.CATEGORY, "Unsupported kind: %s", cat.getItemType());

        MessageBuilder messageBuilder = Layout.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder column_type = Dimensions.DEFAULT_INSTANCE.createBuilder();
        MediaFilter scope = cat.getCategory().scope;
        // A missing scope falls back to the default MediaFilter before its kind is checked.
        if (scope == null) {
            scope = MediaFilter.defaultInstance;
        }
        Filter$Category category;
        // Mirrors CategoryFilters: kind 2 means payload holds a category number. An unrecognised
        // number, or any other kind, becomes UNKNOWN_CATEGORY.
        if (scope.kind == 2) {
            category = Filter$Category.forNumber((Integer) scope.payload);
            if (category == null) {
                category = Filter$Category.UNKNOWN_CATEGORY;
            }
        } else {
            category = Filter$Category.UNKNOWN_CATEGORY;
        }
        int categoryId = 0;

        // Maps ordinals 0 to 10 onto 1 to 11, and the value written later is that minus one, so it
        // equals the ordinal. For example, ordinal 3 gives categoryId 4 and value 3. An ordinal
        // above 10 throws.
        switch (category.ordinal()) {
            case 0:
                categoryId = 1;
                break;
            case 1:
                categoryId = 2;
                break;
            case 2:
                categoryId = 3;
                break;
            case 3:
                categoryId = 4;
                break;
            case 4:
                categoryId = 5;
                break;
            case 5:
                categoryId = 6;
                break;
            case 6:
                categoryId = 7;
                break;
            case 7:
                categoryId = 8;
                break;
            case 8:
                categoryId = 9;
                break;
            case 9:
                categoryId = 10;
                break;
            case 10:
                categoryId = 11;
                break;
            default:
                throw new RuntimeException((String) null, (Throwable) null);
        }

        // The Dimensions message gets the value and bit 1 of its bitField. It then becomes the
        // dimensions of a Layout, which also gets bit 1 of its bitField0_.
        if (!column_type.instance.isMutable()) {
            column_type.copyOnWrite();
        }
        Dimensions column_type_num = (Dimensions) column_type.instance;
        column_type_num.value = categoryId - 1;
        column_type_num.bitField = 1 | column_type_num.bitField;
        Dimensions column_type_2 = (Dimensions) column_type.build();
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        Layout builder = (Layout) messageBuilder.instance;
        // getClass dereferences the built message, so a null would throw before it is stored.
        column_type_2.getClass();
        builder.dimensions_ = column_type_2;
        builder.bitField0_ = 1 | builder.bitField0_;
        Layout protoMessage = (Layout) messageBuilder.build();

        MetadataEntry entry = new MetadataEntry(MessageConfig.messageConfig, protoMessage);
        // Builds the visual element for this pill: Layout metadata first, then the position index,
        // then default logging options, and finally a binding to categoryView.
        VisualElementBuilder extension = ((ComponentRegistry) decoderPool.secondary).create(74871);
        extension.addMetadata(entry);
        // A negative index fails the argument check before the position is recorded.
        Checks.checkArgument(index >= 0);
        MessageBuilder msg_builder = PositionInfo.defaultInstance.createBuilder();
        if (!msg_builder.instance.isMutable()) {
            msg_builder.copyOnWrite();
        }
        PositionInfo component = (PositionInfo) msg_builder.instance;
        component.bitField = 1 | component.bitField;
        component.index = index;
        extension.addMetadata(
                new MetadataEntry(PositionMetadata.extension, (PositionInfo) msg_builder.build())
        );
        extension.setOptions(LoggingOptions.defaultOptions);
        extension.bindTo(this.categoryView);
        // Every pill gets the sizer's maxWidth, whatever its label.
        setWidth(this.pillSizer.maxWidth);
        ImageView thumbnailView = this.thumbnail;
        // The thumbnail image and the checkmark background use the same two drawables, in opposite
        // order depending on the flag.
        int thumbnailResId = true != this.flags.isEnabled() ? 2131230861 : 2131230862;
        thumbnailView.setImageResource(thumbnailResId);
        thumbnailView.setVisibility(View.VISIBLE);
        ImageView iconView = this.icon;
        iconView.setImageResource(cat.getCategory().version);
        iconView.setVisibility(View.VISIBLE);
        ImageView checkmark = this.checkmark;
        int backgroundRes = true == this.flags.isEnabled() ? 2131230862 : 2131230861;
        checkmark.setBackgroundResource(backgroundRes);
        // checkmark and label start hidden. ImageLoadListener reveals them once the image is
        // ready.
        checkmark.setVisibility(View.INVISIBLE);
        TextView label = this.label;
        label.setVisibility(View.INVISIBLE);
        label.setText(cat.getCategory().flags);

        CategoryProto item = cat.getCategory();
        // The label becomes GONE after its text is set. Only the load listener shows it again.
        label.setVisibility(View.GONE);

        int kind = item.kind;
        RequestBuilder request;
        // kind 3 loads from a path string, and kind 5 from a FilterThumbnailModel built from the
        // scope and a MediaIdentifier. Any other kind loads Uri.EMPTY.
        if (kind == 3) {
            request = this.imageLoader.request().loadModel(
                    MediaUri.fromPath(item.kind == 3 ? (String) item.value : ""));
        } else if (kind == 5) {
            RequestBuilder floatResolution = this.imageLoader.request();
            MediaFilter dscProto = item.scope;
            if (dscProto == null) {
                dscProto = MediaFilter.defaultInstance;
            }
            MediaIdentifier dscProto2 = item.kind == 5 ? (MediaIdentifier) item.value : MediaIdentifier.defaultInstance;
            FilterThumbnailModel dscProto3 = new FilterThumbnailModel(dscProto, null, dscProto2);
            request = floatResolution.loadModel(dscProto3);
        } else {
            request = this.imageLoader.request().loadUri(Uri.EMPTY);
        }

        RequestBuilder s2 = request.addListener(new ImageLoadListener(this, item));
        boolean enabled = this.flags.isEnabled();
        ThumbnailOptions thumbnailOptions;
        // With the flag on, the image is circle-cropped. With it off, it is center-cropped and
        // then given rounded corners sized by thumbnailSize.
        if (enabled) {
            CircleCropTransform mediaTransform = new CircleCropTransform(0);
            MediaLoader loader1 = this.mediaLoader;
            thumbnailOptions = ((ThumbnailOptions) loader1.defaultOptions.transform(mediaTransform)).lock();
        } else {
            int size = this.thumbnailSize;
            BitmapTransformation[] mediaTransforms = {new CenterCropTransform(0), new RoundedCornersTransform(size)};
            MediaLoader loader2 = this.mediaLoader;
            thumbnailOptions = ((ThumbnailOptions) loader2.defaultOptions.transformAll(mediaTransforms)).lock();
        }
        // The image goes into the checkmark view, which unbind clears.
        s2.apply(thumbnailOptions).into(this.checkmark);
        // Registering first and then calling onCancel applies the current selection look now and
        // keeps it updated while the view is bound.
        this.mediaSelection.addListener(this);
        onCancel();
        this.router.attachClickListener(this.categoryView, new ClickHandler(this, cat, 0));
    }

    /**
     * While a selection is active, the pill gets a foreground overlay from a colour resource and
     * is disabled. Otherwise it has no overlay and is enabled.
     */
    @Override
    public final void onCancel() {
        ColorDrawable background = this.mediaSelection.isSelectionActive() ?
                new ColorDrawable(this.context.getColor(2131099703))
                : null;
        this.categoryView.setForeground(background);
        this.categoryView.setEnabled(!this.mediaSelection.isSelectionActive());
    }

    /**
     * Undoes bind: calls RegionDecoderPool.disposeElement on the view, clears the request on
     * checkmark, and stops selection callbacks.
     */
    @Override
    public final void unbind() {
        RegionDecoderPool.disposeElement(this.categoryView);
        this.imageLoader.clear(this.checkmark);
        this.mediaSelection.removeListener(this);
    }
}
