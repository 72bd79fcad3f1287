package iris;

/** One eye's place in an iris template (IrisTemplate keeps a list of them). */
public class EyePosition {
}
