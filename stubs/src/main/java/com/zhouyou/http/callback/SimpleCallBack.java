// Stand-in for RxEasyHttp's SimpleCallBack (not served here): a CallBack whose start and completion do nothing.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
