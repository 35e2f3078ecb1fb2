package com.parse;

/**
 * Stand-in for the Parse Android SDK's SaveCallback: told when a save ends (null: no error).
 */
public interface SaveCallback {
    void done(ParseException e);
}
