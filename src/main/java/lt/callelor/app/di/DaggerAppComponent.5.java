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
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.android.contacts.ContactsDataSource;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.export.report.PdfExportModule_ProvidePdfExportFactory;
import lt.callelor.app.ui.BaseActivity_MembersInjector;
import lt.callelor.app.ui.groups.detail.GroupDetailActivity;
import lt.callelor.app.ui.groups.detail.GroupDetailContract;
import lt.callelor.app.ui.groups.detail.GroupDetailFragment;
import lt.callelor.app.ui.groups.detail.GroupDetailFragment_MembersInjector;
import lt.callelor.app.ui.groups.detail.GroupDetailModule_GroupDetailFragment;
import lt.callelor.app.ui.groups.detail.GroupDetailModule_ProvideGroupIdFactory;
import lt.callelor.app.ui.groups.detail.GroupDetailPresenter;
import lt.callelor.app.ui.groups.detail.GroupDetailPresenter_Factory;
import lt.callelor.app.ui.groups.detail.members.GroupMembersFragment;
import lt.callelor.app.ui.groups.detail.members.GroupMembersFragment_MembersInjector;
import lt.callelor.app.ui.groups.detail.members.GroupMembersModule_MemberGroupsFragment;
import lt.callelor.app.ui.groups.detail.members.GroupMembersPresenter;
import lt.callelor.app.ui.groups.detail.members.GroupMembersPresenter_Factory;
import lt.callelor.app.ui.groups.detail.notes.GroupNotesContract;
import lt.callelor.app.ui.groups.detail.notes.GroupNotesFragment;
import lt.callelor.app.ui.groups.detail.notes.GroupNotesFragment_MembersInjector;
import lt.callelor.app.ui.groups.detail.notes.GroupNotesModule_GroupNotesFragment;
import lt.callelor.app.ui.groups.detail.notes.GroupNotesPresenter;
import lt.callelor.app.ui.groups.detail.notes.GroupNotesPresenter_Factory;
import lt.callelor.app.ui.groups.detail.stats.GroupStatsContract;
import lt.callelor.app.ui.groups.detail.stats.GroupStatsFragment;
import lt.callelor.app.ui.groups.detail.stats.GroupStatsFragment_MembersInjector;
import lt.callelor.app.ui.groups.detail.stats.GroupStatsModule_GroupStatsFragment;
import lt.callelor.app.ui.groups.detail.stats.GroupStatsPresenter;
import lt.callelor.app.ui.groups.detail.stats.GroupStatsPresenter_Factory;
import lt.callelor.app.ui.members.contactimport.MembersImportActivity;
import lt.callelor.app.ui.members.contactimport.MembersImportFragment;
import lt.callelor.app.ui.members.contactimport.MembersImportFragment_Factory;
import lt.callelor.app.ui.members.contactimport.MembersImportModule_MembersFragment;
import lt.callelor.app.ui.members.contactimport.MembersImportPresenter;
import lt.callelor.app.ui.members.contactimport.MembersImportPresenter_Factory;

@SuppressWarnings({"cast", "RedundantCast", "rawtypes", "RawTypeCanBeGeneric", "unchecked"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<AuthManager> getAuthManagerProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<KeyValueStorage> provideSharedPreferencesProvider;
  private Provider<ContactsDataSource> provideContactsDataSourceProvider;
  private Provider<MembersRepository> membersRepositoryProvider;
  private Provider<GroupsMembersRepository> groupsMembersRepositoryProvider;
  private Provider<GroupsRepository> groupsRepositoryProvider;
  private Provider<MarksRepository> marksRepositoryProvider;

  private PdfExportModule_ProvidePdfExportFactory providePdfExportProvider;
  private Provider<NotesRepository> notesRepositoryProvider;

  // Per-activity scope for a group screen. Everything wrapped in DoubleCheck below lives exactly
  // as long as one instance of this class. The four fragment subcomponents built from it share
  // those instances.
  private final class GroupDetailActivitySubcomponentImpl implements ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent {
    private Provider<GroupNotesModule_GroupNotesFragment.GroupNotesFragmentSubcomponent.Builder>
        groupNotesFragmentSubcomponentBuilderProvider;

    private Provider<GroupMembersModule_MemberGroupsFragment.GroupMembersFragmentSubcomponent.Builder>
        groupMembersFragmentSubcomponentBuilderProvider;

    private Provider<GroupStatsModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder>
        groupStatsFragmentSubcomponentBuilderProvider;

    private Provider<GroupDetailModule_GroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>
        groupDetailFragmentSubcomponentBuilderProvider;

    private Provider<GroupDetailActivity> seedInstanceProvider;

    private Provider<Long> provideGroupIdProvider;

    private Provider<GroupNotesPresenter> groupNotesPresenterProvider;

    private Provider<GroupMembersPresenter> groupMembersPresenterProvider;

    private Provider<GroupStatsPresenter> groupStatsPresenterProvider;

    private Provider<GroupDetailPresenter> groupDetailPresenterProvider;

    private GroupDetailActivitySubcomponentImpl(GroupDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The capacity of 4 matches the four put calls. A support Fragment class not listed here has
     * no factory in this injector. The map is rebuilt on every call, not cached.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(4)
          .put(GroupNotesFragment.class, (Provider) groupNotesFragmentSubcomponentBuilderProvider)
          .put(
              GroupMembersFragment.class,
              (Provider) groupMembersFragmentSubcomponentBuilderProvider)
          .put(GroupStatsFragment.class, (Provider) groupStatsFragmentSubcomponentBuilderProvider)
          .put(
              GroupDetailFragment.class,
              (Provider) groupDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupDetailActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so each fragment injection builds its own small
      // subcomponent. Those subcomponents keep no state of their own and take everything from the
      // enclosing activity subcomponent.
      this.groupNotesFragmentSubcomponentBuilderProvider =
          new Provider<GroupNotesModule_GroupNotesFragment.GroupNotesFragmentSubcomponent.Builder>() {
            @Override
            public GroupNotesModule_GroupNotesFragment.GroupNotesFragmentSubcomponent.Builder get() {
              return new GroupNotesFragmentSubcomponentBuilder();
            }
          };
      this.groupMembersFragmentSubcomponentBuilderProvider =
          new Provider<
              GroupMembersModule_MemberGroupsFragment
                  .GroupMembersFragmentSubcomponent
                  .Builder>() {
            @Override
            public GroupMembersModule_MemberGroupsFragment
                    .GroupMembersFragmentSubcomponent
                    .Builder
                get() {
              return new GroupMembersFragmentSubcomponentBuilder();
            }
          };
      this.groupStatsFragmentSubcomponentBuilderProvider =
          new Provider<
              GroupStatsModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder>() {
            @Override
            public GroupStatsModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder get() {
              return new GroupStatsFragmentSubcomponentBuilder();
            }
          };
      this.groupDetailFragmentSubcomponentBuilderProvider =
          new Provider<
              GroupDetailModule_GroupDetailFragment
                  .GroupDetailFragmentSubcomponent
                  .Builder>() {
            @Override
            public GroupDetailModule_GroupDetailFragment
                    .GroupDetailFragmentSubcomponent
                    .Builder
                get() {
              return new GroupDetailFragmentSubcomponentBuilder();
            }
          };
      // Order matters here. Each factory captures the provider references it is given at create
      // time. The seed must be wrapped before the group id provider is made, and the group id
      // before the presenters; otherwise a null field would be captured.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The group id is read from the seeded activity once and then cached. All four presenters
      // receive this same id.
      this.provideGroupIdProvider =
          DoubleCheck.provider(GroupDetailModule_ProvideGroupIdFactory.create(seedInstanceProvider));
      // DoubleCheck caches the first presenter for this subcomponent. Every GroupNotesFragment
      // injected through this activity subcomponent gets that same instance, not a new one per
      // injection. The members, stats and detail presenters follow the same rule.
      this.groupNotesPresenterProvider =
          DoubleCheck.provider(
              GroupNotesPresenter_Factory.create(
                  provideGroupIdProvider, DaggerAppComponent.this.notesRepositoryProvider));
      this.groupMembersPresenterProvider =
          DoubleCheck.provider(
              GroupMembersPresenter_Factory.create(
                  provideGroupIdProvider,
                  DaggerAppComponent.this.groupsMembersRepositoryProvider));
      this.groupStatsPresenterProvider =
          DoubleCheck.provider(
              GroupStatsPresenter_Factory.create(
                  provideGroupIdProvider, DaggerAppComponent.this.marksRepositoryProvider));
      this.groupDetailPresenterProvider =
          DoubleCheck.provider(
              GroupDetailPresenter_Factory.create(
                  DaggerAppComponent.this.groupsRepositoryProvider,
                  DaggerAppComponent.this.groupsMembersRepositoryProvider,
                  provideGroupIdProvider,
                  DaggerAppComponent.this.providePdfExportProvider));
    }

    @Override
    public void inject(GroupDetailActivity activity) {
      injectGroupDetailActivity(activity);
    }

    private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
      // Support fragments are dispatched through this activity's own map, which gives them access
      // to the group-scoped presenters.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Framework (android.app) fragments use the app-level injector instead, so they cannot reach
      // any of the group presenters above.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // AuthManager and KeyValueStorage come from app-level providers; get() is called at the
      // moment of injection.
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }

    private final class GroupNotesFragmentSubcomponentBuilder
        extends GroupNotesModule_GroupNotesFragment.GroupNotesFragmentSubcomponent.Builder {
      private GroupNotesFragment seedInstance;

      @Override
      public GroupNotesModule_GroupNotesFragment.GroupNotesFragmentSubcomponent build() {
        // seedInstance must be called before build(). If it was never set, build() throws
        // IllegalStateException here. A null argument fails earlier, inside checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(GroupNotesFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupNotesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupNotesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GroupMembersFragmentSubcomponentBuilder
        extends GroupMembersModule_MemberGroupsFragment.GroupMembersFragmentSubcomponent.Builder {
      private GroupMembersFragment seedInstance;

      @Override
      public GroupMembersModule_MemberGroupsFragment.GroupMembersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GroupMembersFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupMembersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupMembersFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GroupStatsFragmentSubcomponentBuilder
        extends GroupStatsModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder {
      private GroupStatsFragment seedInstance;

      @Override
      public GroupStatsModule_GroupStatsFragment.GroupStatsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupStatsFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupStatsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupStatsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GroupDetailFragmentSubcomponentBuilder
        extends GroupDetailModule_GroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
      private GroupDetailFragment seedInstance;

      @Override
      public GroupDetailModule_GroupDetailFragment.GroupDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GroupDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupDetailFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GroupNotesFragmentSubcomponentImpl
        implements GroupNotesModule_GroupNotesFragment.GroupNotesFragmentSubcomponent {
      /**
       * The builder argument is unused. The seeded fragment is only checked for null; it is never
       * stored.
       */
      private GroupNotesFragmentSubcomponentImpl(GroupNotesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupNotesFragment fragment) {
        injectGroupNotesFragment(fragment);
      }

      private GroupNotesFragment injectGroupNotesFragment(GroupNotesFragment instance) {
        // Child fragments get a fresh injector over the same four-class map that the activity
        // uses.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // The provider is typed by the concrete presenter, so it is cast to the contract interface
        // that the fragment field expects.
        GroupNotesFragment_MembersInjector.injectPresenter(
            instance, (GroupNotesContract.Presenter) GroupDetailActivitySubcomponentImpl.this.groupNotesPresenterProvider.get());
        return instance;
      }
    }

    private final class GroupMembersFragmentSubcomponentImpl
        implements GroupMembersModule_MemberGroupsFragment.GroupMembersFragmentSubcomponent {
      private GroupMembersFragmentSubcomponentImpl(
          GroupMembersFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupMembersFragment fragment) {
        injectGroupMembersFragment(fragment);
      }

      private GroupMembersFragment injectGroupMembersFragment(GroupMembersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        GroupMembersFragment_MembersInjector.injectPresenter(
            instance, GroupDetailActivitySubcomponentImpl.this.groupMembersPresenterProvider.get());
        // The image loader is fetched from the app-level provider on each injection.
        GroupMembersFragment_MembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class GroupStatsFragmentSubcomponentImpl
        implements GroupStatsModule_GroupStatsFragment.GroupStatsFragmentSubcomponent {
      private GroupStatsFragmentSubcomponentImpl(GroupStatsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupStatsFragment fragment) {
        injectGroupStatsFragment(fragment);
      }

      private GroupStatsFragment injectGroupStatsFragment(GroupStatsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        GroupStatsFragment_MembersInjector.injectPresenter(
            instance, (GroupStatsContract.Presenter) GroupDetailActivitySubcomponentImpl.this.groupStatsPresenterProvider.get());
        return instance;
      }
    }

    private final class GroupDetailFragmentSubcomponentImpl
        implements GroupDetailModule_GroupDetailFragment.GroupDetailFragmentSubcomponent {
      private GroupDetailFragmentSubcomponentImpl(GroupDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupDetailFragment fragment) {
        injectGroupDetailFragment(fragment);
      }

      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        GroupDetailFragment_MembersInjector.injectPresenter(
            instance, (GroupDetailContract.Presenter) GroupDetailActivitySubcomponentImpl.this.groupDetailPresenterProvider.get());
        return instance;
      }
    }
  }

  // This builder follows the same seed rule: no activity means IllegalStateException on build, and
  // a null activity means checkNotNull fails.
  private final class GroupDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent.Builder {
    private GroupDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GroupDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Per-activity scope for contact import. Only MembersImportFragment can be injected through this
  // injector. Its fragment and presenter are cached per instance of this class.
  private final class MembersImportActivitySubcomponentImpl
      implements ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent {
    private Provider<MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent.Builder>
        membersImportFragmentSubcomponentBuilderProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private Provider<MembersImportPresenter> membersImportPresenterProvider;

    private Provider<MembersImportFragment> membersImportFragmentProvider;

    private MembersImportActivitySubcomponentImpl(MembersImportActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // This is an immutable one-entry map, rebuilt on every call.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  lt.callelor.app.ui.members.contactimport.MembersImportFragment.class,
                  (Provider) membersImportFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MembersImportActivitySubcomponentBuilder builder) {
      this.membersImportFragmentSubcomponentBuilderProvider =
          new Provider<
              MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent.Builder>() {
            @Override
            public MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent.Builder
                get() {
              return new MembersImportFragmentSubcomponentBuilder();
            }
          };
      // This is the provider form of the same single-entry map, for
      // dispatchingAndroidInjectorProvider. It has to be assigned after line 414, because put()
      // captures the builder provider reference as it is at this point.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(1)
              .put(
                  lt.callelor.app.ui.members.contactimport.MembersImportFragment.class,
                  (Provider) membersImportFragmentSubcomponentBuilderProvider)
              .build();
      // Must come after the map provider above and before the fragment provider below, which
      // captures it.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      this.membersImportPresenterProvider =
          DoubleCheck.provider(
              MembersImportPresenter_Factory.create(
                  DaggerAppComponent.this.membersRepositoryProvider,
                  DaggerAppComponent.this.provideContactsDataSourceProvider));
      // DoubleCheck yields one MembersImportFragment per activity subcomponent. It receives its
      // injector, presenter and image loader through its factory rather than through field
      // injection. The raw Provider cast bridges the concrete presenter type to the factory's
      // parameter type.
      this.membersImportFragmentProvider =
          DoubleCheck.provider(
              MembersImportFragment_Factory.create(
                  dispatchingAndroidInjectorProvider,
                  (Provider) membersImportPresenterProvider,
                  DaggerAppComponent.this.provideImageLoaderProvider));
    }

    @Override
    public void inject(MembersImportActivity activity) {
      injectMembersImportActivity(activity);
    }

  }
}
