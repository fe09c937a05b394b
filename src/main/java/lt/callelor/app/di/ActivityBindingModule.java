/*
 * Declares an Android injector for each screen activity, and Dagger turns each one into its own
 * subcomponent. Each abstract method's return type names the activity, its modules list the
 * bindings that subcomponent adds on top of its parent graph, and @ActivityScoped gives it the
 * activity scope. At runtime the resulting factories sit in a map keyed by activity class, so an
 * activity is injected by looking up its class there. Any activity to be injected this way needs
 * an entry here.
 */
package lt.callelor.app.di;

import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.ui.auth.AuthorizationActivity;
import lt.callelor.app.ui.calendar.CalendarModule;
import lt.callelor.app.ui.calendar.day.DayActivity;
import lt.callelor.app.ui.calendar.day.DayModule;
import lt.callelor.app.ui.calendar.detail.EventDetailActivity;
import lt.callelor.app.ui.calendar.detail.EventDetailModule;
import lt.callelor.app.ui.calendar.edit.EventEditActivity;
import lt.callelor.app.ui.calendar.edit.EventEditModule;
import lt.callelor.app.ui.dashboard.DashboardModule;
import lt.callelor.app.ui.groups.detail.GroupDetailActivity;
import lt.callelor.app.ui.groups.detail.GroupDetailModule;
import lt.callelor.app.ui.groups.edit.GroupEditActivity;
import lt.callelor.app.ui.groups.edit.GroupEditModule;
import lt.callelor.app.ui.groups.list.GroupsModule;
import lt.callelor.app.ui.groups.marks.GroupMarksActivity;
import lt.callelor.app.ui.groups.marks.GroupMarksModule;
import lt.callelor.app.ui.groups.payments.GroupPaymentsActivity;
import lt.callelor.app.ui.groups.payments.GroupPaymentsModule;
import lt.callelor.app.ui.main.MainActivity;
import lt.callelor.app.ui.main.MainModule;
import lt.callelor.app.ui.members.contactimport.MembersImportActivity;
import lt.callelor.app.ui.members.contactimport.MembersImportModule;
import lt.callelor.app.ui.members.detail.MemberDetailActivity;
import lt.callelor.app.ui.members.detail.MemberDetailModule;
import lt.callelor.app.ui.members.edit.MemberEditActivity;
import lt.callelor.app.ui.members.edit.MemberEditModule;
import lt.callelor.app.ui.members.list.MembersModule;
import lt.callelor.app.ui.notes.detail.NoteDetailActivity;
import lt.callelor.app.ui.notes.detail.NoteDetailModule;
import lt.callelor.app.ui.notes.edit.NoteEditActivity;
import lt.callelor.app.ui.notes.edit.NoteEditModule;
import lt.callelor.app.ui.notes.list.NoteModule;
import lt.callelor.app.ui.settings.PreferenceActivity;

@dagger.Module
public abstract class ActivityBindingModule {

    /**
     * With no modules, this activity can only receive bindings from the parent graph and the
     * activity instance itself.
     */
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract AuthorizationActivity authorizationActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {MainModule.class, DashboardModule.class, NoteModule.class,
            MembersModule.class, GroupsModule.class, CalendarModule.class})
    abstract MainActivity mainActivity();

    /**
     * Like the authorization screen, settings gets an injector with no modules of its own.
     */
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract PreferenceActivity preferenceActivity();

    /**
     * From here on, each detail, edit, import, payments, marks or day activity gets exactly one
     * module, which keeps its bindings out of the other activities' graphs.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = NoteEditModule.class)
    abstract NoteEditActivity noteEditActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = NoteDetailModule.class)
    abstract NoteDetailActivity noteDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MemberEditModule.class)
    abstract MemberEditActivity memberEditActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MembersImportModule.class)
    abstract MembersImportActivity membersImportActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = MemberDetailModule.class)
    abstract MemberDetailActivity memberDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = GroupEditModule.class)
    abstract GroupEditActivity groupEditActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = GroupDetailModule.class)
    abstract GroupDetailActivity groupDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = EventEditModule.class)
    abstract EventEditActivity eventEditActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = EventDetailModule.class)
    abstract EventDetailActivity eventDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = GroupPaymentsModule.class)
    abstract GroupPaymentsActivity groupPaymentsActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = GroupMarksModule.class)
    abstract GroupMarksActivity groupMarksActivity();

    /**
     * The day screen's bindings come only from DayModule plus the parent graph.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = DayModule.class)
    abstract DayActivity dayActivity();
}
