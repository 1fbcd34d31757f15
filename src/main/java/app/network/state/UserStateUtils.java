package app.network.state;

import app.school.bridge.SchoolBridgeHolder;

public  class  UserStateUtils {

    /**
     * Returns 0 when connected to a non-mobile network, 1 when connected over mobile, and 2 when
     * not connected.
     */
    public static  int  getNetworkKind () {
        if (SchoolBridgeHolder.getInstance().isNetworkConnected() && !SchoolBridgeHolder.getInstance().isMobileNetwork()) {
            return  0;
        }

        return  SchoolBridgeHolder.getInstance().isNetworkConnected() && SchoolBridgeHolder.getInstance().isMobileNetwork() ? 1 : 2;
    }
    public static  boolean isUnmeteredNetwork () {
        return SchoolBridgeHolder.getInstance().isNetworkConnected() && !SchoolBridgeHolder.getInstance().isMobileNetwork();
    }
}
