package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served by any
 * Maven registry): the type of onInitializationFailure's argument, which the stand-in never calls.
 */
public enum YouTubeInitializationResult {
}
