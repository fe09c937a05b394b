/*
 * Dagger factory for the unqualified note id, which passes the activity from its provider to
 * NoteEditModule.provideNoteId on each get.
 */
package lt.callelor.app.ui.notes.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteEditModule_ProvideNoteIdFactory implements Factory<Long> {
  private final Provider<NoteEditActivity> activityProvider;

  public NoteEditModule_ProvideNoteIdFactory(Provider<NoteEditActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    // The long from the module, -1 when the extra is missing, is boxed into a Long.
    return proxyProvideNoteId(activityProvider.get());
  }

  public static NoteEditModule_ProvideNoteIdFactory create(
      Provider<NoteEditActivity> activityProvider) {
    return new NoteEditModule_ProvideNoteIdFactory(activityProvider);
  }

  /**
   * Static entry point so generated components can call the module method directly.
   */
  public static long proxyProvideNoteId(NoteEditActivity activity) {
    return NoteEditModule.provideNoteId(activity);
  }
}
