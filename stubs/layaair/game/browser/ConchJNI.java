// Stand-in for the LayaAir engine's script bridge (the engine can't be had here): logs the script
// that the game would run, under the tag LayaGame.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {

    public static void RunJS(String script) {
        Log.i("LayaGame", "RunJS " + script);
    }
}
