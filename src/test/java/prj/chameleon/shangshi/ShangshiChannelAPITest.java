/*
 * Robolectric tests for ShangshiChannelAPI run against the SDK stub. The test object is both the
 * result callback and the account listener: it records the last code and JSON and counts logouts.
 * Before each test the channel id is set to 7 and init must report 0. sdkLog reads back the stub's
 * logged calls so tests can check the exact arguments the adapter passed.
 */
package prj.chameleon.shangshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sswl.sdk.SYSSWLSDK;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

@RunWith(RobolectricTestRunner.class)
public class ShangshiChannelAPITest implements IDispatcherCb, IAccountActionListener {
    private final ShangshiChannelAPI api = new ShangshiChannelAPI();
    private final Activity activity = Robolectric.buildActivity(Activity.class, new Intent().putExtra("account", "alice")).get();
    /**
     * Starts at -1 so a missing callback is told apart from any real result code.
     */
    private int code = -1;
    private JSONObject json;
    private int accountLogouts;

    @Override
    public void onFinished(int retCode, JSONObject data) {
        code = retCode;
        json = data;
    }

    @Override
    public void onAccountLogout() {
        accountLogouts++;
    }

    /**
     * Each message ends in a newline, so endsWith checks the most recent SDK calls.
     */
    private String sdkLog() {
        String log = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SYSSWLSDK")) {
            log += item.msg + "\n";
        }
        return log;
    }

    @Before
    public void init() {
        api.setGameChannelId("7");
        api.init(activity, false, this);
        assertEquals(0, code);
    }

    @Test
    public void login() throws Exception {
        api.login(activity, this, this);
        assertEquals(0, code);
        assertEquals("alice", json.getString("name"));
        assertTrue(json.has("uid") && json.has("session"));
        assertEquals("7", json.getString("channel"));
        // This activity lacks the account extra, so the stub's login fails, which must be reported
        // as 4.
        api.login(Robolectric.buildActivity(Activity.class).get(), this, this);
        assertEquals(4, code);
    }

    @Test
    public void sdkLogoutBeforeLoginSkipsListener() {
        // Only a second adapter signs in here; api never calls login, so the stub's shutdown
        // notice must not reach this listener.
        new ShangshiChannelAPI().login(activity, this, this);
        SYSSWLSDK.getInstance().shutdown();
        assertEquals(0, accountLogouts);
    }

    @Test
    public void logoutReachesListener() {
        api.login(activity, this, this);
        api.logout(activity, this);
        assertEquals(22, code);
        assertEquals(1, accountLogouts);
    }

    @Test
    public void buy() throws Exception {
        PayParam payParam = new PayParam();
        payParam.setRealPayMoney(650);
        api.buy(activity, payParam, this);
        // Before login the expected code is 11; after login the unpaid stub cancels (12); once
        // paid is forced true the result must be 0.
        assertEquals(11, code);
        api.login(activity, this, this);
        String uid = json.getString("uid");
        api.buy(activity, payParam, this);
        assertEquals(12, code);
        // Unset role and order fields must reach the SDK as null, and 650 as 6.5 CNY.
        assertTrue(sdkLog().contains("pay [" + uid + ", null, null, null, 6.5, CNY"));
        // paid is private with no setter, so reflection forces the stub's success branch.
        Field paid = SYSSWLSDK.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(SYSSWLSDK.getInstance(), true);
        api.buy(activity, payParam, this);
        assertEquals(0, code);
    }

    @Test
    public void uploadUserDataReportsActions124() throws Exception {
        api.login(activity, this, this);
        String uid = json.getString("uid");
        UserUploadParam param = new UserUploadParam();
        param.setRoleId("r1");
        param.setServerId("s1");
        for (int action : new int[] {1, 2, 4, 3}) {
            param.setActionType(action);
            param.setRoleLevel(action);
            api.uploadUserData(activity, param);
        }
        String log = sdkLog();
        // The time argument must have ten digits, the width of present-day Unix seconds.
        assertTrue(log.matches("(?s).*serverLogin \\[s1, " + uid + ", \\d{10}\\].*"));
        assertTrue(log.contains("createRole [" + uid + ", r1]"));
        // The level-4 report must be the last entry, so action 3, sent after it, must call nothing
        // in the SDK.
        assertTrue(log.endsWith("roleLevel [" + uid + ", r1, 4]\n"));
    }

    @Test
    public void exit() {
        api.exit(activity, this);
        assertEquals(26, code);
    }

    @Test
    public void pauseAndResumeReachSdk() {
        api.onPause(activity);
        api.onResume(activity);
        assertTrue(sdkLog().endsWith("ApplogOnPause []\nApplogOnResume []\n"));
    }
}
