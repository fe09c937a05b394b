/*
 * Shows the title and description inputs, checks them when the activity's save button is pressed,
 * and hands the trimmed values to the presenter. The presenter is attached in onResume and
 * detached in onPause, so its results reach this view only while it is resumed. Outcomes from the
 * presenter are passed on to the host activity through OnGroupEditResultCallback, which is
 * captured in onAttach and cleared in onDetach.
 */
package lt.callelor.app.ui.groups.edit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;

/**
 * Main UI for the group edit screen.
 */
@ActivityScoped
public class GroupEditFragment extends BaseFragment implements GroupEditContract.View, View.OnClickListener {

    public static final String TAG = "GroupEditFragment";
    public static final String ARG_GROUP_ID = "EDIT_GROUP_ID";

    @Inject
    GroupEditPresenter presenter;

    @BindView(R.id.edit_title)
    TextInputLayout title;
    @BindView(R.id.edit_description)
    TextInputLayout description;

    private Unbinder unbinder;
    /**
     * Stays null when the host does not implement the callback, and in that case save outcomes are
     * dropped.
     */
    private OnGroupEditResultCallback listener;

    interface OnGroupEditResultCallback {

        void onGroupCreated(Group group);

        void onGroupUpdated(Group group);
    }

    @Inject
    public GroupEditFragment() {
        // Requires empty constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // The save button belongs to the activity's layout, not the fragment's, so it is
            // looked up here, once the activity's views exist.
            FloatingActionButton the_fab = (FloatingActionButton) getActivity().findViewById(R.id.fab_save);
            the_fab.setOnClickListener(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_group_edit, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Retaining the instance keeps this fragment object, and the presenter injected into it,
        // across configuration changes instead of destroying it.
        setRetainInstance(true);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the title and description bindings; onCreateView binds them again, so they must
        // not be used between these two calls.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.dropView();
    }

    @Override
    public void showTitle(String title) {
        this.title.getEditText().setText(title);
    }

    @Override
    public void showDescription(String description) {
        this.description.getEditText().setText(description);
    }

    @Override
    public void groupCreated(Group group) {
        if (listener != null) {
            listener.onGroupCreated(group);
        }
    }

    @Override
    public void groupUpdated(Group group) {
        if (listener != null) {
            listener.onGroupUpdated(group);
        }
    }

    @Override
    public boolean isActive() {
        // isAdded is true from attachment until removal, so this reports whether the fragment is
        // attached, not whether it is visible.
        return isAdded();
    }

    @Override
    public void onClick(View v) {
        // Only the title is required, and the description may be empty. Both are trimmed, so a
        // title typed as "  Team  " is saved as "Team".
        if (inputValid()) {
            presenter.save(title.getEditText().getText().toString().trim(),
                    description.getEditText().getText().toString().trim());
        }
    }

    /**
     * A title that is empty or only whitespace gets an error on its field and makes this return
     * false.
     */
    private boolean inputValid() {
        boolean inputValid;
        if (TextUtils.isEmpty(title.getEditText().getText().toString().trim())) {
            title.setError("Title cannot be empty.");
            inputValid = false;
        } else {
            inputValid = true;
        }
        return inputValid;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnGroupEditResultCallback) {
            listener = (OnGroupEditResultCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
