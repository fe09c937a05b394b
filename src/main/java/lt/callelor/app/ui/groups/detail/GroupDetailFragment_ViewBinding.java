/*
 * Connects GroupDetailFragment to its inflated layout. The constructor writes the description
 * TextView into its field and gives six buttons click listeners that call the fragment's @OnClick
 * methods. Each button is kept in a field so unbind can remove its listener, which stops clicks
 * from reaching the fragment once its view is destroyed. The fragment creates this binding through
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package lt.callelor.app.ui.groups.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class GroupDetailFragment_ViewBinding implements Unbinder {
  private GroupDetailFragment target;

  /**
   * Kept only so that unbind can reach this button; each button field pairs with one bound view.
   */
  private View marksButton;

  private View paymentsButton;

  private View mailButton;

  private View smsButton;

  private View exportJournalButton;

  private View exportPaymentsButton;

  @UiThread
  public GroupDetailFragment_ViewBinding(GroupDetailFragment target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.group_description, "field 'description'", TextView.class);
    // A single local is reused for each button lookup before the view is stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.button_journal, "method 'onMarksClick'");
    marksButton = view;
    // DebouncingOnClickListener drops a second click that arrives before the first click's posted
    // reset runs, so a quick double tap calls onMarksClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarksClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_payments, "method 'onPaymentsClick'");
    paymentsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_mail, "method 'onMailSend'");
    mailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMailSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sms, "method 'onSMSSend'");
    smsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSMSSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_export_journal, "method 'onExportJournal'");
    exportJournalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExportJournal();
      }
    });
    // This is the last binding. Any of these lookups throws if its id is absent from the layout,
    // and construction stops at that point.
    view = Utils.findRequiredView(source, R.id.button_export_payments, "method 'onExportPayments'");
    exportPaymentsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExportPayments();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailFragment target = this.target;
    // Guards against a second unbind; the fragment calls this once per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;

    // Removing each listener cuts the link from the button back to the fragment, and the field is
    // then cleared.
    marksButton.setOnClickListener(null);
    marksButton = null;
    paymentsButton.setOnClickListener(null);
    paymentsButton = null;
    mailButton.setOnClickListener(null);
    mailButton = null;
    smsButton.setOnClickListener(null);
    smsButton = null;
    exportJournalButton.setOnClickListener(null);
    exportJournalButton = null;
    exportPaymentsButton.setOnClickListener(null);
    exportPaymentsButton = null;
  }
}
