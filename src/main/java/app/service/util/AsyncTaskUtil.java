package app.service.util;

import android.os.AsyncTask;

public class AsyncTaskUtil{

    /**
     * 执行异步操作
     *
     * @param callback 执行体
     */
    public static void execute(TaskCallback callback) {
        new TaskWrapper(callback).execute("");
    }


    static class DefaultAsyncTask extends AsyncTask<Object, Object, Object> {
        @Override
        public Object doInBackground(Object[] objects) {
            return null;
        }
    }

    /**
     * 异步操作执行体
     * <p>
     * 任务执行规范:
     * 若 任务执行的异常，会触发 {@link TaskCallback#onError(Throwable)}
     * 若 任务执行的顺利，会触发 {@link TaskCallback#onSuccess()}
     * {@link TaskCallback#onFinish()} 会在 {@link TaskCallback#onError(Throwable)} 或者 {@link TaskCallback#onSuccess()} 之后，无论成功， 失败，均会执行
     * <p>
     * 顺序:
     * {@link TaskCallback#onStart()} -> {@link TaskCallback#run()} -> ({@link TaskCallback#onSuccess()} || {@link TaskCallback#onError(Throwable)}) -> {@link TaskCallback#onFinish()}
     */
    public static class TaskCallback {
        /**
         * 异步操作执行前触发
         */
        public void onStart() {

        }

        /**
         * 异步执行体
         *
         * @throws InterruptedException 异常
         */
        public void run() throws InterruptedException {

        }

        /**
         * 异步执行完成 触发
         */
        public void onSuccess() {

        }

        /**
         * 异步执行发生异常 触发
         */
        public void onError(Throwable throwable) {

        }

        /**
         * 异步执行完成 触发
         */
        public void onFinish() {

        }
    }
}
