/*
 * Fills NoteEditActivity's injected fields from seven providers. injectMembers sets the inherited
 * fields first: the two fragment injectors from DaggerAppCompatActivity, then the auth manager and
 * key-value storage from BaseActivity. Only then does it set the activity's own presenter,
 * fragment and note id. The static inject methods write single fields directly, which works
 * because those fields are package-private and this class shares their package. The constructor
 * and create only store providers, and nothing is fetched until injectMembers runs.
 */
package lt.callelor.app.ui.notes.edit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.ui.BaseActivity_MembersInjector;

public final class NoteEditActivity_MembersInjector implements MembersInjector<NoteEditActivity> {
  /**
   * Dispatching injectors for support-library and framework fragments, so fragments hosted by the
   * activity can be injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<NoteEditPresenter> presenterProvider;

  private final Provider<NoteEditFragment> fragmentProvider;

  private final Provider<Long> noteIdProvider;

  public NoteEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<NoteEditPresenter> presenterProvider,
      Provider<NoteEditFragment> fragmentProvider,
      Provider<Long> noteIdProvider) {  
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.noteIdProvider = noteIdProvider;
  }

  public static MembersInjector<NoteEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<NoteEditPresenter> presenterProvider,
      Provider<NoteEditFragment> fragmentProvider,
      Provider<Long> noteIdProvider) {  
    return new NoteEditActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        authManagerProvider,
        keyValueStorageProvider,
        presenterProvider,
        fragmentProvider,
        noteIdProvider);
  }

  /**
   * Each provider is asked once per call, so the activity receives whatever instance that binding
   * yields at that moment.
   */
  @Override
  public void injectMembers(NoteEditActivity instance) {  
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStorage(instance, keyValueStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragment(instance, fragmentProvider.get());
    // The provider returns a boxed Long that is unboxed for the long parameter; a null value would
    // throw NullPointerException here.
    injectNoteId(instance, noteIdProvider.get());
  }

  public static void injectPresenter(NoteEditActivity instance, NoteEditPresenter presenter) {  
    instance.presenter = presenter;
  }

  public static void injectFragment(NoteEditActivity instance, NoteEditFragment fragment) {  
    instance.fragment = fragment;
  }

  public static void injectNoteId(NoteEditActivity instance, long noteId) {  
    instance.noteId = noteId;
  }
}
