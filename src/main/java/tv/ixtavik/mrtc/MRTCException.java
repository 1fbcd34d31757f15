/*
 * An exception that carries a type, a message and a numeric code, and is passed to observers
 * through MRTCExceptionCenter.
 */
package tv.ixtavik.mrtc;

public class MRTCException extends RuntimeException {
    public enum MRTCExceptionType {
        kMRTCSystemException,
        kMRTCSignalingException,
        kMRTCStreamException,
        kMRTCConfigException,
        kMRTCReconnectException
    }

    public final MRTCExceptionType type;
    public final String exceptionString;
    public final Integer code;

    /**
     * The message goes only to exceptionString and is not passed to the superclass, so
     * getMessage() returns null.
     */
    public MRTCException(MRTCExceptionType type, String info, Integer code) {
        this.type = type;
        this.exceptionString = info;
        this.code = code;
    }
}
