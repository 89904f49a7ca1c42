package com.obvavo.ads.api;

import com.obvavo.ads.AdType;
import com.obvavo.ads.SelfRenderBase;
import com.obvavo.core.tool.ObjEmptySafety;

public interface SelfRenderAdApi {
    void destroyAd();

    AdType getAdType();

    String getPlacementId();

    ObjEmptySafety<SelfRenderBase.SelfRenderData> getSelfRenderData();

    boolean isReady();

    void loadAd();

    SelfRenderBase.SelfRenderAdConfBuilder buildLoadAdConf();
}
