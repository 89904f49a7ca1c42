// Stand-in for the LayaAir engine's APK updater (the engine can't be had here): there is never
// an update, so it answers 1 (proceed).
package layaair.autoupdateversion;

import android.content.Context;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {

    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        callback.onReceiveValue(1);
    }
}
