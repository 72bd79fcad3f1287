package morpho.urt.msc.mscengine;

/**
 * A unit of work that returns an int result.
 */
public interface Task2
{
	public abstract int run();

	public abstract Object invoke(int paramInt, Object... paramVarArgs);
}
