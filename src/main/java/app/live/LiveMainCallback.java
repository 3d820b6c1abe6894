package app.live;

/** Hilt's LiveMainActivity_GeneratedInjector: the activity component that InjectingActivity.inject() casts to for LiveMainActivity. */
public interface LiveMainCallback {
}
