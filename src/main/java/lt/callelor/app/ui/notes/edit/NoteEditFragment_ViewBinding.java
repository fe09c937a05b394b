/*
 * Butter Knife binding that fills NoteEditFragment's @BindView fields from an inflated view tree
 * and wires the clear button to clearAssignedTo. The constructor does all lookups at once; unbind
 * reverses them. The fragment keeps the returned Unbinder and calls unbind in onDestroyView, once
 * per bind.
 */
package lt.callelor.app.ui.notes.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class NoteEditFragment_ViewBinding implements Unbinder {
  private NoteEditFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View clearAssignedToView;

  @UiThread
  public NoteEditFragment_ViewBinding(final NoteEditFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with an exception if the id is missing from the layout or the view
    // has another type, so a layout change shows up at bind time rather than at first use.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.tag_spinner, "field 'spinner'", Spinner.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", TextInputLayout.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", TextInputLayout.class);
    target.assingAutocompleteLayout = Utils.findRequiredViewAsType(source, R.id.assign_autocomplete_layout, "field 'assingAutocompleteLayout'", TextInputLayout.class);
    target.assignAutoComplete = Utils.findRequiredViewAsType(source, R.id.assign_autocomplete, "field 'assignAutoComplete'", AutoCompleteTextView.class);
    target.assignRoot = Utils.findRequiredView(source, R.id.assigned_to_root, "field 'assignRoot'");
    target.assignedTo = Utils.findRequiredViewAsType(source, R.id.assigned_to, "field 'assignedTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_assigned_to, "method 'clearAssignedTo'");
    clearAssignedToView = view;
    // The debouncing listener ignores a repeat click that arrives straight after an accepted one,
    // so one tap clears the assignee once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearAssignedTo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteEditFragment target = this.target;
    // A second unbind without a new bind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.editTitle = null;
    target.editNote = null;
    target.assingAutocompleteLayout = null;
    target.assignAutoComplete = null;
    target.assignRoot = null;
    target.assignedTo = null;

    // Removing the listener drops the inner class's reference to the fragment held by the view.
    clearAssignedToView.setOnClickListener(null);
    clearAssignedToView = null;
  }
}
