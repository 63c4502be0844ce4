// Stand-in for ijkplayer's IjkMediaPlayer: no decoding or rendering; a 60 s 1280x720 nominal clip whose position follows the clock while playing, with callbacks on the main Looper.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

public class IjkMediaPlayer implements IMediaPlayer {

    private static final long DURATION_MS = 60 * 1000;
    private static final int VIDEO_WIDTH = 1280;
    private static final int VIDEO_HEIGHT = 720;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_STOPPED = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    /**
     * Kept but never invoked, so no MEDIA_INFO_BUFFERING_START or END ever arrives, unlike
     * ijkplayer, which reports buffering through it.
     */
    private OnInfoListener onInfoListener;

    private Surface surface;
    private int state = STATE_IDLE;
    /** Bumped by stop/reset/release so that a pending prepare is dropped. */
    private int generation;
    private boolean playing;
    /** Position at the last start/pause/seek, and the clock reading when playing last resumed. */
    private long position;
    private long resumedAt;
    private int videoWidth;
    private int videoHeight;

    private final Runnable completionCheck = new Runnable() {
        @Override
        public void run() {
            OnCompletionListener listener;
            synchronized (IjkMediaPlayer.this) {
                if (!playing) {
                    return;
                }
                long duration = getDuration();
                long now = getCurrentPosition();
                if (now < duration) {
                    handler.postDelayed(this, duration - now);
                    return;
                }
                position = duration;
                playing = false;
                listener = onCompletionListener;
            }
            if (listener != null) {
                listener.onCompletion(IjkMediaPlayer.this);
            }
        }
    };

    public IjkMediaPlayer() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public synchronized void setSurface(Surface surface) {
        // The surface is only held and nothing is ever drawn on it, whereas ijkplayer renders the
        // decoded video onto it.
        this.surface = surface;
    }

    /** Reports the size, onPrepared and a full buffer on the main Looper; playback starts on prepare. */
    public synchronized void prepareAsync() {
        state = STATE_PREPARING;
        final int gen = ++generation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (IjkMediaPlayer.this) {
                    if (gen != generation || state != STATE_PREPARING) {
                        return;
                    }
                    state = STATE_PREPARED;
                    // Every source gets the same fixed size, where ijkplayer reports the stream's
                    // real dimensions.
                    videoWidth = VIDEO_WIDTH;
                    videoHeight = VIDEO_HEIGHT;
                    position = 0;
                }
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(IjkMediaPlayer.this, VIDEO_WIDTH, VIDEO_HEIGHT, 1, 1);
                }
                start();
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(IjkMediaPlayer.this);
                }
                if (onBufferingUpdateListener != null) {
                    // Buffering is reported as full once, right after prepare, and never again,
                    // while ijkplayer reports progress as data loads.
                    onBufferingUpdateListener.onBufferingUpdate(IjkMediaPlayer.this, 100);
                }
            }
        });
    }

    public synchronized void start() {
        if (state != STATE_PREPARED || playing) {
            return;
        }
        long duration = getDuration();
        if (duration > 0 && position >= duration) {
            position = 0;
        }
        playing = true;
        resumedAt = SystemClock.elapsedRealtime();
        scheduleCompletion();
    }

    public synchronized void pause() {
        if (!playing) {
            return;
        }
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completionCheck);
    }

    public synchronized void seekTo(long msec) {
        if (state != STATE_PREPARED) {
            return;
        }
        long duration = getDuration();
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        resumedAt = SystemClock.elapsedRealtime();
        scheduleCompletion();
    }

    public synchronized void stop() {
        if (state == STATE_IDLE) {
            return;
        }
        pause();
        state = STATE_STOPPED;
        generation++;
    }

    public synchronized void reset() {
        pause();
        generation++;
        state = STATE_IDLE;
        position = 0;
        videoWidth = 0;
        videoHeight = 0;
    }

    public void release() {
        reset();
        synchronized (this) {
            surface = null;
        }
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onVideoSizeChangedListener = null;
        onInfoListener = null;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        // The position is clock time, not decoded media: 5000 ms at the last resume plus 2500 ms
        // elapsed gives 7500, capped at the fixed 60000.
        long now = position + SystemClock.elapsedRealtime() - resumedAt;
        long duration = getDuration();
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public synchronized long getDuration() {
        // Fixed at 60 s whatever the source, unlike ijkplayer, which reports the stream's length.
        return state == STATE_PREPARED ? DURATION_MS : 0;
    }

    public synchronized int getVideoWidth() {
        return videoWidth;
    }

    public synchronized int getVideoHeight() {
        return videoHeight;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completionCheck);
        long duration = getDuration();
        if (playing && duration > 0) {
            handler.postDelayed(completionCheck, Math.max(0, duration - getCurrentPosition()));
        }
    }
}
