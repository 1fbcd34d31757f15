/*
 * Pairs four two-letter region keys with two-digit codes as constants, and carries four mutable
 * domain strings, one per region.
 */
package com.huawei.android.klt.data.bean.site;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * Obtain the website field constant class
 */
public class SiteDomainBean extends BaseBean {
    /**
     * Keys and codes pair by name, e.g. SG_KEY "SG" goes with SG_KEY_CODE "01"; the codes do not
     * follow declaration order.
     */
    public final static String FR_KEY = "FR";

    public final static String RU_KEY = "RU";

    public final static String SG_KEY = "SG";

    public final static String MX_KEY = "MX";

    // France domain
    public final static String FR_KEY_CODE = "02";

    // Russian domain
    public final static String RU_KEY_CODE = "03";

    // Singapore domain
    public final static String SG_KEY_CODE = "01";

    // Mexico domain
    public final static String MX_KEY_CODE = "04";

    private static final long serialVersionUID = 3648587610307770199L;

    /**
     * None of the domain fields has an initializer, so each stays null until assigned.
     */
    public String overseaDomainFr;

    public String overseaDomainRu;

    public String overseaDomainSg;

    public String overseaDomainMx;
}
