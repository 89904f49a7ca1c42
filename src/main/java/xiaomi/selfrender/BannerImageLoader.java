/*
 * Feeds ad images into a Banner: each item that is an MMAdImage has its URL drawn into the given
 * ImageView by the owning ad.
 */
package xiaomi.selfrender;

import android.content.Context;
import android.widget.ImageView;

import com.obvavo.core.tool.ObjEmptySafety;
import com.xiaomi.ad.mediation.MMAdImage;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    /**
     * The feed data whose owning ad's showImage draws every banner picture.
     */
    final XiaomiSelfRenderAd.XiaomiFeedData owner;

    BannerImageLoader(XiaomiSelfRenderAd.XiaomiFeedData feed) {
        owner = feed;
    }

    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        // Null items and items of any other type are skipped, so that ImageView stays empty.
        ObjEmptySafety.ofNullable(o)
                .map(s -> s instanceof  MMAdImage ? (MMAdImage) s : null)
                .ifPresent(s -> owner.owner.showImage(s.getUrl(), imageView));
    }
}
