/*
 * Plain serializable holder of one offline-play record; its public fields are set directly, and
 * the fixed serialVersionUID keeps saved copies readable while the fields stay the same.
 */
package unnamed;

import java.io.Serializable;

/**
 * The item a user last played offline, per course (table offlinerecord).
 */
public class OfflineRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public String userId;
    public String courseId;
    public String resourceId;
    public String title;
    public long recordTime;
}
