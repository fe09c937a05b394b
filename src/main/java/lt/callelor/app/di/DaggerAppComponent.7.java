package lt.callelor.app.di;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.ui.BaseActivity_MembersInjector;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.ui.members.detail.MemberDetailFragment;
import lt.callelor.app.ui.members.detail.MemberDetailFragment_MembersInjector;
import lt.callelor.app.ui.members.detail.MemberDetailModule_MemberDetailFragment;
import lt.callelor.app.ui.members.detail.MemberDetailPresenter;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsFragment;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsFragment_MembersInjector;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsModule_MemberContactsFragment;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsPresenter;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsFragment;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsFragment_MembersInjector;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsModule_MemberGroupsFragment;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsPresenter;
import lt.callelor.app.ui.members.detail.notes.MemberNotesFragment;
import lt.callelor.app.ui.members.detail.notes.MemberNotesFragment_MembersInjector;
import lt.callelor.app.ui.members.detail.notes.MemberNotesModule_MemberNotesFragment;
import lt.callelor.app.ui.members.detail.notes.MemberNotesPresenter;
import lt.callelor.app.ui.members.detail.stats.MemberStatsFragment;
import lt.callelor.app.ui.members.detail.stats.MemberStatsFragment_MembersInjector;
import lt.callelor.app.ui.members.detail.stats.MemberStatsModule_MemberStatsFragment;
import lt.callelor.app.ui.members.detail.stats.MemberStatsPresenter;
import lt.callelor.app.ui.notes.detail.NoteDetailActivity;
import lt.callelor.app.ui.notes.detail.NoteDetailActivity_MembersInjector;
import lt.callelor.app.ui.notes.detail.NoteDetailFragment;
import lt.callelor.app.ui.notes.detail.NoteDetailFragment_Factory;
import lt.callelor.app.ui.notes.detail.NoteDetailFragment_MembersInjector;
import lt.callelor.app.ui.notes.detail.NoteDetailModule_NoteDetailFragment;
import lt.callelor.app.ui.notes.detail.NoteDetailModule_ProvideNoteIdFactory;
import lt.callelor.app.ui.notes.detail.NoteDetailPresenter;
import lt.callelor.app.ui.notes.detail.NoteDetailPresenter_Factory;

/**
 * Application-wide component. The providers below are read by the nested activity and fragment
 * subcomponents through DaggerAppComponent.this.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<KeyValueStorage> provideSharedPreferencesProvider;
  private Provider<NotesRepository> notesRepositoryProvider;
  private Provider<ImageLoader> provideDetailLoaderProvider;
  private Provider<AuthManager> getAuthManagerProvider;

  /**
   * Activity-scoped graph for the note detail screen. It owns one note id, one presenter and one
   * fragment per instance, and reads the shared storage, repository and auth providers through the
   * enclosing component.
   */
  private final class NoteDetailActivitySubcomponentImpl
      implements ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent {
    private Provider<Long> provideNoteIdProvider;
    private Provider<NoteDetailActivity> seedInstanceProvider;
    private Provider<NoteDetailPresenter> noteDetailPresenterProvider;
    private Provider<NoteDetailFragment> noteDetailFragmentProvider;
    private Provider<NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent.Builder>
        noteDetailFragmentSubcomponentBuilderProvider;
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
          mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Providers are wired once here. Nothing is created until a get() is called.
     */
    private NoteDetailActivitySubcomponentImpl(NoteDetailActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Wraps a freshly built map on each call. Entries still share the builder provider, so lookups
     * behave the same across calls.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
          getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
      // A new one-entry map is made on each call, but its value is the same memoized-free builder
      // provider held in the field. The raw Provider cast lets the builder provider stand where
      // the map expects a provider of a fragment injector factory.
      return Collections.<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            singletonMap(
              NoteDetailFragment.class,
              (Provider) noteDetailFragmentSubcomponentBuilderProvider);
    }

    /**
     * The order of these assignments matters: each provider reads fields set above it when it is
     * created. The fragment builder provider must exist before it is put into the map, or the map
     * would hold null. The map must exist before the dispatching injector is made, and the seed
     * instance before the note id.
     */
    private void initialize(final NoteDetailActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so the fragment instance seeded for one injection is
      // never carried over to the next.
      this.noteDetailFragmentSubcomponentBuilderProvider =
          new Provider<NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent.Builder>() {
            @Override
            public NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent.Builder get() {
              return new NoteDetailFragmentSubcomponentBuilder();
            }
          };
      // The size hint of 1 matches the single put below. A support fragment class that is not a
      // key here has no injector factory in this subcomponent.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
              AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(NoteDetailFragment.class, (Provider) noteDetailFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfFactoryOfProvider);
      // build() rejects a missing seed, so the wrapped activity is never null here.
      this.seedInstanceProvider = InstanceFactory.<NoteDetailActivity>create(builder.seedInstance);
      // The note id is read from the seeded activity once and then cached, so it stays fixed for
      // the life of this subcomponent, even if the activity's data changes later.
      this.provideNoteIdProvider =
          DoubleCheck.provider(
              NoteDetailModule_ProvideNoteIdFactory.create(seedInstanceProvider));
      // Memoized per activity subcomponent, so the presenter built here is the same object passed
      // to the fragment's constructor below. It is also the same object given to the fragment's
      // presenter field when the fragment is injected.
      this.noteDetailPresenterProvider =
          DoubleCheck.provider(
              NoteDetailPresenter_Factory.create(notesRepositoryProvider, provideNoteIdProvider));
      // Memoized, so every inject of this activity subcomponent hands out the same fragment, built
      // with the cached presenter above.
      this.noteDetailFragmentProvider =
          DoubleCheck.provider(
              NoteDetailFragment_Factory.create(
                  dispatchingAndroidInjectorProvider, noteDetailPresenterProvider));
    }

    @Override
    public void inject(NoteDetailActivity activity) {
      // Injection goes through the private helper, which returns the same instance it was given.
      injectNoteDetailActivity(activity);
    }

    /**
     * Fields are set in this order: fragment injectors, then base activity fields, then the note
     * fragment. Building the fragment pulls in the cached presenter and note id on first use.
     */
    private NoteDetailActivity injectNoteDetailActivity(NoteDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, this.getDispatchingAndroidInjectorOfFragment());
      // The framework-fragment injector comes from the enclosing component; only support fragments
      // are resolved through this activity's own map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      // The fragment is built here, on the first injection of this subcomponent, and reused after
      // that.
      NoteDetailActivity_MembersInjector.injectFragment(
          instance, noteDetailFragmentProvider.get());
      return instance;
    }

    /**
     * Non-static so the fragment subcomponent it builds can reach this activity subcomponent's
     * providers.
     */
    private final class NoteDetailFragmentSubcomponentBuilder
        extends NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent.Builder {
      private NoteDetailFragment seedInstance;

      @Override
      public NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent build() {
        // Calling build() before seedInstance() fails here, not later at injection time.
        if (seedInstance == null) {
          throw new IllegalStateException(NoteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new NoteDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteDetailFragment instance) {
        // A null fragment is refused at once with a NullPointerException, not stored.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NoteDetailFragmentSubcomponentImpl
        implements NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent {
      /**
       * The seeded fragment is not kept. No binding in this subcomponent depends on it.
       */
      private NoteDetailFragmentSubcomponentImpl(NoteDetailFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(NoteDetailFragment fragment) {
        injectNoteDetailFragment(fragment);
      }

      private NoteDetailFragment injectNoteDetailFragment(NoteDetailFragment instance) {
        // Child fragments of the note fragment are resolved through the activity subcomponent's
        // map, which only knows NoteDetailFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, NoteDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Reuses the activity's cached presenter, so the fragment's field matches the instance
        // given to its constructor.
        NoteDetailFragment_MembersInjector.injectPresenter(
            instance, NoteDetailActivitySubcomponentImpl.this.noteDetailPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builds one note detail activity subcomponent per seeded activity. seedInstance() must be
   * called with a non-null activity before build().
   */
  private final class NoteDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent.Builder {
    private NoteDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent build() {
      // Calling build() without a seed is a state error, and the message names the missing type.
      if (seedInstance == null) {
        throw new IllegalStateException(NoteDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NoteDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoteDetailActivity instance) {
      // A null activity is refused at once with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MemberDetailActivitySubcomponentImpl
      implements ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent {
    private Provider<MemberDetailPresenter> memberDetailPresenterProvider;
    private Provider<MemberStatsPresenter> memberStatsPresenterProvider;
    private Provider<MemberNotesPresenter> memberNotesPresenterProvider;
    private Provider<MemberGroupsPresenter> memberGroupsPresenterProvider;
    private Provider<MemberContactsPresenter> memberContactsPresenterProvider;

    private MemberDetailActivitySubcomponentImpl(MemberDetailActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MemberDetailActivity activity) {
      injectMemberDetailActivity(activity);
    }

    private MemberDetailActivity injectMemberDetailActivity(MemberDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Same contract as the other builders: seedInstance() takes a non-null fragment, and build()
     * throws IllegalStateException if none was set.
     */
    private final class MemberDetailFragmentSubcomponentBuilder
        extends MemberDetailModule_MemberDetailFragment.MemberDetailFragmentSubcomponent.Builder {
      private MemberDetailFragment seedInstance;

      @Override
      public MemberDetailModule_MemberDetailFragment.MemberDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MemberDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MemberDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MemberDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MemberDetailFragmentSubcomponentImpl
        implements MemberDetailModule_MemberDetailFragment.MemberDetailFragmentSubcomponent {
      private MemberDetailFragmentSubcomponentImpl(MemberDetailFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MemberDetailFragment fragment) {
        injectMemberDetailFragment(fragment);
      }

      private MemberDetailFragment injectMemberDetailFragment(MemberDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MemberDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MemberDetailFragment_MembersInjector.injectPresenter(
            instance, MemberDetailActivitySubcomponentImpl.this.memberDetailPresenterProvider.get());
        // The image loader comes from the enclosing component, not from this activity's graph.
        MemberDetailFragment_MembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.provideDetailLoaderProvider.get());
        return instance;
      }
    }

    private final class MemberStatsFragmentSubcomponentBuilder
        extends MemberStatsModule_MemberStatsFragment.MemberStatsFragmentSubcomponent.Builder {
      private MemberStatsFragment seedInstance;

      @Override
      public MemberStatsModule_MemberStatsFragment.MemberStatsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MemberStatsFragment.class.getCanonicalName() + " must be set");
        }
        return new MemberStatsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MemberStatsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MemberStatsFragmentSubcomponentImpl
        implements MemberStatsModule_MemberStatsFragment.MemberStatsFragmentSubcomponent {
      private MemberStatsFragmentSubcomponentImpl(MemberStatsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MemberStatsFragment fragment) {
        injectMemberStatsFragment(fragment);
      }

      private MemberStatsFragment injectMemberStatsFragment(MemberStatsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MemberDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MemberStatsFragment_MembersInjector.injectPresenter(
            instance, MemberDetailActivitySubcomponentImpl.this.memberStatsPresenterProvider.get());
        return instance;
      }
    }

    private final class MemberNotesFragmentSubcomponentBuilder
        extends MemberNotesModule_MemberNotesFragment.MemberNotesFragmentSubcomponent.Builder {
      private MemberNotesFragment seedInstance;

      @Override
      public MemberNotesModule_MemberNotesFragment.MemberNotesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MemberNotesFragment.class.getCanonicalName() + " must be set");
        }
        return new MemberNotesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MemberNotesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MemberNotesFragmentSubcomponentImpl
        implements MemberNotesModule_MemberNotesFragment.MemberNotesFragmentSubcomponent {
      private MemberNotesFragmentSubcomponentImpl(MemberNotesFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MemberNotesFragment fragment) {
        injectMemberNotesFragment(fragment);
      }

      private MemberNotesFragment injectMemberNotesFragment(MemberNotesFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MemberDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MemberNotesFragment_MembersInjector.injectPresenter(
            instance, MemberDetailActivitySubcomponentImpl.this.memberNotesPresenterProvider.get());
        return instance;
      }
    }

    private final class MemberGroupsFragmentSubcomponentBuilder
        extends MemberGroupsModule_MemberGroupsFragment.MemberGroupsFragmentSubcomponent.Builder {
      private MemberGroupsFragment seedInstance;

      @Override
      public MemberGroupsModule_MemberGroupsFragment.MemberGroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MemberGroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new MemberGroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MemberGroupsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MemberGroupsFragmentSubcomponentImpl
        implements MemberGroupsModule_MemberGroupsFragment.MemberGroupsFragmentSubcomponent {
      private MemberGroupsFragmentSubcomponentImpl(MemberGroupsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MemberGroupsFragment fragment) {
        injectMemberGroupsFragment(fragment);
      }

      private MemberGroupsFragment injectMemberGroupsFragment(MemberGroupsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MemberDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MemberGroupsFragment_MembersInjector.injectPresenter(
            instance, MemberDetailActivitySubcomponentImpl.this.memberGroupsPresenterProvider.get());
        return instance;
      }
    }

    private final class MemberContactsFragmentSubcomponentBuilder
        extends MemberContactsModule_MemberContactsFragment.MemberContactsFragmentSubcomponent.Builder {
      private MemberContactsFragment seedInstance;

      @Override
      public MemberContactsModule_MemberContactsFragment.MemberContactsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MemberContactsFragment.class.getCanonicalName() + " must be set");
        }
        return new MemberContactsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MemberContactsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MemberContactsFragmentSubcomponentImpl
        implements MemberContactsModule_MemberContactsFragment.MemberContactsFragmentSubcomponent {
      private MemberContactsFragmentSubcomponentImpl(MemberContactsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MemberContactsFragment fragment) {
        injectMemberContactsFragment(fragment);
      }

      private MemberContactsFragment injectMemberContactsFragment(MemberContactsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MemberDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MemberContactsFragment_MembersInjector.injectPresenter(
            instance, MemberDetailActivitySubcomponentImpl.this.memberContactsPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builds one member detail activity subcomponent per seeded activity. A seed is required before
   * build().
   */
  private final class MemberDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent.Builder {
    private MemberDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent build() {
      // Calling build() without a seed is a state error, and the message names the missing type.
      if (seedInstance == null) {
        throw new IllegalStateException(MemberDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MemberDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemberDetailActivity instance) {
      // A null activity is refused at once with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NoteEditActivitySubcomponentImpl
      implements ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent {
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
          mapOfClassOfAndProviderOfFactoryOfProvider;

  }
}
