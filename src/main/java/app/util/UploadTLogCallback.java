/*
 * HTTP callback that ignores start, completion and errors; on success it casts the response to
 * String and discards it.
 */
package app.util;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

public class UploadTLogCallback extends CallBack {
    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onSuccess(Object response) {
        String string = (String) response;
    }
}
