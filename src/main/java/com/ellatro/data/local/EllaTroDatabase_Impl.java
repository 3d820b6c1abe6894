/*
 * Implements the Room database class. It registers eleven tables with the invalidation tracker and
 * builds the SQLite open helper through the factory in the supplied configuration. It reports no
 * auto-migrations and declares which type converters each DAO class needs. Each DAO getter creates
 * its instance on the first call, using double-checked locking on this object, and caches it in a
 * volatile field so later calls return the same instance without locking.
 */
package com.ellatro.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import audio.AudioStreamDao;

import auth.AuthTokenDao;
import auth.AuthTokenQueries;

import purchase.InappPurchaseDao;
import purchase.InappPurchaseQueries;

import upload.VideoUploadDao;
import upload.VideoUploadQueries;

import app.video.data.DraftVideoDao;
import app.video.data.DraftVideoDao2;
import app.video.data.JsonListParser;
import app.video.data.ProfileVideoDao;
import video.ProfileVideoQueries;
import app.video.data.SearchVideoDao;
import video.VideoQueries;
import app.video.data.VideoUploadDaoImpl;

import callback.OpenCallback;

import app.gift.GiftRepository;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import eg.c_2;

import extra.ExtraDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class EllaTroDatabase_Impl extends EllaTroDatabase {
    /**
     * Each DAO field starts null and is assigned once inside a synchronized block; volatile makes
     * a fully built instance visible to the unlocked null check in its getter.
     */
    public volatile AudioStreamDao audioStreamDao;
    public volatile AuthTokenDao authTokenDao;
    public volatile VideoUploadDao videoUploadDao;
    public volatile VideoUploadDaoImpl videoDao;
    public volatile DraftVideoDao draftVideoDao;
    public volatile DraftVideoDao2 profileVideoDao;
    public volatile ProfileVideoDao searchVideoDao;
    public volatile SearchVideoDao searchHistoryDao;
    public volatile InappPurchaseDao inappPurchaseDao;
    public volatile GiftRepository giftContentDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // The two empty maps declare no shadow tables and no views; the eleven names that follow
        // are the tables whose changes the tracker reports to observers.
        return new InvalidationTracker(this, map, map2, "audio_streams", "users", "auth_token", "video_upload", "videos", "draft_videos", "profile_videos", "search_videos", "search_history", "inapp_purchase_status", "gift_content");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Room compares the two hash strings with those stored in an existing database when it
        // opens it; OpenCallback receives this database and the two integer arguments as given.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(databaseConfiguration, new OpenCallback(this, 1, 2), "a72ba2c26f688337bb1f46c6c0d47265", "1671bd63a8e0b5b5f1b9f68f2227ac78");
        Context context = databaseConfiguration.context;
        c_2.E(context, "context");
        // The configuration's factory builds the real helper; the two false flags turn off the
        // no-backup directory and data loss on recovery.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, openHelperDelegate, false, false));
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // A fresh empty list on each call means no auto-migrations, and the spec map passed in is
        // never read.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set: no auto-migration specs have to be supplied.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each of the eleven DAO classes maps to the converter classes its queries use; only
        // ProfileVideoQueries and SearchVideoDao list JsonListParser, and every other entry is an
        // empty list.
        HashMap map = new HashMap();
        map.put(AudioStreamDao.class, Collections.emptyList());
        map.put(AuthTokenQueries.class, Collections.emptyList());
        map.put(VideoUploadQueries.class, Collections.emptyList());
        map.put(VideoQueries.class, Collections.emptyList());
        map.put(DraftVideoDao.class, Collections.emptyList());
        map.put(DraftVideoDao2.class, Collections.emptyList());
        map.put(ProfileVideoQueries.class, Arrays.asList(JsonListParser.class));
        map.put(SearchVideoDao.class, Arrays.asList(JsonListParser.class));
        map.put(ExtraDao.class, Collections.emptyList());
        map.put(InappPurchaseQueries.class, Collections.emptyList());
        map.put(GiftRepository.class, Collections.emptyList());
        return map;
    }

    @Override
    public final InappPurchaseQueries getUserDao() {
        InappPurchaseDao inappPurchaseDao;
        // Fast path without a lock: once the field is set, every call returns that same instance.
        if (this.inappPurchaseDao != null) {
            return this.inappPurchaseDao;
        }
        synchronized (this) {
            // Checked again under the lock, so when two threads race past the first check only one
            // InappPurchaseDao is built.
            if (this.inappPurchaseDao == null) {
                this.inappPurchaseDao = new InappPurchaseDao(this);
            }
            // The value is copied into a local while the lock is still held, so the method returns
            // what this call observed.
            inappPurchaseDao = this.inappPurchaseDao;
        }
        return inappPurchaseDao;
    }

    @Override
    public final AudioStreamDao getVideoDao() {
        AudioStreamDao audioStreamDao;
        // Same double-checked pattern, caching an AudioStreamDao in audioStreamDao.
        if (this.audioStreamDao != null) {
            return this.audioStreamDao;
        }
        synchronized (this) {
            if (this.audioStreamDao == null) {
                this.audioStreamDao = new AudioStreamDao(this);
            }
            audioStreamDao = this.audioStreamDao;
        }
        return audioStreamDao;
    }

    @Override
    public final AuthTokenQueries getPlaylistDao() {
        AuthTokenDao authTokenDao;
        // Same pattern, caching an AuthTokenDao in authTokenDao.
        if (this.authTokenDao != null) {
            return this.authTokenDao;
        }
        synchronized (this) {
            if (this.authTokenDao == null) {
                this.authTokenDao = new AuthTokenDao(this);
            }
            authTokenDao = this.authTokenDao;
        }
        return authTokenDao;
    }

    @Override
    public final DraftVideoDao2 getNotificationDao() {
        DraftVideoDao2 draftVideoDao2;
        // Same pattern, storing a DraftVideoDao2 in the profileVideoDao field.
        if (this.profileVideoDao != null) {
            return this.profileVideoDao;
        }
        synchronized (this) {
            if (this.profileVideoDao == null) {
                this.profileVideoDao = new DraftVideoDao2(this);
            }
            draftVideoDao2 = this.profileVideoDao;
        }
        return draftVideoDao2;
    }

    @Override
    public final GiftRepository getChatDao() {
        GiftRepository giftRepository;
        // Same pattern, storing a GiftRepository in giftContentDao.
        if (this.giftContentDao != null) {
            return this.giftContentDao;
        }
        synchronized (this) {
            if (this.giftContentDao == null) {
                this.giftContentDao = new GiftRepository(this);
            }
            giftRepository = this.giftContentDao;
        }
        return giftRepository;
    }

    @Override
    public final ProfileVideoQueries getDraftDao() {
        ProfileVideoDao profileVideoDao;
        // Same pattern, storing a ProfileVideoDao in the searchVideoDao field.
        if (this.searchVideoDao != null) {
            return this.searchVideoDao;
        }
        synchronized (this) {
            if (this.searchVideoDao == null) {
                this.searchVideoDao = new ProfileVideoDao(this);
            }
            profileVideoDao = this.searchVideoDao;
        }
        return profileVideoDao;
    }

    @Override
    public final SearchVideoDao getSettingsDao() {
        SearchVideoDao searchVideoDao;
        // Same pattern, storing a SearchVideoDao in the searchHistoryDao field.
        if (this.searchHistoryDao != null) {
            return this.searchHistoryDao;
        }
        synchronized (this) {
            if (this.searchHistoryDao == null) {
                this.searchHistoryDao = new SearchVideoDao(this);
            }
            searchVideoDao = this.searchHistoryDao;
        }
        return searchVideoDao;
    }

    @Override
    public final VideoUploadQueries getCacheDao() {
        VideoUploadDao videoUploadDao;
        // Same pattern, caching a VideoUploadDao in videoUploadDao.
        if (this.videoUploadDao != null) {
            return this.videoUploadDao;
        }
        synchronized (this) {
            if (this.videoUploadDao == null) {
                this.videoUploadDao = new VideoUploadDao(this);
            }
            videoUploadDao = this.videoUploadDao;
        }
        return videoUploadDao;
    }

    @Override
    public final VideoQueries getTokenDao() {
        VideoUploadDaoImpl videoUploadDaoImpl;
        // Same pattern, storing a VideoUploadDaoImpl in the videoDao field.
        if (videoDao != null) {
            return videoDao;
        }
        synchronized (this) {
            if (videoDao == null) {
                videoDao = new VideoUploadDaoImpl(this);
            }
            videoUploadDaoImpl = videoDao;
        }
        return videoUploadDaoImpl;
    }

    @Override
    public final DraftVideoDao getSearchDao() {
        DraftVideoDao draftVideoDao;
        // Same pattern, caching a DraftVideoDao in draftVideoDao.
        if (this.draftVideoDao != null) {
            return this.draftVideoDao;
        }
        synchronized (this) {
            if (this.draftVideoDao == null) {
                // Unlike the other DAOs, this one is built without a reference to the database.
                this.draftVideoDao = new DraftVideoDao();
            }
            draftVideoDao = this.draftVideoDao;
        }
        return draftVideoDao;
    }
}
