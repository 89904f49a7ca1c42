// Stand-in for the LayaAir engine's runtime proxy type (the engine can't be had here).
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
