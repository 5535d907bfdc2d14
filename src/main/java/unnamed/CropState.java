/*
 * Holds what the crop overlay and its accessibility helper share: the context, renderer, params
 * model, handle radius, image bounds and gesture handler. computeDisplayRect maps the model's crop
 * params into view coordinates within imageBounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

public final class CropState {
    public CropGestureHandler controller;
    public ExploreByTouchHelper accessibilityHelper;
    public final AccessibilityManager accessibilityManager;
    public final Context context;
    public final int handleRadius;
    public final ParamsModel model;
    public final NativeRenderer renderer;
    public final RectF imageBounds = new RectF();
    private final RectF displayRect = new RectF();

    public CropState(Context context, NativeRenderer nativeRenderer, ParamsModel cropModel) {
        this.context = context;
        this.renderer = nativeRenderer;
        this.model = cropModel;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        this.handleRadius = context.getResources().getDimensionPixelSize(2131165375);
    }

    /**
     * Reuses one RectF, so every call returns the same object and overwrites the value earlier
     * callers hold; copy it to keep a value. The rect is first filled from the params by the
     * default mapper, and then each side is converted by EditorHelper against imageBounds.
     */
    public final RectF computeDisplayRect() {
        RectF rectF = this.displayRect;
        CropMappers.defaultMapper.toRect(this.model.params, rectF);
        rectF.left = EditorHelper.toViewX(rectF.left, this.imageBounds);
        rectF.top = EditorHelper.toViewY(rectF.top, this.imageBounds);
        rectF.right = EditorHelper.toViewX(rectF.right, this.imageBounds);
        rectF.bottom = EditorHelper.toViewY(rectF.bottom, this.imageBounds);
        return rectF;
    }
}
