/*
 * Runs work off the main thread and hands results back on it. doTask wraps an IBusinessExecute and
 * its IBusinessCallback in a BusinessAsyncTask started on a pool of at most two threads. Each task
 * sits in taskList from onPreExecute until onPostExecute or onCancelled, and the tag-based cancel
 * and query methods scan that list. Exceptions in the work are swallowed and reach the callback as
 * a null result.
 */
package com.welsalia.sdk.ltaccountsdk.business;

import android.os.AsyncTask;

import com.welsalia.sdk.ltaccountsdk.utils.LtRunOnUi;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 业务基类
 *
 */
public abstract class BaseBusiness {
	/**
	 * Vector locks on itself, so the synchronized(taskList) blocks also keep iteration consistent
	 * with the adds and removes that tasks make.
	 */
	private final List<BusinessAsyncTask> taskList = new Vector<BusinessAsyncTask>();

	private ThreadPoolExecutor executor;

	public BaseBusiness() {
		// Two fixed threads and an unbounded queue mean extra tasks wait rather than being
		// rejected; with core timeout allowed, idle threads end after 30 seconds.
		executor = new ThreadPoolExecutor(
                2, 2, 30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
		executor.allowCoreThreadTimeOut(true);
	}
	
    /**
     * 业务回调
     *
     */
    public interface IBusinessCallback<T> {
        public void onResult(T object);
    }

	/**
	 * 实际业务实现类
	 *
	 */
	public interface IBusinessExecute<T> {
		public T doExecute();
	}

	protected static final int DEF_TAG = -1;

	/**
	 * 开始一个任务
	 *
	 * @param execute  实际业务类
	 * @param callback UI处理类
	 */
	protected void doTask(final BaseBusiness.IBusinessExecute execute,
						  final BaseBusiness.IBusinessCallback callback) {
		doTask(execute, callback, DEF_TAG, false);
	}

	/**
	 * 开始一个任务
	 *
	 * @param execute  实际业务类
	 * @param callback UI处理类
	 * @param tag      任务TAG
	 * @param cancel   是否取消原来该TAG的任务
	 */
	protected void doTask(final BaseBusiness.IBusinessExecute execute,
						  final BaseBusiness.IBusinessCallback callback,
						  final int tag, final boolean cancel) {
		//必须在主线程中执行
		LtRunOnUi.runOnMainThread(new Runnable() {
			public void run() {
				try {
					synchronized (taskList) {
						// 取消任务
						if (cancel) {
							cancelTask(tag);
						}
						// executeOnExecutor runs onPreExecute at once on this thread, so the task
						// is already in taskList if starting it then fails; the catch takes it out
						// again.
						BusinessAsyncTask bgTask = null;
						try {
							bgTask = new BusinessAsyncTask();
							bgTask.tag = tag;
							//包装返回接口
							bgTask.executeOnExecutor(executor, execute, callback);
						} catch (Exception e) {
							if (bgTask != null) {
								try {
									synchronized (taskList) {
										taskList.remove(bgTask);
									}

								} catch (Exception ignored) {}
							}
						}
					}
				} catch (Throwable ignored) {}
			}
		});
	}

	/**
	 * 取消某个TAG的任务
	 *
	 * @param tag 任务TAG
	 */
	protected void cancelTask(int tag) {
		synchronized (taskList) {
			for (BusinessAsyncTask task : taskList) {
				if (task.tag == tag) {
					// A cancelled task skips onPostExecute, so its callback never runs;
					// onCancelled removes it from the list instead.
					task.cancel(true);
				}
			}
		}
	}

	/**
	 * 取消所有任务
	 */
	protected void cancelTask() {
		synchronized (taskList) {
			for (BusinessAsyncTask task : taskList) {
				task.cancel(true);
			}
		}
	}

	/**
	 * 当前业务是否有任务
	 */
	public boolean isHasTask() {
		synchronized (taskList) {
			return taskList.size() > 0;
		}
	}

	/**
	 * 当前业务是否有某个TAG的任务
	 *
	 * @param tag 任务TAG
	 */
	public boolean isHasTask(int tag) {
		synchronized (taskList) {
			for (BusinessAsyncTask task : taskList) {
				if (task.tag == tag) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 当前业务是否有某个TAG的任务同时这个任务正在执行
	 *
	 * @param tag 任务TAG
	 */
	public boolean isHasWorkingTask(int tag) {
		synchronized (taskList) {
			for (BusinessAsyncTask task : taskList) {
				if (task.tag == tag && task.isWorking) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 业务包装类
	 *
	 */
	@SuppressWarnings("unchecked")
	protected class BusinessAsyncTask extends AsyncTask {

		public int tag = DEF_TAG;

		public boolean isWorking;

		private IBusinessExecute execute;
		private IBusinessCallback callback;

		/**
		 * Returns null when params are not exactly an execute and a callback, or when doExecute
		 * throws, so callers see every failure as a null result.
		 */
		@Override
		protected Object doInBackground(Object... params) {
			try {
				isWorking = true;
				if (params.length == 2) {
					execute = (IBusinessExecute) params[0];
					callback = (IBusinessCallback) params[1];
					if (execute != null) {
						return execute.doExecute();
					}
				}
			} catch (Exception ignored) {}
			return null;
		}

		@Override
		protected void onPreExecute() {
			try {
				isWorking = false;
				synchronized (taskList) {
					taskList.add(this);
				}
			} catch (Exception ignored) {}
		}

		@Override
		protected void onCancelled() {
			try {
				isWorking = false;
				synchronized (taskList) {
					taskList.remove(this);
				}
			} catch (Exception ignored) {}
		}

		/**
		 * Runs on the main thread, so callbacks may touch UI; an exception thrown by the callback
		 * itself is swallowed here.
		 */
		@Override
		protected void onPostExecute(Object result) {
			try {
				isWorking = false;
				synchronized (taskList) {
					taskList.remove(this);
				}
				if (callback != null) {
					callback.onResult(result);
				}
			} catch (Exception ignored) {}
		}
	}

}
