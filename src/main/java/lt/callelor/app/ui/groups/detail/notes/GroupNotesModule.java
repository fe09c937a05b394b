/*
 * Registers GroupNotesFragment for injection in its own fragment-scoped component and makes
 * GroupNotesPresenter the presenter, shared across the activity's scope.
 */
package lt.callelor.app.ui.groups.detail.notes;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.di.FragmentScoped;

@dagger.Module
public abstract class GroupNotesModule {
	@ContributesAndroidInjector
	@FragmentScoped
	abstract GroupNotesFragment groupNotesFragment();

	@ActivityScoped
	@Binds
	abstract GroupNotesContract.Presenter groupNotesPresenter(GroupNotesPresenter presenter);
}
