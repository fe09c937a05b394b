package lt.callelor.app.di;
import android.app.Fragment;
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

import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.source.events.EventsRepository;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.payments.PaymentsRepository;
import lt.callelor.app.ui.BaseActivity_MembersInjector;
import lt.callelor.app.ui.calendar.day.DayActivity;
import lt.callelor.app.ui.calendar.day.DayActivity_MembersInjector;
import lt.callelor.app.ui.calendar.day.DayContract;
import lt.callelor.app.ui.calendar.day.DayFragment;
import lt.callelor.app.ui.calendar.day.DayFragment_MembersInjector;
import lt.callelor.app.ui.calendar.day.DayModule_DayFragment;
import lt.callelor.app.ui.calendar.day.DayModule_ProvideStartDateFactory;
import lt.callelor.app.ui.calendar.day.DayPresenter_Factory;
import lt.callelor.app.ui.groups.edit.GroupEditActivity;
import lt.callelor.app.ui.groups.edit.GroupEditActivity_MembersInjector;
import lt.callelor.app.ui.groups.edit.GroupEditFragment;
import lt.callelor.app.ui.groups.edit.GroupEditFragment_Factory;
import lt.callelor.app.ui.groups.edit.GroupEditFragment_MembersInjector;
import lt.callelor.app.ui.groups.edit.GroupEditModule_GroupEditFragment;
import lt.callelor.app.ui.groups.edit.GroupEditModule_ProvideGroupIdFactory;
import lt.callelor.app.ui.groups.edit.GroupEditPresenter;
import lt.callelor.app.ui.groups.edit.GroupEditPresenter_Factory;
import lt.callelor.app.ui.groups.marks.GroupMarksActivity;
import lt.callelor.app.ui.groups.marks.GroupMarksActivity_MembersInjector;
import lt.callelor.app.ui.groups.marks.GroupMarksModule_ProvideGroupIdFactory;
import lt.callelor.app.ui.groups.marks.GroupMarksPresenter;
import lt.callelor.app.ui.groups.marks.GroupMarksPresenter_Factory;
import lt.callelor.app.ui.groups.payments.GroupPaymentsActivity;
import lt.callelor.app.ui.groups.payments.GroupPaymentsActivity_MembersInjector;
import lt.callelor.app.ui.groups.payments.GroupPaymentsModule_ProvideGroupIdFactory;
import lt.callelor.app.ui.groups.payments.GroupPaymentsPresenter;
import lt.callelor.app.ui.groups.payments.GroupPaymentsPresenter_Factory;

/**
 * Holds the app-wide providers that every nested activity subcomponent reads through
 * DaggerAppComponent.this. Each subcomponent's initialize() captures these Provider references
 * when it runs, so they must already be assigned before any subcomponent is built. A null captured
 * then stays null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<AuthManager> getAuthManagerProvider;

  private Provider<KeyValueStorage> provideSharedPreferencesProvider;

  private Provider<EventsRepository> eventsRepositoryProvider;

  private Provider<PaymentsRepository> paymentsRepositoryProvider;

  private Provider<GroupsRepository> groupsRepositoryProvider;

  private Provider<MarksRepository> marksRepositoryProvider;

  /**
   * Collects the DayActivity that the subcomponent is built around. build() may only run after
   * seedInstance() has been called.
   */
  private final class DayActivitySubcomponentBuilder
      extends ActivityBindingModule_DayActivity.DayActivitySubcomponent.Builder {
    private DayActivity seedInstance;

    @Override
    public ActivityBindingModule_DayActivity.DayActivitySubcomponent build() {
      // Fails fast with the class name so a missing seed is reported at build time rather than as
      // a null later inside a provider.
      if (seedInstance == null) {
        throw new IllegalStateException(DayActivity.class.getCanonicalName() + " must be set");
      }
      return new DayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DayActivity instance) {
      // Rejects a null activity right away with a NullPointerException. A second call replaces the
      // earlier seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One instance per DayActivity injection. The double-checked providers below cache per instance,
   * so the activity and its DayFragment share one start date and one presenter.
   */
  private final class DayActivitySubcomponentImpl
      implements ActivityBindingModule_DayActivity.DayActivitySubcomponent {
    private Provider<DayModule_DayFragment.DayFragmentSubcomponent.Builder>
        dayFragmentSubcomponentBuilderProvider;

    private Provider<DayActivity> seedInstanceProvider;

    private Provider<Calendar> provideStartDateProvider;

    private DayPresenter_Factory dayPresenterProvider;

    private Provider<DayContract.Presenter> dayPresenterProvider2;

    private DayActivitySubcomponentImpl(DayActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters. Each factory stores the provider fields it is given at create time, so a
     * field must be assigned before any line that passes it on. Moving line 116 above 115 would
     * hand a null seed provider to the start date factory.
     */
    private void initialize(final DayActivitySubcomponentBuilder builder) {
      this.dayFragmentSubcomponentBuilderProvider =
          new Provider<DayModule_DayFragment.DayFragmentSubcomponent.Builder>() {
            @Override
            public DayModule_DayFragment.DayFragmentSubcomponent.Builder get() {
              return new DayFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Reads the start date from the activity once and then reuses it. A Calendar is mutable, so
      // a change made through one holder is seen by every other holder.
      this.provideStartDateProvider =
          DoubleCheck.provider(DayModule_ProvideStartDateFactory.create(seedInstanceProvider));
      this.dayPresenterProvider = DayPresenter_Factory.create(eventsRepositoryProvider);
      // The raw cast lets the DayPresenter factory stand in as a Provider of
      // DayContract.Presenter. DoubleCheck then keeps the first presenter created.
      this.dayPresenterProvider2 = DoubleCheck.provider((Provider) dayPresenterProvider);
  }

    @Override
    public void inject(DayActivity arg0) {
      injectDayActivity(arg0);
    }

    private final class DayFragmentSubcomponentBuilder
        extends DayModule_DayFragment.DayFragmentSubcomponent.Builder {
      private DayFragment seedInstance;

      @Override
      public DayModule_DayFragment.DayFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DayFragment.class.getCanonicalName() + " must be set");
        }
        return new DayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DayFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder is accepted but its seed is never read. Everything injected here comes from the
     * enclosing activity subcomponent, so the fragment gets the activity's cached start date and
     * presenter.
     */
    private final class DayFragmentSubcomponentImpl
        implements DayModule_DayFragment.DayFragmentSubcomponent {
      private DayFragmentSubcomponentImpl(DayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DayFragment arg0) {
        injectDayFragment(arg0);
      }

      private DayFragment injectDayFragment(DayFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, DayActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Same Calendar instance as DayActivity.injectStart at line 183. Both come from the cached
        // provider.
        DayFragment_MembersInjector.injectStart(
            instance, DayActivitySubcomponentImpl.this.provideStartDateProvider.get());
        DayFragment_MembersInjector.injectPresenter(
            instance, DayActivitySubcomponentImpl.this.dayPresenterProvider2.get());
        return instance;
      }
    }

    private DayFragment injectDayFragment(DayFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DayFragment_MembersInjector.injectStart(instance, provideStartDateProvider.get());
      DayFragment_MembersInjector.injectPresenter(instance, dayPresenterProvider2.get());
      return instance;
    }

    /**
     * Base members (fragment injectors, AuthManager, KeyValueStorage) are set before the
     * DayActivity fields, the same order used by the other activities below.
     */
    private DayActivity injectDayActivity(DayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      DayActivity_MembersInjector.injectFragment(instance, getDayFragment());
      DayActivity_MembersInjector.injectStart(instance, provideStartDateProvider.get());
      return instance;
    }
  }

  private final class GroupEditActivitySubcomponentBuilder
      extends ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent.Builder {
    private GroupEditActivity seedInstance;

    @Override
    public ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GroupEditActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity scope for group editing. The group id, the presenter and the GroupEditFragment are
   * each created once per injection and shared by the activity and the fragment.
   */
  private final class GroupEditActivitySubcomponentImpl
      implements ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent {
    private Provider<GroupEditModule_GroupEditFragment.GroupEditFragmentSubcomponent.Builder>
        groupEditFragmentSubcomponentBuilderProvider;

    private Provider<GroupEditActivity> seedInstanceProvider;

    private Provider<Long> provideGroupIdProvider;

    private Provider<GroupEditPresenter> groupEditPresenterProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends
        android.support.v4.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private Provider<GroupEditFragment> groupEditFragmentProvider;

    private GroupEditActivitySubcomponentImpl(GroupEditActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Only GroupEditFragment has an entry. A dispatching injector built from this map can serve no
     * other support fragment class.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends
              android.support.v4.app.Fragment>>>
          singletonMap(GroupEditFragment.class, (Provider) groupEditFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builds a new dispatching injector on every call. All of them share the same builder
     * provider, and that provider returns a fresh fragment subcomponent builder on each get().
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final GroupEditActivitySubcomponentBuilder builder) {
      this.groupEditFragmentSubcomponentBuilderProvider =
          new Provider<GroupEditModule_GroupEditFragment.GroupEditFragmentSubcomponent.Builder>() {
            @Override
            public GroupEditModule_GroupEditFragment.GroupEditFragmentSubcomponent.Builder get() {
              return new GroupEditFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The group id is read from the activity on the first get() and then cached. Later changes
      // on the activity are not picked up.
      this.provideGroupIdProvider =
          DoubleCheck.provider(
              GroupEditModule_ProvideGroupIdFactory.create(seedInstanceProvider));
      // Cached, so the activity (line 323) and the fragment (line 308) receive the same
      // GroupEditPresenter.
      this.groupEditPresenterProvider =
          DoubleCheck.provider(
              GroupEditPresenter_Factory.create(
                  provideGroupIdProvider, groupsRepositoryProvider));
      // The expected size of 1 matches the single put below. Adding a fragment binding means
      // adding a put.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(GroupEditFragment.class, (Provider) groupEditFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Cached, so injectFragment always hands the activity the one fragment built for this
      // subcomponent. That fragment is constructed with the shared presenter.
      this.groupEditFragmentProvider =
          DoubleCheck.provider(
              GroupEditFragment_Factory.create(
                  dispatchingAndroidInjectorProvider, groupEditPresenterProvider));
    }

    @Override
    public void inject(GroupEditActivity arg0) {
      injectGroupEditActivity(arg0);
    }

    private final class GroupEditFragmentSubcomponentBuilder
        extends GroupEditModule_GroupEditFragment.GroupEditFragmentSubcomponent.Builder {
      private GroupEditFragment seedInstance;

      @Override
      public GroupEditModule_GroupEditFragment.GroupEditFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GroupEditFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupEditFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GroupEditFragmentSubcomponentImpl
        implements GroupEditModule_GroupEditFragment.GroupEditFragmentSubcomponent {
      /**
       * As with the day fragment, the seed is unused. The fragment's dependencies are taken from
       * the enclosing GroupEditActivitySubcomponentImpl.
       */
      private GroupEditFragmentSubcomponentImpl(GroupEditFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupEditFragment arg0) {
        injectGroupEditFragment(arg0);
      }

      private GroupEditFragment injectGroupEditFragment(GroupEditFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, GroupEditActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        GroupEditFragment_MembersInjector.injectPresenter(
            instance, GroupEditActivitySubcomponentImpl.this.groupEditPresenterProvider.get());
        return instance;
      }
    }

    private GroupEditActivity injectGroupEditActivity(GroupEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      GroupEditActivity_MembersInjector.injectPresenter(
          instance, groupEditPresenterProvider.get());
      GroupEditActivity_MembersInjector.injectFragment(instance, groupEditFragmentProvider.get());
      // Unboxes the cached Long. If the group id provider yields null, this throws a
      // NullPointerException.
      GroupEditActivity_MembersInjector.injectGroupId(
          instance, provideGroupIdProvider.get().longValue());
      return instance;
    }
  }

  private final class GroupMarksActivitySubcomponentBuilder
      extends ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent.Builder {
    private GroupMarksActivity seedInstance;

    @Override
    public ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GroupMarksActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupMarksActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupMarksActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Binds no fragment subcomponents of its own. It holds only the group id and a presenter, both
   * cached per injection.
   */
  private final class GroupMarksActivitySubcomponentImpl
      implements ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent {
    private Provider<GroupMarksActivity> seedInstanceProvider;

    private Provider<Long> provideGroupIdProvider;

    private Provider<GroupMarksPresenter> groupMarksPresenterProvider;

    private GroupMarksActivitySubcomponentImpl(GroupMarksActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final GroupMarksActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideGroupIdProvider =
          DoubleCheck.provider(
              GroupMarksModule_ProvideGroupIdFactory.create(seedInstanceProvider));
      // The presenter is created once, from the cached group id plus the app-wide marks and groups
      // repositories captured at this point.
      this.groupMarksPresenterProvider =
          DoubleCheck.provider(
              GroupMarksPresenter_Factory.create(
                  provideGroupIdProvider, marksRepositoryProvider, groupsRepositoryProvider));
    }

    @Override
    public void inject(GroupMarksActivity arg0) {
      injectGroupMarksActivity(arg0);
    }

    private GroupMarksActivity injectGroupMarksActivity(GroupMarksActivity instance) {
      // The support fragment injector comes from the outer component, because this subcomponent
      // defines none.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      GroupMarksActivity_MembersInjector.injectImageLoader(
          instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
      GroupMarksActivity_MembersInjector.injectPresenter(
          instance, groupMarksPresenterProvider.get());
      return instance;
    }
  }

  private final class GroupPaymentsActivitySubcomponentBuilder
      extends ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent
          .Builder {
    private GroupPaymentsActivity seedInstance;

    @Override
    public ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GroupPaymentsActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupPaymentsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupPaymentsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the marks subcomponent, with the payments repository in place of the marks
   * repository.
   */
  private final class GroupPaymentsActivitySubcomponentImpl
      implements ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent {
    private Provider<GroupPaymentsActivity> seedInstanceProvider;

    private Provider<Long> provideGroupIdProvider;

    private Provider<GroupPaymentsPresenter> groupPaymentsPresenterProvider;

    private GroupPaymentsActivitySubcomponentImpl(
        GroupPaymentsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final GroupPaymentsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideGroupIdProvider =
          DoubleCheck.provider(
              GroupPaymentsModule_ProvideGroupIdFactory.create(seedInstanceProvider));
      // The presenter is created once, from the cached group id plus the app-wide payments and
      // groups repositories captured at this point.
      this.groupPaymentsPresenterProvider =
          DoubleCheck.provider(
              GroupPaymentsPresenter_Factory.create(
                  provideGroupIdProvider, paymentsRepositoryProvider, groupsRepositoryProvider));
    }

    @Override
    public void inject(GroupPaymentsActivity arg0) {
      injectGroupPaymentsActivity(arg0);
    }

    private GroupPaymentsActivity injectGroupPaymentsActivity(GroupPaymentsActivity instance) {
      // As for group marks, the support fragment injector is taken from the outer component.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      GroupPaymentsActivity_MembersInjector.injectImageLoader(
          instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
      GroupPaymentsActivity_MembersInjector.injectPresenter(
          instance, groupPaymentsPresenterProvider.get());
      return instance;
    }
  }
}
