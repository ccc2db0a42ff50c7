/*
 * Plain data holders for a mail listing, with @SerializedName giving the JSON key each private
 * field maps to; only getters are exposed, except setRead on a listed mail.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One page of mails in a folder. next is null on the last page.
 */
public class MailListResult {

    @SerializedName("next")
    private String next;
    /**
     * Starts as an empty list when the object is built through its no-arg constructor.
     */
    @SerializedName("results")
    private List<Result> results = new ArrayList<>();

    public String getNext() {
        return next;
    }

    public List<Result> getResults() {
        return results;
    }

    /**
     * A mail as listed; also the answer to creating a mail.
     */
    public static class Result {

        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("send_datetime")
        private Date sendDatetime;
        /**
         * A primitive, so it reads false when nothing sets it.
         */
        @SerializedName("read")
        private boolean read;
        @SerializedName("sender")
        private Sender sender;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Date getSendDatetime() {
            return sendDatetime;
        }

        public boolean getRead() {
            return read;
        }

        /**
         * The only mutator in these classes, letting a listed mail's read flag be changed in
         * place.
         */
        public void setRead(boolean read) {
            this.read = read;
        }

        public Sender getSender() {
            return sender;
        }

        /**
         * Carries only the sender's names, not the id, avatar or departments that
         * MailDetailResult.Sender holds.
         */
        public static class Sender {

            @SerializedName("first_name")
            private String firstName;
            @SerializedName("last_name")
            private String lastName;

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }
        }
    }
}
