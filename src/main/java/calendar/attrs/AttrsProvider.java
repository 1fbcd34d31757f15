/*
 * Declares the single method calendar views use to read their display attributes.
 */
package calendar.attrs;

import calendar.attrs.model.CalendarAttrs;

public interface AttrsProvider {

    /**
     * @return 日历视图属性
     * 属性获取接口
     */
    CalendarAttrs getAttrs();

}
