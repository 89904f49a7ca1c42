// Stand-in for the LayaAir engine's callback bridge (the engine can't be had here): logs what the
// game would receive, under the tag LayaGame.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {

    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i("LayaGame", "CallBackToJS " + cls.getSimpleName() + "." + method + " " + value);
    }
}
