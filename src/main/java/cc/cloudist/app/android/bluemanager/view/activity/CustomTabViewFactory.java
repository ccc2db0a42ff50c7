/*
 * Builds each tab of the main screen's SmartTabLayout by inflating custom_tab_item and filling it
 * with the icon and label stored at that tab's position. Both arrays are indexed in parallel by
 * tab position, so each needs at least as many entries as the pager has tabs. The icon is set as a
 * background, so it is drawn stretched to the view's size.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.cloudist.app.android.bluemanager.R;

class CustomTabViewFactory implements com.ogaclejapan.smarttablayout.SmartTabLayout.TabProvider {
    final MainActivity activity;
    final int[] tabIcons;
    final String[] tabTexts;

    CustomTabViewFactory(MainActivity mainActivity, int[] iArr, String[] strArr) {
        this.activity = mainActivity;
        this.tabIcons = iArr;
        this.tabTexts = strArr;
    }

    @Override
    public View createTabView(ViewGroup viewGroup, int i, android.support.v4.view.PagerAdapter byVar) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.custom_tab_item, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.tab_icon);
        ((TextView) inflate.findViewById(R.id.tab_text)).setText(this.tabTexts[i]);
        imageView.setBackgroundResource(this.tabIcons[i]);
        return inflate;
    }
}
