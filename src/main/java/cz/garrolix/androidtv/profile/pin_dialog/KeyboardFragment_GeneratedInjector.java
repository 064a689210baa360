/*
 * Declares the one method through which a component injects a KeyboardFragment.
 */
package cz.garrolix.androidtv.profile.pin_dialog;

public interface KeyboardFragment_GeneratedInjector {
  void injectKeyboardFragment(KeyboardFragment keyboardFragment);
}
