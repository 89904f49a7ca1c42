// Stand-in for the LayaAir engine (the engine can't be had here): a plain view that keeps the
// options it was given and the state of the activity.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {

    public final Map<String, String> options = new HashMap<>();
    public IPluginRuntimeProxy runtimeProxy;
    private final TextView view;

    public GameEngine(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(16, 24, 32));
        view.setTextColor(Color.WHITE);
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        runtimeProxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        options.put(key, value);
    }

    @Override
    public void game_plugin_init(int version) {
        setState("running");
    }

    /**
     * The view shows the game's address and the engine's state.
     */
    private void setState(String state) {
        view.setText("LayaAir game " + options.get("gameUrl") + " (" + state + ")");
    }

    @Override
    public View game_plugin_get_view() {
        return view;
    }

    @Override
    public void game_plugin_onPause() {
        setState("paused");
    }

    @Override
    public void game_plugin_onResume() {
        setState("running");
    }

    @Override
    public void game_plugin_onDestory() {
        setState("destroyed");
    }
}
