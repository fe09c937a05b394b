/*
 * Dagger factory for the AssignedTo-qualified String, which passes the activity from its provider
 * to NoteEditModule.provideAssignedType on each get.
 */
package lt.callelor.app.ui.notes.edit;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteEditModule_ProvideAssignedTypeFactory implements Factory<String> {
  private final Provider<NoteEditActivity> activityProvider;

  public NoteEditModule_ProvideAssignedTypeFactory(Provider<NoteEditActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public String get() {
    return proxyProvideAssignedType(activityProvider.get());
  }

  public static NoteEditModule_ProvideAssignedTypeFactory create(
      Provider<NoteEditActivity> activityProvider) {
    return new NoteEditModule_ProvideAssignedTypeFactory(activityProvider);
  }

  /**
   * Static entry point for the module method; the nullability mark matches the module's
   * declaration.
   */
  @Nullable
  public static String proxyProvideAssignedType(NoteEditActivity activity) {
    return NoteEditModule.provideAssignedType(activity);
  }
}
