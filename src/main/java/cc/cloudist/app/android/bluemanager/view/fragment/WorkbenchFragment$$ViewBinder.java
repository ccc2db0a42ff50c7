/*
 * Wires WorkbenchFragment to its dashboard layout. Sixteen views are looked up and stored in the
 * fragment's fields, and twelve of them (six icons and six text labels) also get a
 * DebouncingOnClickListener that forwards to target.onClick. Each icon and its matching label
 * share that one handler, which branches on view id, so a new entry needs a field and a listener
 * here and a case there. Every lookup is required, so a layout missing any id fails during bind,
 * and the description string names the member.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cc.cloudist.app.android.bluemanager.R;

public class WorkbenchFragment$$ViewBinder<T extends WorkbenchFragment> implements ViewBinder<T> {
  /**
   * source is the root view the fragment passes in, and the finder resolves every id against it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // Each clickable view is both stored and listened to. findRequiredView runs once, and the same
    // View is reused for the cast and for setOnClickListener.
    view = finder.findRequiredView(source, R.id.btn_workflow, "field 'btnWorkflow' and method 'onClick'");
    target.btnWorkflow = finder.castView(view, R.id.btn_workflow, "field 'btnWorkflow'");
    // DebouncingOnClickListener drops a click that follows too closely on one already being
    // handled, so a double tap does not start the same activity twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_delegation, "field 'btnDelegation' and method 'onClick'");
    target.btnDelegation = finder.castView(view, R.id.btn_delegation, "field 'btnDelegation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_schedule, "field 'btnSchedule' and method 'onClick'");
    target.btnSchedule = finder.castView(view, R.id.btn_schedule, "field 'btnSchedule'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_document, "field 'btnDocument' and method 'onClick'");
    target.btnDocument = finder.castView(view, R.id.btn_document, "field 'btnDocument'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_mail, "field 'btnMail' and method 'onClick'");
    target.btnMail = finder.castView(view, R.id.btn_mail, "field 'btnMail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_announcement, "field 'btnAnnouncement' and method 'onClick'");
    target.btnAnnouncement = finder.castView(view, R.id.btn_announcement, "field 'btnAnnouncement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // workbenchImage, textWelcome and textDate are display-only: they are stored in fields but get
    // no listener.
    view = finder.findRequiredView(source, R.id.workbench_image, "field 'workbenchImage'");
    target.workbenchImage = finder.castView(view, R.id.workbench_image, "field 'workbenchImage'");
    view = finder.findRequiredView(source, R.id.text_welcome, "field 'textWelcome'");
    target.textWelcome = finder.castView(view, R.id.text_welcome, "field 'textWelcome'");
    // The field textDate is bound to the id text_date_info, and the fragment's showDate writes
    // into it.
    view = finder.findRequiredView(source, R.id.text_date_info, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date_info, "field 'textDate'");
    // The text labels are OATextView fields in the fragment, and castView casts to whatever type
    // the field declares.
    view = finder.findRequiredView(source, R.id.text_workflow, "field 'textWorkflow' and method 'onClick'");
    target.textWorkflow = finder.castView(view, R.id.text_workflow, "field 'textWorkflow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_schedule, "field 'textSchedule' and method 'onClick'");
    target.textSchedule = finder.castView(view, R.id.text_schedule, "field 'textSchedule'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_delegation, "field 'textDelegation' and method 'onClick'");
    target.textDelegation = finder.castView(view, R.id.text_delegation, "field 'textDelegation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_document, "field 'textDocument' and method 'onClick'");
    target.textDocument = finder.castView(view, R.id.text_document, "field 'textDocument'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_mail, "field 'textMail' and method 'onClick'");
    target.textMail = finder.castView(view, R.id.text_mail, "field 'textMail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_announcement, "field 'textAnnouncement' and method 'onClick'");
    target.textAnnouncement = finder.castView(view, R.id.text_announcement, "field 'textAnnouncement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls all sixteen fields so the fragment stops referencing its destroyed views. The listeners
   * stay on the views and still capture target.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.btnWorkflow = null;
    target.btnDelegation = null;
    target.btnSchedule = null;
    target.btnDocument = null;
    target.btnMail = null;
    target.btnAnnouncement = null;
    target.workbenchImage = null;
    target.textWelcome = null;
    target.textDate = null;
    target.textWorkflow = null;
    target.textSchedule = null;
    target.textDelegation = null;
    target.textDocument = null;
    target.textMail = null;
    target.textAnnouncement = null;
  }
}
