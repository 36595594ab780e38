/*
 * Builds the login result JSON with keys uid, name, session, channel, flag and extra; org.json's
 * put drops a key whose value is null, and a JSONException is rethrown unchecked.
 */
package prj.chameleon.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMaker {
    public static JSONObject makeLoginResponse(String uid, String name, String session, String channel, boolean flag, String extra) {
        try {
            return new JSONObject().put("uid", uid).put("name", name).put("session", session)
                    .put("channel", channel).put("flag", flag).put("extra", extra);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
