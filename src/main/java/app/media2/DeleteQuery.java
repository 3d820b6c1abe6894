/*
 * Maps a kind code fixed at construction to one constant SQL DELETE statement, which e() returns;
 * the clear request goes to the superclass constructor.
 */
package app.media2;

import E3.C_2;

public final class DeleteQuery extends l.d_2 {

    public final int kind;
    public final Object argument;

    public DeleteQuery(Object listService, C_2 clearRequest, int kind) {
        super(clearRequest);
        this.kind = kind;
        this.argument = listService;
    }

    // Picks the delete statement that belongs to this kind.
    @Override
    public final String e() {
        switch (this.kind) {
            // This is the only statement with a placeholder, so one work spec id must be bound.
            case 0: return "DELETE FROM worktag WHERE work_spec_id=?";
            case 1: return "DELETE FROM audio_streams";
            case 2: return "DELETE FROM auth_token";
            case 3: return "DELETE FROM gift_content";
            case 4: return "DELETE FROM users";
            case 5: return "DELETE FROM profile_videos";
            case 6: return "DELETE FROM search_videos";
        }
        // Any kind outside 0 to 6 lands here.
        return "DELETE FROM video_upload";
    }
}
