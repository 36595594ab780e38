// Stand-in for the Shangshi SDK, which no registry serves. Login signs in the account named by the
// intent's extra "account"; pay takes no money, and only tests may set paid.
package com.sswl.sdk;

import android.app.Activity;
import android.util.Log;

import com.sswl.sdk.callback.LoginCallback;
import com.sswl.sdk.callback.LogoutCallback;
import com.sswl.sdk.callback.PayCallback;
import com.sswl.sdk.entity.Error;
import com.sswl.sdk.entity.response.LoginResponseData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SYSSWLSDK {
    private static final SYSSWLSDK INSTANCE = new SYSSWLSDK();

    private final Map<String, String> userIds = new HashMap<>();
    private String userId;
    private LogoutCallback logoutCallback;
    private boolean paid;

    public static SYSSWLSDK getInstance() {
        return INSTANCE;
    }

    private static void log(String call, Object... args) {
        Log.d("SYSSWLSDK", call + " " + Arrays.toString(args));
    }

    public void init(Activity activity) {
        log("init");
    }

    public void logout(LogoutCallback callback) {
        log("logout");
        logoutCallback = callback;
    }

    public void login(Activity activity, LoginCallback callback) {
        String account = activity.getIntent().getStringExtra("account");
        log("login", account);
        if (account == null) {
            callback.onError(new Error("no account"));
            return;
        }
        userId = userIds.computeIfAbsent(account, a -> String.valueOf(userIds.size() + 1));
        callback.onSuccess(new LoginResponseData(userId, account, UUID.randomUUID().toString()));
    }

    public void shutdown() {
        log("shutdown", userId);
        if (userId == null) {
            logoutCallback.onError(new Error("not signed in"));
            return;
        }
        userId = null;
        logoutCallback.onSuccess();
    }

    public void pay(Activity activity, String uid, String roleId, String roleName, String orderId, String money,
                    String currency, String productId, String productName, String payInfo, String serverId,
                    PayCallback callback) {
        log("pay", uid, roleId, roleName, orderId, money, currency, productId, productName, payInfo, serverId);
        if (uid == null || !uid.equals(userId)) {
            callback.onError(new Error("not signed in"));
        } else if (paid) {
            callback.onSuccess();
        } else {
            callback.onCancel();
        }
    }

    public void serverLogin(Activity activity, String serverId, String uid, String time) {
        log("serverLogin", serverId, uid, time);
    }

    public void createRole(Activity activity, String uid, String roleId) {
        log("createRole", uid, roleId);
    }

    public void roleOnline(Activity activity, String uid, String roleId) {
        log("roleOnline", uid, roleId);
    }

    public void roleLevel(Activity activity, String uid, String roleId, String level) {
        log("roleLevel", uid, roleId, level);
    }

    public void ApplogOnPause(Activity activity) {
        log("ApplogOnPause");
    }

    public void ApplogOnResume(Activity activity) {
        log("ApplogOnResume");
    }
}
