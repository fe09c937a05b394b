/*
 * Binds the note detail activity's toolbar, app bar and title views and nulls them in unbind.
 * ButterKnife.bind(activity) reaches the one-argument constructor, which searches the window's
 * view tree.
 */
package lt.callelor.app.ui.notes.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.callelor.app.R;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  private NoteDetailActivity target;

  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    // The decor view is the search root, so binding succeeds only after setContentView has
    // inflated the layout, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.note_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appbar = null;
    target.title = null;
  }
}
