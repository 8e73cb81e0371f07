/*
 * Serializable record of one mode 0 row. setId stores into code and setNote into description, as
 * the adapter reads them.
 */
package app.ui;

import java.io.Serializable;

public final class DoaItem implements Serializable {
    public String code;
    public String description;
    public String title;

    public void setId(String id) {
        this.code = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNote(String note) {
        this.description = note;
    }
}
