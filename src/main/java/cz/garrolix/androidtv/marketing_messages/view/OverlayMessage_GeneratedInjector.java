package cz.garrolix.androidtv.marketing_messages.view;

/**
 * Entry point for injecting OverlayMessage.
 */
public interface OverlayMessage_GeneratedInjector {
  void injectOverlayMessage(OverlayMessage overlayMessage);
}
