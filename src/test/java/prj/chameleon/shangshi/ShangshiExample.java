/*
 * Runs the adapter once in the order a game would: onCreate, init, login, three role reports, buy,
 * pause and resume, logout, exit. Each result code and every stub log line is printed to standard
 * output. The stub signs in the account named by the activity's extra.
 */
package prj.chameleon.shangshi;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

// Plays the game's part: mvn -q test -Dtest=ShangshiExample
@RunWith(RobolectricTestRunner.class)
public class ShangshiExample {

    @Test
    public void run() {
        // Sends Robolectric's captured log lines to the console so the SDK calls appear beside the
        // results.
        ShadowLog.stream = System.out;
        IDispatcherCb cb = (retCode, data) -> System.out.println("result " + retCode + " " + data);
        Activity activity = Robolectric.buildActivity(Activity.class, new Intent().putExtra("account", "player1")).get();
        ShangshiChannelAPI api = new ShangshiChannelAPI();
        api.setGameChannelId("1001");
        api.onCreate(activity);
        api.init(activity, false, cb);
        api.login(activity, cb, () -> System.out.println("account logged out"));
        UserUploadParam role = new UserUploadParam();
        role.setRoleId("role1");
        role.setRoleLevel(2);
        for (int action : new int[] {1, 2, 4}) {
            role.setActionType(action);
            api.uploadUserData(activity, role);
        }
        PayParam pay = new PayParam();
        pay.setRealPayMoney(600);
        // paid is never set in this run, so the stub cannot answer this order with success.
        api.buy(activity, pay, cb);
        api.onPause(activity);
        api.onResume(activity);
        api.logout(activity, cb);
        api.exit(activity, cb);
    }
}
