package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.test.core.app.ApplicationProvider;

import app.effects7.ConnectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetwork;

import launch.ProgramTestRunner;

/**
 * The SDK's connection manager (the audio browser's online state): undefined until the first network change, then
 * connected while at least one network with internet is up (the same network counted once), disconnected when the
 * last is lost.
 */
@RunWith(ProgramTestRunner.class)
public class ConnectionManagerTest {

    @Test
    public void stateFollowsTheNetworksThatAreUp() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectionManager manager = new ConnectionManager(context);
        assertEquals(ConnectionState.UNDEFINED, manager.connectionState.getValue());

        manager.startListening();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(Shadows.shadowOf(connectivity).getNetworkCallbacks().contains(manager.networkCallback));

        Network wifi = ShadowNetwork.newInstance(1);
        Network mobile = ShadowNetwork.newInstance(2);
        manager.networkCallback.onAvailable(wifi);
        manager.networkCallback.onAvailable(wifi);
        assertEquals(ConnectionState.CONNECTED, manager.connectionState.getValue());
        assertEquals(1, manager.activeNetworks.size());
        manager.networkCallback.onAvailable(mobile);
        manager.networkCallback.onLost(wifi);
        assertEquals(ConnectionState.CONNECTED, manager.connectionState.getValue());
        manager.networkCallback.onLost(mobile);
        assertEquals(ConnectionState.DISCONNECTED, manager.connectionState.getValue());
    }
}
