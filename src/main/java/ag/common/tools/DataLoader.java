/*
 * Runs a set of asynchronous DataTask jobs and tells a Loader when all of them have finished.
 * start picks the tasks matching a TaskType, counts them into taskSize, then runs each through
 * runTask. runTask wraps each task with callbacks that raise counterTasks, and the first time the
 * count reaches taskSize, onLoadCheck calls Loader.onLoad once. Network-type errors are retried
 * first by the task itself, then through a shared dialog that queues restart actions until the
 * user repeats or exits.
 */
package ag.common.tools;

import ag.a24h.R;
import ag.a24h._leanback.dialog.BaseDialog;
import ag.a24h._leanback.dialog.ConfirmDialog;
import ag.a24h.api.FailOver;
import ag.a24h.api.Message;
import ag.common.data.DataSource;
import ag.common.data.ResponseObject;
import ag.counters.Metrics;

import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

public class DataLoader {
    private static final  String TAG = DataLoader.class.getSimpleName();

    public enum TaskType {
        none,
        language,
        payment,
        profile,
        v2,
        v3
    }

    public interface DataLoaderEvents extends ResponseObject.LoaderResult {
        public void onLoad();
    }

    public interface Loader extends ResponseObject.LoaderResult {
        public void onLoad();
        public void onInfo(String message);
    }


    /**
     * A single job whose completion counts only once run leads to onLoad or onError on dataLoader;
     * runTask sets dataLoader and owner before calling run, and error needs owner.
     */
    public abstract static class DataTask {
        protected ArrayList<TaskType> taskTypes = new ArrayList<>();
        protected String message;
        protected DataLoaderEvents dataLoader;
        protected DataSource.dataClient dataClient;
        protected boolean isCancel = false;
        protected DataLoader owner;

        public DataTask() {
        }


        public DataTask(String message) {
            this.message = message;
        }

        public DataTask setTaskTypes(TaskType[] types) {
            taskTypes.addAll(Arrays.asList(types));
            return this;
        }


        /**
         * dataClient is cancelled only if something has set it; the flag is set either way.
         */
        public void cancel() {
            isCancel = true;
            if (dataClient != null) {
                Log.i(TAG, "cancel task:" + message+" client: "+dataClient.getClient() );
                dataClient.cancel();
            }
        }


        /**
         * none selects every task; any other type selects tasks whose list contains it, so a task
         * with no types runs only under none.
         */
        public boolean isTask(TaskType type) {
            if (type == TaskType.none) {
                return true;
            }
            for (TaskType t : taskTypes) {
                if (t == type) {
                    return true;
                }
            }
            return false;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public DataTask setMessage(String message) {
            this.message = message;
            return this;
        }

        public DataTask setDataLoader(DataLoaderEvents dataLoader) {
            this.dataLoader = dataLoader;
            return this;
        }

        /**
         * The counter is the static field shared by every task and loader. At 0 and 1 the task
         * reruns after one second, raising it to 1 and then 2. At 2 the owner's retry dialog gets
         * a restart action that resets it to 0 and reruns after 100 ms. Handler needs a Looper on
         * the calling thread.
         */
        protected void error() {
            Log.i(TAG, "error: " + error);
            if (error < 2) {
                error++;
                new Handler().postDelayed(()->run(), 1000);
            } else {
                Log.i(TAG, "owner.onError: " + error);
                owner.onError( () -> {
                    error = 0;
                    new Handler().postDelayed(()->run(), 100);
                });
            }
        }

        abstract protected void run();
    }

    private static int error = 0;
    /**
     * A Loader that ignores every callback.
     */
    public static Loader defaultLoader = new Loader() {
        public void onLoad() {
        }

        @Override
        public void onInfo(String message) {

        }

        public void onError(int code, Message m) {
        }
    };
    protected ArrayList<DataTask> tasks = new ArrayList<>();
    protected boolean isCancel = false;
    /**
     * Tasks awaited and tasks completed or failed for good; onLoad fires when the second reaches
     * the first.
     */
    int taskSize = 0;
    int counterTasks = 0;
    private boolean loadMetaData = false;
    /**
     * When true, this loader keeps retrying network errors even while the global FailOver flag is
     * set.
     */
    protected boolean isFailOver = false;

    public DataLoader() {
        initTasks();
    }

    /**
     * Hook called from the constructor, so an override runs before the subclass's own field
     * initializers; tasks are meant to be added here.
     */
    protected void initTasks() {
    }

    /**
     * Empties the task list and clears the cancel flag but leaves the counters for the next start
     * to reset.
     */
    public void Clear() {
        tasks.clear();
        isCancel = false;
    }

    public boolean isCancel() {
        return isCancel;
    }

    /**
     * Only the first call has an effect until start or Clear resets the flag.
     */
    public void cancel() {
        if (!isCancel) {
            isCancel = true;
            Log.i(TAG, "cancel: "+tasks.size() );
            for (DataTask t : tasks) {
                t.cancel();
            }
        }
    }

    /**
     * The taskSize raised here is overwritten when start recounts.
     */
    public void Add(DataTask task) {
        taskSize++;
        tasks.add(task);
    }
    /**
     * Runs the task at once with the loader and start time of the last start, which must already
     * have been called. If onLoad already fired, it does not fire again: after 3 of 3 finished,
     * taskSize becomes 4, and the fourth completion only sets loadMetaData and sends onInfo.
     */
    public void addRuntime(DataTask task){
        taskSize++;
        tasks.add(task);

        runTask(task, currentLoader, startTime);
    }


    /**
     * Leaves taskSize unchanged; the next start recounts.
     */
    public void Remove(DataTask task) {
        tasks.remove(task);
    }

    public void start(Loader loader) {
        start(TaskType.none, loader);
    }

    public boolean getLoadMetaData() {
        return loadMetaData;
    }

    /**
     * The callbacks are attached before run because a task may report completion from inside run.
     */
    protected synchronized void runTask(DataTask task, Loader loader, long startTime) {
        task.owner = this;
        task.setDataLoader(new DataLoaderEvents() {
            @Override
            public synchronized void onLoad() {
                counterTasks++;
                Log.i(TAG, "onLoad:" + counterTasks+" from: "+ taskSize+" time: "+(System.currentTimeMillis() - startTime)+" message:"+task.getMessage() );
                // Reaching the count always sets loadMetaData, but notStarted lets onLoad fire
                // only once per start.
                if (counterTasks >= taskSize) {
                    loadMetaData = true;
                    if (notStarted) {
                        long totalTime = System.currentTimeMillis() - startTime;
                        Log.i(TAG, "totalTime: " + totalTime);
                        onLoadCheck(loader);
                    }
                }
                // getMessage never returns null, so onInfo is sent on each completion.
                if (task.getMessage()!= null) {
                    loader.onInfo(task.getMessage());
                }
            }

            @Override
            public void onError(int code, Message m) {
                DataLoader.this.onError(code, m);
                Log.i(TAG, "onError: " + code+" message:"+(m == null ? "null": m.toString()) );
                // Code 0 or 504 on a live loader reports the error globally and retries via the
                // task's error after 100 ms, unless the global FailOver flag is set and this
                // loader is not a failover one.
                if (!isCancel && (code == 0 || code == 504) && (! FailOver.isFailOver || isFailOver)) {
                    GlobalVar.GlobalVars().error(m, 2);
                    new Handler().postDelayed(task::error,100);
                } else {
                    // A task that fails for good still counts toward taskSize, so loading can
                    // finish with failed tasks; onLoadCheck is skipped when loader is null.
                    counterTasks++;
                    if (loader != null) {
                        loader.onError(code, m);
                        if (counterTasks >= taskSize) {
                            onLoadCheck(loader);
                        }
                    }
                }
            }
        }).run();
    }

    /**
     * notStarted is set by start and cleared here, so a Loader gets onLoad at most once per start.
     */
    protected void onLoadCheck( Loader loader) {
        if (notStarted) {
            Log.i(TAG, "Start app");
            notStarted = false;
            loader.onLoad();
        }
    }

    private Loader currentLoader;
    protected TaskType currentTaskType;
    /**
     * Resets every counter and flag, including the static retry counter, before running anything.
     */
    public void start(TaskType type, final Loader loader) {
        Log.i(TAG, "Start Load");
        currentTaskType = type;
        currentLoader = loader;
        startTime = System.currentTimeMillis();
        error = 0;
        taskSize = 0;
        counterTasks = 0;
        notStarted = true;
        errorCount = 0;
        isCancel = false;
        // All matching tasks are counted before any runs, so a task completing inside run cannot
        // reach taskSize early; with 3 matching tasks the first completion sees 1 of 3, not 1 of
        // 1.
        for (DataTask task : tasks) {
            if (task.isTask(type)) {
                taskSize++;
            }
        }
        for (DataTask task : tasks) {
            if (task.isTask(type)) {
                runTask(task, loader, startTime);
            }
        }

    }

    protected void restartTask() {
    }

    private boolean notStarted = true;
    long startTime = 0;
    long errorCount = 0;

    /**
     * Hook called on every task error before retry or failure is decided.
     */
    public void onError(int code, Message m) {
    }


    protected ArrayList<Runnable> restartErrors = new ArrayList<>();

    public ArrayList<Runnable> getRestartErrors() {
        return restartErrors;
    }

    protected ConfirmDialog baseDialog;

    public void setBaseDialog(ConfirmDialog baseDialog) {
        this.baseDialog = baseDialog;
    }

    public Runnable getErrorCancel() {
        return errorCancel;
    }

    public void setErrorCancel(Runnable errorCancel) {
        this.errorCancel = errorCancel;
    }

    /**
     * Metrics page recorded when the retry dialog opens; a value of 0 records the page by name
     * only.
     */
    protected String errorPage = "global_error_confirm";
    protected long errorPageValue = 0;
    /**
     * Default action for the dialog's exit button: quits the app after 100 ms.
     */
    protected Runnable errorCancel = () -> { new Handler().postDelayed(WinTools::exitApp, 100);};

    public void setErrorPage(String page, long value) {
        errorPage = page;
        errorPageValue = value;
    }

    public interface ErrorAction {
        ConfirmDialog run();
    }
    public void setErrorAction(ErrorAction action) {
        errorAction = action;
    }

    /**
     * Shows the connection-error dialog. Accept restores the metrics page seen before it, reruns
     * every queued restart action and empties the queue; cancel runs errorCancel.
     */
    protected ErrorAction errorAction = new ErrorAction() {
        @Override
        public ConfirmDialog run() {
            String currentPage = Metrics.getCurrentPage();
            if (errorPageValue == 0)
                Metrics.pageIndex(errorPage);
            else
                Metrics.page(errorPage, errorPageValue);
            baseDialog = BaseDialog.confirmError(
                    WinTools.getString(R.string.error_connection_title),
                    WinTools.getString(R.string.error_connection_message),
                    WinTools.getString(R.string.error_connection_repeat),
                    WinTools.getString(R.string.error_connection_exit),
                    new BaseDialog.ConfirmAction() {
                        @Override
                        public void onAccept() {
                            if (Metrics.getCurrentPage().equals("global_error_confirm"))
                                Metrics.event( "global_error_cancel");
                            // Cleared before the reruns, whose delayed posts run later, so an
                            // error raised by a rerun task opens a new dialog through onError.
                            baseDialog = null;
                            Metrics.back(currentPage);
                            for (Runnable r : restartErrors) {
                                r.run();
                            }
                            restartErrors.clear();
                        }

                        @Override
                        public void onCancel() {
                            if (Metrics.getCurrentPage().equals("global_error_confirm"))
                                Metrics.pageIndex( "global_error_confirm");
                            errorCancel.run();
                        }
                    });
            baseDialog.show();
            return baseDialog;
        }
    };

    /**
     * Queues the restart action and opens a dialog only when none belongs to the current activity,
     * so several failing tasks share one dialog and all rerun on accept; with no current activity
     * the action stays queued.
     */
    public void onError( Runnable run) {
        restartErrors.add(run);
        if (baseDialog == null || baseDialog.getActivity() != WinTools.CurrentActivity()) {
            // check is current Activity the same
            if (WinTools.CurrentActivity()!=null) baseDialog = errorAction.run();
        }
    }
}
