// Stand-in for androidx.viewbinding (not served as a plain package here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
