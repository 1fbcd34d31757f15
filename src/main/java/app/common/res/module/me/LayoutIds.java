/*
 * Copies the certificate, space-dynamic and visitor-login layout ids from R, fixed when the class
 * loads.
 */
package app.common.res.module.me;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int activity_certificate = R.layout.activity_certificate;
    public static final int me_fragment_space_dynamic = R.layout.me_fragment_space_dynamic;
    public static final int me_visitor_login = R.layout.me_visitor_login;
}
