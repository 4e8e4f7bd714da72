/*
 * On each broadcast, reads the active network from the system and posts a ConnectivityChangeEvent
 * with CONNECTED or DISCONNECTED to the default EventBus.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weldatra.advodroid.events.ConnectivityChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a ConnectivityChangeEvent each time the device goes on or off line.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final Context context;

    public ConnectivityReceiver(Context context) {
        // Keeps the application context so the receiver never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or active network counts as disconnected.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        EventBus.getDefault().post(new ConnectivityChangeEvent(connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED));
    }
}
