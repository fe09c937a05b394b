package lt.callelor.app.di;
import android.app.Application;
import com.nostra13.universalimageloader.core.ImageLoader;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.callelor.app.auth.AuthModule;
import lt.callelor.app.data.DataModule;
import lt.callelor.app.data.ImageLoaderModule;
import lt.callelor.app.data.android.contacts.ContactsModule;
import lt.callelor.app.data.source.contacts.ContactsRepositoryModule;
import lt.callelor.app.data.source.events.EventsRepository;
import lt.callelor.app.data.source.events.EventsRepositoryModule;
import lt.callelor.app.data.source.groups.GroupsRepositoryModule;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepositoryModule;
import lt.callelor.app.data.source.marks.MarksRepositoryModule;
import lt.callelor.app.data.source.me.MeModule;
import lt.callelor.app.data.source.members.MembersRepositoryModule;
import lt.callelor.app.data.source.notes.NotesRepositoryModule;
import lt.callelor.app.data.source.payments.PaymentsRepositoryModule;
import lt.callelor.app.export.report.PdfExportModule;
import lt.callelor.app.facebook.FacebookModule;
import lt.callelor.app.google.GoogleModule;
import lt.callelor.app.network.NetworkModule;
import lt.callelor.app.ui.calendar.CalendarFragment;
import lt.callelor.app.ui.calendar.CalendarModule_CalendarFragment;
import lt.callelor.app.ui.calendar.month.MonthContract;
import lt.callelor.app.ui.calendar.month.MonthFragment;
import lt.callelor.app.ui.calendar.month.MonthFragment_MembersInjector;
import lt.callelor.app.ui.calendar.month.MonthModule_MonthFragment;
import lt.callelor.app.ui.calendar.month.MonthPresenter_Factory;
import lt.callelor.app.ui.dashboard.DashboardFragment;
import lt.callelor.app.ui.dashboard.DashboardFragment_MembersInjector;
import lt.callelor.app.ui.dashboard.DashboardModule_DashboardFragment;
import lt.callelor.app.ui.dashboard.DashboardPresenter;
import lt.callelor.app.ui.groups.list.GroupsFragment;
import lt.callelor.app.ui.groups.list.GroupsFragment_MembersInjector;
import lt.callelor.app.ui.groups.list.GroupsModule_GroupsFragment;
import lt.callelor.app.ui.groups.list.GroupsPresenter;
import lt.callelor.app.ui.main.MainActivity;
import lt.callelor.app.ui.members.list.MembersFragment;
import lt.callelor.app.ui.members.list.MembersFragment_MembersInjector;
import lt.callelor.app.ui.members.list.MembersModule_MembersFragment;
import lt.callelor.app.ui.members.list.MembersPresenter;
import lt.callelor.app.ui.notes.list.NoteFragment;
import lt.callelor.app.ui.notes.list.NoteFragment_MembersInjector;
import lt.callelor.app.ui.notes.list.NoteModule_NoteFragment;
import lt.callelor.app.ui.notes.list.NotePresenter;

/**
 * Root component. Its inner subcomponent classes are non-static, so they read the root's providers
 * directly: the events repository provider feeds the month presenter and the image loader provider
 * feeds the members fragment.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by MonthFragmentSubcomponentImpl.initialize when a month subcomponent is created, so it
   * must already be assigned by then.
   */
  private Provider<EventsRepository> eventsRepositoryProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Static nested class, so it holds no reference to a component instance. It is the entry point
   * that creates the root.
   */
  private static final class Builder implements AppComponent.Builder {
    private AuthModule authModule;

    private NetworkModule networkModule;

    private DataModule dataModule;

    private MeModule meModule;

    private ImageLoaderModule imageLoaderModule;

    private NotesRepositoryModule notesRepositoryModule;

    private MembersRepositoryModule membersRepositoryModule;

    private GroupsRepositoryModule groupsRepositoryModule;

    private EventsRepositoryModule eventsRepositoryModule;

    private GoogleModule googleModule;

    private FacebookModule facebookModule;

    private ContactsRepositoryModule contactsRepositoryModule;

    private GroupsMembersRepositoryModule groupsMembersRepositoryModule;

    private MarksRepositoryModule marksRepositoryModule;

    private ContactsModule contactsModule;

    private PaymentsRepositoryModule paymentsRepositoryModule;

    private PdfExportModule pdfExportModule;

    private Application application;

    // Modules that were not supplied get default instances; the application is required.
    @Override
    public AppComponent build() {
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (meModule == null) {
        this.meModule = new MeModule();
      }
      if (imageLoaderModule == null) {
        this.imageLoaderModule = new ImageLoaderModule();
      }
      if (notesRepositoryModule == null) {
        this.notesRepositoryModule = new NotesRepositoryModule();
      }
      if (membersRepositoryModule == null) {
        this.membersRepositoryModule = new MembersRepositoryModule();
      }
      if (groupsRepositoryModule == null) {
        this.groupsRepositoryModule = new GroupsRepositoryModule();
      }
      if (eventsRepositoryModule == null) {
        this.eventsRepositoryModule = new EventsRepositoryModule();
      }
      if (googleModule == null) {
        this.googleModule = new GoogleModule();
      }
      if (facebookModule == null) {
        this.facebookModule = new FacebookModule();
      }
      if (contactsRepositoryModule == null) {
        this.contactsRepositoryModule = new ContactsRepositoryModule();
      }
      if (groupsMembersRepositoryModule == null) {
        this.groupsMembersRepositoryModule = new GroupsMembersRepositoryModule();
      }
      if (marksRepositoryModule == null) {
        this.marksRepositoryModule = new MarksRepositoryModule();
      }
      if (contactsModule == null) {
        this.contactsModule = new ContactsModule();
      }
      if (paymentsRepositoryModule == null) {
        this.paymentsRepositoryModule = new PaymentsRepositoryModule();
      }
      if (pdfExportModule == null) {
        this.pdfExportModule = new PdfExportModule();
      }
      // Checked after the module defaults are filled in, so a missing application is reported only
      // when build() is called. A null argument is already rejected by the setter below.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Fails fast on null at the call site instead of deferring to build(). Returns this so calls
      // can be chained before build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Non-static, so it reaches the root's providers. The four presenter providers below are fields
   * of this activity subcomponent. Every fragment subcomponent created under the same activity
   * therefore uses the same Provider objects; whether get() hands back one shared presenter
   * depends on how those providers are built.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private Provider<DashboardPresenter> dashboardPresenterProvider;

    private Provider<GroupsPresenter> groupsPresenterProvider;

    private Provider<MembersPresenter> membersPresenterProvider;

    private Provider<NotePresenter> notePresenterProvider;

    /**
     * Callers must call seedInstance before build(). A null seed is rejected right away by
     * checkNotNull; never seeding at all fails later in build() with IllegalStateException naming
     * the fragment class.
     */
    private final class CalendarFragmentSubcomponentBuilder
        extends CalendarModule_CalendarFragment.CalendarFragmentSubcomponent.Builder  {
      private CalendarFragment seedInstance;

      @Override
      public CalendarModule_CalendarFragment.CalendarFragmentSubcomponent build() {
        // This check covers the case where seedInstance was never called. A null argument cannot
        // reach this point because the setter already refused it.
        if (seedInstance == null) {
          throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MonthFragmentSubcomponentBuilder
        extends MonthModule_MonthFragment.MonthFragmentSubcomponent.Builder  {
      private MonthFragment seedInstance;

      @Override
      public MonthModule_MonthFragment.MonthFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MonthFragment.class.getCanonicalName() + " must be set");
        }
        return new MonthFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MonthFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MonthFragmentSubcomponentImpl
        implements MonthModule_MonthFragment.MonthFragmentSubcomponent {
      private MonthPresenter_Factory monthPresenterProvider;

      /**
       * Typed as the contract interface so the fragment receives MonthContract.Presenter. The raw
       * cast in initialize is what lets the concrete factory be wrapped under this type.
       */
      private Provider<MonthContract.Presenter> monthPresenterProvider2;

      private MonthFragmentSubcomponentImpl(MonthFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Runs once, from the constructor. Each MonthFragmentSubcomponentImpl gets its own wrapped
       * provider, so two month fragments in separate subcomponents get separate presenters.
       */
      private void initialize(final MonthFragmentSubcomponentBuilder builder) {
        // The factory makes a new presenter on every get(). It is kept only so the next line can
        // wrap it; injection must go through monthPresenterProvider2, or each injection would get
        // a fresh presenter.
        this.monthPresenterProvider = MonthPresenter_Factory.create(eventsRepositoryProvider);

        // One presenter instance per month fragment subcomponent.
        this.monthPresenterProvider2 = DoubleCheck.provider((Provider) monthPresenterProvider);

      }

      @Override
      public void inject(MonthFragment monthFragment) {
        injectMonthFragment(monthFragment);
      }

      /**
       * The child fragment injector is set before the presenter. Both are plain field assignments
       * on the instance passed in, and the same instance is returned.
       */
      private MonthFragment injectMonthFragment(MonthFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MonthFragment_MembersInjector.injectPresenter(instance, monthPresenterProvider2.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentImpl
        implements GroupsModule_GroupsFragment.GroupsFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The seed fragment is only checked for
       * presence in build() and is not used for injection.
       */
      private GroupsFragmentSubcomponentImpl(GroupsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GroupsFragment groupsFragment) {
        injectGroupsFragment(groupsFragment);
      }

      private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        GroupsFragment_MembersInjector.injectPresenter(instance, groupsPresenterProvider.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentBuilder
        extends GroupsModule_GroupsFragment.GroupsFragmentSubcomponent.Builder  {
      private GroupsFragment seedInstance;

      @Override
      public GroupsModule_GroupsFragment.GroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MembersFragmentSubcomponentBuilder
        extends MembersModule_MembersFragment.MembersFragmentSubcomponent.Builder  {
      private MembersFragment seedInstance;

      @Override
      public MembersModule_MembersFragment.MembersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MembersFragment.class.getCanonicalName() + " must be set");
        }
        return new MembersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MembersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MembersFragmentSubcomponentImpl
        implements MembersModule_MembersFragment.MembersFragmentSubcomponent {
      private MembersFragmentSubcomponentImpl(MembersFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MembersFragment membersFragment) {
        injectMembersFragment(membersFragment);
      }

      private MembersFragment injectMembersFragment(MembersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MembersFragment_MembersInjector.injectPresenter(instance, membersPresenterProvider.get());
        // The only fragment here that also takes a root-level dependency besides its presenter.
        // The image loader comes from the root component rather than the activity subcomponent.
        MembersFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class NoteFragmentSubcomponentBuilder
        extends NoteModule_NoteFragment.NoteFragmentSubcomponent.Builder  {
      private NoteFragment seedInstance;

      @Override
      public NoteModule_NoteFragment.NoteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NoteFragment.class.getCanonicalName() + " must be set");
        }
        return new NoteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NoteFragmentSubcomponentImpl
        implements NoteModule_NoteFragment.NoteFragmentSubcomponent {
      private NoteFragmentSubcomponentImpl(NoteFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NoteFragment noteFragment) {
        injectNoteFragment(noteFragment);
      }

      private NoteFragment injectNoteFragment(NoteFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NoteFragment_MembersInjector.injectPresenter(instance, notePresenterProvider.get());
        return instance;
      }
    }

    private final class DashboardFragmentSubcomponentBuilder
        extends DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Builder  {
      private DashboardFragment seedInstance;

      @Override
      public DashboardModule_DashboardFragment.DashboardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardFragmentSubcomponentImpl
        implements DashboardModule_DashboardFragment.DashboardFragmentSubcomponent {
      private DashboardFragmentSubcomponentImpl(DashboardFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DashboardFragment dashboardFragment) {
        injectDashboardFragment(dashboardFragment);
      }

      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DashboardFragment_MembersInjector.injectPresenter(instance, dashboardPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Non-static inner class of the root, so the activity subcomponent it creates can use the root's
   * providers. It follows the same seed-then-build rule as the fragment builders.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder  {
    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // The seed activity is required here, but the subcomponent constructor gets the whole
      // builder rather than the activity itself.
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
