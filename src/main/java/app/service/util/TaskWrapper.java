/*
 * Runs a TaskCallback as an AsyncTask. onStart comes first, then run() on the background thread
 * with any Throwable captured, then onSuccess or onError, followed by onFinish.
 */
package app.service.util;

public final class TaskWrapper extends AsyncTaskUtil.DefaultAsyncTask {

    /**
     * 标记 执行是否 失败
     */
    public boolean failed = false;
    /**
     * 执行过程中抛出的异常
     */
    public Throwable error = null;
    /**
     * 执行体
     */
    public final AsyncTaskUtil.TaskCallback callback;

    public TaskWrapper(AsyncTaskUtil.TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        try {
            callback.run();
        } catch (Throwable e) {
            // The throwable is stored rather than rethrown, so onPostExecute can report it through
            // onError.
            failed = true;
            error = e;
        }
        // The parent always returns null, so onPostExecute receives null.
        return super.doInBackground(objects);
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (failed) {
            callback.onError(error);
        } else {
            callback.onSuccess();
        }
        // 触发任务完成 回调
        callback.onFinish();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        callback.onStart();
        // 重置 失败标记
        failed = false;
    }
}
