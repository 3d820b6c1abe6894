package app.video.data;

import statements.SharedStatement;

import storage.FrameProcessor2;

public final class DraftVideoDeleteQuery extends SharedStatement {
    // 0 deletes all drafts of a user, any other value a single draft.
    public final int queryKind;

    public DraftVideoDeleteQuery(FrameProcessor2 database, int queryKind) {
        this.queryKind = queryKind;
        super(database);
    }

    @Override
    public final String createSql() {
        switch (this.queryKind) {
            case 0:
                return "DELETE FROM draft_videos where userId= ?";
            default:
                return "DELETE FROM draft_videos where videoId= ?";
        }
    }
}
