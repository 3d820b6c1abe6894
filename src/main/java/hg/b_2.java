package hg;

/** Invented name for Hilt's dagger.hilt.internal.GeneratedComponentManager, whose generatedComponent() is d() here. */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
