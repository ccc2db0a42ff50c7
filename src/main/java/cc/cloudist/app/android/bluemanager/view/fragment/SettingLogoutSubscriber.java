package cc.cloudist.app.android.bluemanager.view.fragment;

import android.widget.Toast;

import cc.cloudist.app.android.bluemanager.data.model.EmptyModel;

import com.avos.avoscloud.AVInstallation;

class SettingLogoutSubscriber extends rx.Subscriber {
  final SettingFragment fragment;

  SettingLogoutSubscriber(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public void onLogoutResult(EmptyModel empty) {
  }

  @Override
  public void onCompleted() {
    // The userId is set to -1 and saved before the toast and finish. A failed request ends the same
    // way, since the session is already cleared on this device.
    AVInstallation.getCurrentInstallation().put("userId",-1);
    AVInstallation.getCurrentInstallation().saveInBackground();
    Toast.makeText(fragment.getActivity(), "退出登录", Toast.LENGTH_SHORT).show();
    fragment.getActivity().finish();
  }

  @Override
  public void onError(Throwable throwable) {
    onCompleted();
  }

  @Override
  public void onNext(Object o) {
    // Each item is cast to EmptyModel, so any other type throws ClassCastException.
    onLogoutResult((EmptyModel) o);
  }
}
