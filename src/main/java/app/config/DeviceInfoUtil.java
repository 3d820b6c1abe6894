package app.config;

/** The device's details; ValidateCaptchaCall is given one and reads none of them. */
public final class DeviceInfoUtil {
}
