/*
 * Manages one Bluetooth SCO audio link for the whole process through static state and
 * AudioManager. startBluetoothSco must run first, since it sets the flag without which
 * establishScoConnection does nothing. A connection attempt registers a receiver for SCO state
 * broadcasts that updates state and notifies the single registered callback. An error report
 * starts delayed checks that retry up to three times and then tear the link down.
 * teardownScoConnection undoes an attempt: it unregisters the receiver, stops SCO, and resets the
 * retry count and pending check.
 */
package com.amazonaws.ivs.broadcast;

import app.session.ui.StringBuilderUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.recaptcha.s4_2;

public class Bluetooth {
    /**
     * Receiver for the current attempt; it is null when none is registered.
     */
    private static BroadcastReceiver receiver;
    private static final long STATE_CHECK_RETRY_TIME = 500L;
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Written by the receiver, establishScoConnection and teardownScoConnection, and read by the
     * retry check.
     */
    private static State state = State.DISCONNECTED;
    private static boolean userRequestedScoOn = false;
    private static String currentDeviceId = null;
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Pending retry check; it is created when an error state arrives and cancelled by teardown.
     */
    private static DelayedTeardownRunnable mDelayedTeardownRunnable = null;
    private static int mRetryCount = 0;
    private static BluetoothScoConnectedCallback mCallback = null;

    public interface BluetoothScoConnectedCallback {
        void onBluetoothScoConnected();

        void onBluetoothScoDisconnected();
    }

    public enum State {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    public static class DelayedTeardownRunnable implements Runnable {
        Context mContext;

        public DelayedTeardownRunnable(Context context) {
            this.mContext = context;
        }

        @Override
        public void run() {
            Bluetooth.errorRetryCheck(this.mContext);
        }
    }

    /**
     * Each check that finds the link not CONNECTED posts itself again with a longer delay. After
     * the first 500 ms check, the delays are 1000, 1500 and 2000 ms as the count goes 1, 2, 3, and
     * the next check, about 5 s after the error, tears the link down. Reaching CONNECTED resets
     * the count.
     */
    private static void errorRetryCheck(Context context) {
        if (state == State.CONNECTED) {
            mRetryCount = 0;
            return;
        }
        int i = mRetryCount;
        if (i < MAX_RETRY_COUNT) {
            mRetryCount = i + 1;
            Logging.w("Bluetooth: still not CONNECTED after SCO error, retry attempt: " + mRetryCount);
            mHandler.postDelayed(mDelayedTeardownRunnable, STATE_CHECK_RETRY_TIME * (mRetryCount + 1));
            return;
        }
        Logging.w("Bluetooth: Exhausted retries after error. Tearing down SCO connection");
        teardownScoConnection(context);
    }

    public static void establishScoConnection(final Context context, String deviceId) {
        // Proceeds only once SCO has been requested and the device either differs from the current
        // one or is not already connected or connecting. A repeat call for the same connected
        // device does nothing, and a null deviceId throws NullPointerException.
        if (userRequestedScoOn && (!deviceId.equals(currentDeviceId) || (state != State.CONNECTED && state != State.CONNECTING))) {
            String str = currentDeviceId;
            // The previous device is torn down before switching.
            if (str != null) {
                teardownScoConnection(context);
            }
            currentDeviceId = deviceId;
            // The state is set to CONNECTING before any broadcast arrives, so a repeat call during
            // the attempt is ignored.
            state = State.CONNECTING;
            try {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context2, Intent intent) {
                        // -1 is also the default when the extra is missing; that case schedules
                        // the delayed retry check instead of changing state.
                        int audioState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                        Logging.i(s4_2.i("Bluetooth: Bluetooth audio SCO changed to ", audioState));
                        if (audioState != -1) {
                            // Value 1 sets CONNECTED, 0 sets DISCONNECTED, 2 sets CONNECTING, and
                            // any other value is ignored. Callbacks fire only for connected and
                            // disconnected.
                            if (audioState != 0) {
                                if (audioState != 1) {
                                    if (audioState == 2) {
                                        Bluetooth.state = State.CONNECTING;
                                        return;
                                    }
                                    return;
                                }
                                Bluetooth.state = State.CONNECTED;
                                if (Bluetooth.mCallback != null) {
                                    Logging.i("Bluetooth: connected state, so calling callback.");
                                    Bluetooth.mCallback.onBluetoothScoConnected();
                                    return;
                                }
                                return;
                            }
                            Bluetooth.state = State.DISCONNECTED;
                            if (Bluetooth.mCallback != null) {
                                Logging.i("Bluetooth: disconnected state, so calling callback.");
                                Bluetooth.mCallback.onBluetoothScoDisconnected();
                            }
                        } else if (context2 != null) {
                            Bluetooth.mDelayedTeardownRunnable = new DelayedTeardownRunnable(context2);
                            Bluetooth.mHandler.postDelayed(Bluetooth.mDelayedTeardownRunnable, Bluetooth.STATE_CHECK_RETRY_TIME);
                        }
                    }
                };
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
                Logging.w("Bluetooth: Attempting to establish bluetooth connection with ".concat(deviceId));
                audioManager.startBluetoothSco();
            } catch (Exception e) {
                Logging.w(s4_2.s("Bluetooth: Could not establish bluetooth connection with ", deviceId, ": ").append(e.toString()).toString());
                // A failure to register or start resets the state to DISCONNECTED, while
                // currentDeviceId stays set.
                state = State.DISCONNECTED;
            }
        }
    }

    public static void onBluetoothDeviceActivated(Context context, Device device) {
        establishScoConnection(context, device.getDescriptor().deviceId);
    }

    public static void onBluetoothDeviceDisconnected(Context context, Device.Descriptor descriptor) {
        // Only the current device matters here. Teardown unregisters the receiver, so the
        // disconnect callback is called directly here instead.
        if (descriptor.deviceId.equals(currentDeviceId)) {
            teardownScoConnection(context);
            BluetoothScoConnectedCallback bluetoothScoConnectedCallback = mCallback;
            if (bluetoothScoConnectedCallback != null) {
                Logging.i("Bluetooth: device disconnected, so calling callback.");
                bluetoothScoConnectedCallback.onBluetoothScoDisconnected();
            }
        }
    }

    public static void onNewBluetoothDeviceDiscovered(Context context, Device.Descriptor descriptor) {
        establishScoConnection(context, descriptor.deviceId);
    }

    public static void registerBluetoothScoConnectedCallback(BluetoothScoConnectedCallback callback) {
        // The first registered callback wins; later ones are ignored until
        // deregisterBluetoothScoConnectedCallback clears it.
        if (mCallback != null) {
            return;
        }
        Logging.i("Bluetooth: registerBluetoothScoConnectedCallback");
        mCallback = callback;
    }

    public static void startBluetoothSco(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only sets SCO routing and the flag; the link itself starts in establishScoConnection.
        audioManager.setBluetoothScoOn(true);
        userRequestedScoOn = true;
    }

    public static void stopBluetoothSco(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Teardown runs before routing is turned off and the flag is cleared, and later establish
        // calls are then ignored.
        teardownScoConnection(context);
        audioManager.setBluetoothScoOn(false);
        userRequestedScoOn = false;
    }

    public static void deregisterBluetoothScoConnectedCallback() {
        Logging.i("Bluetooth: deregisterBluetoothScoConnectedCallback");
        mCallback = null;
    }

    public static void teardownScoConnection(Context context) {
        // No-op without a current device. The receiver is
        // unregistered before stopBluetoothSco, so the resulting disconnect broadcast never
        // reaches the callback.
        if (currentDeviceId != null) {
            // The id is copied first so it can still be logged after the field is cleared.
            String scoDeviceId = currentDeviceId;
            currentDeviceId = null;
            state = State.DISCONNECTED;
            BroadcastReceiver broadcastReceiver = receiver;
            if (broadcastReceiver != null) {
                context.unregisterReceiver(broadcastReceiver);
                receiver = null;
            }
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            Logging.w(StringBuilderUtils.concat2("Bluetooth: Tearing down bluetooth connection with ", scoDeviceId));
            audioManager.stopBluetoothSco();
            mRetryCount = 0;
            // Cancels any pending retry check so it cannot tear down a later connection.
            mHandler.removeCallbacks(mDelayedTeardownRunnable);
        }
    }
}
