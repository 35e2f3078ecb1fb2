/*
 * Plays one video on this view's surface through a single MediaPlayer kept in static fields,
 * shared by all instances. Playback starts only when the player is prepared, the surface exists
 * and play() has been requested. The prepared callback, onSurfaceTextureAvailable and play() each
 * check all three, so whichever event comes last starts the video. setDataSource must precede
 * play(), since it clears an earlier request.
 */
package com.Zaltalin.TgApp.Funciones;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

/**
 * A TextureView that plays one video through a MediaPlayer. The player and its state are static:
 * setDataSource prepares it, play() starts it once both the video and the view are ready, and the
 * routine screen sets its completion handling (ExerciseVideoActivity.listenerTextureVideoView).
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "TextureVideoView";

    public interface MediaPlayerListener {
        void onVideoPrepared();
    }

    public static MediaPlayer mMediaPlayer;
    public static boolean mIsVideoPrepared;
    public static boolean mIsPlayCalled;
    public static boolean mIsViewAvailable;
    public static MediaPlayerListener mListener;

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /** Sets the video to play and prepares it; it starts once prepared if play() was called. */
    public void setDataSource(String path) {
        try {
            if (mMediaPlayer != null) {
                // reset() returns an existing player to idle so that setDataSource can be called
                // on it again.
                mMediaPlayer.reset();
            } else {
                mMediaPlayer = new MediaPlayer();
            }
            mIsVideoPrepared = false;
            // Example: calling play() and then setDataSource leaves the new video paused until
            // play() is called again.
            mIsPlayCalled = false;
            mMediaPlayer.setDataSource(path);
            // When the surface is not there yet, onSurfaceTextureAvailable attaches it later.
            if (isAvailable()) {
                mMediaPlayer.setSurface(new Surface(getSurfaceTexture()));
            }
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mIsVideoPrepared = true;
                    if (mIsPlayCalled && mIsViewAvailable) {
                        play();
                    }
                    // The listener hears of every prepare, whether or not playback started.
                    if (mListener != null) {
                        mListener.onVideoPrepared();
                    }
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            log(e.toString());
        }
    }

    /** Starts the video, or notes that it should start once prepared. */
    public static void play() {
        mIsPlayCalled = true;
        // With isPlaying true, a repeated call does nothing.
        if (mMediaPlayer != null && mIsVideoPrepared && mIsViewAvailable && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        mIsPlayCalled = false;
        if (mMediaPlayer != null && mIsVideoPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void stop() {
        mIsPlayCalled = false;
        if (mMediaPlayer != null && mIsVideoPrepared) {
            // Rewinds and then pauses, so the next play() starts from the beginning.
            mMediaPlayer.seekTo(0);
            mMediaPlayer.pause();
        }
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mIsViewAvailable = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(new Surface(surface));
        }
        if (mIsPlayCalled) {
            play();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Without a surface, play() only records the request; the next onSurfaceTextureAvailable
        // starts it.
        mIsViewAvailable = false;
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
