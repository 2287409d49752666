/*
 * Carries a settings object, a load task and a task holder as one unit. These are read and written
 * only through static accessors that take the instance explicitly.
 */
package com.jalnolix.mobiletogether.common;

class RetainedState
{
    private AppSettings fileSource;

    private MobileTogetherAsyncTask loadTask;

    private TaskHolder listener;

    /**
     * A null instance passed to any accessor throws NullPointerException.
     */
    static AppSettings getFileSource(RetainedState state)
    {
        return state.fileSource;
    }

    static MobileTogetherAsyncTask getLoadTask(RetainedState state)
    {
        return state.loadTask;
    }

    static TaskHolder getListener(RetainedState state)
    {
        return state.listener;
    }

    static void setFileSource(RetainedState state, AppSettings fileSource)
    {
        state.fileSource = fileSource;
    }

    static void setLoadTask(RetainedState state, MobileTogetherAsyncTask loadTask)
    {
        state.loadTask = loadTask;
    }

    static void setListener(RetainedState state, TaskHolder listener)
    {
        state.listener = listener;
    }

    /**
     * Every field starts null, so readers must handle the unset case.
     */
    RetainedState()
    {
        fileSource = null;
        loadTask = null;
        listener = null;
    }
}
