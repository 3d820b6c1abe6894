/*
 * A Room open-helper delegate that serves two databases, chosen by kind. Kind 1 handles the single
 * ArEffect table, and any other kind handles the app's nine tables. Room calls createAllTables
 * when it builds the schema and dropAllTables when it discards it. onOpen runs each time the
 * database opens and starts the invalidation tracker.
 */
package callback;

import E3.C_2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open callback of the app's Room database (Room's generated RoomOpenHelper.Delegate; the first commit names it
 * in EllaTroDatabase_Impl, its body is not in the tree): it creates the tables whose DAOs are in the build, with the
 * columns of their entities. Kind 1 is EffectsDatabase's callback (its ArEffect table).
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    public final C_2 database;
    public final int kind;

    /**
     * The version goes to Room's delegate as the schema version. Kind only selects the set of
     * tables.
     */
    public OpenCallback(C_2 database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Kind 1 returns early, so the effects database never receives the app's tables, and the
        // app database never receives ArEffect.
        if (kind == 1) {
            // EffectsDatabase's table, with the columns of ArEffect that its DAO reads and writes.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ArEffect` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `uri` TEXT NOT NULL, `preview` TEXT, `eTag` TEXT, `typeId` INTEGER NOT NULL, `arType` TEXT NOT NULL, PRIMARY KEY(`id`))");
            return;
        }
        // IF NOT EXISTS makes the call harmless on a database that already holds the table. An
        // existing table keeps its columns, even if they differ from these.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `userName` TEXT, `dob` TEXT, `password` TEXT, `fullName` TEXT, `email` TEXT, `phoneNumber` TEXT, `countryCode` TEXT, `photo` TEXT, `status` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `followers` INTEGER NOT NULL, `following` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `auth_token` (`userId` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `token` TEXT, PRIMARY KEY(`userId`))");
        // The key spans both query and userId, so the same query can be kept once for each user. A
        // second row with the same pair is not allowed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`query` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`query`, `userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `draft_videos` (`videoId` TEXT NOT NULL, `userId` TEXT NOT NULL, `videoFilePath` TEXT NOT NULL, `videoThumbnail` TEXT NOT NULL, `description` TEXT NOT NULL, `audioTitle` TEXT NOT NULL, `audioSubTitle` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `audioTrimmedUrl` TEXT NOT NULL, PRIMARY KEY(`videoId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_upload` (`videoId` TEXT NOT NULL, `videoFilePath` TEXT NOT NULL, `destinationUrl` TEXT NOT NULL, `uploadedTime` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, PRIMARY KEY(`videoId`))");
        // Booleans such as isLikedVideo and isFollowing are stored as NOT NULL integers, because
        // SQLite has no boolean type. profile_videos and search_videos use the same column set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_videos` (`id` TEXT NOT NULL, `thumbnail` TEXT, `title` TEXT, `subTitle` TEXT, `audioTitle` TEXT, `userId` TEXT, `ownerPhoto` TEXT, `ownerName` TEXT, `disableComment` TEXT, `createdAt` TEXT, `url` TEXT, `videoUrl` TEXT, `likes` INTEGER NOT NULL, `comments` INTEGER NOT NULL, `privacyLevel` TEXT, `audioThumbnailUrl` TEXT, `isLikedVideo` INTEGER NOT NULL, `isFollowing` INTEGER NOT NULL, `mediaUrls` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_streams` (`id` TEXT NOT NULL, `title` TEXT, `subTitle` TEXT, `thumbnail` TEXT, `url` TEXT, `duration` TEXT, `isFavourite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_videos` (`id` TEXT NOT NULL, `thumbnail` TEXT, `title` TEXT, `subTitle` TEXT, `audioTitle` TEXT, `userId` TEXT, `ownerPhoto` TEXT, `ownerName` TEXT, `disableComment` TEXT, `createdAt` TEXT, `url` TEXT, `videoUrl` TEXT, `likes` INTEGER NOT NULL, `comments` INTEGER NOT NULL, `privacyLevel` TEXT, `audioThumbnailUrl` TEXT, `isLikedVideo` INTEGER NOT NULL, `isFollowing` INTEGER NOT NULL, `mediaUrls` TEXT, PRIMARY KEY(`id`))");
        // Unlike the TEXT ids of the other app tables, id here is an INTEGER primary key, so
        // SQLite uses it as the table's row id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gift_content` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `coins` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `minLevel` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `animationType` TEXT NOT NULL, `duration` INTEGER NOT NULL, `animationUrl` TEXT, `localPath` TEXT, `imageUrl` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `downloadStatus` TEXT NOT NULL, `sortingOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        if (kind == 1) {
            db.execSQL("DROP TABLE IF EXISTS `ArEffect`");
            return;
        }
        // None of these tables declares a foreign key, so the order of the drops does not matter.
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `auth_token`");
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
        db.execSQL("DROP TABLE IF EXISTS `draft_videos`");
        db.execSQL("DROP TABLE IF EXISTS `video_upload`");
        db.execSQL("DROP TABLE IF EXISTS `profile_videos`");
        db.execSQL("DROP TABLE IF EXISTS `audio_streams`");
        db.execSQL("DROP TABLE IF EXISTS `search_videos`");
        db.execSQL("DROP TABLE IF EXISTS `gift_content`");
    }

    /**
     * Nothing runs here after a fresh creation; the tables themselves are made in createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Starts the tracker on the opened database, so that later writes to these tables mark the
        // queries that observe them for refresh.
        database.initInvalidationTracker(db);
    }
}
