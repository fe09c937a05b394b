/*
 * Base for cancelable list dialogs with a search box. The constructor inflates one layout, binds
 * its views and connects the search box to this object, and subclasses supply the empty-state
 * texts and the handling of query changes. Callers then switch between a progress bar and the
 * content with setLoading, and between the list and the empty message with showEmpty. The two
 * methods act on separate views, so they can be combined freely.
 */
package lt.callelor.app.ui.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lt.callelor.app.R;

public abstract class SearchableListDialog extends AlertDialog implements SearchView.OnQueryTextListener {

    @BindView(R.id.dialog_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.dialog_content)
    View content;

    @BindView(R.id.dialog_search)
    SearchView searchView;

    @BindView(R.id.dialog_list)
    RecyclerView list;

    @BindView(R.id.message_empty)
    View emptyView;

    @BindView(R.id.message_empty_title)
    TextView emptyTitle;

    @BindView(R.id.message_empty_message)
    TextView emptyMessage;

    private Unbinder unbinder;

    /**
     * getEmptyTitle and getEmptyMessage run here, inside the base constructor and before any
     * subclass field initializer, so implementations can rely only on the context passed in.
     */
    protected SearchableListDialog(@NonNull Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_searchable_list, null,
                false);
        unbinder = ButterKnife.bind(this, view);
        setView(view);
        setButton(AlertDialog.BUTTON_NEGATIVE, getContext().getString(R.string.cancel),
                (di, which) -> {
                    cancel();
                });
        searchView.setOnQueryTextListener(this);
        setCancelable(true);

        emptyTitle.setText(getEmptyTitle(context));
        emptyMessage.setText(getEmptyMessage(context));
    }

    protected abstract String getEmptyMessage(Context context);

    protected abstract String getEmptyTitle(Context context);

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        content.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public void showEmpty(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while the empty message
        // is shown.
        list.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
