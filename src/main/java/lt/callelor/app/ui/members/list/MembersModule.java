/*
 * Declares the bindings for the members list: an injector for MembersFragment in its own
 * fragment-scoped subcomponent, and MembersPresenter as the activity-scoped implementation of
 * MembersContract.Presenter.
 */
package lt.callelor.app.ui.members.list;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@Module
public abstract class MembersModule {

  @FragmentScoped
  @ContributesAndroidInjector
  abstract MembersFragment membersFragment();

  @ActivityScoped
  @Binds
  abstract MembersContract.Presenter membersPresenter(MembersPresenter presenter);
}
