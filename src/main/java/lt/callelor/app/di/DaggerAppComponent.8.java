package lt.callelor.app.di;
import android.app.Application;
import android.app.Fragment;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.me.MeRepository;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.ui.BaseActivity_MembersInjector;
import lt.callelor.app.ui.auth.AuthorizationActivity;
import lt.callelor.app.ui.auth.AuthorizationActivity_MembersInjector;
import lt.callelor.app.ui.calendar.CalendarFragment;
import lt.callelor.app.ui.calendar.CalendarModule_CalendarFragment;
import lt.callelor.app.ui.calendar.month.MonthFragment;
import lt.callelor.app.ui.calendar.month.MonthModule_MonthFragment;
import lt.callelor.app.ui.dashboard.DashboardFragment;
import lt.callelor.app.ui.dashboard.DashboardModule_DashboardFragment;
import lt.callelor.app.ui.dashboard.DashboardPresenter;
import lt.callelor.app.ui.dashboard.DashboardPresenter_Factory;
import lt.callelor.app.ui.groups.list.GroupsFragment;
import lt.callelor.app.ui.groups.list.GroupsModule_GroupsFragment;
import lt.callelor.app.ui.groups.list.GroupsPresenter;
import lt.callelor.app.ui.groups.list.GroupsPresenter_Factory;
import lt.callelor.app.ui.main.MainActivity;
import lt.callelor.app.ui.main.MainActivity_MembersInjector;
import lt.callelor.app.ui.main.MainPresenter;
import lt.callelor.app.ui.main.MainPresenter_Factory;
import lt.callelor.app.ui.members.list.MembersFragment;
import lt.callelor.app.ui.members.list.MembersModule_MembersFragment;
import lt.callelor.app.ui.members.list.MembersPresenter;
import lt.callelor.app.ui.members.list.MembersPresenter_Factory;
import lt.callelor.app.ui.notes.edit.NoteEditActivity;
import lt.callelor.app.ui.notes.edit.NoteEditActivity_MembersInjector;
import lt.callelor.app.ui.notes.edit.NoteEditFragment;
import lt.callelor.app.ui.notes.edit.NoteEditFragment_Factory;
import lt.callelor.app.ui.notes.edit.NoteEditFragment_MembersInjector;
import lt.callelor.app.ui.notes.edit.NoteEditModule_NoteEditFragment;
import lt.callelor.app.ui.notes.edit.NoteEditModule_ProvideAssignedToFactory;
import lt.callelor.app.ui.notes.edit.NoteEditModule_ProvideAssignedTypeFactory;
import lt.callelor.app.ui.notes.edit.NoteEditModule_ProvideNoteIdFactory;
import lt.callelor.app.ui.notes.edit.NoteEditPresenter;
import lt.callelor.app.ui.notes.edit.NoteEditPresenter_Factory;
import lt.callelor.app.ui.notes.list.NoteFragment;
import lt.callelor.app.ui.notes.list.NoteModule_NoteFragment;
import lt.callelor.app.ui.notes.list.NotePresenter;
import lt.callelor.app.ui.notes.list.NotePresenter_Factory;

/**
 * Holds the app-wide providers. Each activity subcomponent is an inner class, so it reaches these
 * providers through DaggerAppComponent.this instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<KeyValueStorage> provideSharedPreferencesProvider;

  private Provider<ImageLoader> provideDetailLoaderProvider;

  private Provider<LoginManager> getLoginManagerProvider;

  private Provider<GoogleSignInClient> getSignInClientProvider;

  private Provider<AuthManager> getAuthManagerProvider;

  private Provider<NotesRepository> notesRepositoryProvider;

  private Provider<MeRepository> meRepositoryProvider;

  private Provider<MembersRepository> membersRepositoryProvider;

  private Provider<GroupsRepository> groupsRepositoryProvider;

  /**
   * One instance exists per injected NoteEditActivity. Every DoubleCheck-wrapped binding below is
   * cached for that instance only.
   */
  private final class NoteEditActivitySubcomponentImpl
      implements ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent {
    private Provider<NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent.Builder>
        noteEditFragmentSubcomponentBuilderProvider;

    private Provider<NoteEditPresenter> noteEditPresenterProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private Provider<NoteEditFragment> noteEditFragmentProvider;

    private Provider<NoteEditActivity> seedInstanceProvider;

    private Provider<Long> provideNoteIdProvider;

    private Provider<Long> provideAssignedToProvider;

    private Provider<String> provideAssignedTypeProvider;

    /**
     * Every provider is wired once, here. Nothing is built before inject is called, apart from
     * what initialize creates eagerly.
     */
    private NoteEditActivitySubcomponentImpl(NoteEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(NoteEditFragment.class, (Provider) noteEditFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new DispatchingAndroidInjector is built from a freshly built map on every call. Nothing is
     * cached between calls.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NoteEditActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. A builder is used for one fragment and then discarded,
      // so builders are never shared between fragments.
      this.noteEditFragmentSubcomponentBuilderProvider =
          new Provider<NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent.Builder>() {
            @Override
            public NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent.Builder get() {
              return new NoteEditFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded activity is read once and the result is cached. A later change to what the
      // activity holds does not reach this subcomponent, which keeps the first value.
      this.provideNoteIdProvider =
          DoubleCheck.provider(
              NoteEditModule_ProvideNoteIdFactory.create(seedInstanceProvider));
      this.provideAssignedToProvider =
          DoubleCheck.provider(
              NoteEditModule_ProvideAssignedToFactory.create(seedInstanceProvider));
      this.provideAssignedTypeProvider =
          DoubleCheck.provider(
              NoteEditModule_ProvideAssignedTypeFactory.create(seedInstanceProvider));
      // Wrapped in DoubleCheck, so NoteEditActivity and NoteEditFragment both receive this one
      // presenter for the life of this subcomponent. The note id and assignment values it is built
      // from are fixed at that moment.
      this.noteEditPresenterProvider =
          DoubleCheck.provider(
              NoteEditPresenter_Factory.create(
                  provideNoteIdProvider,
                  provideAssignedToProvider,
                  provideAssignedTypeProvider,
                  DaggerAppComponent.this.notesRepositoryProvider,
                  DaggerAppComponent.this.membersRepositoryProvider,
                  DaggerAppComponent.this.groupsRepositoryProvider,
                  DaggerAppComponent.this.applicationProvider));
      // This map must list the same fragment classes as getMapOfClassOfAndProviderOfFactoryOf
      // above. It feeds the injector handed to NoteEditFragment's constructor, while the other map
      // feeds the activity's injector, so a fragment added to only one of them is injectable from
      // one side but not the other.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(NoteEditFragment.class, (Provider) noteEditFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Cached like the presenter, so injectNoteEditActivity always hands the activity the same
      // fragment instance. This fragment is built through its factory with its injector and
      // presenter, rather than receiving them only by field injection.
      this.noteEditFragmentProvider =
          DoubleCheck.provider(
              NoteEditFragment_Factory.create(dispatchingAndroidInjectorProvider, noteEditPresenterProvider));
    }

    @Override
    public void inject(NoteEditActivity activity) {
      injectNoteEditActivity(activity);
    }

    /**
     * Returns the same instance it was given, after setting the fields.
     */
    private NoteEditActivity injectNoteEditActivity(NoteEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments resolve through the app-level injector. Only support fragments use
      // this subcomponent's own bindings.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Superclass fields are set before the NoteEditActivity fields, matching the order used by
      // the other activities.
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      NoteEditActivity_MembersInjector.injectPresenter(
          instance, noteEditPresenterProvider.get());
      NoteEditActivity_MembersInjector.injectFragment(
          instance, noteEditFragmentProvider.get());
      NoteEditActivity_MembersInjector.injectNoteId(
          instance, provideNoteIdProvider.get());
      return instance;
    }

    private final class NoteEditFragmentSubcomponentBuilder
        extends NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent.Builder {
      private NoteEditFragment seedInstance;

      @Override
      public NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance was never called. A null seed
        // is rejected earlier, with NullPointerException, in seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(NoteEditFragment.class.getCanonicalName() + " must be set");
        }
        return new NoteEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteEditFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class NoteEditFragmentSubcomponentImpl
        implements NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent {
      /**
       * The builder is only a null check on the seed. This subcomponent keeps nothing from it and
       * uses the enclosing activity subcomponent's providers.
       */
      private NoteEditFragmentSubcomponentImpl(NoteEditFragmentSubcomponentBuilder builder) {  }

      @Override
      public void inject(NoteEditFragment fragment) {
        injectNoteEditFragment(fragment);
      }

      private NoteEditFragment injectNoteEditFragment(NoteEditFragment instance) {
        // Child fragments of NoteEditFragment are injected through the activity subcomponent's
        // map, which only knows NoteEditFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, NoteEditActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // This is the same memoized presenter the activity received, so activity and fragment
        // share its state.
        NoteEditFragment_MembersInjector.injectPresenter(
            instance, NoteEditActivitySubcomponentImpl.this.noteEditPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Single-use builder. seedInstance must be called before build, which otherwise throws
   * IllegalStateException.
   */
  private final class NoteEditActivitySubcomponentBuilder
      extends ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent.Builder {
    private NoteEditActivity seedInstance;

    @Override
    public ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NoteEditActivity.class.getCanonicalName() + " must be set");
      }
      return new NoteEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoteEditActivity activity) {
      // Passing null throws NullPointerException here, rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds no state. Every dependency comes from the enclosing component.
   */
  private final class AuthorizationActivitySubcomponentImpl
      implements ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent {
    private AuthorizationActivitySubcomponentImpl(AuthorizationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AuthorizationActivity activity) {
      injectAuthorizationActivity(activity);
    }

    private AuthorizationActivity injectAuthorizationActivity(AuthorizationActivity instance) {
      // This activity declares no fragment bindings of its own, so both injectors come from the
      // app level.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      AuthorizationActivity_MembersInjector.injectGoogleSignInClient(
          instance, DaggerAppComponent.this.getSignInClientProvider.get());
      AuthorizationActivity_MembersInjector.injectFacebookLoginManager(
          instance, DaggerAppComponent.this.getLoginManagerProvider.get());
      // Each injector call does its own get(). Both the BaseActivity field and this field are
      // filled from the same provider.
      AuthorizationActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      return instance;
    }
  }

  private final class AuthorizationActivitySubcomponentBuilder
      extends ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent.Builder {
    private AuthorizationActivity seedInstance;

    @Override
    public ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthorizationActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthorizationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorizationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * One instance exists per injected MainActivity. It owns the six fragment builders and the
   * cached presenters for its fragments.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private Provider<DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Builder>
        dashboardFragmentSubcomponentBuilderProvider;

    private Provider<NoteModule_NoteFragment.NoteFragmentSubcomponent.Builder>
        noteFragmentSubcomponentBuilderProvider;

    private Provider<MembersModule_MembersFragment.MembersFragmentSubcomponent.Builder>
        membersFragmentSubcomponentBuilderProvider;

    private Provider<GroupsModule_GroupsFragment.GroupsFragmentSubcomponent.Builder>
        groupsFragmentSubcomponentBuilderProvider;

    private Provider<MonthModule_MonthFragment.MonthFragmentSubcomponent.Builder>
        monthFragmentSubcomponentBuilderProvider;

    private Provider<CalendarModule_CalendarFragment.CalendarFragmentSubcomponent.Builder>
        calendarFragmentSubcomponentBuilderProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<DashboardPresenter> dashboardPresenterProvider;

    private Provider<NotePresenter> notePresenterProvider;

    private Provider<MembersPresenter> membersPresenterProvider;

    private Provider<GroupsPresenter> groupsPresenterProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 6 equals the number of entries below. Add to both together when a fragment
      // is added.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
          .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider)
          .put(NoteFragment.class, (Provider) noteFragmentSubcomponentBuilderProvider)
          .put(MembersFragment.class, (Provider) membersFragmentSubcomponentBuilderProvider)
          .put(GroupsFragment.class, (Provider) groupsFragmentSubcomponentBuilderProvider)
          .put(MonthFragment.class, (Provider) monthFragmentSubcomponentBuilderProvider)
          .put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.dashboardFragmentSubcomponentBuilderProvider =
          new Provider<DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Builder>() {
            @Override
            public DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Builder get() {
              return new DashboardFragmentSubcomponentBuilder();
            }
          };
      this.noteFragmentSubcomponentBuilderProvider =
          new Provider<NoteModule_NoteFragment.NoteFragmentSubcomponent.Builder>() {
            @Override
            public NoteModule_NoteFragment.NoteFragmentSubcomponent.Builder get() {
              return new NoteFragmentSubcomponentBuilder();
            }
          };
      this.membersFragmentSubcomponentBuilderProvider =
          new Provider<MembersModule_MembersFragment.MembersFragmentSubcomponent.Builder>() {
            @Override
            public MembersModule_MembersFragment.MembersFragmentSubcomponent.Builder get() {
              return new MembersFragmentSubcomponentBuilder();
            }
          };
      this.groupsFragmentSubcomponentBuilderProvider =
          new Provider<GroupsModule_GroupsFragment.GroupsFragmentSubcomponent.Builder>() {
            @Override
            public GroupsModule_GroupsFragment.GroupsFragmentSubcomponent.Builder get() {
              return new GroupsFragmentSubcomponentBuilder();
            }
          };
      this.monthFragmentSubcomponentBuilderProvider =
          new Provider<MonthModule_MonthFragment.MonthFragmentSubcomponent.Builder>() {
            @Override
            public MonthModule_MonthFragment.MonthFragmentSubcomponent.Builder get() {
              return new MonthFragmentSubcomponentBuilder();
            }
          };
      this.calendarFragmentSubcomponentBuilderProvider =
          new Provider<CalendarModule_CalendarFragment.CalendarFragmentSubcomponent.Builder>() {
            @Override
            public CalendarModule_CalendarFragment.CalendarFragmentSubcomponent.Builder get() {
              return new CalendarFragmentSubcomponentBuilder();
            }
          };
      // The presenters are cached per MainActivity subcomponent. A second MainActivity gets its
      // own subcomponent and new presenters.
      this.mainPresenterProvider =
          DoubleCheck.provider(
              MainPresenter_Factory.create(DaggerAppComponent.this.meRepositoryProvider));
      // DashboardPresenter takes no dependencies.
      this.dashboardPresenterProvider = DoubleCheck.provider(DashboardPresenter_Factory.create());
      this.notePresenterProvider =
          DoubleCheck.provider(NotePresenter_Factory.create(DaggerAppComponent.this.notesRepositoryProvider));
      this.membersPresenterProvider =
          DoubleCheck.provider(MembersPresenter_Factory.create(DaggerAppComponent.this.membersRepositoryProvider));
      this.groupsPresenterProvider =
          DoubleCheck.provider(GroupsPresenter_Factory.create(DaggerAppComponent.this.groupsRepositoryProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Superclass fields are filled first, then MainActivity's presenter and image loader.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
      MainActivity_MembersInjector.injectImageLoader(
          instance, DaggerAppComponent.this.provideDetailLoaderProvider.get());
      return instance;
    }

    private final class CalendarFragmentSubcomponentImpl
        implements CalendarModule_CalendarFragment.CalendarFragmentSubcomponent {
      /**
       * Nothing from the builder is kept. It only serves to check that a seed was set.
       */
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {  }

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        // Fragments nested in CalendarFragment resolve through the same six MainActivity entries.
        // A nested fragment class missing from that map cannot be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }
}
