package cz.garrolix.androidtv.entry;

/**
 * The component implements this to fill EntryActivity's injected fields.
 */
public interface EntryActivity_GeneratedInjector {
  void injectEntryActivity(EntryActivity entryActivity);
}
