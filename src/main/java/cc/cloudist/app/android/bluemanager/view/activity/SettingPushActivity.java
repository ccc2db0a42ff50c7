/*
 * Shows a single switch that turns all push notifications on or off and keeps it in step with
 * AppPreferences. onCreate binds the views, sets up the toolbar, colors the switch and restores
 * its stored state. Each later click saves the new state.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.util.ColorUtils;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;

import com.kyleduo.switchbutton.SwitchButton;

public class SettingPushActivity extends ToolbarActivity {

    @Bind(R.id.switch_push_all)
    SwitchButton pushAllSwitch;

    @OnClick({R.id.switch_push_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.switch_push_all:
                // The switch has already toggled when this click handler runs, so the saved value
                // is the state the user just chose.
                AppPreferences.getInstance().savePushSwitch(pushAllSwitch.isChecked());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push);

        ButterKnife.bind(this);

        View toolbar = initToolbarWithTitle("推送设置");
        View closeBtn = toolbar.findViewById(R.id.btn_nav_back);
        closeBtn.setOnClickListener(new SettingPushCloseListener(this));

        pushAllSwitch.setBackColor(ColorUtils.switchColors(ContextCompat.getColor(this, R.color.scheduleCategory1)));
        // setChecked does not fire the click listener, so restoring the state here does not save
        // it again.
        pushAllSwitch.setChecked(AppPreferences.getInstance().isPushSwitchOn());
    }
}
