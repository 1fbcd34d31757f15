/*
 * Accessors for a resource record's cover, creation time, count, ids, type and title.
 */
package course.resource.info;

public interface CourseResourceInfo {
    String getCoverUrl();

    String getCreatedTime();

    int getCount();

    String getId();

    String getLibId();

    String getResourceType();

    String getTitle();
}
