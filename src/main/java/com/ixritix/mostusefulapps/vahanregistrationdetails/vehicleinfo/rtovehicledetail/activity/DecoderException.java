package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

/**
 * Thrown when a Decoder has encountered a failure condition during a decode.
 */
public class DecoderException extends Exception {

    /**
     * Defines the serialVersionUID for interoperability.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new exception with the specified detail message.
     *
     * @param message the detail message
     */
    public DecoderException(String message) {
        super(message);
    }

    /**
     * Creates a new exception with the specified detail message and
     * cause.
     *
     * @param message the detail message
     * @param cause the cause
     */
    public DecoderException(String message, Throwable cause) {
        // Keeps the underlying failure, which callers can read through getCause().
        super(message, cause);
    }

    /**
     * Creates a new exception with the specified cause.
     *
     * @param cause the cause
     */
    public DecoderException(Throwable cause) {
        // With only a cause, Throwable sets the message to cause.toString(), or to null when the
        // cause is null.
        super(cause);
    }
}
