package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import cc.cloudist.app.android.bluemanager.OAApplication;
import cc.cloudist.app.android.bluemanager.R;

/**
 * The user's mail folders: inbox, sent_mail, draft and trash first, then the user's own.
 */
public class MailFolderResult {

    @SerializedName("results")
    private List<Result> results = new ArrayList<>();

    public List<Result> getResults() {
        return results;
    }

    /**
     * A mail folder. toString gives the name shown (move dialogs, search scope): the four standard
     * folders by their local names, as the mailbox's spinner shows them. Fields are package-private so
     * MailFolderResult$Result$$Parcelable can read and write them.
     */
    @Parcel
    public static class Result {

        @SerializedName("id")
        Integer id;
        @SerializedName("name")
        String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            switch (String.valueOf(name)) {
                case "inbox":
                    return OAApplication.getContext().getString(R.string.mailbox_inbox);
                case "sent_mail":
                    return OAApplication.getContext().getString(R.string.mailbox_sendmail);
                case "draft":
                    return OAApplication.getContext().getString(R.string.mailbox_draft);
                case "trash":
                    return OAApplication.getContext().getString(R.string.mailbox_trash);
            }
            return name;
        }
    }
}
