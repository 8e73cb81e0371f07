/*
 * Serializable record of one mode 1 row. setId stores into code, which also selects the row's
 * icon, and setNote stores into description.
 */
package app.ui;

import java.io.Serializable;

public final class SaintItem implements Serializable {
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
