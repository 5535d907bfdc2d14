/*
 * Groups static helpers for views, fragments and configuration: code-to-name lookups, a
 * screen-size bucket, locale conversion, argument checks, a timed executor call and fragment
 * animation loading. The largest path is loadFragmentAnimation. It picks an animation resource
 * from the fragment's per-direction settings or its transition code, using resolveAnimationResId
 * for platform activity animations. It then loads the resource as a view Animation or an Animator
 * wrapped in a ChannelHolder. The class keeps no fields of its own.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.LocaleList;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ViewUtils {

    public ViewUtils() {}

    /**
     * Maps codes 1 to 6 to their names. Any other code yields the literal string "null", not a
     * null reference.
     */
    public static String typeName(final int type) {
        return switch (type) {
            case 3 -> "CHOICE";
            case 1 -> "NONE";
            case 2 -> "SIMPLE";
            case 4 -> "PLURAL";
            case 5 -> "SELECT";
            case 6 -> "SELECTORDINAL";
            default -> "null";
        };
    }

    /**
     * True only for codes 4 and 6, which typeName names PLURAL and SELECTORDINAL.
     */
    public static boolean isPluralType(int type) {
        return type == 4 || type == 6;
    }

    /**
     * Returns 5 when the smallest width or the current width exceeds 600 dp. Otherwise it returns
     * 4 for a width of 500 or more, or a width over 480 with height over 640. Otherwise it returns
     * 3 at 360 dp or wider, else 2. For example, 411 x 731 gives 3, 490 x 700 gives 4 and 540 x
     * 960 gives 4.
     */
    public static int getScreenSizeBucket(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int w = configuration.screenWidthDp;
        int h = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp <= 600 && w <= 600) {
            if ((w < 500) && (w <= 480 || h <= 640)) {
                if (w >= 360) {
                    return 3;
                } else {
                    return 2;
                }
            } else {
                return 4;
            }
        } else {
            return 5;
        }
    }

    /**
     * The boolean read is not kept, so the call only matters if the resource is missing and the
     * lookup throws.
     */
    public static void readConfigFlag(Context context) {
        context.getResources().getBoolean(2131034112);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    /**
     * Conversion goes through language-tag strings, so every locale in the list carries over in
     * order.
     */
    public static AppLocaleList getLocale(Configuration configuration) {
        return unnamed.AppLocaleList.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    /**
     * Inverse of getLocale, also done through language tags.
     */
    public static void setLocale(Configuration configuration, AppLocaleList appLocaleList) {
        LocaleList localeList = LocaleList.forLanguageTags(appLocaleList.toLanguageTags());
        configuration.setLocales(localeList);
    }

    /**
     * Codes 1 to 4 have names. Any other code gives the string "null".
     */
    public static String visibilityName(int visibility) {
        switch (visibility) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
            default:
                return "null";
        }
    }

    /**
     * The code is shifted down by one, so 1 removes the child from its parent, 2 shows it, 3 hides
     * it as GONE and any other value makes it INVISIBLE. The logging branches only build strings.
     */
    public static void applyVisibility(int visibility, View child, ViewGroup container) {
        switch (visibility - 1) {
            case 0:
                ViewParent parent = child.getParent();
                // A parent that is not a ViewGroup is treated as no parent, so nothing is removed.
                if (!(parent instanceof ViewGroup)) {
                    parent = null;
                }
                ViewGroup parentViewGroup = (ViewGroup) parent;
                if (parentViewGroup != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(child);
                        Objects.toString(parentViewGroup);
                    }
                    parentViewGroup.removeView(child);
                    break;
                }
                break;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(child);
                }
                child.setVisibility(View.GONE);
                break;
            case 1:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(child);
                }
                // A child not already inside a ViewGroup is first added to the container, so
                // showing it places it there.
                if (!(child.getParent() instanceof ViewGroup)) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(child);
                        Objects.toString(container);
                    }
                    container.addView(child);
                }
                child.setVisibility(View.VISIBLE);
                break;
            default:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(child);
                }
                child.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public static LifecycleStage unwrapState(LifecycleRegistry state) {
        return state.getCurrentState();
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkObject(final Object object) {
        object.getClass(); // throws NullPointerException if object is null
    }

    /**
     * Unlike checkObject, this attaches the caller's message to the NullPointerException.
     */
    public static void checkNotNullWithMessage(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Blocks for at most timeoutMs milliseconds. A failure inside the callable is wrapped in
     * RuntimeException. Both an interrupt and a timeout surface as InterruptedException, which is
     * thrown unchecked even though it is not declared.
     */
    public static Object submitWithTimeout(ExecutorService redirectingExecutor, Callable credentialsFetcher, int timeoutMs) {
        try {
            Future future = redirectingExecutor.submit(credentialsFetcher);
            try {
                return future.get(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                throw new RuntimeException(e);
            } catch (InterruptedException e) {
                throw e;
            } catch (TimeoutException e) {
                throw new InterruptedException("timeout");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The list must be non-empty and its first element an Object array. Otherwise the call throws
     * IndexOutOfBoundsException or ClassCastException.
     */
    public static Object[] getFirstArray(List groups) {
        return (Object[]) groups.get(0);
    }

    /**
     * A null element throws NullPointerException when the list is built. The result holds one
     * element and rejects changes.
     */
    public static List singletonList(Object jobParameters) {
        return DesugarCollections.unmodifiableList(new ArrayList<Object>(1)
                {
                    {
                        add(Objects.requireNonNull(jobParameters));
                    }
                }
        );
    }

    /**
     * A null client is accepted and ignored.
     */
    public static void closeQuietly(ContentProviderClient client) {
        if (client != null) {
            client.close();
        }
    }

    public View createActionView(MenuItem actionItem) {
        throw null;
    }

    public boolean isChecked() {
        throw null;
    }

    public boolean isReady() {
        throw null;
    }

    public boolean isExpanded() {
        throw null;
    }

    public boolean canCollapse() {
        throw null;
    }

    public void prepareSubMenu(SubMenu subMenu) {
        throw null;
    }

    public void applyOptions(ToolbarNavigationCallback builder) {
        throw null;
    }

    /**
     * Resource priority is the fragment's own animation for the chosen direction, then a resource
     * for a known transition code, then -1 for an unknown code. Returns null when the container
     * has a layout transition, when nothing is chosen, or when no loader produces a result.
     */
    public static ChannelHolder loadFragmentAnimation(Context context, Fragment fragment, boolean enter, boolean isPop) {
        int transit = 0;

        // A fragment without animation info is treated as transit 0.
        transit = fragment.animationInfo == null ? 0 : fragment.animationInfo.nextTransition;
        int nextAnim = 0;
        Animation animation = null;

        final int styleIndex;
        // The pop and enter flags together select one of four per-direction animation getters.
        if (isPop) {
            if (!enter) {
                styleIndex = fragment.getPopExitAnim();
            } else {
                styleIndex = fragment.getPopEnterAnim();
            }
        } else if (!enter) {
            styleIndex = fragment.getExitAnim();
        } else {
            styleIndex = fragment.getEnterAnim();
        }

        // The stored animations are cleared, so each one is used by a single call.
        fragment.setAnimations(0, 0, 0, 0);

        if (fragment.container != null) {
            final int targetIndex = 2131362618 /*R.id.visible_removing_fragment_view_tag*/;
            if (fragment.container.getTag(targetIndex) != null) {
                fragment.container.setTag(targetIndex, null);
            }
        }

        // When the container has a layout transition, no fragment animation is loaded and the
        // method returns null.
        if (fragment.container != null && fragment.container.getLayoutTransition() != null) {
            ;
        } else {
            fragment.applyAnimation(transit, styleIndex);
            fragment.applyAnimator(transit, styleIndex);
            // An explicit fragment animation wins over the transition code. Transit 0 with no
            // explicit animation leaves nextAnim at 0, and the method returns null.
            if (styleIndex != 0) {
                nextAnim = styleIndex;
            } else if (transit != 0) {
                switch (transit) {
                    case 8194:
                        if (!enter) {
                            nextAnim = 2130837510;
                        } else {
                            nextAnim = 2130837509;
                        }
                        break;
                    case 8197:
                        // Close transitions use the platform activity close animation, taking the
                        // exit or enter side from the enter flag.
                        nextAnim = resolveAnimationResId(context, (!enter ? android.R.attr.activityCloseExitAnimation : android.R.attr.activityCloseEnterAnimation));
                        break;
                    case 4097:
                        if (!enter) {
                            nextAnim = 2130837514;
                        } else {
                            nextAnim = 2130837513;
                        }
                        break;
                    case 4099:
                        if (!enter) {
                            nextAnim = 2130837512;
                        } else {
                            nextAnim = 2130837511;
                        }
                        break;
                    case 4100:
                        nextAnim = resolveAnimationResId(context, (!enter ? android.R.attr.activityOpenExitAnimation : android.R.attr.activityOpenEnterAnimation));
                        break;
                    default:
                        // Unknown transition codes yield -1 rather than 0, so the load below is
                        // still attempted.
                        nextAnim = -1;
                        break;
                }
            }

            if (nextAnim != 0) {
                // The resource type decides the order: "anim" resources are tried as a view
                // Animation first, and others go straight to the animator loader.
                boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
                boolean successfulLoad = true;
                if (isAnim) {
                    try {
                        animation = AnimationUtils.loadAnimation(context, nextAnim);
                        if (animation != null) {
                            return new ChannelHolder(animation);
                        }
                        // A null from the animation loader clears successfulLoad, so the animator
                        // attempt is skipped and null is returned.
                        successfulLoad = false;
                    } catch (Resources.NotFoundException e) {
                        // A missing resource is rethrown at once. Other runtime failures fall
                        // through to the animator attempt.
                        throw e;
                    } catch (RuntimeException e) {
                        // not loadable as a view animation; try it as an animator
                    }
                }
                if (successfulLoad) {
                    try {
                        Animator animator = AnimatorInflater.loadAnimator(context, nextAnim);
                        if (animator != null) {
                            return new ChannelHolder(animator);
                        }
                    } catch (RuntimeException e) {
                        // An animator failure on an "anim" resource is rethrown, since the
                        // animation path has already failed. For other types, the view animation
                        // loader gets one last try.
                        if (isAnim) {
                            throw e;
                        }
                        animation = AnimationUtils.loadAnimation(context, nextAnim);
                        if (animation != null) {
                            return new ChannelHolder(animation);
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Looks the attribute up in the platform activity animation style and returns -1 when the
     * style does not define it. The TypedArray is recycled once the id is read.
     */
    private static int resolveAnimationResId(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resId = a.getResourceId(0, -1);
        a.recycle();
        return resId;
    }

    public ViewUtils(byte[] unused) {}

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
