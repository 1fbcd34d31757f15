/*
 * Serializable wrapper pairing a type string with an AppLaunchModel; toString embeds the nested
 * model's own output.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

public class EvilStartFpsModel implements Serializable {

    private static final long serialVersionUID = 8358421230228013652L;

    /**
     * Held by reference; serializing the wrapper serializes this AppLaunchModel too, which is
     * itself Serializable.
     */
    private AppLaunchModel launchModel;

    private String type;

    public EvilStartFpsModel() {

    }

    public AppLaunchModel getLaunchModel() {
        return launchModel;
    }

    public String getType() {
        return type;
    }

    public void setLaunchModel(AppLaunchModel launchModel) {
        this.launchModel = launchModel;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public String toString() {
        return "EvilStartFpsModel(type=" + this.getType() + ", launchModel=" + this.getLaunchModel() + ")";
    }

}
