// Stand-in for YouDao's ad SDK task runner: AsyncTask's thread pool.
package com.youdao.sdk.other;

import android.os.AsyncTask;

public class AsyncExecutor {

    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
