/*
 * Routes call audio during a push. start saves the audio mode, speakerphone and mute state,
 * switches to communication mode with the microphone on, and picks an output device. stop puts
 * back exactly what start saved. Only start and setDefaultAudioDevice choose the device, so a
 * headset plugged in later is not noticed until one of them runs again. The listener hears of a
 * device only when the chosen device or the available set differs from the last one reported.
 */
package tv.ixtavik.mrtc;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;

import tv.ixtavik.mrtc_interactive_bugu.MDLog;

/**
 * Routes the call audio of a push: keeps the phone's audio state while pushing, switches to
 * communication mode and sends the sound to a wired headset when one is plugged in, else to the
 * default device (speaker phone unless set to earpiece). stop() puts the saved state back.
 */
public class MRTCAudioManager {
    private static final String TAG = "MRTCAudioManager";

    public enum AudioDevice {
        SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE
    }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final AudioManager audioManager;
    private AudioManagerEvents events;
    /**
     * Makes a second start and any stop after the first do nothing, so the state saved at the
     * first start is never overwritten.
     */
    private boolean running;

    /**
     * Holds a real mode only after start; stop returns early before then, so MODE_INVALID is never
     * written back.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn;
    private boolean savedIsMicrophoneMute;

    /**
     * Used only when no wired headset is present; setDefaultAudioDevice keeps it to SPEAKER_PHONE
     * or EARPIECE.
     */
    private AudioDevice defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    /**
     * The set last reported to the listener, compared against on each update and emptied by stop.
     */
    private final Set<AudioDevice> audioDevices = new HashSet<>();

    private MRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static MRTCAudioManager create(Context context) {
        return new MRTCAudioManager(context);
    }

    public void start(AudioManagerEvents audioManagerEvents) {
        // A repeated start keeps its first listener and saved state; the new listener is ignored.
        if (running) {
            MDLog.e(TAG, "AudioManager is already active");
            return;
        }
        running = true;
        events = audioManagerEvents;

        // Read before setMode below, so stop can restore the phone's state from before the push.
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();

        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);
        updateAudioDeviceState();
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        // Only the three saved values are restored, with the mode last, after speaker and mute.
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        // Dropping the listener and resetting the device means a later start reports its first
        // choice as a change.
        events = null;
        selectedAudioDevice = AudioDevice.NONE;
        audioDevices.clear();
    }

    public void setDefaultAudioDevice(AudioDevice device) {
        // WIRED_HEADSET and NONE are rejected, since a headset is chosen only by detection.
        if (device != AudioDevice.SPEAKER_PHONE && device != AudioDevice.EARPIECE) {
            MDLog.e(TAG, "Invalid default audio device selection " + device);
            return;
        }
        defaultAudioDevice = device;
        // A default set while stopped is only stored and takes effect at the next start.
        if (running) {
            updateAudioDeviceState();
        }
    }

    public AudioDevice getSelectedAudioDevice() {
        return selectedAudioDevice;
    }

    private boolean hasWiredHeadset() {
        // AudioManager.getDevices needs API level 23 or higher; USB headsets count as wired here
        // too.
        for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = info.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                return true;
            }
        }
        return false;
    }

    private void updateAudioDeviceState() {
        // With no headset and EARPIECE as the default, available is {SPEAKER_PHONE, EARPIECE}, the
        // device is EARPIECE, and speakerphone is turned off.
        Set<AudioDevice> available = new HashSet<>();
        boolean wired = hasWiredHeadset();
        if (wired) {
            available.add(AudioDevice.WIRED_HEADSET);
        } else {
            available.add(AudioDevice.SPEAKER_PHONE);
            available.add(AudioDevice.EARPIECE);
        }
        AudioDevice device = wired ? AudioDevice.WIRED_HEADSET : defaultAudioDevice;
        // Computed before the fields are overwritten; a repeat call with nothing changed sends no
        // event.
        boolean changed = !available.equals(audioDevices) || device != selectedAudioDevice;
        audioDevices.clear();
        audioDevices.addAll(available);
        // Speakerphone is turned on only for SPEAKER_PHONE; a headset and the earpiece both turn
        // it off.
        audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
        selectedAudioDevice = device;
        if (changed && events != null) {
            // The listener gets a copy, so changing it leaves the manager's own set untouched.
            events.onAudioDeviceChanged(selectedAudioDevice, new HashSet<>(audioDevices));
        }
    }
}
