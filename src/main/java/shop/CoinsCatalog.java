/*
 * Provides a fixed list of six coin packages, each pairing a coin amount with a price, both held
 * as strings.
 */
package shop;

import java.util.List;
import java.util.UUID;

public abstract class CoinsCatalog {
    /**
     * Ids are random UUIDs made when the class loads, so they differ from one process run to the
     * next.
     */
    public static final List<CoinsItem> items = kotlin.collections.CollectionsKt.listOf(new CoinsItem[]{new CoinsItem(UUID.randomUUID().toString(), "10", "1.99"), new CoinsItem(UUID.randomUUID().toString(), "200", "4.99"), new CoinsItem(UUID.randomUUID().toString(), "400", "9.99"), new CoinsItem(UUID.randomUUID().toString(), "850", "19.99"), new CoinsItem(UUID.randomUUID().toString(), "2200", "49.99"), new CoinsItem(UUID.randomUUID().toString(), "4500", "99.99")});
}
