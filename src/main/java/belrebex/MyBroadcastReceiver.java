/*
 * Logs each broadcast it receives and passes the intent to the shared ObservableObject that
 * MainFragment observes.
 */
package belrebex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("MyBroadcastReceiver", "收到广播");
        ObservableObject.getInstance().updateValue(intent);
    }
}
