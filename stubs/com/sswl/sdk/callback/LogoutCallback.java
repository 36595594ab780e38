// Stand-in for the Shangshi SDK, which no registry serves.
package com.sswl.sdk.callback;

import com.sswl.sdk.entity.Error;

public interface LogoutCallback {
    void onSuccess();

    void onError(Error error);
}
