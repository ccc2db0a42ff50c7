/*
 * Workbench home screen. It reads the clock once, when the view is created, and from that picks a
 * day or night background, a greeting after the user's name, and a line with today's weekday and
 * date. Tapping an icon or its label opens one of six feature activities. Nothing refreshes the
 * time later, so the text and image show the moment the view was created.
 */
package cc.cloudist.app.android.bluemanager.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.util.DateUtil;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.view.activity.AnnouncementActivity;
import cc.cloudist.app.android.bluemanager.view.activity.DelegationActivity;
import cc.cloudist.app.android.bluemanager.view.activity.DocumentActivity;
import cc.cloudist.app.android.bluemanager.view.activity.MailActivity;
import cc.cloudist.app.android.bluemanager.view.activity.ScheduleActivity;
import cc.cloudist.app.android.bluemanager.view.activity.WorkflowActivity;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterFragment;
import cc.cloudist.app.android.bluemanager.view.widget.OATextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;

public class WorkbenchFragment extends BasePresenterFragment {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.btn_workflow)
    ImageView btnWorkflow;

    @Bind(R.id.btn_delegation)
    ImageView btnDelegation;

    @Bind(R.id.btn_schedule)
    ImageView btnSchedule;

    @Bind(R.id.btn_document)
    ImageView btnDocument;

    @Bind(R.id.btn_mail)
    ImageView btnMail;

    @Bind(R.id.btn_announcement)
    ImageView btnAnnouncement;

    @Bind(R.id.workbench_image)
    SimpleDraweeView workbenchImage;

    @Bind(R.id.text_welcome)
    TextView textWelcome;

    @Bind(R.id.text_date_info)
    TextView textDate;

    @Bind(R.id.text_workflow)
    OATextView textWorkflow;

    @Bind(R.id.text_schedule)
    OATextView textSchedule;

    @Bind(R.id.text_delegation)
    OATextView textDelegation;

    @Bind(R.id.text_document)
    OATextView textDocument;

    @Bind(R.id.text_mail)
    OATextView textMail;

    @Bind(R.id.text_announcement)
    OATextView textAnnouncement;

    Calendar calendar;

    /**
     * Built at construction from WorkbenchWeekdayNames. showDate looks it up by
     * Calendar.DAY_OF_WEEK, whose values run from 1 for Sunday to 7 for Saturday.
     */
    SparseArray<String> weekdayNames = new WorkbenchWeekdayNames(this);

    /**
     * getGreeting reads this only with keys 0 to 3.
     */
    SparseArray<String> greetings = new WorkbenchGreetings(this);

    /**
     * An hour from 0 to 23 on the 24-hour clock, set once in onViewCreated. Both the background
     * image and the greeting branch on it.
     */
    int hourOfDay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workbench, container, false);
        // Binding here, before onViewCreated runs, is what lets onViewCreated use toolbarTitle and
        // the other fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        toolbarTitle.setText(getString(R.string.workbench));

        calendar = Calendar.getInstance();
        // Both fields must be set before the three calls below, which read them.
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

        loadBackgroundImage();
        showWelcome();
        showDate();

    }

    private void loadBackgroundImage() {
        // Hours 4 through 17 take the first image, and every other hour (18 to 3) takes the
        // second. For example, 17:59 gives the first image and 18:00 the second. The boundaries at
        // 4 and 18 match getGreeting's.
        if (hourOfDay >= 4 && hourOfDay < 18) {
            Uri uri = Uri.parse(FrescoUtil.getResBaseUri() + "2130903056");
            workbenchImage.setController(FrescoUtil.buildDraweeController(uri));
        } else {
            Uri uri = Uri.parse(FrescoUtil.getResBaseUri() + "2130903057");
            workbenchImage.setController(FrescoUtil.buildDraweeController(uri));
        }
    }

    private void showWelcome() {
        String firstName = "";
        String lastName = "";
        // Without a session user both names stay empty, so the text starts with the full-width
        // comma followed by the greeting.
        if(UserSession.getInstance().getUser() != null) {
            firstName = UserSession.getInstance().getUser().getFirstName();
            lastName = UserSession.getInstance().getUser().getLastName();
        }

        // Last name, then first name, then a full-width comma and the greeting. For example, last
        // name Li and first name Ming at 10:00 give LiMing，followed by greetings key 1.
        textWelcome.setText(String.format("%s，%s", lastName + firstName, getGreeting()));
    }

    private String getGreeting() {
        // Hours 4 to 8 give key 0, 9 to 11 give key 1, and 12 to 17 give key 2. Hours 18 to 23 and
        // 0 to 3 give key 3, so hour 2 falls through to the else branch.
        if (hourOfDay >= 4 && hourOfDay < 9) {
            return greetings.get(0);
        } else if (hourOfDay >= 9 && hourOfDay < 12) {
            return greetings.get(1);
        } else if (hourOfDay >= 12 && hourOfDay < 18) {
            return greetings.get(2);
        } else {
            return greetings.get(3);
        }
    }

    private void showDate() {
        // Uses the same calendar as the hour, so the weekday, the date and the greeting all
        // describe one instant. On a Monday, DAY_OF_WEEK is 2.
        String wdn = weekdayNames.get(calendar.get(Calendar.DAY_OF_WEEK));
        textDate.setText(String.format("今天是星期%s，%s",
                wdn,
                DateUtil.formatDate("yyyy年MM月dd日", calendar.getTime())));
    }

    @OnClick({
            R.id.btn_workflow,
            R.id.btn_delegation,
            R.id.btn_schedule,
            R.id.btn_document,
            R.id.btn_mail,
            R.id.btn_announcement,
            R.id.text_workflow,
            R.id.text_delegation,
            R.id.text_schedule,
            R.id.text_document,
            R.id.text_mail,
            R.id.text_announcement
    })
    public void onClick(View view) {
        // Each icon and its text label fall through to the same case, so both open the same
        // activity. Any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_workflow:
            case R.id.text_workflow:
                startActivity(new Intent(getContext(), WorkflowActivity.class));
                break;
            case R.id.btn_schedule:
            case R.id.text_schedule:
                startActivity(new Intent(getContext(), ScheduleActivity.class));
                break;
            case R.id.btn_delegation:
            case R.id.text_delegation:
                startActivity(new Intent(getContext(), DelegationActivity.class));
                break;
            case R.id.btn_document:
            case R.id.text_document:
                startActivity(new Intent(getContext(), DocumentActivity.class));
                break;
            case R.id.btn_mail:
            case R.id.text_mail:
                startActivity(new Intent(getContext(), MailActivity.class));
                break;
            case R.id.btn_announcement:
            case R.id.text_announcement:
                startActivity(new Intent(getContext(), AnnouncementActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. calendar and hourOfDay stay until the next onViewCreated
        // replaces them.
        ButterKnife.unbind(this);
    }
}
