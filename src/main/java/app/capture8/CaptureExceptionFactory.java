/*
 * Turns capture engine errors into typed CaptureException subclasses, either from an MscErrorCode
 * enum constant or from a raw integer code. Both methods only build and return the exception, so
 * the caller decides whether to throw it. The integer mapping agrees with the fixed codes the
 * shown subclasses pass to their super constructors, such as -5, -8 and -13.
 */
package app.capture8;

import app.camera3.MscErrorCode;
import errors.CaptureException;

public final class CaptureExceptionFactory {

    /**
     * Enum constants without a dedicated case fall through to a generic CaptureException that
     * keeps the numeric code from error.getCode(). Because this is a switch on an enum, a null
     * argument throws NullPointerException before any case is reached.
     */
    public static CaptureException fromError(MscErrorCode error) {
        CaptureException obj;
        switch (error) {
            case MSC_ERR_PARAMETERS:
                obj = new UnsupportedParameterException();
                break;
            case MSC_ERR_PARAMETER_UNKNOWN:
                obj = new ParametersUnknownError();
                break;
            case MSC_ERR_MEMALLOC:
                obj = new MemoryAllocationException();
                break;
            case MSC_ERR_INIT:
                obj = new InitFailedError();
                break;
            case MSC_ERR_GRAPH_INITIALISATION_FAILED:
                obj = new InternalGraphInitException();
                break;
            case MSC_ERR_PARAMETER_NOT_FOUND:
                obj = new ParameterNotFoundException();
                break;
            case MSC_ERR_PARAMETER_SIZE:
                obj = new ParameterNameTooLongException();
                break;
            case MSC_ERR_TYPE_MISMATCH:
                obj = new ParameterTypeMismatchException();
                break;
            case MSC_ERR_INVALID_HANDLE:
                obj = new InvalidHandleError();
                break;
            case MSC_ERR_LICENSE:
                obj = new LicenseException();
                break;
            case MSC_ERR_APPLINOTAVAILABLE:
                obj = new UnsupportedFeatureException();
                break;
            case MSC_ERR_PROFILENOTAVAILABLE:
                obj = new ProfileUnavailableException();
                break;
            case NOT_EXECUTED:
                obj = new InvalidStateException();
                break;
            case LIBS_NOT_FOUND:
                obj = new LibrariesNotFoundError();
                break;
            case NO_CONTEXT_SET:
                obj = new NoContextException();
                break;
            case MSC_ERR_SUBPROFILENOTAVAILABLE:
                obj = new SubprofileUnavailableException();
                break;
            // Keeps the original code, so callers can still tell unmapped errors apart.
            default:
                obj = new CaptureException(error.getCode());
                break;
        }
        return obj;
    }

    /**
     * Maps raw codes, including several that fromError never produces: -14, -15, -16, -18 and -19
     * give UnknownError, InvalidOperationException, IncompatibleApiVersionException,
     * WrongParameterTypeError and ParameterNotSetException. For example, fromCode(-1000) gives
     * InvalidStateException, fromCode(-7) gives ParameterNameTooLongException, and fromCode(42)
     * gives a generic CaptureException(42).
     */
    public static CaptureException fromCode(int code) {
        CaptureException obj;
        // The outer switch handles only the three codes at -1000 and below. Every other value
        // falls into the inner switch.
        switch (code) {
            case -1000:
                obj = new InvalidStateException();
                break;
            case -1001:
                obj = new LibrariesNotFoundError();
                break;
            case -1002:
                obj = new NoContextException();
                break;
            default:
                switch (code) {
                    case -19:
                        obj = new ParameterNotSetException();
                        break;
                    case -18:
                        obj = new WrongParameterTypeError();
                        break;
                    // Code -17 shares the default branch, so it gives a plain CaptureException
                    // carrying -17, the same as any code not listed here.
                    case -17:
                    default:
                        obj = new CaptureException(code);
                        break;
                    case -16:
                        obj = new IncompatibleApiVersionException();
                        break;
                    case -15:
                        obj = new InvalidOperationException();
                        break;
                    case -14:
                        obj = new UnknownError();
                        break;
                    case -13:
                        obj = new SubprofileUnavailableException();
                        break;
                    case -12:
                        obj = new ProfileUnavailableException();
                        break;
                    case -11:
                        obj = new UnsupportedFeatureException();
                        break;
                    case -10:
                        obj = new LicenseException();
                        break;
                    case -9:
                        obj = new InvalidHandleError();
                        break;
                    case -8:
                        obj = new ParameterTypeMismatchException();
                        break;
                    case -7:
                        obj = new ParameterNameTooLongException();
                        break;
                    case -6:
                        obj = new ParameterNotFoundException();
                        break;
                    case -5:
                        obj = new InternalGraphInitException();
                        break;
                    case -4:
                        obj = new InitFailedError();
                        break;
                    case -3:
                        obj = new MemoryAllocationException();
                        break;
                    case -2:
                        obj = new ParametersUnknownError();
                        break;
                    case -1:
                        obj = new UnsupportedParameterException();
                        break;
                }
        }
        return obj;
    }
}
