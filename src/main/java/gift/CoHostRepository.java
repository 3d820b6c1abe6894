package gift;

import app.gift.GiftContentEntity;

import com.app.ellatro.features.live.gifting.model.GiftContent;
import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import notification.NotificationParams;
import result.ResultWrapper;

/**
 * The co-hosting view model's gift source (the first commit's factory hands it in as gift.GiftRepository, built on the
 * gift_content DAO, here its NotificationParams as AppComponent.createGiftParams makes them): its call
 * (CoHostingCollector2, D(null)) answers with the gifts that the gift sync stored, as the live's GiftContent list.
 */
public final class CoHostRepository extends d_2 {
    public final NotificationParams giftStore;

    public CoHostRepository(NotificationParams giftStore) {
        this.giftStore = giftStore;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        List<GiftContentEntity> stored = giftStore.storedGifts();
        List<GiftContent> gifts = new ArrayList<>(stored.size());
        for (GiftContentEntity gift : stored) {
            gifts.add(new GiftContent(gift.id, gift.name, gift.description, gift.coins, gift.priority, gift.minLevel, gift.enabled,
                    gift.visible, gift.animationType, gift.duration, gift.localPath == null ? "" : gift.localPath, gift.imageUrl, 1));
        }
        return ResultWrapper.success(gifts);
    }
}
