/*
 * Debouncing click listener: clicks that pass ButterKnife's debounce are forwarded, with the view,
 * to the workbench fragment's onClick handler.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkbenchThirdClickListener extends DebouncingOnClickListener {
  final WorkbenchFragment$$ViewBinder binder;
  final WorkbenchFragment fragment;

  WorkbenchThirdClickListener(WorkbenchFragment$$ViewBinder binder, WorkbenchFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
