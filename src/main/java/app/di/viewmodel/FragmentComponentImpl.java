package app.di.viewmodel;

/** The fragment component under another name that Hilt fragment bases cast to (the one built is ComponentBuilder). */
public abstract class FragmentComponentImpl extends app.di.FragmentComponent {
    protected FragmentComponentImpl(AppComponent appComponent) {
        super(appComponent);
    }
}
