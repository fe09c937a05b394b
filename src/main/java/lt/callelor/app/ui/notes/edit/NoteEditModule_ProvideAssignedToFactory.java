/*
 * Dagger factory for the AssignedTo-qualified long, which delegates each time to
 * NoteEditModule.provideAssignedTo with the activity from its provider.
 */
package lt.callelor.app.ui.notes.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteEditModule_ProvideAssignedToFactory implements Factory<Long> {
  private final Provider<NoteEditActivity> activityProvider;

  public NoteEditModule_ProvideAssignedToFactory(Provider<NoteEditActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    // The primitive long from the module is autoboxed to satisfy Factory<Long>.
    return proxyProvideAssignedTo(activityProvider.get());
  }

  public static NoteEditModule_ProvideAssignedToFactory create(
      Provider<NoteEditActivity> activityProvider) {
    return new NoteEditModule_ProvideAssignedToFactory(activityProvider);
  }

  /**
   * Static entry point so other generated code can call the module method without a factory
   * instance.
   */
  public static long proxyProvideAssignedTo(NoteEditActivity activity) {
    return NoteEditModule.provideAssignedTo(activity);
  }
}
