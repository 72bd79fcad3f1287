package morpho.urt.msc.mscengine;

/**
 * A unit of work that returns an int result.
 */
public interface Task2
{
	public abstract int run();

	/** The guard routing some tasks hold; a task without it routes nothing. */
	default Object invoke(int paramInt, Object... paramVarArgs) { return null; }
}
