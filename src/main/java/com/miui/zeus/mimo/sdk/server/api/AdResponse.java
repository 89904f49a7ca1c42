/*
 * Represents a JSON ad response as a JsonResponse subclass whose behaviour lives behind NCall. The
 * constructor hands the JSON text to the superclass. Every other method packs an integer id, the
 * receiver where there is one, and its arguments into an array, passes it through
 * NCallParamFix.convert and casts what comes back. The key constants are null in Java, and no Java
 * code here reads or writes the instance fields.
 */
package com.miui.zeus.mimo.sdk.server.api;

import com.android.ads.NCallParamFix;
import com.miui.zeus.mimo.sdk.JsonResponse;

import java.util.List;

import mimo_1011.NCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Field values and method bodies are provided by native code through NCall.
public class AdResponse extends JsonResponse {
    private static final String KEY_ADS = null;
    private static final String KEY_EXTRA = null;
    private static final String KEY_OBJECT = null;
    private static final String KEY_STRING = null;
    private static final String KEY_FLAG = null;
    private String stringField;
    private JSONArray jsonArrayField;
    private JSONObject jsonObjectField;
    private JSONObject jsonObjectField2;
    private List<BaseAdInfo> adInfos;

    static {
        // Runs once when the class loads, before any other member can be used; unlike the other
        // calls it carries only an id, with no receiver.
        NCall.IV(NCallParamFix.convert(new Object[]{970}));
    }

    public AdResponse(String json) throws JSONException {
        super(json);
    }

    private List<BaseAdInfo> parseAdInfos(String jsonArray) {
        return (List<BaseAdInfo>) NCall.IL(NCallParamFix.convert(new Object[]{971, this, jsonArray}));
    }

    /**
     * Static factory, so the array holds no receiver; a returned object of another type would fail
     * the cast with ClassCastException.
     */
    public static AdResponse fromJson(String json) throws JSONException {
        return (AdResponse) NCall.IL(NCallParamFix.convert(new Object[]{972, json}));
    }

    @Override // com.miui.zeus.mimo.sdk.JsonResponse
    public void parse(JSONObject box) {
        NCall.IV(NCallParamFix.convert(new Object[]{973, this, box}));
    }

    @Override // com.miui.zeus.mimo.sdk.JsonResponse
    public boolean isValid() {
        // The IZ calls return a boolean directly, while IL results are cast to each method's
        // declared type.
        return NCall.IZ(NCallParamFix.convert(new Object[]{974, this}));
    }

    public List<BaseAdInfo> getAdInfos() {
        return (List<BaseAdInfo>) NCall.IL(NCallParamFix.convert(new Object[]{975, this}));
    }

    public JSONObject getJsonObject() {
        return (JSONObject) NCall.IL(NCallParamFix.convert(new Object[]{976, this}));
    }

    public JSONObject getExtraJsonObject() {
        return (JSONObject) NCall.IL(NCallParamFix.convert(new Object[]{977, this}));
    }

    public String getStringValue() {
        return (String) NCall.IL(NCallParamFix.convert(new Object[]{978, this}));
    }

    public boolean hasFlag() {
        return NCall.IZ(NCallParamFix.convert(new Object[]{979, this}));
    }
}
