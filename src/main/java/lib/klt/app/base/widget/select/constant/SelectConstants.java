/*
 * Names the strings the picker's screens put on event bus messages and in bundles, so senders and
 * receivers match on one value. Some senders, such as DeptListAdapter, post the literal text
 * rather than these constants. Changing a value here therefore splits them apart unless the
 * literal changes too.
 */
package lib.klt.app.base.widget.select.constant;

/**
 * Event actions and bundle keys of the department and person picker. The values are the ones the
 * picker's lists, cards and pages (compre's SelectAdapter, SelectDeptAdapter, CardMembersItemView,
 * SelectListFragment, SearchDeptPersonFragment) post and read as literals, so the picker's host
 * screens (SearchDeptActivity, DeptHomeFragment, MembersListActivity) meet them on the same names.
 */
public final class SelectConstants {
    /** A member or department was ticked or unticked; its bean travels under KEY_MEMBER. */
    public static final String ACTION_MEMBER_SELECT = "ACTION_SELECT_CHANGE";
    /**
     * Key of the ticked SchoolDeptBean in the event's Bundle. The constant's name and its value
     * differ, and receivers match on the value.
     */
    public static final String KEY_MEMBER = "deptStatus";
    /** A department row was tapped; the bean travels under KEY_DATA, its upper title under KEY_TITLE. */
    public static final String ACTION_OPEN_DEPT = "ACTION_JUMP_TO_NEXT";
    /**
     * DeptListAdapter puts the tapped department's bean under this key.
     */
    public static final String KEY_DATA = "deptData";
    /**
     * Written only when the list has a non-empty upper title, as DeptListAdapter.post shows, so a
     * reader must allow this key to be absent.
     */
    public static final String KEY_TITLE = "upperDept";
    /** A child list page's departments and members (SelectListFragment's argument). */
    public static final String KEY_CHILD_LIST = "deptList";
    /** The ids of the members already chosen (DeptHomeFragment's and SearchDeptPersonFragment's argument). */
    public static final String KEY_SELECTED_IDS = "selectList";
    /** A page over the first list shows or hides the host's bottom bar. */
    public static final String ACTION_SHOW_STATE = "ACTION_SHOW_BOTTOM_VIEW";
    /**
     * Key of the show-or-hide flag carried with ACTION_SHOW_STATE.
     */
    public static final String KEY_SHOW = "visible";
    /** The selection was mirrored into the department tree; open lists redraw. */
    public static final String ACTION_SELECTION_SYNCED = "ACTION_REFRESH";
    /** The members found chosen when the departments load, wrapped in one bean's allMemberList. */
    public static final String ACTION_ALL_MEMBERS = "ACTION_ALL_MEMBERS";
    /**
     * Key of the wrapping bean carried with ACTION_ALL_MEMBERS.
     */
    public static final String KEY_ALL_MEMBERS = "allMembers";
    /** Whether the shown list offers select-all. */
    public static final String ACTION_SELECT_ALL_STATE = "ACTION_SELECT_ALL_STATE";
    /**
     * Key of the flag carried with ACTION_SELECT_ALL_STATE.
     */
    public static final String KEY_SELECT_ALL = "selectAll";

    /**
     * Not instantiable; only the constants are used.
     */
    private SelectConstants() {
    }
}
