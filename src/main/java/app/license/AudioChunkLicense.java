package app.license;

/** Marker interface that LicenseReporter implements (its members are not named anywhere in the tree). */
public interface AudioChunkLicense {
}
