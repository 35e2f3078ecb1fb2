package com.parse;

/**
 * Stand-in for the Parse Android SDK's ParseException.
 */
public class ParseException extends Exception {
    /**
     * Message only; Parse's own exception also carries an error code.
     */
    public ParseException(String message) {
        super(message);
    }
}
