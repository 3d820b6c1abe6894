package app.video.data;


import E3.C_2;

public final class DraftVideoDeleteQuery extends l.d_2 {
    // 0 deletes all drafts of a user, any other value a single draft.
    public final int queryKind;

    public DraftVideoDeleteQuery(C_2 database, int queryKind) {
        this.queryKind = queryKind;
        super(database);
    }

    @Override
    public final String e() {
        switch (this.queryKind) {
            case 0:
                return "DELETE FROM draft_videos where userId= ?";
            default:
                return "DELETE FROM draft_videos where videoId= ?";
        }
    }
}
