/*
 * Rx callback for an avatar-changed event: when the event carries a URL, it parses it and points
 * the fragment's avatar view at a Fresco controller built for that URI.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.net.Uri;

import cc.cloudist.app.android.bluemanager.bus.events.AvatarChangedEvent;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;

class SettingAvatarAction implements rx.functions.Action1 {
  final SettingFragment fragment;

  SettingAvatarAction(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public void loadAvatar(AvatarChangedEvent event) {
    String avatarUrl = event.getAvatarUrl();
    // A null URL leaves the current avatar as it was.
    if (avatarUrl != null) {
      Uri uri = Uri.parse(avatarUrl);
      fragment.mAvatar.setController(FrescoUtil.buildDraweeController(uri, 108, 108));
    }
  }

  @Override
  public void call(Object event) {
    loadAvatar((AvatarChangedEvent) event);
  }
}
