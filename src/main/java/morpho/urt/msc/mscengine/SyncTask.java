package morpho.urt.msc.mscengine;

import java.util.concurrent.Semaphore;

import app.loader.RandomSource3;

/**
 * Runs a Task2 and releases done once it finishes, so another thread can acquire done to wait for
 * result.
 */
public final class SyncTask
	implements Runnable
{
	public int result;
	public Task2 task;
	public Semaphore done;

	@Override
	public final void run()
	{
		dispatch(148052, new Object[0]);
	}

	public SyncTask(Task2 paramTask2)
	{
		this.task = paramTask2;
		// Starts with zero permits, so a waiter blocks until run has completed.
		this.done = new Semaphore(0);
	}

	private Object dispatch(int paramInt, Object[] paramVarArgs)
	{
		Object localObject = null;
		switch (paramInt % (0xebdd660 ^ RandomSource3.nextInt3()))
		{
		case 7817:
			try
			{
				this.result = this.task.run();
			}
			finally
			{
				// The result is stored before the release, so a waiter that returns from acquire sees
				// it. If run throws, done is still released.
				this.done.release();
			}
			break;
		}
		return localObject;
	}
	
	public Object invoke(int paramInt, Object... paramVarArgs)
	{
		return dispatch(paramInt, paramVarArgs);
	}
}
