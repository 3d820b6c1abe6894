package sheets;

/** A side sheet's settling tracker (written from app.playback.tasks.DispatchRunnable kind 25): the sheet behaviour, the state it settles to. */
public abstract class SideSheetController {
    public Object view;
    public int state;
    public boolean scheduled;

    public abstract void settle(int state);
}
