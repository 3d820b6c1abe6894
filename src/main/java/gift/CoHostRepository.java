package gift;

import androidx.room.RoomSQLiteQuery;

import app.gift.GiftContentEntity;
import app.gift.GiftContentQuery;
import app.gift.GiftRepository;

import com.app.ellatro.features.live.gifting.model.GiftContent;
import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import result.ResultWrapper;

/**
 * The co-hosting view model's gift source (the first commit's factory hands it in as gift.GiftRepository, built on the
 * gift_content DAO): its call (CoHostingCollector2, D(null)) answers with the gifts that the gift download stored,
 * as the live's GiftContent list.
 */
public final class CoHostRepository extends d_2 {
    public final GiftRepository giftContentDao;

    public CoHostRepository(GiftRepository giftContentDao) {
        this.giftContentDao = giftContentDao;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM gift_content", 0);
        List<GiftContentEntity> stored = new GiftContentQuery(giftContentDao, query, 0).queryContents();
        List<GiftContent> gifts = new ArrayList<>(stored.size());
        for (GiftContentEntity gift : stored) {
            gifts.add(new GiftContent(gift.id, gift.name, gift.description, gift.coins, gift.priority, gift.minLevel, gift.enabled,
                    gift.visible, gift.animationType, gift.duration, gift.localPath == null ? "" : gift.localPath, gift.imageUrl, 1));
        }
        return ResultWrapper.success(gifts);
    }
}
