package cz.garrolix.androidtv.util;

/**
 * Key codes of builds for Visiontec boxes ({@link KeyCode.Type#VISIONTEC}). Their remote sends the
 * standard Android codes for the keys the app reads, so the standard meanings apply.
 */
public class VisiontecKeyCode extends StandardKeyCode {

    public VisiontecKeyCode(int keyCode) {
        super(keyCode);
    }
}
