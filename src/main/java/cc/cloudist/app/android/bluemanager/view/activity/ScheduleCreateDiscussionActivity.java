/*
 * Shows a message editor for a schedule event. onCreate reads the event id from the intent, wires
 * the back button and focuses the editor with the keyboard raised. The toolbar menu item gets a
 * listener built with this activity. validateContent rejects an empty message with a toast.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;

public class ScheduleCreateDiscussionActivity extends ToolbarActivity {

    @Bind(R.id.edit_content)
    EditText mEditContent;

    int eventId;

    /**
     * Returns false and shows a toast only when the text is empty; text made only of spaces counts
     * as content.
     */
    final boolean validateContent() {
        boolean isOk = false;

        if (mEditContent.getText().toString().equals("")) {
            Toast.makeText(this, "请输入留言内容", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }

        return isOk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_descussion);

        initToolbarWithTitle("留言板").findViewById(R.id.btn_nav_back).setOnClickListener(
                new ScheduleCreateDiscussionCloseClickListener(this));

        Intent intent = getIntent();
        // A missing extra leaves eventId at 0.
        eventId = intent.getIntExtra("intent_event_id", 0);

        mEditContent.requestFocus();
        KeyboardUtils.showKeyboard(this, mEditContent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single, menu);
        menu.findItem(R.id.toolbar_single).setOnMenuItemClickListener(
                new ScheduleCreateDiscussionMenuListener(this));
        return true;
    }
}
