package cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog;

/**
 * The component implements this to fill TurnOffParentLockFragment's injected fields.
 */
public interface TurnOffParentLockFragment_GeneratedInjector {
  void injectTurnOffParentLockFragment(TurnOffParentLockFragment turnOffParentLockFragment);
}
