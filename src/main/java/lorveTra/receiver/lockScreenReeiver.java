/*
 * Launches the Test1New activity in a new task whenever the screen turns off or on, and records
 * the most recent screen state in a static flag.
 */
package lorveTra.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.LorveTra.lockscreenBlue.Test1New;

public class lockScreenReeiver extends BroadcastReceiver {
    /**
     * Shared across the process; stays true until the first screen-off broadcast arrives.
     */
    public static boolean wasScreenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent in = new Intent(context, Test1New.class);
        // Required because the activity is started from a receiver context rather than from an
        // activity.
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any other action leaves the flag unchanged and starts nothing.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            wasScreenOn = false;
            context.startActivity(in);
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            wasScreenOn = true;
            context.startActivity(in);
        }
    }

}
