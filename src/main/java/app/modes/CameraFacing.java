/*
 * Camera facing choices, each carrying an int from getValue: NONE is -1, FRONT is 0, BACK is 1.
 */
package app.modes;

public enum CameraFacing {
  NONE(-1),
  FRONT(0),
  BACK(1);

  private final int value;

  CameraFacing(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }
}
