package app.ui;

import java.io.Serializable;

/**
 * One entry of the sharing board; author holds the token the entry was written with and comment
 * this device's token, so equal values mark the user's own entries.
 */
public final class PostItem implements Serializable {
    /**
     * count and likes are strings as well; the adapter puts every field into a TextView unchanged.
     */
    public String idShare;
    public String title;
    public String content;
    public String author;
    public String date;
    public String time;
    public String count;
    public String likes;
    public String comment;
}
