/*
 * Base for channel adapters: each subclass must implement init, logout and exit, while buy,
 * uploadUserData and every Activity lifecycle hook do nothing until overridden. In this base,
 * login only stores the account listener in a protected field and performs no sign-in itself. The
 * channel id from setGameChannelId and the userInfo field are protected, so only subclasses read
 * them.
 */
package prj.chameleon.channelapi;

import android.app.Activity;
import android.content.Intent;

import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserInfo;
import prj.chameleon.entity.UserUploadParam;

public abstract class SingleSDK {

    protected IAccountActionListener accountActionListener;
    protected UserInfo userInfo;
    /**
     * Null until setGameChannelId is called.
     */
    protected String mGameChannelId;

    public void setGameChannelId(String gameChannelId) {
        mGameChannelId = gameChannelId;
    }

    public abstract void init(Activity activity, boolean bool, IDispatcherCb iDispatcherCb);

    /**
     * Only records the listener, so a subclass that overrides login must call this or assign the
     * field itself to keep it.
     */
    public void login(Activity activity, IDispatcherCb iDispatcherCb, IAccountActionListener iAccountActionListener) {
        accountActionListener = iAccountActionListener;
    }

    public abstract void logout(Activity activity, IDispatcherCb iDispatcherCb);

    public abstract void exit(Activity activity, IDispatcherCb iDispatcherCb);

    public void buy(Activity activity, PayParam payParam, IDispatcherCb iDispatcherCb) { }
    public void uploadUserData(Activity activity, UserUploadParam userUploadParam) { }
    public void onCreate(Activity activity) { }
    public void onStart(Activity activity) { }
    public void onPause(Activity activity) { }
    public void onResume(Activity activity) { }
    public void onStop(Activity activity) { }
    public void onDestroy(Activity activity) { }
    public void onRestart(Activity activity) { }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { }
    public void onNewIntent(Activity activity, Intent intent) { }
}
