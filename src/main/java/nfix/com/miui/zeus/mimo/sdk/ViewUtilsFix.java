/*
 * Wraps a view in a FixFrameLayout that fills its parent, and returns the wrapper so callers
 * insert it in place of the view.
 */
package nfix.com.miui.zeus.mimo.sdk;

import android.view.View;
import android.view.ViewGroup;

import nfix.FixFrameLayout;

public final class ViewUtilsFix {

    private ViewUtilsFix() {
    }

    /**
     * Returns the view inside a FixFrameLayout that takes its place.
     */
    public static View proxyTemplateView(View view) {
        FixFrameLayout layout = new FixFrameLayout(view.getContext());
        // The view must not already have a parent, or addView throws IllegalStateException.
        layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }
}
