/*
 * Fills and clears the view fields of SearchableListDialog. ButterKnife.bind(dialog, view) builds
 * this class with the inflated view, each field is looked up by id in that view, and unbind later
 * sets them all back to null.
 */
package lt.callelor.app.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class SearchableListDialog_ViewBinding implements Unbinder {
  private SearchableListDialog target;

  /**
   * When no view is given, the lookups run against the dialog window's decor view.
   */
  @UiThread
  public SearchableListDialog_ViewBinding(SearchableListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchableListDialog_ViewBinding(SearchableListDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name only feeds that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.dialog_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.content = Utils.findRequiredView(source, R.id.dialog_content, "field 'content'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.dialog_search, "field 'searchView'", SearchView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'list'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.message_empty, "field 'emptyView'");
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.message_empty_title, "field 'emptyTitle'", TextView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.message_empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchableListDialog target = this.target;
    // A second unbind fails here, because target is cleared before the fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.content = null;
    target.searchView = null;
    target.list = null;
    target.emptyView = null;
    target.emptyTitle = null;
    target.emptyMessage = null;
  }
}
