// Stand-in for the Shangshi SDK, which no registry serves.
package com.sswl.sdk.callback;

import com.sswl.sdk.entity.Error;

public interface PayCallback {
    void onSuccess();

    void onError(Error error);

    void onCancel();
}
