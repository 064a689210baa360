package cz.garrolix.androidtv.channel.list.item;

/**
 * Implemented by the component, this fills all injected fields of ProgramView in one call.
 */
public interface ProgramView_GeneratedInjector {
  void injectProgramView(ProgramView programView);
}
