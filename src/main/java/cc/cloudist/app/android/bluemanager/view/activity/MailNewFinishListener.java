package cc.cloudist.app.android.bluemanager.view.activity;

/**
 * Closes the compose screen when this dialog button is pressed; nothing is saved here.
 */
class MailNewFinishListener implements com.afollestad.materialdialogs.v {
    final MailNewActivity activity;

    MailNewFinishListener(MailNewActivity mailNewActivity) {
        this.activity = mailNewActivity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h hVar, com.afollestad.materialdialogs.c_2 cVar) {
        this.activity.finish();
    }
}
