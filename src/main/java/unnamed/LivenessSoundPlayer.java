/*
 * Plays the spoken prompt for a liveness detection step from raw resources through one
 * MediaPlayer. playRawResource resets the player, loads the resource and starts playback once
 * asynchronous preparation finishes. queueStepSound instead waits until the sound now playing
 * completes, then plays the step's prompt. release drops both the player and the context.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.megvii.livenessdetection.Detector;

public class LivenessSoundPlayer {

    private Context context;
    public MediaPlayer mediaPlayer;

    public LivenessSoundPlayer(Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Afterwards playRawResource does nothing while mediaPlayer is null.
     */
    public void release() {
        context = null;

        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * Only installs a one-shot completion listener, so nothing plays until the current sound ends.
     * The listener clears itself after starting the prompt, so a later completion does not replay
     * it.
     */
    public void queueStepSound(final Detector.DetectionType step) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                playRawResource(getStepSoundResId(step));

                mediaPlayer.setOnCompletionListener(null);
            }
        });

    }

    public void playRawResource(int resId) {
        if (mediaPlayer != null) {
            // reset returns the player to the idle state that setDataSource requires, whatever
            // state it was in.
            mediaPlayer.reset();

            try {
                AssetFileDescriptor afd = context.getResources().openRawResourceFd(resId);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor can be closed once setDataSource has returned.
                afd.close();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
                // Preparation runs asynchronously, and the prepared listener above starts
                // playback.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                // Any failure, including a -1 resource id from getStepSoundResId, is printed and
                // playback is skipped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Pitch up, pitch down and any other type without a case return -1.
     */
    public int getStepSoundResId(Detector.DetectionType step) {
        int soundId = -1;

        switch (step) {
            case POS_PITCH:
                soundId = RawResources.meglive_pitch_down;
                break;

            case POS_YAW_LEFT:
            case POS_YAW_RIGHT:
            case POS_YAW:
                soundId = RawResources.meglive_yaw;
                break;

            case MOUTH:
                soundId = RawResources.meglive_mouth_open;
                break;

            case BLINK:
                soundId = RawResources.meglive_eye_blink;
                break;
        }

        return soundId;
    }
}
