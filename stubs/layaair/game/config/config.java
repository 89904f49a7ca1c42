// Stand-in for the LayaAir engine's config (the engine can't be had here): reads key=value lines
// of an ini stream.
package layaair.game.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class config {

    private static config sInstance;

    /**
     * Whether the network is checked before the update check: the ini key CheckNetwork, 1 by default.
     */
    public boolean m_bCheckNetwork = true;
    private final Properties properties = new Properties();

    public static synchronized config GetInstance() {
        if (sInstance == null) {
            sInstance = new config();
        }
        return sInstance;
    }

    public void init(InputStream in) {
        properties.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            properties.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("config.ini can't be read", e);
        }
        m_bCheckNetwork = !"0".equals(properties.getProperty("CheckNetwork", "1").trim());
    }

    public String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue).trim();
    }
}
