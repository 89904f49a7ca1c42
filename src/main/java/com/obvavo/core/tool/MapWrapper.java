package com.obvavo.core.tool;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of typed values: opt gives the value as the type of its default.
 */
public class MapWrapper {

    private final Map<String, Object> map = new LinkedHashMap<>();

    public MapWrapper put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T opt(String key, T defaultValue) {
        Object value = map.get(key);
        return value == null ? defaultValue : (T) value;
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
