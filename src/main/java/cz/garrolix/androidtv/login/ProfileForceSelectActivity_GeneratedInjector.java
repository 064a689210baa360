package cz.garrolix.androidtv.login;

/**
 * The component implements this to fill ProfileForceSelectActivity's injected fields.
 */
public interface ProfileForceSelectActivity_GeneratedInjector {
  void injectProfileForceSelectActivity(ProfileForceSelectActivity profileForceSelectActivity);
}
