/*
 * Connects the host framework's SingleSDK hooks to the SYSSWLSDK singleton. Init, login, logout,
 * payment, role-event reporting and two lifecycle calls are forwarded to the SDK, and SDK
 * callbacks become onFinished status codes on the caller's IDispatcherCb. Login must succeed
 * before other calls carry a real user id, because only the login callback fills mUserId, which
 * buy and uploadUserData then read.
 */
package prj.chameleon.shangshi;

import android.app.Activity;
import android.content.Intent;

import com.ijunhai.sdk.common.util.Log;
import com.ijunhai.sdk.common.util.TimeUtil;
import com.sswl.sdk.SYSSWLSDK;
import com.sswl.sdk.callback.LoginCallback;
import com.sswl.sdk.callback.LogoutCallback;
import com.sswl.sdk.callback.PayCallback;
import com.sswl.sdk.entity.Error;
import com.sswl.sdk.entity.response.LoginResponseData;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.SingleSDK;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserInfo;
import prj.chameleon.entity.UserUploadParam;
import prj.chameleon.util.JsonMaker;

public class ShangshiChannelAPI extends SingleSDK {

    /**
     * The asynchronous SDK callbacks read the pay and login fields when they fire. A second login
     * or buy made before the first one finishes therefore redirects the earlier result to the
     * newer callback.
     */
    private IDispatcherCb payCb;
    private IDispatcherCb loginCb;
    private IDispatcherCb logoutCb;

    /**
     * Stays null until a login succeeds, and until then buy and uploadUserData pass null as the
     * user id.
     */
    private String mUserId;

    /**
     * Initializes the SDK and registers a logout listener once. When the SDK reports a successful
     * logout, the listener re-initializes the SDK and, if an account listener is set, calls
     * onAccountLogout. Status 0 is reported at once, without waiting on any SDK result.
     */
    @Override
    public void init(final Activity activity, boolean bool, IDispatcherCb iDispatcherCb) {
        Log.d("shangshi init");

        SYSSWLSDK.getInstance().init(activity);
        SYSSWLSDK.getInstance().logout(new LogoutCallback() {
            @Override
            public void onSuccess() {
                Log.d("shangshi LogoutCallback onSuccess :");
                // Uses the activity captured when init ran, not whichever activity is current when
                // the logout happens.
                SYSSWLSDK.getInstance().init(activity);
                if (accountActionListener != null) {
                    Log.d("shangshi onAccountLogout");
                    accountActionListener.onAccountLogout();
                }
            }

            @Override
            public void onError(Error error) {
                Log.d("shangshi LogoutCallback onError :" + error.getMsg());
            }
        });

        Log.d("shangshi init success");
        iDispatcherCb.onFinished(0, null);
    }


    /**
     * Saves the callback and runs the base login before starting the SDK login, whose result
     * arrives later through LoginCallback.
     */
    @Override
    public void login(Activity activity, IDispatcherCb iDispatcherCb, final IAccountActionListener iAccountActionListener) {
        Log.d("shangshi login");

        loginCb = iDispatcherCb;
        super.login(activity, iDispatcherCb, iAccountActionListener);

        SYSSWLSDK.getInstance().login(activity, new LoginCallback() {
            @Override
            public void onSuccess(LoginResponseData loginResponseData) {
                Log.d("shangshi login success");

                //登录成功
                mUserId = loginResponseData.getUserId();
                userInfo = new UserInfo();
                userInfo.uid = mUserId;
                userInfo.name = loginResponseData.getUserName();
                userInfo.sessionID = loginResponseData.getCode();//授权码
                // Packs the uid, the name, the code as the session and the inherited
                // mGameChannelId into the login JSON, together with the fixed values false and "".
                JSONObject jsonObject = JsonMaker.makeLoginResponse(userInfo.uid, userInfo.name, userInfo.sessionID, mGameChannelId, false, "");
                loginCb.onFinished(0, jsonObject); //登录成功后的回调

                Log.d("userInfo = " + userInfo);
            }

            @Override
            public void onError(Error error) {
                Log.d("shangshi login fail");

                Log.d(error.getMsg());

                // Every SDK login error maps to status 4 with no payload, so the error message
                // reaches only the log.
                loginCb.onFinished(4, null);
            }
        });
    }

    /**
     * Shuts the SDK down, initializes it again with the given activity, and reports status 22
     * synchronously without waiting on any SDK callback.
     */
    @Override
    public void logout(Activity activity, IDispatcherCb iDispatcherCb) {
        Log.d("shangshi logout");

        logoutCb = iDispatcherCb;

        //注销登录，关闭游戏。
        SYSSWLSDK.getInstance().shutdown();

        SYSSWLSDK.getInstance().init(activity);

        Log.d("shangshi logout success");
        logoutCb.onFinished(22, null);
    }

    @Override
    public void buy(final Activity activity, PayParam jhPayParam, IDispatcherCb iDispatcherCb) {
        super.buy(activity, jhPayParam, iDispatcherCb);

        Log.d("shangshi buy");

        payCb = iDispatcherCb;

        // Divides the amount by 100.0 and turns it into a string, so 648 becomes "6.48" and 600
        // becomes "6.0". The currency is always CNY. The SDK results map to 0 for success, 11 for
        // error and 12 for cancel.
        SYSSWLSDK.getInstance().pay(activity,
                mUserId,//用户id
                jhPayParam.getRoleId(),//角色id
                jhPayParam.getRoleName(),//角色名称
                jhPayParam.getOrderId(),//订单号
                (jhPayParam.getRealPayMoney() / 100.0) + "",//金额
                "CNY",//货币单位
                jhPayParam.getProductID(),//商品编号
                jhPayParam.getProductName(),// 	商品名称
                jhPayParam.getPayInfo(),//扩展信息
                jhPayParam.getServerId(),//服务器id
                new PayCallback() {

                    @Override
                    public void onSuccess() {
                        Log.d("shangshi buy success");

                        payCb.onFinished(0, null);
                    }

                    @Override
                    public void onError(Error error) {
                        Log.d("shangshi buy fail");

                        payCb.onFinished(11, null);
                    }

                    @Override
                    public void onCancel() {
                        Log.d("shangshi buy cancel");

                        payCb.onFinished(12, null);
                    }
                });
    }

    /**
     * Reports role events by action type. Type 1 sends a server login with the current unix time
     * string, 2 sends role creation and schedules an online report, and 4 sends the level as a
     * string. Any other type reaches only the base class.
     */
    @Override
    public void uploadUserData(Activity activity, UserUploadParam jhUserParam) {
        super.uploadUserData(activity, jhUserParam);

        String roleId = jhUserParam.getRoleId();
        String roleLevel = jhUserParam.getRoleLevel() + "";

        switch (jhUserParam.getActionType()) {
            case 1: // enter game
                SYSSWLSDK.getInstance().serverLogin(activity, jhUserParam.getServerId(), mUserId, TimeUtil.unixTimeString());

                break;
            case 2: // create role
                SYSSWLSDK.getInstance().createRole(activity, mUserId, roleId);

                // Each role creation makes a new Timer, and so a new background thread. The task
                // cancels that timer after its single run so the thread can end.
                final Timer timer = new Timer();
                final TimerTask task = new TimerTask() {
                    public void run() {
                        Log.d("+5s roleOnline");
                        SYSSWLSDK.getInstance().roleOnline(activity, mUserId, roleId);
                        timer.cancel();

                    }
                };
                // The delay is 5 * 60 * 1000 = 300,000 ms, which is five minutes. mUserId is read
                // when the task runs, so a login that happens in between changes the id that is
                // sent.
                timer.schedule(task, 5 * 60 * 1000);


                break;
            case 4: // level change
                SYSSWLSDK.getInstance().roleLevel(activity, mUserId, roleId, roleLevel);

                break;
        }

    }

    /**
     * Reports status 26 at once, and this adapter shows no exit dialog.
     */
    @Override
    public void exit(Activity activity, IDispatcherCb iDispatcherCb) {
        Log.d("shangshi exit");

        Log.d("shangshi exit no ui");
        iDispatcherCb.onFinished(26, null);
    }


    /**
     * All lifecycle hooks other than onPause and onResume only log and delegate to the base class.
     */
    @Override
    public void onCreate(Activity activity) {
        Log.d("shangshi onCreate");

        super.onCreate(activity);
    }

    @Override
    public void onStart(Activity activity) {
        Log.d("shangshi onStart");

        super.onStart(activity);
    }

    /**
     * Runs the base class first and then the SDK's app-log pause hook. onResume keeps the same
     * order.
     */
    @Override
    public void onPause(Activity activity) {
        Log.d("shangshi onPause");

        super.onPause(activity);
        SYSSWLSDK.getInstance().ApplogOnPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);

        Log.d("shangshi onResume");

        SYSSWLSDK.getInstance().ApplogOnResume(activity);
    }

    @Override
    public void onStop(Activity activity) {

        Log.d("shangshi onStop");

        super.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {

        Log.d("shangshi onDestroy");

        super.onDestroy(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        Log.d("shangshi onRestart");

        super.onRestart(activity);
    }

    /**
     * Activity results go only to the base class and are never forwarded to the SDK.
     */
    @Override
    public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d("shangshi onActivityResult");

        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Log.d("shangshi onNewIntent");

        super.onNewIntent(activity, intent);
    }
}
