package nfix;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A FrameLayout that wraps a view of the Mimo layer, so that the view's place in the hierarchy can
 * be checked.
 */
public class FixFrameLayout extends FrameLayout {

    public FixFrameLayout(Context context) {
        super(context);
    }
}
