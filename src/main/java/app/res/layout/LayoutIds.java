/*
 * Declares two named int identifier constants in increasing value order.
 */
package app.res.layout;

public final class LayoutIds {

    public static final int activity_endisable_service = 2131558436;

    public static final int hwpush_trans_activity = 2131559028;

}
