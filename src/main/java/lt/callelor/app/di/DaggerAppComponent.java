/*
 * Builds the app's object graph with Dagger and hands each Android entry point the objects it
 * needs. Builder takes the Application, fills in default module instances and constructs the
 * component. Its initialize wires one provider per binding, and most of those binding providers
 * are wrapped in DoubleCheck so each yields one shared instance for the component's life.
 * inject(BvsApplication) installs dispatching injectors keyed by class. When an activity, service
 * or fragment asks to be injected, the matching subcomponent builder is seeded with that instance
 * and built, and its inject copies root singletons and per-screen presenters into it. Screen
 * subcomponents are inner classes that read the root's provider fields directly.
 */
package lt.callelor.app.di;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentResolver;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import lt.callelor.app.BvsApplication;
import lt.callelor.app.auth.AuthManager;
import lt.callelor.app.auth.AuthModule;
import lt.callelor.app.auth.AuthModule_GetAccountManagerFactory;
import lt.callelor.app.auth.AuthModule_GetAuthManagerFactory;
import lt.callelor.app.auth.AuthModule_ProvideAccountFactory;
import lt.callelor.app.auth.AuthenticatorService;
import lt.callelor.app.data.DataModule;
import lt.callelor.app.data.DataModule_ProvideContentResolverFactory;
import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.DataModule_ProvideDbFactory;
import lt.callelor.app.data.DataModule_ProvideSharedPreferencesFactory;
import lt.callelor.app.data.ImageLoaderModule;
import lt.callelor.app.data.ImageLoaderModule_ProvideDetailLoaderFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvideDetailsDisplayOptionsFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvideImageLoaderFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvidesDefaultDisplayOptionsFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory;
import lt.callelor.app.data.ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.android.contacts.ContactsDataSource;
import lt.callelor.app.data.android.contacts.ContactsModule;
import lt.callelor.app.data.android.contacts.ContactsModule_ProvideContactsDataSourceFactory;
import lt.callelor.app.data.source.contacts.ContactsRepository;
import lt.callelor.app.data.source.contacts.ContactsRepositoryModule;
import lt.callelor.app.data.source.contacts.ContactsRepositoryModule_ProvideMembersDaoFactory;
import lt.callelor.app.data.source.contacts.ContactsRepositoryModule_ProvideMembersLocalDataSourceFactory;
import lt.callelor.app.data.source.contacts.ContactsRepositoryModule_ProvideMembersRemoteDataSourceFactory;
import lt.callelor.app.data.source.contacts.ContactsRepository_Factory;
import lt.callelor.app.data.source.contacts.local.ContactsDao;
import lt.callelor.app.data.source.events.EventsDataSource;
import lt.callelor.app.data.source.events.EventsRepository;
import lt.callelor.app.data.source.events.EventsRepositoryModule;
import lt.callelor.app.data.source.events.EventsRepositoryModule_ProvideEventsDaoFactory;
import lt.callelor.app.data.source.events.EventsRepositoryModule_ProvideEventsLocalDataSourceFactory;
import lt.callelor.app.data.source.events.EventsRepositoryModule_ProvideEventsRemoteDataSourceFactory;
import lt.callelor.app.data.source.events.EventsRepository_Factory;
import lt.callelor.app.data.source.events.local.EventsDao;
import lt.callelor.app.data.source.groups.GroupsDataSource;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.groups.GroupsRepositoryModule;
import lt.callelor.app.data.source.groups.GroupsRepositoryModule_ProvideGroupsDaoFactory;
import lt.callelor.app.data.source.groups.GroupsRepositoryModule_ProvideGroupsLocalDataSourceFactory;
import lt.callelor.app.data.source.groups.GroupsRepositoryModule_ProvideGroupsRemoteDataSourceFactory;
import lt.callelor.app.data.source.groups.GroupsRepository_Factory;
import lt.callelor.app.data.source.groups.local.GroupsDao;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersDataSource;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepositoryModule;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepositoryModule_ProvideGroupsMembersDaoFactory;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepositoryModule_ProvideGroupsMembersLocalDataSourceFactory;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepositoryModule_ProvideGroupsMembersRemoteDataSourceFactory;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository_Factory;
import lt.callelor.app.data.source.groupsmembers.local.GroupsMembersDao;
import lt.callelor.app.data.source.marks.MarksDataSource;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.marks.MarksRepositoryModule;
import lt.callelor.app.data.source.marks.MarksRepositoryModule_ProvideAttendencyDaoFactory;
import lt.callelor.app.data.source.marks.MarksRepositoryModule_ProvideAttendencyLocalDataSourceFactory;
import lt.callelor.app.data.source.marks.MarksRepositoryModule_ProvideAttendencyRemoteDataSourceFactory;
import lt.callelor.app.data.source.marks.MarksRepository_Factory;
import lt.callelor.app.data.source.marks.local.MarksDao;
import lt.callelor.app.data.source.me.MeDataSource;
import lt.callelor.app.data.source.me.MeModule;
import lt.callelor.app.data.source.me.MeModule_ProvideGroupsRemoteDataSourceFactory;
import lt.callelor.app.data.source.me.MeModule_ProvideMeLocalDataSourceFactory;
import lt.callelor.app.data.source.me.MeRepository;
import lt.callelor.app.data.source.me.MeRepository_Factory;
import lt.callelor.app.data.source.members.MembersDataSource;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.data.source.members.MembersRepositoryModule;
import lt.callelor.app.data.source.members.MembersRepositoryModule_ProvideMembersDaoFactory;
import lt.callelor.app.data.source.members.MembersRepositoryModule_ProvideMembersLocalDataSourceFactory;
import lt.callelor.app.data.source.members.MembersRepositoryModule_ProvideMembersRemoteDataSourceFactory;
import lt.callelor.app.data.source.members.MembersRepository_Factory;
import lt.callelor.app.data.source.members.local.MembersDao;
import lt.callelor.app.data.source.notes.NotesDataSource;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.data.source.notes.NotesRepositoryModule;
import lt.callelor.app.data.source.notes.NotesRepositoryModule_ProvideNotesDaoFactory;
import lt.callelor.app.data.source.notes.NotesRepositoryModule_ProvideNotesLocalDataSourceFactory;
import lt.callelor.app.data.source.notes.NotesRepositoryModule_ProvideNotesRemoteDataSourceFactory;
import lt.callelor.app.data.source.notes.NotesRepository_Factory;
import lt.callelor.app.data.source.notes.local.NotesDao;
import lt.callelor.app.data.source.payments.PaymentsDataSource;
import lt.callelor.app.data.source.payments.PaymentsRepository;
import lt.callelor.app.data.source.payments.PaymentsRepositoryModule;
import lt.callelor.app.data.source.payments.PaymentsRepositoryModule_ProvideAttendencyLocalDataSourceFactory;
import lt.callelor.app.data.source.payments.PaymentsRepositoryModule_ProvideAttendencyRemoteDataSourceFactory;
import lt.callelor.app.data.source.payments.PaymentsRepositoryModule_ProvidePaymentsDaoFactory;
import lt.callelor.app.data.source.payments.PaymentsRepository_Factory;
import lt.callelor.app.data.source.payments.local.PaymentsDao;
import lt.callelor.app.export.report.PdfExportModule;
import lt.callelor.app.export.report.PdfExportModule_ProvidePdfExportFactory;
import lt.callelor.app.facebook.FacebookModule;
import lt.callelor.app.facebook.FacebookModule_GetLoginManagerFactory;
import lt.callelor.app.google.GoogleModule;
import lt.callelor.app.google.GoogleModule_GetGeoDataClientFactory;
import lt.callelor.app.google.GoogleModule_GetSignInClientFactory;
import lt.callelor.app.google.GoogleModule_GetSignInOptionsFactory;
import lt.callelor.app.network.NetworkModule;
import lt.callelor.app.network.NetworkModule_ProvideHttpCacheFactory;
import lt.callelor.app.network.NetworkModule_ProvideInterceptorsFactory;
import lt.callelor.app.network.NetworkModule_ProvideNetworkInterceptorsFactory;
import lt.callelor.app.network.NetworkModule_ProvideOkHttpClientFactory;
import lt.callelor.app.network.NetworkModule_ProvidesApiServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesAuthServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesConverterFactoriesFactory;
import lt.callelor.app.network.NetworkModule_ProvidesEventsServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesGroupServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesGsonFactory;
import lt.callelor.app.network.NetworkModule_ProvidesMemberServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesRetrofitFactory;
import lt.callelor.app.network.NetworkModule_ProvidesnotesServiceFactory;
import lt.callelor.app.network.services.ApiService;
import lt.callelor.app.network.services.AuthService;
import lt.callelor.app.network.services.EventsService;
import lt.callelor.app.network.services.GroupsService;
import lt.callelor.app.network.services.MembersService;
import lt.callelor.app.network.services.NotesService;
import lt.callelor.app.ui.BaseActivity_MembersInjector;
import lt.callelor.app.ui.auth.AuthorizationActivity;
import lt.callelor.app.ui.auth.AuthorizationActivity_MembersInjector;
import lt.callelor.app.ui.calendar.CalendarFragment;
import lt.callelor.app.ui.calendar.CalendarModule_CalendarFragment;
import lt.callelor.app.ui.calendar.day.DayActivity;
import lt.callelor.app.ui.calendar.day.DayActivity_MembersInjector;
import lt.callelor.app.ui.calendar.day.DayContract;
import lt.callelor.app.ui.calendar.day.DayFragment;
import lt.callelor.app.ui.calendar.day.DayFragment_Factory;
import lt.callelor.app.ui.calendar.day.DayFragment_MembersInjector;
import lt.callelor.app.ui.calendar.day.DayModule_DayFragment;
import lt.callelor.app.ui.calendar.day.DayModule_ProvideStartDateFactory;
import lt.callelor.app.ui.calendar.day.DayPresenter_Factory;
import lt.callelor.app.ui.calendar.detail.EventDetailActivity;
import lt.callelor.app.ui.calendar.detail.EventDetailActivity_MembersInjector;
import lt.callelor.app.ui.calendar.detail.EventDetailFragment;
import lt.callelor.app.ui.calendar.detail.EventDetailFragment_Factory;
import lt.callelor.app.ui.calendar.detail.EventDetailFragment_MembersInjector;
import lt.callelor.app.ui.calendar.detail.EventDetailModule_EventDetailFragment;
import lt.callelor.app.ui.calendar.detail.EventDetailModule_ProvideEventIdFactory;
import lt.callelor.app.ui.calendar.detail.EventDetailPresenter;
import lt.callelor.app.ui.calendar.detail.EventDetailPresenter_Factory;
import lt.callelor.app.ui.calendar.edit.EventEditActivity;
import lt.callelor.app.ui.calendar.edit.EventEditActivity_MembersInjector;
import lt.callelor.app.ui.calendar.edit.EventEditFragment;
import lt.callelor.app.ui.calendar.edit.EventEditFragment_Factory;
import lt.callelor.app.ui.calendar.edit.EventEditFragment_MembersInjector;
import lt.callelor.app.ui.calendar.edit.EventEditModule_MemberEditFragment;
import lt.callelor.app.ui.calendar.edit.EventEditModule_ProvideMemberIdFactory;
import lt.callelor.app.ui.calendar.edit.EventEditPresenter;
import lt.callelor.app.ui.calendar.edit.EventEditPresenter_Factory;
import lt.callelor.app.ui.calendar.month.MonthContract;
import lt.callelor.app.ui.calendar.month.MonthFragment;
import lt.callelor.app.ui.calendar.month.MonthFragment_MembersInjector;
import lt.callelor.app.ui.calendar.month.MonthModule_MonthFragment;
import lt.callelor.app.ui.calendar.month.MonthPresenter_Factory;
import lt.callelor.app.ui.dashboard.DashboardFragment;
import lt.callelor.app.ui.dashboard.DashboardFragment_MembersInjector;
import lt.callelor.app.ui.dashboard.DashboardModule_DashboardFragment;
import lt.callelor.app.ui.dashboard.DashboardPresenter;
import lt.callelor.app.ui.dashboard.DashboardPresenter_Factory;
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
import lt.callelor.app.ui.groups.edit.GroupEditActivity;
import lt.callelor.app.ui.groups.edit.GroupEditActivity_MembersInjector;
import lt.callelor.app.ui.groups.edit.GroupEditFragment;
import lt.callelor.app.ui.groups.edit.GroupEditFragment_Factory;
import lt.callelor.app.ui.groups.edit.GroupEditFragment_MembersInjector;
import lt.callelor.app.ui.groups.edit.GroupEditModule_GroupEditFragment;
import lt.callelor.app.ui.groups.edit.GroupEditModule_ProvideGroupIdFactory;
import lt.callelor.app.ui.groups.edit.GroupEditPresenter;
import lt.callelor.app.ui.groups.edit.GroupEditPresenter_Factory;
import lt.callelor.app.ui.groups.list.GroupsFragment;
import lt.callelor.app.ui.groups.list.GroupsFragment_MembersInjector;
import lt.callelor.app.ui.groups.list.GroupsModule_GroupsFragment;
import lt.callelor.app.ui.groups.list.GroupsPresenter;
import lt.callelor.app.ui.groups.list.GroupsPresenter_Factory;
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
import lt.callelor.app.ui.main.MainActivity;
import lt.callelor.app.ui.main.MainActivity_MembersInjector;
import lt.callelor.app.ui.main.MainPresenter;
import lt.callelor.app.ui.main.MainPresenter_Factory;
import lt.callelor.app.ui.members.contactimport.MembersImportActivity;
import lt.callelor.app.ui.members.contactimport.MembersImportActivity_MembersInjector;
import lt.callelor.app.ui.members.contactimport.MembersImportFragment;
import lt.callelor.app.ui.members.contactimport.MembersImportFragment_Factory;
import lt.callelor.app.ui.members.contactimport.MembersImportFragment_MembersInjector;
import lt.callelor.app.ui.members.contactimport.MembersImportModule_MembersFragment;
import lt.callelor.app.ui.members.contactimport.MembersImportPresenter;
import lt.callelor.app.ui.members.contactimport.MembersImportPresenter_Factory;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.ui.members.detail.MemberDetailFragment;
import lt.callelor.app.ui.members.detail.MemberDetailFragment_MembersInjector;
import lt.callelor.app.ui.members.detail.MemberDetailModule_MemberDetailFragment;
import lt.callelor.app.ui.members.detail.MemberDetailModule_ProvideMemberIdFactory;
import lt.callelor.app.ui.members.detail.MemberDetailPresenter;
import lt.callelor.app.ui.members.detail.MemberDetailPresenter_Factory;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsFragment;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsFragment_MembersInjector;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsModule_MemberContactsFragment;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsPresenter;
import lt.callelor.app.ui.members.detail.contacts.MemberContactsPresenter_Factory;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsFragment;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsFragment_MembersInjector;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsModule_MemberGroupsFragment;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsPresenter;
import lt.callelor.app.ui.members.detail.groups.MemberGroupsPresenter_Factory;
import lt.callelor.app.ui.members.detail.notes.MemberNotesFragment;
import lt.callelor.app.ui.members.detail.notes.MemberNotesFragment_MembersInjector;
import lt.callelor.app.ui.members.detail.notes.MemberNotesModule_MemberNotesFragment;
import lt.callelor.app.ui.members.detail.notes.MemberNotesPresenter;
import lt.callelor.app.ui.members.detail.notes.MemberNotesPresenter_Factory;
import lt.callelor.app.ui.members.detail.stats.MemberStatsFragment;
import lt.callelor.app.ui.members.detail.stats.MemberStatsFragment_MembersInjector;
import lt.callelor.app.ui.members.detail.stats.MemberStatsModule_MemberStatsFragment;
import lt.callelor.app.ui.members.detail.stats.MemberStatsPresenter;
import lt.callelor.app.ui.members.detail.stats.MemberStatsPresenter_Factory;
import lt.callelor.app.ui.members.edit.MemberEditActivity;
import lt.callelor.app.ui.members.edit.MemberEditActivity_MembersInjector;
import lt.callelor.app.ui.members.edit.MemberEditFragment;
import lt.callelor.app.ui.members.edit.MemberEditFragment_Factory;
import lt.callelor.app.ui.members.edit.MemberEditFragment_MembersInjector;
import lt.callelor.app.ui.members.edit.MemberEditModule_MemberEditFragment;
import lt.callelor.app.ui.members.edit.MemberEditModule_ProvideMemberIdFactory;
import lt.callelor.app.ui.members.edit.MemberEditPresenter;
import lt.callelor.app.ui.members.edit.MemberEditPresenter_Factory;
import lt.callelor.app.ui.members.list.MembersFragment;
import lt.callelor.app.ui.members.list.MembersFragment_MembersInjector;
import lt.callelor.app.ui.members.list.MembersModule_MembersFragment;
import lt.callelor.app.ui.members.list.MembersPresenter;
import lt.callelor.app.ui.members.list.MembersPresenter_Factory;
import lt.callelor.app.ui.notes.detail.NoteDetailActivity;
import lt.callelor.app.ui.notes.detail.NoteDetailActivity_MembersInjector;
import lt.callelor.app.ui.notes.detail.NoteDetailFragment;
import lt.callelor.app.ui.notes.detail.NoteDetailFragment_Factory;
import lt.callelor.app.ui.notes.detail.NoteDetailFragment_MembersInjector;
import lt.callelor.app.ui.notes.detail.NoteDetailModule_NoteDetailFragment;
import lt.callelor.app.ui.notes.detail.NoteDetailModule_ProvideNoteIdFactory;
import lt.callelor.app.ui.notes.detail.NoteDetailPresenter;
import lt.callelor.app.ui.notes.detail.NoteDetailPresenter_Factory;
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
import lt.callelor.app.ui.notes.list.NoteFragment_MembersInjector;
import lt.callelor.app.ui.notes.list.NoteModule_NoteFragment;
import lt.callelor.app.ui.notes.list.NotePresenter;
import lt.callelor.app.ui.notes.list.NotePresenter_Factory;
import lt.callelor.app.ui.settings.PreferenceActivity;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Dagger component that wires the app's dependencies together and builds the
 * per-type injector maps for activities, services and other components.
 *
 * Dagger component that wires the application's dependencies.
 * The initialize method builds the subcomponent builders and the
 * dependency providers in dependency order.
 *
 * Root of the injection graph. Activity and service subcomponents are inner classes so they read
 * these app-wide providers through DaggerAppComponent.this instead of receiving copies.
 *
 * Holds the app-wide providers that every nested activity subcomponent reads through
 * DaggerAppComponent.this. Each subcomponent's initialize() captures these Provider references
 * when it runs, so they must already be assigned before any subcomponent is built. A null captured
 * then stays null.
 *
 * These are application-wide providers. The activity subcomponents below read them through
 * DaggerAppComponent.this, so every activity shares whatever instances these providers hand out.
 *
 * Application-wide component. The providers below are read by the nested activity and fragment
 * subcomponents through DaggerAppComponent.this.
 *
 * Holds the app-wide providers. Each activity subcomponent is an inner class, so it reaches these
 * providers through DaggerAppComponent.this instead of copying them.
 *
 * Root component. Its inner subcomponent classes are non-static, so they read the root's providers
 * directly: the events repository provider feeds the month presenter and the image loader provider
 * feeds the members fragment.
 */
@SuppressWarnings({"cast", "RedundantCast", "rawtypes", "RawTypeCanBeGeneric", "unchecked"})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the Application given to Builder. InstanceFactory returns that same object from every
  // get, so it needs no DoubleCheck. Some factory calls receive it through a raw (Provider) cast
  // and others receive it typed, but every one of them gets the same Application object.
  private Provider<Application> applicationProvider;
  // The only entry in the service map, which makes AuthenticatorService the one service class the
  // application's service injector can dispatch to. Each get returns a new builder.
  private Provider<ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent.Builder> authenticatorServiceSubcomponentBuilderProvider;
  // Like every field typed as a provider of a subcomponent Builder, this one caches nothing. Each
  // get makes a fresh builder, so every injected activity gets its own subcomponent and its own
  // per-activity cached presenters.
  private Provider<ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent.Builder> authorizationActivitySubcomponentBuilderProvider;
  // Built from the contacts-package DAO and the two data sources suffixed 2 below, not from the
  // device ContactsDataSource. Only the MemberDetailActivity graph reads it, for its contacts
  // presenter.
  private Provider<ContactsRepository> contactsRepositoryProvider;
  private Provider<ActivityBindingModule_DayActivity.DayActivitySubcomponent.Builder> dayActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent.Builder> eventDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent.Builder> eventEditActivitySubcomponentBuilderProvider;
  // One shared events repository, read by the EventEdit, EventDetail and Day presenters and by the
  // presenter of each MonthFragment subcomponent.
  private Provider<EventsRepository> eventsRepositoryProvider;
  // Its only consumer is getAuthManagerProvider. It must be assigned first because initialize
  // passes this field's current value into the AuthManager factory.
  private Provider<AccountManager> getAccountManagerProvider;
  // A cached AuthManager. Every activity subcomponent passes it to the BaseActivity injector, and
  // AuthorizationActivity receives it a second time. It is also the only input to
  // provideAccountProvider.
  private Provider<AuthManager> getAuthManagerProvider;
  // Shared by the EventEdit and MemberEdit presenters. GoogleModule builds it from the Application
  // alone.
  private Provider<GeoDataClient> getGeoDataClientProvider;
  // FacebookModule builds it with no other provider. AuthorizationActivity is its only reader.
  private Provider<LoginManager> getLoginManagerProvider;
  // Built from getSignInOptionsProvider, so initialize creates the options before the client. Only
  // AuthorizationActivity receives the client.
  private Provider<GoogleSignInClient> getSignInClientProvider;
  private Provider<GoogleSignInOptions> getSignInOptionsProvider;
  private Provider<ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent.Builder> groupDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent.Builder> groupEditActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent.Builder> groupMarksActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent.Builder> groupPaymentsActivitySubcomponentBuilderProvider;
  // Backs the GroupDetail, GroupMembers and MemberGroups presenters and the PDF export factory.
  // Its remote source is built on ApiService, not on a group-specific service.
  private Provider<GroupsMembersRepository> groupsMembersRepositoryProvider;
  // Takes shared preferences as well as both sources. initialize builds it before
  // notesRepositoryProvider because the notes repository factory consumes it.
  private Provider<GroupsRepository> groupsRepositoryProvider;
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
  // Read by the GroupStats, MemberStats, MemberDetail and GroupMarks presenters and by the PDF
  // export factory. It is built from the Marks local and remote fields whose names say Attendency.
  private Provider<MarksRepository> marksRepositoryProvider;
  // Consumed only by MainPresenter. Its local half reads shared preferences, and its remote half
  // is a MeDataSource built on AuthService.
  private Provider<MeRepository> meRepositoryProvider;
  private Provider<ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent.Builder> memberDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent.Builder> memberEditActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent.Builder> membersImportActivitySubcomponentBuilderProvider;
  // Also an input to notesRepositoryProvider, so it must be assigned before that field in
  // initialize. Otherwise the notes repository factory would capture null.
  private Provider<MembersRepository> membersRepositoryProvider;
  private Provider<ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent.Builder> noteDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent.Builder> noteEditActivitySubcomponentBuilderProvider;
  // Built from its own two sources, shared preferences and the members and groups repositories.
  // That is why those two chains run earlier in initialize.
  private Provider<NotesRepository> notesRepositoryProvider;
  // Built from the two payments sources suffixed 2. It feeds GroupPaymentsPresenter and the PDF
  // export factory.
  private Provider<PaymentsRepository> paymentsRepositoryProvider;
  private Provider<ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent.Builder> preferenceActivitySubcomponentBuilderProvider;
  /**
   * It is held as the concrete factory type rather than Provider, like the other factory-typed
   * fields further down.
   */
  // Held as the bare factory, not a DoubleCheck, so nothing about the account is cached in this
  // component.
  private AuthModule_ProvideAccountFactory provideAccountProvider;
  // Despite the name, this holds the MarksDao that MarksRepositoryModule builds from the database.
  private Provider<MarksDao> provideAttendencyDaoProvider;
  // The local MarksDataSource, built on the MarksDao above. MarksRepository takes it as its first
  // source.
  private Provider<MarksDataSource> provideAttendencyLocalDataSourceProvider;
  /**
   * This field supplies PaymentsDataSource even though its name matches the MarksDataSource field
   * above. The trailing 2 only keeps the two names distinct.
   */
  // Payments binding. It is kept apart from the Marks field of the same name in the same way as
  // the remote one.
  private Provider<PaymentsDataSource> provideAttendencyLocalDataSourceProvider2;
  // The remote MarksDataSource. MarksRepositoryModule builds it from ApiService.
  private Provider<MarksDataSource> provideAttendencyRemoteDataSourceProvider;
  /**
   * Like the field two lines up, this one supplies PaymentsDataSource despite its name. It is the
   * remote counterpart.
   */
  // Payments binding. The suffix keeps it apart from the Marks field of the same name, which holds
  // a MarksDataSource rather than a PaymentsDataSource.
  private Provider<PaymentsDataSource> provideAttendencyRemoteDataSourceProvider2;
  // The device contacts source from the android.contacts package, built on the ContentResolver.
  // Its type differs from the same-named type in data.source.contacts held by the fields suffixed
  // 2. Only the MembersImport presenter uses it.
  private Provider<ContactsDataSource> provideContactsDataSourceProvider;
  // Cached ContentResolver taken from the Application. Its one consumer is
  // provideContactsDataSourceProvider.
  private Provider<ContentResolver> provideContentResolverProvider;
  // One database object per component, built from the Application and the account. Every DAO
  // provider takes it, so it must be assigned before any of them. Because it is cached, it
  // receives whatever account provideAccountProvider returns at its first get.
  private Provider<BvsDatabase> provideDbProvider;
  // A second ImageLoader binding, built from the details configuration. MainActivity and
  // MemberDetailFragment get this one, while other screens get provideImageLoaderProvider.
  private Provider<ImageLoader> provideDetailLoaderProvider;
  // Derived from the default display options, so the defaults must be created first. The details
  // image loader configuration is its only consumer.
  private Provider<DisplayImageOptions> provideDetailsDisplayOptionsProvider;
  // EventsDao from the shared database. It is the input to the local events source below.
  private Provider<EventsDao> provideEventsDaoProvider;
  private Provider<EventsDataSource> provideEventsLocalDataSourceProvider;
  private Provider<EventsDataSource> provideEventsRemoteDataSourceProvider;
  // GroupsDao from the shared database. It is the input to the local groups source.
  private Provider<GroupsDao> provideGroupsDaoProvider;
  private Provider<GroupsDataSource> provideGroupsLocalDataSourceProvider;
  // GroupsMembersDao from the database. Its local source pairs with a remote source built on
  // ApiService.
  private Provider<GroupsMembersDao> provideGroupsMembersDaoProvider;
  private Provider<GroupsMembersDataSource> provideGroupsMembersLocalDataSourceProvider;
  private Provider<GroupsMembersDataSource> provideGroupsMembersRemoteDataSourceProvider;
  // Holds a MeDataSource, not a groups source. MeModule builds it from AuthService, and it is the
  // remote half of MeRepository. The groups remote source is the field suffixed 2.
  private Provider<MeDataSource> provideGroupsRemoteDataSourceProvider;
  // The GroupsDataSource built from GroupsService. The suffix keeps it apart from the MeDataSource
  // field above.
  private Provider<GroupsDataSource> provideGroupsRemoteDataSourceProvider2;
  // Built from the Application. It is one of the three inputs to the OkHttpClient provider.
  private Provider<Cache> provideHttpCacheProvider;
  // The default ImageLoader, shared by most screens that show images: EventEdit, MembersImport,
  // GroupMarks, GroupPayments, the GroupMembers fragment and the Members fragment.
  private Provider<ImageLoader> provideImageLoaderProvider;
  // One of two separate interceptor lists handed to OkHttpClient. This one is built with the
  // Application, while the network list is built from the module alone.
  private Provider<List<Interceptor>> provideInterceptorsProvider;
  // Local MeDataSource over the key-value storage. It is created after shared preferences, which
  // it consumes.
  private Provider<MeDataSource> provideMeLocalDataSourceProvider;
  private Provider<MembersDao> provideMembersDaoProvider;
  // Despite the members name, this holds ContactsDao, built by ContactsRepositoryModule from the
  // shared database.
  private Provider<ContactsDao> provideMembersDaoProvider2;
  private Provider<MembersDataSource> provideMembersLocalDataSourceProvider;
  // Holds the data.source.contacts ContactsDataSource, not a MembersDataSource. It is the local
  // input of ContactsRepository.
  private Provider<lt.callelor.app.data.source.contacts.ContactsDataSource> provideMembersLocalDataSourceProvider2;
  private Provider<MembersDataSource> provideMembersRemoteDataSourceProvider;
  // The remote contacts-package source built on ApiService. It is the second input of
  // ContactsRepository.
  private Provider<lt.callelor.app.data.source.contacts.ContactsDataSource> provideMembersRemoteDataSourceProvider2;
  private Provider<List<Interceptor>> provideNetworkInterceptorsProvider;
  private Provider<NotesDao> provideNotesDaoProvider;
  private Provider<NotesDataSource> provideNotesLocalDataSourceProvider;
  private Provider<NotesDataSource> provideNotesRemoteDataSourceProvider;
  // Cached client combining the HTTP cache and both interceptor lists. Retrofit is its only
  // consumer.
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<PaymentsDao> providePaymentsDaoProvider;
  // Not cached, so each get builds a new export object. Its only reader is GroupDetailPresenter,
  // which is cached per GroupDetailActivity subcomponent, so at most one presenter per group
  // detail screen ever asks for it.
  private PdfExportModule_ProvidePdfExportFactory providePdfExportProvider;
  // Key-value storage built from the Application and the account. Every activity subcomponent
  // passes it to the BaseActivity injector, and several repositories take it too.
  private Provider<KeyValueStorage> provideSharedPreferencesProvider;
  // ApiService from Retrofit. It is the remote base for the contacts, groups-members, marks and
  // payments sources.
  private Provider<ApiService> providesApiServiceProvider;
  // Built from Retrofit and read by both the AuthManager factory and the MeDataSource factory.
  private Provider<AuthService> providesAuthServiceProvider;
  // Built from the cached Gson. Retrofit is its only consumer.
  private Provider<List<Converter.Factory>> providesConverterFactoriesProvider;
  private Provider<DisplayImageOptions> providesDefaultDisplayOptionsProvider;
  // Held as a bare factory, so each get builds a new configuration. Its only reader is the cached
  // provideImageLoaderProvider, so a configuration is built once, when that loader is first
  // requested.
  private ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory providesDefaultImageLoaderConfigurationProvider;
  // Bare factory like the default one above. It is read only by the cached
  // provideDetailLoaderProvider, so it runs at that loader's first get.
  private ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory providesDetailsImageLoaderConfigurationProvider;
  private Provider<EventsService> providesEventsServiceProvider;
  private Provider<GroupsService> providesGroupServiceProvider;
  // Cached Gson whose sole consumer is the converter factory list.
  private Provider<Gson> providesGsonProvider;
  private Provider<MembersService> providesMemberServiceProvider;
  // Every service provider (auth, notes, members, groups, events and api) is created from this
  // field. That is why it is assigned before any of them.
  private Provider<Retrofit> providesRetrofitProvider;
  // NotesService from Retrofit. It is the input to the notes remote source.
  private Provider<NotesService> providesnotesServiceProvider;

  // Builder.build is the only caller in the shown code, and it has already replaced every null
  // module with a default instance, so initialize never reads a null module field.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Each call returns a fresh Builder. Components built from different builders share no cached
  // instances.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each of the 15 activity classes to its subcomponent builder provider. The raw casts let
  // each builder provider stand in where the map expects a provider of AndroidInjector.Factory.
  // The map is rebuilt on every call, but its values are the same provider fields set in
  // initialize.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(15)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(AuthorizationActivity.class, (Provider) authorizationActivitySubcomponentBuilderProvider)
        .put(NoteEditActivity.class, (Provider) noteEditActivitySubcomponentBuilderProvider)
        .put(NoteDetailActivity.class, (Provider) noteDetailActivitySubcomponentBuilderProvider)
        .put(MemberDetailActivity.class, (Provider) memberDetailActivitySubcomponentBuilderProvider)
        .put(MemberEditActivity.class, (Provider) memberEditActivitySubcomponentBuilderProvider)
        .put(
            MembersImportActivity.class,
            (Provider) membersImportActivitySubcomponentBuilderProvider)
        .put(GroupDetailActivity.class, (Provider) groupDetailActivitySubcomponentBuilderProvider)
        .put(GroupEditActivity.class, (Provider) groupEditActivitySubcomponentBuilderProvider)
        .put(GroupMarksActivity.class, (Provider) groupMarksActivitySubcomponentBuilderProvider)
        .put(
            GroupPaymentsActivity.class,
            (Provider) groupPaymentsActivitySubcomponentBuilderProvider)
        .put(DayActivity.class, (Provider) dayActivitySubcomponentBuilderProvider)
        .put(EventDetailActivity.class, (Provider) eventDetailActivitySubcomponentBuilderProvider)
        .put(EventEditActivity.class, (Provider) eventEditActivitySubcomponentBuilderProvider)
        .put(PreferenceActivity.class, (Provider) preferenceActivitySubcomponentBuilderProvider)
        .build();
  }

  // Makes a new dispatching injector each time it is called. inject(BvsApplication) calls it once
  // per injection of the application.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  // The broadcast receiver, framework fragment, content provider and root support fragment
  // injectors all get empty maps, so none of them can dispatch injection to any class.
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  // Empty framework Fragment injector. Every activity subcomponent installs it as its framework
  // fragment injector, so no android.app.Fragment can be dispatched to anywhere in this graph.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  // A one-entry immutable map from Collections.singletonMap. It pairs AuthenticatorService with
  // its builder provider through a raw cast, just as the activity map does.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections.<
            Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
        singletonMap(
            AuthenticatorService.class,
            (Provider) authenticatorServiceSubcomponentBuilderProvider);
  }

  // Wraps the one-entry service map. A service class not in that map has no factory to dispatch
  // to.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  // Empty map, like the broadcast receiver injector. The application receives it during
  // injectBvsApplication.
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  // Root support fragment injector with an empty map. BvsApplication, PreferenceActivity,
  // GroupMarksActivity, GroupPaymentsActivity and AuthorizationActivity receive this one. The
  // other activities get a map from their own subcomponent instead.
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  // Runs in dependency order. Each DoubleCheck.provider or factory create call captures the
  // current value of the fields it is given, so a field assigned after its consumer would be
  // captured as null. Builder providers come first because they depend on nothing. Then come the
  // Application, networking, auth and storage, and finally each feature's DAO, local source,
  // service, remote source and repository.
  private void initialize(final Builder builder) {
    // Each get makes a new builder and nothing here is cached, so two MainActivity injections
    // produce two separate subcomponents with separate cached presenters.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.authorizationActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent.Builder get() {
        return new AuthorizationActivitySubcomponentBuilder();
      }
    };
    this.noteEditActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent.Builder get() {
        return new NoteEditActivitySubcomponentBuilder();
      }
    };
    this.noteDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent.Builder get() {
        return new NoteDetailActivitySubcomponentBuilder();
      }
    };
    this.memberDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent.Builder get() {
        return new MemberDetailActivitySubcomponentBuilder();
      }
    };
    this.memberEditActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent.Builder get() {
        return new MemberEditActivitySubcomponentBuilder();
      }
    };
    this.membersImportActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent.Builder get() {
        return new MembersImportActivitySubcomponentBuilder();
      }
    };
    this.groupDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_GroupDetailActivity.GroupDetailActivitySubcomponent.Builder get() {
        return new GroupDetailActivitySubcomponentBuilder();
      }
    };
    this.groupEditActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_GroupEditActivity.GroupEditActivitySubcomponent.Builder get() {
        return new GroupEditActivitySubcomponentBuilder();
      }
    };
    this.groupMarksActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_GroupMarksActivity.GroupMarksActivitySubcomponent.Builder get() {
        return new GroupMarksActivitySubcomponentBuilder();
      }
    };
    this.groupPaymentsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_GroupPaymentsActivity.GroupPaymentsActivitySubcomponent.Builder get() {
        return new GroupPaymentsActivitySubcomponentBuilder();
      }
    };
    this.dayActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_DayActivity.DayActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_DayActivity.DayActivitySubcomponent.Builder get() {
        return new DayActivitySubcomponentBuilder();
      }
    };
    this.eventDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent.Builder get() {
        return new EventDetailActivitySubcomponentBuilder();
      }
    };
    this.eventEditActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent.Builder get() {
        return new EventEditActivitySubcomponentBuilder();
      }
    };
    this.preferenceActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent.Builder get() {
        return new PreferenceActivitySubcomponentBuilder();
      }
    };
    // Service builder provider. It follows the same uncached pattern as the activity builder
    // providers above.
    this.authenticatorServiceSubcomponentBuilderProvider = new Provider<ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent.Builder>() {
      @Override
      public ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent.Builder get() {
        return new AuthenticatorServiceSubcomponentBuilder();
      }
    };
    // InstanceFactory returns builder.application unchanged. Builder.build has already thrown if
    // the application was never set.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The account manager comes first among the bindings because AuthManager needs it later. Like
    // most bindings here, it is cached in DoubleCheck.
    this.getAccountManagerProvider = DoubleCheck.provider(AuthModule_GetAccountManagerFactory.create(builder.authModule, (Provider) applicationProvider));
    // Network chain: the cache and both interceptor lists first, then OkHttpClient from those
    // three, then Gson, the converter factories from Gson, and Retrofit from the client and
    // converters.
    this.provideHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(builder.networkModule, applicationProvider));
    this.provideNetworkInterceptorsProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkInterceptorsFactory.create(builder.networkModule));
    this.provideInterceptorsProvider = DoubleCheck.provider(NetworkModule_ProvideInterceptorsFactory.create(builder.networkModule, (Provider) applicationProvider));
    // All three inputs (cache, network interceptors and interceptors) are assigned on the lines
    // above, so the client factory captures non-null providers.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideHttpCacheProvider, provideNetworkInterceptorsProvider, provideInterceptorsProvider));
    this.providesGsonProvider = DoubleCheck.provider(NetworkModule_ProvidesGsonFactory.create(builder.networkModule));
    this.providesConverterFactoriesProvider = DoubleCheck.provider(NetworkModule_ProvidesConverterFactoriesFactory.create(builder.networkModule, providesGsonProvider));
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider, providesConverterFactoriesProvider));
    // AuthService is created here, ahead of its use by getAuthManagerProvider, because the auth
    // manager needs this service as well as the account manager.
    this.providesAuthServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.getAuthManagerProvider = DoubleCheck.provider(AuthModule_GetAuthManagerFactory.create(builder.authModule, getAccountManagerProvider, providesAuthServiceProvider));
    // The account depends on the auth manager, and both storage and the database depend on the
    // account. That fixes the order: AuthService, AuthManager, account, storage.
    this.provideAccountProvider = AuthModule_ProvideAccountFactory.create(builder.authModule, getAuthManagerProvider);
    // Storage is cached, so it captures whatever account the uncached account factory returns at
    // its first get. Later changes reach only new components.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, (Provider) applicationProvider, provideAccountProvider));
    // MeRepository is built from a local source over the storage just created and a MeDataSource
    // built on AuthService rather than on a feature service.
    this.provideMeLocalDataSourceProvider = DoubleCheck.provider(MeModule_ProvideMeLocalDataSourceFactory.create(builder.meModule, provideSharedPreferencesProvider));
    this.provideGroupsRemoteDataSourceProvider = DoubleCheck.provider(MeModule_ProvideGroupsRemoteDataSourceFactory.create(builder.meModule, providesAuthServiceProvider));
    this.meRepositoryProvider = DoubleCheck.provider(MeRepository_Factory.create(provideMeLocalDataSourceProvider, provideGroupsRemoteDataSourceProvider));
    // The default display options feed both the details options and the default loader
    // configuration, so they are created before either.
    this.providesDefaultDisplayOptionsProvider = DoubleCheck.provider(ImageLoaderModule_ProvidesDefaultDisplayOptionsFactory.create(builder.imageLoaderModule));
    this.provideDetailsDisplayOptionsProvider = DoubleCheck.provider(ImageLoaderModule_ProvideDetailsDisplayOptionsFactory.create(builder.imageLoaderModule, providesDefaultDisplayOptionsProvider));
    // Bare configuration factory from the Application and the details options. Only the cached
    // detail loader on the next line reads it.
    this.providesDetailsImageLoaderConfigurationProvider = ImageLoaderModule_ProvidesDetailsImageLoaderConfigurationFactory.create(builder.imageLoaderModule, (Provider) applicationProvider, provideDetailsDisplayOptionsProvider);
    this.provideDetailLoaderProvider = DoubleCheck.provider(ImageLoaderModule_ProvideDetailLoaderFactory.create(builder.imageLoaderModule, providesDetailsImageLoaderConfigurationProvider));
    // The database also takes the account, so it must follow provideAccountProvider. Every DAO
    // below needs it.
    this.provideDbProvider = DoubleCheck.provider(DataModule_ProvideDbFactory.create(builder.dataModule, applicationProvider, provideAccountProvider));
    // Each feature follows the same chain: DAO from the database, local source from the DAO,
    // service from Retrofit, remote source from the service, and then a repository from both
    // sources, some also taking storage.
    this.provideNotesDaoProvider = DoubleCheck.provider(NotesRepositoryModule_ProvideNotesDaoFactory.create(builder.notesRepositoryModule, provideDbProvider));
    this.provideNotesLocalDataSourceProvider = DoubleCheck.provider(NotesRepositoryModule_ProvideNotesLocalDataSourceFactory.create(builder.notesRepositoryModule, provideNotesDaoProvider));
    this.providesnotesServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesnotesServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.provideNotesRemoteDataSourceProvider = DoubleCheck.provider(NotesRepositoryModule_ProvideNotesRemoteDataSourceFactory.create(builder.notesRepositoryModule, providesnotesServiceProvider));
    this.provideMembersDaoProvider = DoubleCheck.provider(MembersRepositoryModule_ProvideMembersDaoFactory.create(builder.membersRepositoryModule, provideDbProvider));
    this.provideMembersLocalDataSourceProvider = DoubleCheck.provider(MembersRepositoryModule_ProvideMembersLocalDataSourceFactory.create(builder.membersRepositoryModule, provideMembersDaoProvider));
    this.providesMemberServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesMemberServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.provideMembersRemoteDataSourceProvider = DoubleCheck.provider(MembersRepositoryModule_ProvideMembersRemoteDataSourceFactory.create(builder.membersRepositoryModule, providesMemberServiceProvider));
    // The members repository must exist before the notes repository, which takes it as an input.
    // The same holds for groups.
    this.membersRepositoryProvider = DoubleCheck.provider(MembersRepository_Factory.create(provideMembersLocalDataSourceProvider, provideMembersRemoteDataSourceProvider, provideSharedPreferencesProvider));
    this.provideGroupsDaoProvider = DoubleCheck.provider(GroupsRepositoryModule_ProvideGroupsDaoFactory.create(builder.groupsRepositoryModule, provideDbProvider));
    this.provideGroupsLocalDataSourceProvider = DoubleCheck.provider(GroupsRepositoryModule_ProvideGroupsLocalDataSourceFactory.create(builder.groupsRepositoryModule, provideGroupsDaoProvider));
    this.providesGroupServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesGroupServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.provideGroupsRemoteDataSourceProvider2 = DoubleCheck.provider(GroupsRepositoryModule_ProvideGroupsRemoteDataSourceFactory.create(builder.groupsRepositoryModule, providesGroupServiceProvider));
    this.groupsRepositoryProvider = DoubleCheck.provider(GroupsRepository_Factory.create(provideGroupsLocalDataSourceProvider, provideGroupsRemoteDataSourceProvider2, provideSharedPreferencesProvider));
    // Notes is assigned only after the members and groups repositories, because its factory
    // captures both along with its own sources and storage.
    this.notesRepositoryProvider = DoubleCheck.provider(NotesRepository_Factory.create(provideNotesLocalDataSourceProvider, provideNotesRemoteDataSourceProvider, provideSharedPreferencesProvider, membersRepositoryProvider, groupsRepositoryProvider));
    // Default configuration built from the Application and default options. Its only reader is the
    // cached default loader below.
    this.providesDefaultImageLoaderConfigurationProvider = ImageLoaderModule_ProvidesDefaultImageLoaderConfigurationFactory.create(builder.imageLoaderModule, (Provider) applicationProvider, providesDefaultDisplayOptionsProvider);
    this.provideImageLoaderProvider = DoubleCheck.provider(ImageLoaderModule_ProvideImageLoaderFactory.create(builder.imageLoaderModule, providesDefaultImageLoaderConfigurationProvider));
    // Events chain, which has the same structure as notes.
    this.provideEventsDaoProvider = DoubleCheck.provider(EventsRepositoryModule_ProvideEventsDaoFactory.create(builder.eventsRepositoryModule, provideDbProvider));
    this.provideEventsLocalDataSourceProvider = DoubleCheck.provider(EventsRepositoryModule_ProvideEventsLocalDataSourceFactory.create(builder.eventsRepositoryModule, provideEventsDaoProvider));
    this.providesEventsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesEventsServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.provideEventsRemoteDataSourceProvider = DoubleCheck.provider(EventsRepositoryModule_ProvideEventsRemoteDataSourceFactory.create(builder.eventsRepositoryModule, providesEventsServiceProvider));
    // Events repository, the one binding the DayActivity and MonthFragment presenters read.
    this.eventsRepositoryProvider = DoubleCheck.provider(EventsRepository_Factory.create(provideEventsLocalDataSourceProvider, provideEventsRemoteDataSourceProvider, provideSharedPreferencesProvider));
    // The options come before the client, because the client factory takes both the Application
    // and getSignInOptionsProvider.
    this.getSignInOptionsProvider = DoubleCheck.provider(GoogleModule_GetSignInOptionsFactory.create(builder.googleModule, (Provider) applicationProvider));
    this.getSignInClientProvider = DoubleCheck.provider(GoogleModule_GetSignInClientFactory.create(builder.googleModule, (Provider) applicationProvider, getSignInOptionsProvider));
    this.getLoginManagerProvider = DoubleCheck.provider(FacebookModule_GetLoginManagerFactory.create(builder.facebookModule));
    // The contacts repository chain uses the members-named factories of ContactsRepositoryModule.
    this.provideMembersDaoProvider2 = DoubleCheck.provider(ContactsRepositoryModule_ProvideMembersDaoFactory.create(builder.contactsRepositoryModule, provideDbProvider));
    this.provideMembersLocalDataSourceProvider2 = DoubleCheck.provider(ContactsRepositoryModule_ProvideMembersLocalDataSourceFactory.create(builder.contactsRepositoryModule, provideMembersDaoProvider2));
    // ApiService is created here, just before its first consumer. The groups-members, marks and
    // payments remote sources below reuse it.
    this.providesApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesApiServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.provideMembersRemoteDataSourceProvider2 = DoubleCheck.provider(ContactsRepositoryModule_ProvideMembersRemoteDataSourceFactory.create(builder.contactsRepositoryModule, providesApiServiceProvider));
    this.contactsRepositoryProvider = DoubleCheck.provider(ContactsRepository_Factory.create(provideMembersLocalDataSourceProvider2, provideMembersRemoteDataSourceProvider2));
    // The groups-members chain uses ApiService rather than a dedicated service.
    this.provideGroupsMembersDaoProvider = DoubleCheck.provider(GroupsMembersRepositoryModule_ProvideGroupsMembersDaoFactory.create(builder.groupsMembersRepositoryModule, provideDbProvider));
    this.provideGroupsMembersLocalDataSourceProvider = DoubleCheck.provider(GroupsMembersRepositoryModule_ProvideGroupsMembersLocalDataSourceFactory.create(builder.groupsMembersRepositoryModule, provideGroupsMembersDaoProvider));
    this.provideGroupsMembersRemoteDataSourceProvider = DoubleCheck.provider(GroupsMembersRepositoryModule_ProvideGroupsMembersRemoteDataSourceFactory.create(builder.groupsMembersRepositoryModule, providesApiServiceProvider));
    this.groupsMembersRepositoryProvider = DoubleCheck.provider(GroupsMembersRepository_Factory.create(provideGroupsMembersLocalDataSourceProvider, provideGroupsMembersRemoteDataSourceProvider));
    // The marks chain, using the Attendency-named factories of MarksRepositoryModule.
    this.provideAttendencyDaoProvider = DoubleCheck.provider(MarksRepositoryModule_ProvideAttendencyDaoFactory.create(builder.marksRepositoryModule, provideDbProvider));
    this.provideAttendencyLocalDataSourceProvider = DoubleCheck.provider(MarksRepositoryModule_ProvideAttendencyLocalDataSourceFactory.create(builder.marksRepositoryModule, provideAttendencyDaoProvider));
    this.provideAttendencyRemoteDataSourceProvider = DoubleCheck.provider(MarksRepositoryModule_ProvideAttendencyRemoteDataSourceFactory.create(builder.marksRepositoryModule, providesApiServiceProvider));
    this.marksRepositoryProvider = DoubleCheck.provider(MarksRepository_Factory.create(provideAttendencyLocalDataSourceProvider, provideAttendencyRemoteDataSourceProvider));
    // Built from the Application alone and read by the EventEdit and MemberEdit presenters.
    this.getGeoDataClientProvider = DoubleCheck.provider(GoogleModule_GetGeoDataClientFactory.create(builder.googleModule, (Provider) applicationProvider));
    // The ContentResolver comes first, because the device contacts data source on the next line is
    // built from it.
    this.provideContentResolverProvider = DoubleCheck.provider(DataModule_ProvideContentResolverFactory.create(builder.dataModule, (Provider) applicationProvider));
    this.provideContactsDataSourceProvider = DoubleCheck.provider(ContactsModule_ProvideContactsDataSourceFactory.create(builder.contactsModule, provideContentResolverProvider));
    // The payments chain, using Attendency-named factories of PaymentsRepositoryModule whose
    // results are held in the fields suffixed 2.
    this.providePaymentsDaoProvider = DoubleCheck.provider(PaymentsRepositoryModule_ProvidePaymentsDaoFactory.create(builder.paymentsRepositoryModule, provideDbProvider));
    this.provideAttendencyLocalDataSourceProvider2 = DoubleCheck.provider(PaymentsRepositoryModule_ProvideAttendencyLocalDataSourceFactory.create(builder.paymentsRepositoryModule, providePaymentsDaoProvider));
    this.provideAttendencyRemoteDataSourceProvider2 = DoubleCheck.provider(PaymentsRepositoryModule_ProvideAttendencyRemoteDataSourceFactory.create(builder.paymentsRepositoryModule, providesApiServiceProvider));
    this.paymentsRepositoryProvider = DoubleCheck.provider(PaymentsRepository_Factory.create(provideAttendencyLocalDataSourceProvider2, provideAttendencyRemoteDataSourceProvider2));
    // Assigned last because it needs the groups-members, marks and payments repositories, which
    // are built on the lines above. It stays an uncached factory.
    this.providePdfExportProvider = PdfExportModule_ProvidePdfExportFactory.create(builder.pdfExportModule, (Provider) applicationProvider, groupsMembersRepositoryProvider, marksRepositoryProvider, paymentsRepositoryProvider);
  }

  // Receives the running application instance and fills its injector fields.
  @Override
  public void inject(BvsApplication application) {
    injectBvsApplication(application);
  }

  // Installs five injectors through DaggerApplication's members injector, marks the instance as
  // injected, then installs the support fragment injector through the support library's members
  // injector. Each getter builds a fresh dispatching injector, so a second call replaces them with
  // equivalent new objects.
  private BvsApplication injectBvsApplication(BvsApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  // The per-EventEditActivity graph. Its cached providers give the activity and its
  // EventEditFragment one shared presenter and one id read from the activity. A new instance of
  // this class, with fresh cached values, is made for each activity injection.
  private final class EventEditActivitySubcomponentImpl
      implements ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent {
    /**
     * Factory that hands the fragment's constructor a dispatching injector. It is separate from
     * getDispatchingAndroidInjectorOfFragment, which builds one on demand for member injection.
     */
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private Provider<EventEditPresenter> eventEditPresenterProvider;

    private Provider<EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent.Builder>
        eventEditFragmentSubcomponentBuilderProvider;

    /**
     * Provider form of the one-entry fragment map. It is consumed only by
     * dispatchingAndroidInjectorProvider.
     */
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<EventEditFragment> eventEditFragmentProvider;

    /**
     * Wraps the activity being injected, so the module factory can read the id from it.
     */
    private Provider<EventEditActivity> seedInstanceProvider;

    /**
     * A Long that EventEditModule_ProvideMemberIdFactory reads from the seeded activity. It is
     * cached, so the presenter and the activity's injected id always agree.
     */
    private Provider<Long> provideMemberIdProvider;

    private EventEditActivitySubcomponentImpl(EventEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * One entry, so the only support fragment this activity can dispatch to is EventEditFragment.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  EventEditFragment.class,
                  (Provider)
                      eventEditFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatching injector over the one-entry map on each call. Both the activity injection
     * and the fragment subcomponent's child injector use this method.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Order: builder provider, seed, id, presenter, then the map and dispatching factory, and last
     * the fragment provider. The fragment provider consumes the dispatching factory, the presenter
     * and the root image loader, so moving it earlier would hand it null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventEditActivitySubcomponentBuilder builder) {
      this.eventEditFragmentSubcomponentBuilderProvider =
          new Provider<EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent.Builder>() {
            @Override
            public EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent.Builder get() {
              return new EventEditFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMemberIdProvider =
          DoubleCheck.provider(
              EventEditModule_ProvideMemberIdFactory.create(seedInstanceProvider));
      // Besides the id, the presenter reads the root's events repository and geo data client
      // through DaggerAppComponent.this.
      this.eventEditPresenterProvider =
          DoubleCheck.provider(
              EventEditPresenter_Factory.create(
                  provideMemberIdProvider,
                  DaggerAppComponent.this.eventsRepositoryProvider,
                  DaggerAppComponent.this.getGeoDataClientProvider));
      // The MapProviderFactory form of the same one-entry map. EventEditFragment_Factory takes a
      // provider of the dispatching injector, so a provider of the map is needed.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(EventEditFragment.class, (Provider) eventEditFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Cached, so the activity's fragment field always holds the single constructor-injected
      // fragment of this subcomponent.
      this.eventEditFragmentProvider =
          DoubleCheck.provider(
              EventEditFragment_Factory.create(
                  dispatchingAndroidInjectorProvider,
                  eventEditPresenterProvider,
                  DaggerAppComponent.this.provideImageLoaderProvider));
    }

    @Override
    public void inject(EventEditActivity activity) {
      injectEventEditActivity(activity);
    }

    /**
     * Sets the support fragment injector from this graph's map and the empty root framework
     * injector, then the BaseActivity auth manager and storage, then the presenter, fragment and
     * id. The presenter set here is the object the fragment also receives.
     */
    private EventEditActivity injectEventEditActivity(EventEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      EventEditActivity_MembersInjector.injectPresenter(instance, eventEditPresenterProvider.get());
      EventEditActivity_MembersInjector.injectFragment(instance, eventEditFragmentProvider.get());
      // longValue unboxes the cached Long, so a null id from the module would throw
      // NullPointerException at this step.
      EventEditActivity_MembersInjector.injectMemberId(
          instance, provideMemberIdProvider.get().longValue());
      return instance;
    }

    /**
     * Used when the fragment asks the support injector to inject it: the dispatching injector
     * seeds this builder with the fragment and then builds it.
     */
    private final class EventEditFragmentSubcomponentBuilder
        extends EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent.Builder {
      private EventEditFragment seedInstance;

      @Override
      public EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent build() {
        // seedInstance rejects null, so this check trips only when build is called without
        // seedInstance ever having been called.
        if (seedInstance == null) {
          throw new IllegalStateException(EventEditFragment.class.getCanonicalName() + " must be set");
        }
        return new EventEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventEditFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class EventEditFragmentSubcomponentImpl
        implements EventEditModule_MemberEditFragment.EventEditFragmentSubcomponent {
      /**
       * Holds no state. Everything comes from the enclosing activity subcomponent and the root, so
       * fragment injections reuse the activity's cached presenter.
       */
      private EventEditFragmentSubcomponentImpl(EventEditFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EventEditFragment fragment) {
        injectEventEditFragment(fragment);
      }

      /**
       * Sets the fragment's members again even when it was created by eventEditFragmentProvider.
       * The values are the same cached presenter and the shared default image loader.
       */
      private EventEditFragment injectEventEditFragment(EventEditFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, EventEditActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        EventEditFragment_MembersInjector.injectPresenter(
            instance, EventEditActivitySubcomponentImpl.this.eventEditPresenterProvider.get());
        EventEditFragment_MembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.provideImageLoaderProvider.get());
        return instance;
      }
    }
  }

  // Non-static, so build can create the inner subcomponent, which reads the root's providers.
  private final class EventEditActivitySubcomponentBuilder
      extends ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent.Builder {
    private EventEditActivity seedInstance;

    @Override
    public ActivityBindingModule_EventEditActivity.EventEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventEditActivity.class.getCanonicalName() + " must be set");
      }
      return new EventEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventEditActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Same shape as the event-edit graph, without the id injection into the activity. The event id
  // is read once from the activity and shared through the cached presenter, which the fragment
  // receives both by constructor and by member injection.
  private final class EventDetailActivitySubcomponentImpl
      implements ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent {
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private Provider<EventDetailPresenter> eventDetailPresenterProvider;

    private Provider<EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent.Builder>
        eventDetailFragmentSubcomponentBuilderProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<EventDetailActivity> seedInstanceProvider;

    private Provider<Long> provideEventIdProvider;

    private Provider<EventDetailFragment> eventDetailFragmentProvider;

    private EventDetailActivitySubcomponentImpl(EventDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  EventDetailFragment.class,
                  (Provider)
                      eventDetailFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventDetailActivitySubcomponentBuilder builder) {
      this.eventDetailFragmentSubcomponentBuilderProvider =
          new Provider<EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent.Builder
              >() {
                @Override
                public EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent.Builder
                    get() {
                  return new EventDetailFragmentSubcomponentBuilder();
                }
              };
      // The map provider and dispatching factory are built before the seed and presenter here,
      // unlike the edit graph. Either order works, because the fragment provider, the only
      // consumer of all of them, is assigned last.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>,
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(
                  EventDetailFragment.class, (Provider) eventDetailFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideEventIdProvider =
          DoubleCheck.provider(
              EventDetailModule_ProvideEventIdFactory.create(seedInstanceProvider));
      // The events repository is passed before the id, in the order the presenter factory takes
      // them.
      this.eventDetailPresenterProvider =
          DoubleCheck.provider(
              EventDetailPresenter_Factory.create(
                  DaggerAppComponent.this.eventsRepositoryProvider, provideEventIdProvider));
      this.eventDetailFragmentProvider =
          DoubleCheck.provider(
              EventDetailFragment_Factory.create(
                  dispatchingAndroidInjectorProvider, eventDetailPresenterProvider));
    }

    @Override
    public void inject(EventDetailActivity activity) {
      injectEventDetailActivity(activity);
    }

    /**
     * The activity gets only its fragment beyond the BaseActivity fields. The presenter reaches it
     * through the fragment.
     */
    private EventDetailActivity injectEventDetailActivity(EventDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      EventDetailActivity_MembersInjector.injectFragment(instance, eventDetailFragmentProvider.get());
      return instance;
    }

    private final class EventDetailFragmentSubcomponentBuilder
        extends EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent.Builder {
      private EventDetailFragment seedInstance;

      @Override
      public EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new EventDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventDetailFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class EventDetailFragmentSubcomponentImpl
        implements EventDetailModule_EventDetailFragment.EventDetailFragmentSubcomponent {
      private EventDetailFragmentSubcomponentImpl(EventDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EventDetailFragment fragment) {
        injectEventDetailFragment(fragment);
      }

      private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, EventDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        EventDetailFragment_MembersInjector.injectPresenter(
            instance, EventDetailActivitySubcomponentImpl.this.eventDetailPresenterProvider.get());
        return instance;
      }
    }
  }

  // Same seeding rules as the other builders: seedInstance throws NullPointerException on null,
  // and build throws IllegalStateException if no seed was set.
  private final class EventDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent.Builder {
    private EventDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_EventDetailActivity.EventDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new EventDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The builder for a screen with no screen-specific bindings. Its seed is checked but never read
  // by the subcomponent.
  private final class PreferenceActivitySubcomponentBuilder
      extends ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent.Builder {
    private PreferenceActivity seedInstance;

    @Override
    public ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PreferenceActivity.class.getCanonicalName() + " must be set");
      }
      return new PreferenceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreferenceActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Has no per-screen state. Injection copies only root objects, plus the empty root support
  // fragment injector.
  private final class PreferenceActivitySubcomponentImpl
      implements ActivityBindingModule_PreferenceActivity.PreferenceActivitySubcomponent {
    private PreferenceActivitySubcomponentImpl(PreferenceActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PreferenceActivity activity) {
      injectPreferenceActivity(activity);
    }

    private PreferenceActivity injectPreferenceActivity(PreferenceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  // Service builder following the activity pattern. The dispatching service injector seeds it with
  // the service before build.
  private final class AuthenticatorServiceSubcomponentBuilder
      extends ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent.Builder {
    private AuthenticatorService seedInstance;

    @Override
    public ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthenticatorService.class.getCanonicalName() + " must be set");
      }
      return new AuthenticatorServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthenticatorService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // inject is empty, so the service injector accepts AuthenticatorService but sets no fields on
  // it.
  private final class AuthenticatorServiceSubcomponentImpl
      implements ServiceBindingModule_AuthenticatorService.AuthenticatorServiceSubcomponent {
    private AuthenticatorServiceSubcomponentImpl(AuthenticatorServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(AuthenticatorService service) {}
  }

  /**
   * Per-activity graph for DayActivity. dayPresenterProvider and dayPresenterProvider2 have
   * different types and are separate fields.
   *
   * One instance per DayActivity injection. The double-checked providers below cache per instance,
   * so the activity and its DayFragment share one start date and one presenter.
   */
  private final class DayActivitySubcomponentImpl
      implements ActivityBindingModule_DayActivity.DayActivitySubcomponent {
    /**
     * The Calendar that DayModule reads from the activity. Since one cached object is handed out,
     * the activity and every DayFragment injected under it hold the same mutable Calendar, and a
     * change through one is visible through the others.
     */
    private Provider<Calendar> provideStartDateProvider;

    /**
     * A bare factory, so each get builds a new presenter from the events repository. It is kept
     * only as the input wrapped by dayPresenterProvider2.
     */
    private DayPresenter_Factory dayPresenterProvider;

    private Provider<DayModule_DayFragment.DayFragmentSubcomponent.Builder>
        dayFragmentSubcomponentBuilderProvider;

    private Provider<DayActivity> seedInstanceProvider;

    /**
     * A cached wrapper typed as the contract interface. The raw cast lets the concrete factory
     * stand in as a provider of DayContract.Presenter.
     */
    private Provider<DayContract.Presenter> dayPresenterProvider2;

    private DayActivitySubcomponentImpl(DayActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // One entry, so DayFragment is the only support fragment this activity can dispatch to.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  DayFragment.class,
                  (Provider)
                      dayFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a DayFragment directly and injects it through this graph's own injectDayFragment,
     * not through the fragment builder. Nothing caches the result, so each call yields a new
     * fragment, but all of them share the start date and presenter.
     */
    private DayFragment getDayFragment() {
      return injectDayFragment(DayFragment_Factory.newDayFragment());
    }

    /**
     * The seed must be wrapped before the start date factory reads it. Without a fragment provider
     * field, no map provider or dispatching factory is needed here.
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
      this.provideStartDateProvider =
          DoubleCheck.provider(DayModule_ProvideStartDateFactory.create(seedInstanceProvider));
      // Unqualified eventsRepositoryProvider resolves to the root's field, because this class is
      // an inner class of DaggerAppComponent.
      this.dayPresenterProvider = DayPresenter_Factory.create(eventsRepositoryProvider);
      this.dayPresenterProvider2 = DoubleCheck.provider((Provider) dayPresenterProvider);
  }

    @Override
    public void inject(DayActivity arg0) {
      injectDayActivity(arg0);
    }

    /**
     * Seeded by the support injector when a DayFragment is dispatched. The resulting subcomponent
     * injects the same shared values.
     */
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
     * Stateless fragment subcomponent. It reads the cached start date and presenter from the
     * enclosing activity graph.
     */
    private final class DayFragmentSubcomponentImpl
        implements DayModule_DayFragment.DayFragmentSubcomponent {
      private DayFragmentSubcomponentImpl(DayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DayFragment arg0) {
        injectDayFragment(arg0);
      }

      /**
       * Does the same three steps as the activity-level injectDayFragment below, but is reached
       * through the fragment subcomponent when the framework dispatches injection.
       */
      private DayFragment injectDayFragment(DayFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, DayActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        DayFragment_MembersInjector.injectStart(
            instance, DayActivitySubcomponentImpl.this.provideStartDateProvider.get());
        DayFragment_MembersInjector.injectPresenter(
            instance, DayActivitySubcomponentImpl.this.dayPresenterProvider2.get());
        return instance;
      }
    }

    /**
     * Used by getDayFragment for the fragment created during activity injection. It sets the child
     * injector, the start date and the presenter.
     */
    private DayFragment injectDayFragment(DayFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DayFragment_MembersInjector.injectStart(instance, provideStartDateProvider.get());
      DayFragment_MembersInjector.injectPresenter(instance, dayPresenterProvider2.get());
      return instance;
    }

    /**
     * The fragment is created and injected before the activity's start date is set. Both read the
     * cached provider, so this order does not change which Calendar each one gets.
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

  // Seeds DayActivitySubcomponentImpl. A null activity fails in seedInstance, and a missing seed
  // fails in build.
  private final class DayActivitySubcomponentBuilder
      extends ActivityBindingModule_DayActivity.DayActivitySubcomponent.Builder {
    private DayActivity seedInstance;

    @Override
    public ActivityBindingModule_DayActivity.DayActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DayActivity.class.getCanonicalName() + " must be set");
      }
      return new DayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DayActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Each build creates a new GroupEditActivitySubcomponentImpl with fresh cached id, presenter and
  // fragment.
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

  // The per-GroupEditActivity graph. The group id is read once from the activity, and the cached
  // presenter is shared by the activity, the constructor-built fragment and any later member
  // injection of that fragment.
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

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends
              android.support.v4.app.Fragment>>>
          singletonMap(GroupEditFragment.class, (Provider) groupEditFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same order as the event-edit graph, except that the map and dispatching factory follow the
     * presenter. The fragment provider is still last, after everything it captures.
     */
    private void initialize(final GroupEditActivitySubcomponentBuilder builder) {
      this.groupEditFragmentSubcomponentBuilderProvider =
          new Provider<GroupEditModule_GroupEditFragment.GroupEditFragmentSubcomponent.Builder>() {
            @Override
            public GroupEditModule_GroupEditFragment.GroupEditFragmentSubcomponent.Builder get() {
              return new GroupEditFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideGroupIdProvider =
          DoubleCheck.provider(
              GroupEditModule_ProvideGroupIdFactory.create(seedInstanceProvider));
      // The presenter reads the root's groups repository, reached here without the
      // DaggerAppComponent.this prefix.
      this.groupEditPresenterProvider =
          DoubleCheck.provider(
              GroupEditPresenter_Factory.create(
                  provideGroupIdProvider, groupsRepositoryProvider));
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(GroupEditFragment.class, (Provider) groupEditFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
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
      private GroupEditFragmentSubcomponentImpl(GroupEditFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupEditFragment arg0) {
        injectGroupEditFragment(arg0);
      }

      /**
       * Sets the child injector and the cached presenter. Unlike the event-edit fragment, it gets
       * no image loader.
       */
      private GroupEditFragment injectGroupEditFragment(GroupEditFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, GroupEditActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        GroupEditFragment_MembersInjector.injectPresenter(
            instance, GroupEditActivitySubcomponentImpl.this.groupEditPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Sets the BaseActivity fields, then the presenter, the fragment and the group id, all drawn
     * from this graph's cached providers.
     */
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
      // Unboxes the cached Long, so a null group id would throw NullPointerException here.
      GroupEditActivity_MembersInjector.injectGroupId(
          instance, provideGroupIdProvider.get().longValue());
      return instance;
    }
  }

  // Builder for a graph with no fragment subcomponents. Only the seeded activity is needed.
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

  // No fragment subcomponents, so the activity gets the root's empty support fragment injector.
  // The group id is read once and shared by the presenter, which also reads the marks and groups
  // repositories.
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
      this.groupMarksPresenterProvider =
          DoubleCheck.provider(
              GroupMarksPresenter_Factory.create(
                  provideGroupIdProvider, marksRepositoryProvider, groupsRepositoryProvider));
    }

    @Override
    public void inject(GroupMarksActivity arg0) {
      injectGroupMarksActivity(arg0);
    }

    /**
     * Sets the BaseActivity fields, the default image loader and the cached presenter. No fragment
     * is created here.
     */
    private GroupMarksActivity injectGroupMarksActivity(GroupMarksActivity instance) {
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

  // Builder for the payments screen, which has the same shape as the marks one.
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

  // Same shape as the marks graph, but the presenter takes the payments repository in place of the
  // marks one.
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
      this.groupPaymentsPresenterProvider =
          DoubleCheck.provider(
              GroupPaymentsPresenter_Factory.create(
                  provideGroupIdProvider, paymentsRepositoryProvider, groupsRepositoryProvider));
    }

    @Override
    public void inject(GroupPaymentsActivity arg0) {
      injectGroupPaymentsActivity(arg0);
    }

    /**
     * Same injection sequence as GroupMarksActivity, including the empty root support fragment
     * injector.
     */
    private GroupPaymentsActivity injectGroupPaymentsActivity(GroupPaymentsActivity instance) {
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

  // The per-GroupDetailActivity graph with four fragment subcomponents. The group id is cached
  // once and shared by all four presenters, and each presenter is cached too, so injecting a
  // fragment again under the same activity hands it the same presenter.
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
     * Four entries in an expected-size map: notes, members, stats and detail fragments. A child
     * fragment of any of them also dispatches through this map.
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

    /**
     * All four builder providers are set before the seed. The presenters come after the group id
     * they consume. No fragment is constructor-injected here, so there is no map provider or
     * dispatching factory field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GroupDetailActivitySubcomponentBuilder builder) {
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
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideGroupIdProvider =
          DoubleCheck.provider(GroupDetailModule_ProvideGroupIdFactory.create(seedInstanceProvider));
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
      // Takes the root's uncached PDF export provider along with both repositories and the group
      // id.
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

    /**
     * Only root objects and this graph's support fragment injector are set. The four presenters
     * reach the fragments when each fragment is injected.
     */
    private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * One of four fragment builders. The dispatching injector picks it by the fragment's class,
     * seeds it and builds it.
     */
    private final class GroupNotesFragmentSubcomponentBuilder
        extends GroupNotesModule_GroupNotesFragment.GroupNotesFragmentSubcomponent.Builder {
      private GroupNotesFragment seedInstance;

      @Override
      public GroupNotesModule_GroupNotesFragment.GroupNotesFragmentSubcomponent build() {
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
      private GroupNotesFragmentSubcomponentImpl(GroupNotesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupNotesFragment fragment) {
        injectGroupNotesFragment(fragment);
      }

      /**
       * getDispatchingAndroidInjectorOfFragment resolves to the enclosing activity graph's method,
       * so a child fragment can dispatch to the same four classes. The cast narrows the presenter
       * to the contract type of the fragment's field.
       */
      private GroupNotesFragment injectGroupNotesFragment(GroupNotesFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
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

      /**
       * Besides the presenter, this fragment receives the root's default image loader.
       */
      private GroupMembersFragment injectGroupMembersFragment(GroupMembersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        GroupMembersFragment_MembersInjector.injectPresenter(
            instance, GroupDetailActivitySubcomponentImpl.this.groupMembersPresenterProvider.get());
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

      /**
       * Cast to GroupStatsContract.Presenter, as with the notes and detail fragments.
       */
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

  // Seeds GroupDetailActivitySubcomponentImpl. Null and missing seeds fail the same way as in the
  // other builders.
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

  // The presenter combines the members repository with the device contacts source. The fragment is
  // constructor-injected for the activity and member-injected again when the support injector
  // dispatches to it.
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
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(1)
              .put(
                  lt.callelor.app.ui.members.contactimport.MembersImportFragment.class,
                  (Provider) membersImportFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // No seed is read by this graph. The presenter depends only on root bindings, yet it is
      // cached per activity injection.
      this.membersImportPresenterProvider =
          DoubleCheck.provider(
              MembersImportPresenter_Factory.create(
                  DaggerAppComponent.this.membersRepositoryProvider,
                  DaggerAppComponent.this.provideContactsDataSourceProvider));
      // The raw cast passes the presenter provider where the fragment factory expects its own
      // provider type.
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

    /**
     * Unqualified getAuthManagerProvider and provideSharedPreferencesProvider resolve to the
     * root's fields, the same objects that DaggerAppComponent.this reaches elsewhere.
     */
    private MembersImportActivity injectMembersImportActivity(MembersImportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(instance, getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(instance, provideSharedPreferencesProvider.get());
      MembersImportActivity_MembersInjector.injectFragment(instance, membersImportFragmentProvider.get());
      return instance;
    }

    private final class MembersImportFragmentSubcomponentImpl
        implements MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent {
      private MembersImportFragmentSubcomponentImpl(MembersImportFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MembersImportFragment fragment) {
        injectMembersImportFragment(fragment);
      }

      /**
       * The presenter comes from this activity graph, and provideImageLoaderProvider resolves to
       * the root's default loader.
       */
      private MembersImportFragment injectMembersImportFragment(MembersImportFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MembersImportFragment_MembersInjector.injectPresenter(instance, membersImportPresenterProvider.get());
        MembersImportFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class MembersImportFragmentSubcomponentBuilder extends MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent.Builder {
      private MembersImportFragment seedInstance;

      @Override
      public MembersImportModule_MembersFragment.MembersImportFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MembersImportFragment.class.getCanonicalName() + " must be set");
        }
        return new MembersImportFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MembersImportFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

  }

  // Builder for MembersImportActivitySubcomponentImpl. It keeps the seed only so that build can
  // check it.
  private final class MembersImportActivitySubcomponentBuilder extends ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent.Builder {
    private MembersImportActivity seedInstance;

    @Override
    public ActivityBindingModule_MembersImportActivity.MembersImportActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MembersImportActivity.class.getCanonicalName() + " must be set");
      }
      return new MembersImportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MembersImportActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // The per-MemberEditActivity graph. Its fields are declared in a different order from their
  // assignment, but only the order inside initialize matters.
  private final class MemberEditActivitySubcomponentImpl implements ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent {
    private Provider<MemberEditPresenter> memberEditPresenterProvider;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<MemberEditFragment> memberEditFragmentProvider;

    private Provider<Long> provideMemberIdProvider;

    private Provider<MemberEditActivity> seedInstanceProvider;

    private Provider<MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent.Builder> memberEditFragmentSubcomponentBuilderProvider;

    private MemberEditActivitySubcomponentImpl(MemberEditActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(MemberEditFragment.class, ((Provider) memberEditFragmentSubcomponentBuilderProvider));
  }

  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Builder provider, seed, member id, presenter, map, dispatching factory and fragment provider,
   * in that order, so every provider a factory captures is already set.
   */
  private void initialize(final MemberEditActivitySubcomponentBuilder builder) {
      this.memberEditFragmentSubcomponentBuilderProvider = new Provider<MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent.Builder>() {
        @Override
        public MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent.Builder get() {
          return new MemberEditFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMemberIdProvider = DoubleCheck.provider(MemberEditModule_ProvideMemberIdFactory.create(seedInstanceProvider));
      // Besides the id, the presenter takes the root's members repository and geo data client.
      this.memberEditPresenterProvider = DoubleCheck.provider(MemberEditPresenter_Factory.create(provideMemberIdProvider, DaggerAppComponent.this.membersRepositoryProvider, DaggerAppComponent.this.getGeoDataClientProvider));
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(1).put(MemberEditFragment.class, ((Provider) memberEditFragmentSubcomponentBuilderProvider)).build();
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      this.memberEditFragmentProvider = DoubleCheck.provider(MemberEditFragment_Factory.create(dispatchingAndroidInjectorProvider, memberEditPresenterProvider));
    }

    @Override
    public void inject(MemberEditActivity activity) {
      injectMemberEditActivity(activity);
    }

    private MemberEditActivity injectMemberEditActivity(MemberEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(instance, getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(instance, provideSharedPreferencesProvider.get());
      MemberEditActivity_MembersInjector.injectPresenter(instance, memberEditPresenterProvider.get());
      MemberEditActivity_MembersInjector.injectFragment(instance, memberEditFragmentProvider.get());
      // Passes the cached Long, so the activity and the presenter share the id read once from the
      // activity.
      MemberEditActivity_MembersInjector.injectMemberId(instance, provideMemberIdProvider.get());
      return instance;
    }

    private final class MemberEditFragmentSubcomponentImpl implements MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent {
      private MemberEditFragmentSubcomponentImpl(MemberEditFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MemberEditFragment fragment) {
        injectMemberEditFragment(fragment);
      }

      /**
       * Sets the child injector and the same cached presenter that the activity received.
       */
      private MemberEditFragment injectMemberEditFragment(MemberEditFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MemberEditFragment_MembersInjector.injectPresenter(instance, memberEditPresenterProvider.get());
        return instance;
      }
    }

    private final class MemberEditFragmentSubcomponentBuilder extends MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent.Builder {
      private MemberEditFragment seedInstance;

      @Override
      public MemberEditModule_MemberEditFragment.MemberEditFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MemberEditFragment.class.getCanonicalName() + " must be set");
        }
        return new MemberEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MemberEditFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  // Builder for the member-edit graph. It is seeded with the activity before build.
  private final class MemberEditActivitySubcomponentBuilder extends ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent.Builder {
    private MemberEditActivity seedInstance;

    @Override
    public ActivityBindingModule_MemberEditActivity.MemberEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MemberEditActivity.class.getCanonicalName() + " must be set");
      }
      return new MemberEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemberEditActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // The per-MemberDetailActivity graph with five fragment subcomponents. The member id is cached
  // once and feeds all five presenters, each of which is cached for the activity's lifetime.
  private final class MemberDetailActivitySubcomponentImpl implements ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent {
    private Provider<MemberDetailPresenter> memberDetailPresenterProvider;

    private Provider<MemberContactsPresenter> memberContactsPresenterProvider;

    private Provider<MemberGroupsPresenter> memberGroupsPresenterProvider;

    private Provider<MemberNotesPresenter> memberNotesPresenterProvider;

    private Provider<MemberStatsPresenter> memberStatsPresenterProvider;

    private Provider<Long> provideMemberIdProvider;

    private Provider<MemberDetailActivity> seedInstanceProvider;

    private Provider<MemberDetailModule_MemberDetailFragment.MemberDetailFragmentSubcomponent.Builder> memberDetailFragmentSubcomponentBuilderProvider;

    private Provider<MemberContactsModule_MemberContactsFragment.MemberContactsFragmentSubcomponent.Builder> memberContactsFragmentSubcomponentBuilderProvider;

    private Provider<MemberGroupsModule_MemberGroupsFragment.MemberGroupsFragmentSubcomponent.Builder> memberGroupsFragmentSubcomponentBuilderProvider;

    private Provider<MemberNotesModule_MemberNotesFragment.MemberNotesFragmentSubcomponent.Builder> memberNotesFragmentSubcomponentBuilderProvider;

    private Provider<MemberStatsModule_MemberStatsFragment.MemberStatsFragmentSubcomponent.Builder> memberStatsFragmentSubcomponentBuilderProvider;

    private MemberDetailActivitySubcomponentImpl(MemberDetailActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

  /**
   * Five entries: contacts, groups, notes, stats and detail fragments.
   */
  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(5).put(MemberContactsFragment.class, ((Provider) memberContactsFragmentSubcomponentBuilderProvider)).put(MemberGroupsFragment.class, ((Provider) memberGroupsFragmentSubcomponentBuilderProvider)).put(MemberNotesFragment.class, ((Provider) memberNotesFragmentSubcomponentBuilderProvider)).put(MemberStatsFragment.class, ((Provider) memberStatsFragmentSubcomponentBuilderProvider)).put(MemberDetailFragment.class, ((Provider) memberDetailFragmentSubcomponentBuilderProvider)).build();
  }

  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The five builder providers come first, then the seed and the member id, then the presenters
   * that capture the id. No fragment is constructor-injected.
   */
  private void initialize(final MemberDetailActivitySubcomponentBuilder builder) {
      this.memberDetailFragmentSubcomponentBuilderProvider = new Provider<MemberDetailModule_MemberDetailFragment.MemberDetailFragmentSubcomponent.Builder>() {
        @Override
        public MemberDetailModule_MemberDetailFragment.MemberDetailFragmentSubcomponent.Builder get() {
          return new MemberDetailFragmentSubcomponentBuilder();
        }
      };
      this.memberContactsFragmentSubcomponentBuilderProvider = new Provider<MemberContactsModule_MemberContactsFragment.MemberContactsFragmentSubcomponent.Builder>() {
        @Override
        public MemberContactsModule_MemberContactsFragment.MemberContactsFragmentSubcomponent.Builder get() {
          return new MemberContactsFragmentSubcomponentBuilder();
        }
      };
      this.memberGroupsFragmentSubcomponentBuilderProvider = new Provider<MemberGroupsModule_MemberGroupsFragment.MemberGroupsFragmentSubcomponent.Builder>() {
        @Override
        public MemberGroupsModule_MemberGroupsFragment.MemberGroupsFragmentSubcomponent.Builder get() {
          return new MemberGroupsFragmentSubcomponentBuilder();
        }
      };
      this.memberNotesFragmentSubcomponentBuilderProvider = new Provider<MemberNotesModule_MemberNotesFragment.MemberNotesFragmentSubcomponent.Builder>() {
        @Override
        public MemberNotesModule_MemberNotesFragment.MemberNotesFragmentSubcomponent.Builder get() {
          return new MemberNotesFragmentSubcomponentBuilder();
        }
      };
      this.memberStatsFragmentSubcomponentBuilderProvider = new Provider<MemberStatsModule_MemberStatsFragment.MemberStatsFragmentSubcomponent.Builder>() {
        @Override
        public MemberStatsModule_MemberStatsFragment.MemberStatsFragmentSubcomponent.Builder get() {
          return new MemberStatsFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideMemberIdProvider = DoubleCheck.provider(MemberDetailModule_ProvideMemberIdFactory.create(seedInstanceProvider));
      // Reads the contacts-package repository, not the device contacts source used by the import
      // screen.
      this.memberContactsPresenterProvider = DoubleCheck.provider(MemberContactsPresenter_Factory.create(provideMemberIdProvider, DaggerAppComponent.this.contactsRepositoryProvider));
      this.memberGroupsPresenterProvider = DoubleCheck.provider(MemberGroupsPresenter_Factory.create(provideMemberIdProvider, DaggerAppComponent.this.groupsMembersRepositoryProvider));
      this.memberNotesPresenterProvider = DoubleCheck.provider(MemberNotesPresenter_Factory.create(provideMemberIdProvider, DaggerAppComponent.this.notesRepositoryProvider));
      this.memberStatsPresenterProvider = DoubleCheck.provider(MemberStatsPresenter_Factory.create(provideMemberIdProvider, DaggerAppComponent.this.marksRepositoryProvider));
      // Unlike its siblings, this presenter also takes the Application, through the root's
      // applicationProvider, plus both the members and the marks repositories.
      this.memberDetailPresenterProvider = DoubleCheck.provider(MemberDetailPresenter_Factory.create((Provider) applicationProvider, DaggerAppComponent.this.membersRepositoryProvider, DaggerAppComponent.this.marksRepositoryProvider, provideMemberIdProvider));
    }

    @Override
    public void inject(MemberDetailActivity activity) {
      injectMemberDetailActivity(activity);
    }

    /**
     * Sets only the BaseActivity fields and this graph's support injector. Presenters reach the
     * fragments on their own injection.
     */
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

      /**
       * This fragment gets the detail image loader instead of the default one most fragments use.
       */
      private MemberDetailFragment injectMemberDetailFragment(MemberDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MemberDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MemberDetailFragment_MembersInjector.injectPresenter(
            instance, MemberDetailActivitySubcomponentImpl.this.memberDetailPresenterProvider.get());
        MemberDetailFragment_MembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.provideDetailLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the stats fragment. It follows the same seed-then-build rule.
     */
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

      /**
       * Presenter reads marks for the shared member id.
       */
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

      /**
       * Presenter reads notes for the shared member id.
       */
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

      /**
       * Presenter reads the groups-members repository for the shared member id.
       */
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

      /**
       * Presenter reads the contacts repository for the shared member id.
       */
      private MemberContactsFragment injectMemberContactsFragment(MemberContactsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MemberDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MemberContactsFragment_MembersInjector.injectPresenter(
            instance, MemberDetailActivitySubcomponentImpl.this.memberContactsPresenterProvider.get());
        return instance;
      }
    }

  }

  // The per-NoteDetailActivity graph: one note id read from the activity, a cached presenter over
  // the notes repository, and a cached constructor-injected fragment.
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

    private NoteDetailActivitySubcomponentImpl(NoteDetailActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
          getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            singletonMap(
              NoteDetailFragment.class,
              (Provider) noteDetailFragmentSubcomponentBuilderProvider);
    }

    /**
     * The map and dispatching factory come before the seed here. The fragment provider is still
     * assigned last, after every provider it captures.
     */
    private void initialize(final NoteDetailActivitySubcomponentBuilder builder) {
      this.noteDetailFragmentSubcomponentBuilderProvider =
          new Provider<NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent.Builder>() {
            @Override
            public NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent.Builder get() {
              return new NoteDetailFragmentSubcomponentBuilder();
            }
          };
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
      // The explicit type argument only fixes the generic type. The activity is wrapped the same
      // way as in the other graphs.
      this.seedInstanceProvider = InstanceFactory.<NoteDetailActivity>create(builder.seedInstance);
      this.provideNoteIdProvider =
          DoubleCheck.provider(
              NoteDetailModule_ProvideNoteIdFactory.create(seedInstanceProvider));
      this.noteDetailPresenterProvider =
          DoubleCheck.provider(
              NoteDetailPresenter_Factory.create(notesRepositoryProvider, provideNoteIdProvider));
      this.noteDetailFragmentProvider =
          DoubleCheck.provider(
              NoteDetailFragment_Factory.create(
                  dispatchingAndroidInjectorProvider, noteDetailPresenterProvider));
    }

    @Override
    public void inject(NoteDetailActivity activity) {
      injectNoteDetailActivity(activity);
    }

    /**
     * Sets the BaseActivity fields and the cached fragment. The presenter reaches the activity
     * only through that fragment.
     */
    private NoteDetailActivity injectNoteDetailActivity(NoteDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      NoteDetailActivity_MembersInjector.injectFragment(
          instance, noteDetailFragmentProvider.get());
      return instance;
    }

    private final class NoteDetailFragmentSubcomponentBuilder
        extends NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent.Builder {
      private NoteDetailFragment seedInstance;

      @Override
      public NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NoteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new NoteDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NoteDetailFragmentSubcomponentImpl
        implements NoteDetailModule_NoteDetailFragment.NoteDetailFragmentSubcomponent {
      private NoteDetailFragmentSubcomponentImpl(NoteDetailFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(NoteDetailFragment fragment) {
        injectNoteDetailFragment(fragment);
      }

      /**
       * Sets the child injector and the same cached presenter the constructor-built fragment
       * received.
       */
      private NoteDetailFragment injectNoteDetailFragment(NoteDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, NoteDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NoteDetailFragment_MembersInjector.injectPresenter(
            instance, NoteDetailActivitySubcomponentImpl.this.noteDetailPresenterProvider.get());
        return instance;
      }
    }
  }

  // Builder for the note-detail graph.
  private final class NoteDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent.Builder {
    private NoteDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_NoteDetailActivity.NoteDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NoteDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NoteDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoteDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for the member-detail graph. It is defined apart from its subcomponent but works the
  // same way.
  private final class MemberDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent.Builder {
    private MemberDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_MemberDetailActivity.MemberDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MemberDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MemberDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemberDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // The per-NoteEditActivity graph. Three values are read from the activity (note id, assigned-to
  // id and assigned type), each cached so that the presenter and the activity agree on them.
  private final class NoteEditActivitySubcomponentImpl
      implements ActivityBindingModule_NoteEditActivity.NoteEditActivitySubcomponent {
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;
    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
          mapOfClassOfAndProviderOfFactoryOfProvider;
    private Provider<NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent.Builder>
        noteEditFragmentSubcomponentBuilderProvider;

    private Provider<NoteEditPresenter> noteEditPresenterProvider;

    private Provider<NoteEditFragment> noteEditFragmentProvider;

    private Provider<NoteEditActivity> seedInstanceProvider;

    private Provider<Long> provideNoteIdProvider;

    /**
     * A Long read from the activity by NoteEditModule. The presenter is its only consumer.
     */
    private Provider<Long> provideAssignedToProvider;

    /**
     * A String read from the activity. It is passed to the presenter alongside the assigned-to id.
     */
    private Provider<String> provideAssignedTypeProvider;

    private NoteEditActivitySubcomponentImpl(NoteEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(NoteEditFragment.class, (Provider) noteEditFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * All three seed-derived providers must exist before the presenter, and the presenter and
     * dispatching factory must exist before the fragment provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NoteEditActivitySubcomponentBuilder builder) {
      this.noteEditFragmentSubcomponentBuilderProvider =
          new Provider<NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent.Builder>() {
            @Override
            public NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent.Builder get() {
              return new NoteEditFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideNoteIdProvider =
          DoubleCheck.provider(
              NoteEditModule_ProvideNoteIdFactory.create(seedInstanceProvider));
      this.provideAssignedToProvider =
          DoubleCheck.provider(
              NoteEditModule_ProvideAssignedToFactory.create(seedInstanceProvider));
      this.provideAssignedTypeProvider =
          DoubleCheck.provider(
              NoteEditModule_ProvideAssignedTypeFactory.create(seedInstanceProvider));
      // The presenter takes seven inputs: three from this graph, and the root's notes, members and
      // groups repositories and the Application.
      this.noteEditPresenterProvider =
          DoubleCheck.provider(
              NoteEditPresenter_Factory.create(
                  provideNoteIdProvider,
                  provideAssignedToProvider,
                  provideAssignedTypeProvider,
                  DaggerAppComponent.this.notesRepositoryProvider,
                  DaggerAppComponent.this.membersRepositoryProvider,
                  DaggerAppComponent.this.groupsRepositoryProvider,
                  (Provider) DaggerAppComponent.this.applicationProvider));
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                  builder(1)
              .put(NoteEditFragment.class, (Provider) noteEditFragmentSubcomponentBuilderProvider)
              .build();
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      this.noteEditFragmentProvider =
          DoubleCheck.provider(
              NoteEditFragment_Factory.create(dispatchingAndroidInjectorProvider, noteEditPresenterProvider));
    }

    @Override
    public void inject(NoteEditActivity activity) {
      injectNoteEditActivity(activity);
    }

    private NoteEditActivity injectNoteEditActivity(NoteEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStorage(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      NoteEditActivity_MembersInjector.injectPresenter(
          instance, noteEditPresenterProvider.get());
      NoteEditActivity_MembersInjector.injectFragment(
          instance, noteEditFragmentProvider.get());
      // Passes the cached note id to the activity, which gets the same value the presenter holds.
      NoteEditActivity_MembersInjector.injectNoteId(
          instance, provideNoteIdProvider.get());
      return instance;
    }

    private final class NoteEditFragmentSubcomponentBuilder
        extends NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent.Builder {
      private NoteEditFragment seedInstance;

      @Override
      public NoteEditModule_NoteEditFragment.NoteEditFragmentSubcomponent build() {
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
      private NoteEditFragmentSubcomponentImpl(NoteEditFragmentSubcomponentBuilder builder) {  }

      @Override
      public void inject(NoteEditFragment fragment) {
        injectNoteEditFragment(fragment);
      }

      /**
       * Sets the child injector and the cached presenter. The fragment gets no image loader.
       */
      private NoteEditFragment injectNoteEditFragment(NoteEditFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, NoteEditActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NoteEditFragment_MembersInjector.injectPresenter(
            instance, NoteEditActivitySubcomponentImpl.this.noteEditPresenterProvider.get());
        return instance;
      }
    }

  }

  // Builder for the note-edit graph.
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
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Holds no per-screen state. Everything this activity receives comes from the root's cached
  // providers.
  private final class AuthorizationActivitySubcomponentImpl
      implements ActivityBindingModule_AuthorizationActivity.AuthorizationActivitySubcomponent {
    private AuthorizationActivitySubcomponentImpl(AuthorizationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AuthorizationActivity activity) {
      injectAuthorizationActivity(activity);
    }

    /**
     * Sets the BaseActivity fields and the empty root support injector, then the Google sign-in
     * client, the Facebook login manager and the auth manager.
     */
    private AuthorizationActivity injectAuthorizationActivity(AuthorizationActivity instance) {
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
      // The second injection of the auth manager, into AuthorizationActivity's own field. Both
      // calls pass the same cached AuthManager.
      AuthorizationActivity_MembersInjector.injectAuthManager(
          instance, DaggerAppComponent.this.getAuthManagerProvider.get());
      return instance;
    }
  }

  // Builder for the authorization graph.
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
   *
   * Non-static, so it reaches the root's providers. The four presenter providers below are fields
   * of this activity subcomponent. Every fragment subcomponent created under the same activity
   * therefore uses the same Provider objects; whether get() hands back one shared presenter
   * depends on how those providers are built.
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

    /**
     * Cached per activity and built from the root's MeRepository. Only the activity receives it.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * DashboardPresenter_Factory.create takes no arguments, so this presenter depends on no other
     * binding.
     */
    private Provider<DashboardPresenter> dashboardPresenterProvider;

    private Provider<NotePresenter> notePresenterProvider;

    /**
     * The members list presenter, shared by every MembersFragment injected under this activity.
     */
    private Provider<MembersPresenter> membersPresenterProvider;

    private Provider<GroupsPresenter> groupsPresenterProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Six entries. MonthFragment and CalendarFragment are reachable here even though
     * MainActivity's own injection sets neither.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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

    /**
     * The six builder providers come before the five presenter providers. No presenter depends on
     * a builder, so that order has no effect on correctness.
     */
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
      this.mainPresenterProvider =
          DoubleCheck.provider(
              MainPresenter_Factory.create(DaggerAppComponent.this.meRepositoryProvider));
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
     * Besides the BaseActivity fields, the activity gets its cached presenter and the detail image
     * loader, not the default one.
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

    /**
     * This fragment subcomponent injects only the child fragment injector, taken from
     * MainActivity's six-entry map.
     */
    private final class CalendarFragmentSubcomponentImpl
        implements CalendarModule_CalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {  }

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class CalendarFragmentSubcomponentBuilder
        extends CalendarModule_CalendarFragment.CalendarFragmentSubcomponent.Builder  {
      private CalendarFragment seedInstance;

      @Override
      public CalendarModule_CalendarFragment.CalendarFragmentSubcomponent build() {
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

    /**
     * Builder for the month fragment. Each build creates a new subcomponent with its own presenter
     * cache.
     */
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

    /**
     * Unlike the other fragments under MainActivity, this one keeps its presenter providers in the
     * fragment subcomponent. Each MonthFragment injection builds a new subcomponent and therefore
     * a new presenter, while the other fragments reuse presenters cached per activity.
     */
    private final class MonthFragmentSubcomponentImpl
        implements MonthModule_MonthFragment.MonthFragmentSubcomponent {
      /**
       * A bare factory over the root's events repository. It is read only through the cached
       * wrapper below.
       */
      private MonthPresenter_Factory monthPresenterProvider;

      /**
       * The cached presenter typed as MonthContract.Presenter. The raw cast lets the concrete
       * factory serve as its source.
       */
      private Provider<MonthContract.Presenter> monthPresenterProvider2;

      private MonthFragmentSubcomponentImpl(MonthFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final MonthFragmentSubcomponentBuilder builder) {
        // Unqualified eventsRepositoryProvider resolves through two enclosing classes to the
        // root's cached repository.
        this.monthPresenterProvider = MonthPresenter_Factory.create(eventsRepositoryProvider);

        // One presenter instance per month fragment subcomponent.
        this.monthPresenterProvider2 = DoubleCheck.provider((Provider) monthPresenterProvider);

      }

      @Override
      public void inject(MonthFragment monthFragment) {
        injectMonthFragment(monthFragment);
      }

      private MonthFragment injectMonthFragment(MonthFragment instance) {
        // The child injector comes from MainActivitySubcomponentImpl, so a child fragment
        // dispatches through the same six-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MonthFragment_MembersInjector.injectPresenter(instance, monthPresenterProvider2.get());
        return instance;
      }
    }

    private final class GroupsFragmentSubcomponentImpl
        implements GroupsModule_GroupsFragment.GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GroupsFragment groupsFragment) {
        injectGroupsFragment(groupsFragment);
      }

      /**
       * Gets the groups presenter cached on the activity graph, so every GroupsFragment under one
       * MainActivity shares it.
       */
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

      /**
       * Gets the cached members presenter and the root's default image loader.
       */
      private MembersFragment injectMembersFragment(MembersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MembersFragment_MembersInjector.injectPresenter(instance, membersPresenterProvider.get());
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

      /**
       * Gets the notes presenter cached on the activity graph.
       */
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

      /**
       * Gets the argument-less dashboard presenter cached on the activity graph.
       */
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DashboardFragment_MembersInjector.injectPresenter(instance, dashboardPresenterProvider.get());
        return instance;
      }
    }
  }

  // Static, because it runs before any component instance exists. Only the application can be set
  // from outside.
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
      // This Builder has no module setters, so each of these checks always fills in a new default
      // module instance.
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
      // Checked after the modules, so a missing application fails only after the default modules
      // have been allocated, and no component is created.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException and returns this for chaining. Calling it
     * again replaces the stored application.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Builder for MainActivitySubcomponentImpl. It is created fresh by
  // mainActivitySubcomponentBuilderProvider on every dispatch.
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder  {
    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
