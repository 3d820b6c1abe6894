package app.camera;

/** The video SDK's manager that the camera and upload holders take (AppComponent key 47). */
public interface FenriroManager {
}
