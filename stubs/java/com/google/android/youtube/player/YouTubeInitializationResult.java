package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served by any
 * Maven registry).
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
