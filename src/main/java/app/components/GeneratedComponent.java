package app.components;

/** Marker of a generated Hilt component: Hilt's GeneratedComponent, which its EntryPoints cast from. */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
