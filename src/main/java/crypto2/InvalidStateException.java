package crypto2;

/**
 * Exception indicating that an object is in a state it refuses to operate under.
 */
public class InvalidStateException
    extends IllegalStateException {

    /**
     * The argument is passed on unchanged as the exception message.
     */
    public InvalidStateException(String digest) {
        super(digest);
    }

}
