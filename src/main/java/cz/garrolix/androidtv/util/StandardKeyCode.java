/*
 * Maps a raw Android key code to the meaning the app gives it. Each predicate compares the stored
 * code with KeyEvent constants, and some accept several codes at once: center takes three,
 * play/pause takes three. The composite checks (isDpadArrow, isChannelChange) are built from the
 * single checks, so changing one single check changes them too. isRecordMediaEvent alone reads
 * per-device state from ThisDevice, on every call.
 */
package cz.garrolix.androidtv.util;

import android.view.KeyEvent;

import cz.garrolix.androidtv.app.ThisDevice;

/**
 * A key code of the remote read by what the key means to the app. Made by {@link KeyCode#from}.
 */
public class StandardKeyCode {

    /**
     * Protected, so subclasses such as VisiontecKeyCode read the same code that the inherited
     * predicates test.
     */
    protected final int keyCode;

    public StandardKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public boolean isUp() {
        return keyCode == KeyEvent.KEYCODE_DPAD_UP;
    }

    public boolean isDown() {
        return keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
    }

    public boolean isLeft() {
        return keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
    }

    public boolean isRight() {
        return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
    }

    /**
     * True for the four arrows only; center, enter and back are not arrows here.
     */
    public boolean isDpadArrow() {
        return isUp() || isDown() || isLeft() || isRight();
    }

    /**
     * Both the remote's center key and keyboard Enter keys count as confirming, so a host wired to
     * this check reacts the same way to each.
     */
    public boolean isCenter() {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }

    public boolean isBack() {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public boolean isBackspace() {
        // KEYCODE_DEL is the key that deletes backwards, which is separate from isBack's
        // navigation key.
        return keyCode == KeyEvent.KEYCODE_DEL;
    }

    /** Digits 0 to 9; callers take the digit as the distance from KEYCODE_0. */
    public boolean isNumber() {
        // Android numbers the keys KEYCODE_0 (7) to KEYCODE_9 (16) with no gaps, so a code of 12
        // passes and stands for digit 5. The numpad digit keys have codes outside this range and
        // return false.
        return keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9;
    }

    public boolean isInfo() {
        return keyCode == KeyEvent.KEYCODE_INFO;
    }

    public boolean isRed() {
        return keyCode == KeyEvent.KEYCODE_PROG_RED;
    }

    public boolean isGreen() {
        return keyCode == KeyEvent.KEYCODE_PROG_GREEN;
    }

    public boolean isYellow() {
        return keyCode == KeyEvent.KEYCODE_PROG_YELLOW;
    }

    public boolean isBlue() {
        return keyCode == KeyEvent.KEYCODE_PROG_BLUE;
    }

    public boolean isRewind() {
        return keyCode == KeyEvent.KEYCODE_MEDIA_REWIND;
    }

    public boolean isFastForward() {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD;
    }

    /**
     * All three codes pass, so a caller that must tell play from pause has to look at getKeyCode
     * itself.
     */
    public boolean isPlayPause() {
        return keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE;
    }

    public boolean isChannelUp() {
        return keyCode == KeyEvent.KEYCODE_CHANNEL_UP;
    }

    public boolean isChannelDown() {
        return keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN;
    }

    public boolean isChannelChange() {
        return isChannelUp() || isChannelDown();
    }

    public boolean isSearch() {
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }

    public boolean isEpg() {
        return keyCode == KeyEvent.KEYCODE_GUIDE;
    }

    public boolean isPvr() {
        return keyCode == KeyEvent.KEYCODE_DVR;
    }

    public boolean isNextMediaEvent() {
        return keyCode == KeyEvent.KEYCODE_MEDIA_NEXT;
    }

    public boolean isPreviousMediaEvent() {
        return keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
    }

    /** The media record key, or the device's own record key where it has one. */
    public boolean isRecordMediaEvent() {
        // Read again on each call rather than stored. Null means the device has no extra record
        // key.
        Integer extraRecordKeyCode = ThisDevice.Device().getExtraRecordKeyCode();
        // The null check has to come first: comparing against a null Integer would unbox it and
        // throw.
        return keyCode == KeyEvent.KEYCODE_MEDIA_RECORD
                || (extraRecordKeyCode != null && keyCode == extraRecordKeyCode);
    }

    public boolean isAudioTrackChange() {
        return keyCode == KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK;
    }
}
