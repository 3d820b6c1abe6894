package upload;

import E3.C_2;

/**
 * A Room DAO that the first commit's database builds (getCacheDao) and BillingTask runs in a transaction; its body is
 * not in the tree; its queries come with its callers.
 */
public final class VideoUploadDao implements VideoUploadQueries {
    public final C_2 database;

    public VideoUploadDao(C_2 database) {
        this.database = database;
    }
}
