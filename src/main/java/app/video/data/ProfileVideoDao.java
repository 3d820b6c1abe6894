package app.video.data;

import E3.C_2;

import video.ProfileVideoQueries;

/** Minimal form of the first commit's ProfileVideoDao (Room's DAO of profile_videos; the full file is in pending/). */
public final class ProfileVideoDao implements ProfileVideoQueries {
    public final C_2 database;

    public ProfileVideoDao(C_2 database) {
        this.database = database;
    }
}
