/*
 * Presents the crop box's edges, corners and whole area as separate accessibility items. Item ids
 * are sums of edge bits: 1 left, 2 top, 4 right and 8 bottom, so 3, 6, 9 and 12 are corners and 15
 * is the full box. k lists the ids, o gives each id its on-screen bounds and text, and n labels
 * events. s turns the two scroll codes into a short simulated drag through the CropState's gesture
 * handler. All geometry comes from CropState.computeDisplayRect, so it follows the current crop
 * params.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.SeekBar;

import java.util.List;

public final class CropHandleAccessibilityHelper extends ExploreByTouchHelper {
    public final CropState overlay;

    public CropHandleAccessibilityHelper(CropState cropState, View view) {
        super(view);
        this.overlay = cropState;
    }

    /**
     * Builds the spoken text for a handle id from the renderer's coordinates for the current crop
     * params. Each coordinate is multiplied by 100 and rounded, so a left of 0.253 is passed as
     * 25. Returns an empty string when the renderer gives no rectangle, and throws for any id
     * outside the nine handled here.
     */
    private final String describeHandle(int i) {
        CropState cropState = this.overlay;
        RectF userFriendlyCropCoordinates = cropState.renderer.getUserFriendlyCropCoordinates(cropState.model.params);
        if (userFriendlyCropCoordinates == null) {
            return "";
        }
        switch (i) {
            case 1:
                return cropState.context.getString(2131951773, new Object[]{Integer.valueOf(Math.round(userFriendlyCropCoordinates.left * 100.0f))});
            case 2:
                return cropState.context.getString(2131951778, new Object[]{Integer.valueOf(Math.round(userFriendlyCropCoordinates.top * 100.0f))});
            case 3:
                return cropState.context.getString(2131951774, new Object[]{Integer.valueOf(Math.round(userFriendlyCropCoordinates.left * 100.0f)), Integer.valueOf(Math.round(userFriendlyCropCoordinates.top * 100.0f))});
            case 4:
                return cropState.context.getString(2131951776, new Object[]{Integer.valueOf(Math.round(userFriendlyCropCoordinates.right * 100.0f))});
            default:
                if (i == 6) {
                    return cropState.context.getString(2131951777, new Object[]{Integer.valueOf(Math.round(userFriendlyCropCoordinates.right * 100.0f)), Integer.valueOf(Math.round(userFriendlyCropCoordinates.top * 100.0f))});
                } else if (i == 8) {
                    return cropState.context.getString(2131951771, new Object[]{Integer.valueOf(Math.round(userFriendlyCropCoordinates.bottom * 100.0f))});
                } else if (i == 9) {
                    return cropState.context.getString(2131951772, new Object[]{Integer.valueOf(Math.round(userFriendlyCropCoordinates.left * 100.0f)), Integer.valueOf(Math.round(userFriendlyCropCoordinates.bottom * 100.0f))});
                } else if (i == 12) {
                    return cropState.context.getString(2131951775, new Object[]{Integer.valueOf(Math.round(userFriendlyCropCoordinates.right * 100.0f)), Integer.valueOf(Math.round(userFriendlyCropCoordinates.bottom * 100.0f))});
                } else if (i == 15) {
                    // The whole box, id 15, reports all four coordinates in left, top, right,
                    // bottom order.
                    return cropState.context.getString(2131951779, new Object[]{Integer.valueOf(Math.round(userFriendlyCropCoordinates.left * 100.0f)), Integer.valueOf(Math.round(userFriendlyCropCoordinates.top * 100.0f)), Integer.valueOf(Math.round(userFriendlyCropCoordinates.right * 100.0f)), Integer.valueOf(Math.round(userFriendlyCropCoordinates.bottom * 100.0f))});
                } else {
                    throw new IllegalArgumentException(ExecutorSupport.prefixed(i, "Unrecognized handle: "));
                }
        }
    }

    @Override
    protected final void k(List list) {
        CropState cropState = this.overlay;
        if (!cropState.computeDisplayRect().isEmpty()) {
            boolean equals = cropState.model.params.cropMode.equals(CropMode.FREE);
            list.add(3);
            if (equals) {
                list.add(2);
            }
            list.add(6);
            if (equals) {
                list.add(1);
            }
            list.add(15);
            if (equals) {
                list.add(4);
            }
            list.add(9);
            if (equals) {
                list.add(8);
            }
            list.add(12);
        }
    }

    @Override
    protected final void n(int i, AccessibilityEvent accessibilityEvent) {
        accessibilityEvent.setContentDescription(describeHandle(i));
        accessibilityEvent.setClassName(CropGestureHandler.class.getName());
    }

    @Override
    protected final void o(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        RectF rectF = new RectF();
        RectF computeDisplayRect = this.overlay.computeDisplayRect();
        switch (i) {
            case 1:
                rectF.set(computeDisplayRect.left - this.overlay.handleRadius, computeDisplayRect.top, computeDisplayRect.left + this.overlay.handleRadius, computeDisplayRect.bottom);
                break;
            case 2:
                rectF.set(computeDisplayRect.left, computeDisplayRect.top - this.overlay.handleRadius, computeDisplayRect.right, computeDisplayRect.top + this.overlay.handleRadius);
                break;
            case 3:
                rectF.set(computeDisplayRect.left - this.overlay.handleRadius, computeDisplayRect.top - this.overlay.handleRadius, computeDisplayRect.left + this.overlay.handleRadius, computeDisplayRect.top + this.overlay.handleRadius);
                break;
            case 4:
                rectF.set(computeDisplayRect.right - this.overlay.handleRadius, computeDisplayRect.top, computeDisplayRect.right + this.overlay.handleRadius, computeDisplayRect.bottom);
                break;
            default:
                if (i == 6) {
                    rectF.set(computeDisplayRect.right - this.overlay.handleRadius, computeDisplayRect.top - this.overlay.handleRadius, computeDisplayRect.right + this.overlay.handleRadius, computeDisplayRect.top + this.overlay.handleRadius);
                    break;
                } else if (i == 8) {
                    rectF.set(computeDisplayRect.left, computeDisplayRect.bottom - this.overlay.handleRadius, computeDisplayRect.right, computeDisplayRect.bottom + this.overlay.handleRadius);
                    break;
                } else if (i == 9) {
                    rectF.set(computeDisplayRect.left - this.overlay.handleRadius, computeDisplayRect.bottom - this.overlay.handleRadius, computeDisplayRect.left + this.overlay.handleRadius, computeDisplayRect.bottom + this.overlay.handleRadius);
                    break;
                } else if (i == 12) {
                    rectF.set(computeDisplayRect.right - this.overlay.handleRadius, computeDisplayRect.bottom - this.overlay.handleRadius, computeDisplayRect.right + this.overlay.handleRadius, computeDisplayRect.bottom + this.overlay.handleRadius);
                    break;
                } else if (i == 15) {
                    rectF.set(computeDisplayRect.left, computeDisplayRect.top, computeDisplayRect.right, computeDisplayRect.bottom);
                    break;
                } else {
                    throw new IllegalArgumentException(ExecutorSupport.prefixed(i, "Unrecognized viewId: "));
                }
        }
        // Bounds are rounded to whole pixels before being handed to the node.
        Rect rect = new Rect();
        rectF.round(rect);
        accessibilityNodeInfoCompat.m(rect);
        String describeHandle = describeHandle(i);
        accessibilityNodeInfoCompat.a.setContentDescription(describeHandle);
        accessibilityNodeInfoCompat.p(SeekBar.class.getName());
        // Offers both scroll codes that s handles, 4096 and 8192.
        accessibilityNodeInfoCompat.g(4096);
        accessibilityNodeInfoCompat.g(8192);
    }

    @Override
    protected final boolean s(int i, int i2) {
        float f;
        float f2;
        CropState cropState = this.overlay;
        RectF computeDisplayRect = cropState.computeDisplayRect();
        if (i == 1 || i == 2 || i == 3) {
            f = computeDisplayRect.left;
            f2 = computeDisplayRect.top;
        } else if (i == 4 || i == 6) {
            f = computeDisplayRect.right;
            f2 = computeDisplayRect.top;
        } else if (i == 12) {
            f = computeDisplayRect.right;
            f2 = computeDisplayRect.bottom;
        } else if (i == 15) {
            // The centre of the box is the grab point when the whole box is moved.
            f = computeDisplayRect.left + ((computeDisplayRect.right - computeDisplayRect.left) / 2.0f);
            f2 = ((computeDisplayRect.bottom - computeDisplayRect.top) / 2.0f) + computeDisplayRect.top;
        } else if (i == 8 || i == 9) {
            f = computeDisplayRect.left;
            f2 = computeDisplayRect.bottom;
        } else {
            throw new IllegalArgumentException(ExecutorSupport.prefixed(i, "Unrecognized viewId: "));
        }
        // Each scroll action moves the handle by a 25th of the image size.
        float f3 = 0.0f;
        float f4;
        // Horizontal step for the left and right edges and corners 3 and 12; code 8192 reverses
        // its direction. With an image 1000 wide the step is 40, or -40 for 8192.
        if (i == 1 || i == 3 || i == 4 || i == 12) {
            f3 = cropState.imageBounds.width() / 25.0f;
            if (i2 == 8192) {
                f3 = -f3;
            }
            f4 = 0.0f;
        } else if (i == 15) {
            float step = cropState.imageBounds.height() / 25.0f;
            f4 = i2 == 8192 ? -step : step;
        } else if (i == 2 || i == 6 || i == 8 || i == 9) {
            float step = cropState.imageBounds.height() / 25.0f;
            f4 = i2 == 8192 ? -step : step;
        } else {
            return false;
        }
        CropGestureHandler cropGestureHandler = cropState.controller;
        // Without a gesture handler the crop is left unchanged, but the action is still reported
        // as handled.
        if (cropGestureHandler != null) {
            cropGestureHandler.startGesture(i, 0, f, f2);
            cropGestureHandler.moveGesture(f + f3, f2 + f4);
            cropGestureHandler.endGesture();
        }
        m(i, 0);
        t(i, 4);
        return true;
    }
}
