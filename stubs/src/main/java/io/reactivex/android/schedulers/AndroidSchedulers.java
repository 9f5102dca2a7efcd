// Stand-in for RxAndroid's AndroidSchedulers (not served here): a Scheduler that runs work on the main Looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    private static volatile Scheduler mainThread;

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        Scheduler s = mainThread;
        if (s == null) {
            synchronized (AndroidSchedulers.class) {
                if (mainThread == null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    mainThread = Schedulers.from(handler::post);
                }
                s = mainThread;
            }
        }
        return s;
    }
}
