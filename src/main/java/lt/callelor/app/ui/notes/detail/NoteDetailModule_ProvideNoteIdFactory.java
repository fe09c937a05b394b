/*
 * Supplies the detail screen's note id as a boxed Long by passing the activity from its provider
 * to NoteDetailModule.provideNoteId.
 */
package lt.callelor.app.ui.notes.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDetailModule_ProvideNoteIdFactory implements Factory<Long> {
  private final Provider<NoteDetailActivity> activityProvider;

  public NoteDetailModule_ProvideNoteIdFactory(Provider<NoteDetailActivity> activityProvider) {  
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {  
    // Reads the intent again on each call; an intent without NOTE_ID yields -1.
    return NoteDetailModule.provideNoteId(activityProvider.get());
  }

  public static NoteDetailModule_ProvideNoteIdFactory create(Provider<NoteDetailActivity> activityProvider) {  
    return new NoteDetailModule_ProvideNoteIdFactory(activityProvider);
  }

  /** Proxies {@link NoteDetailModule#provideNoteId(NoteDetailActivity)}. */
  public static long proxyProvideNoteId(NoteDetailActivity instance) {  
    // Skips the provider for callers that already hold the activity.
    return NoteDetailModule.provideNoteId(instance);
  }
}
