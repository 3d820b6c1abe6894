package gift;

/**
 * The co-hosting view model's gift source (the factory's case 10 hands it in). The first commit names only the type:
 * its gift list call (CoHostingCollector2) stays in pending/ with the gift_content DAO it would read.
 */
public final class CoHostRepository {
}
