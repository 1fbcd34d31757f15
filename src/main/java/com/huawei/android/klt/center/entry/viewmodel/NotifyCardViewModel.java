/*
 * Builds the list of notification cards shown to the user, timed by the server's clock.
 * requestServerTime stores the server time in serverCurrTime and then calls publishServerTime,
 * which posts that time and, only while autoRefresh is true, goes on to requestCardData.
 * requestCardData stamps each card with serverCurrTime and sorts the cards by weight and time.
 * filterCards then drops finished type 6 cards and keeps at most 30 before cardData is posted.
 * startAutoRefresh and stopAutoRefresh both request the time and differ only in whether the card
 * request follows.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.center.bean.AssignTaskBean;
import com.huawei.android.klt.center.bean.NotifyCardData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.util.DateTimeUtils;
import app.center.cancel.TaskTimeUtils;
import app.network.RetrofitClient;
import center.api.PersonalCenterApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

// 任务卡片的VM
public class NotifyCardViewModel extends BaseViewModel {
    public KltLiveData<NotifyCardData> cardData = new KltLiveData<>();
    public KltLiveData<String> serverTimeData = new KltLiveData<>();
    /**
     * Read by publishServerTime after each time response to decide whether cards are also fetched.
     */
    public boolean autoRefresh = false;
    /**
     * Keeps its previous value when a response lacks a data object or fails; requestCardData
     * stamps cards with whatever it holds at that moment.
     */
    public String serverCurrTime = "";

    public void startAutoRefresh() {
        autoRefresh = true;
        requestServerTime();
    }

    public void stopAutoRefresh() {
        // Still requests the time so serverTimeData is refreshed, but with the flag cleared the
        // chain stops before requestCardData.
        autoRefresh = false;
        requestServerTime();
    }

    // 请求服务器时间
    public final void requestServerTime() {
        RetrofitClient.getInstance().create(PersonalCenterApi.class)
                .getServerTime().enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                JSONObject object = new JSONObject(response.body());
                                // A response without a data object still counts as success and
                                // republishes the previous serverCurrTime.
                                JSONObject dataObject = object.optJSONObject("data");
                                if (dataObject != null) {
                                    serverCurrTime = dataObject.optString("serverCurrTime");
                                }
                                publishServerTime(true);
                            } catch (Exception e) {
                                LogTool.errorWithTagAndThrowable("NotifyCardViewModel",
                                        "parse notify card time error！", e);
                                publishServerTime(false);
                            }
                        } else {
                            publishServerTime(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.errorWithTagAndThrowable("NotifyCardViewModel",
                                "requestSerTime error！", t);
                        publishServerTime(false);
                    }
                });
    }

    // 发布服务器时间，自动刷新时再请求卡片列表
    public final void publishServerTime(boolean isSuccess) {
        // Observers get an empty string on failure, while the field keeps the last good value that
        // requestCardData will use.
        serverTimeData.postValue(isSuccess ? serverCurrTime : "");
        if (!autoRefresh) {
            return;
        }
        requestCardData();
    }

    // 请求通知卡片
    public final void requestCardData() {
        RetrofitClient.getInstance().create(PersonalCenterApi.class)
                .getInstantNotices("3,6")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            cardData.postValue(null);
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(response.body());
                            // optInt yields 0 when code is missing, so such a body is also treated
                            // as a failure.
                            if (object.optInt("code") != 200) {
                                cardData.postValue(null);
                                return;
                            }

                            Type typeList = new TypeToken<ArrayList<AssignTaskBean>>() {}.getType();
                            // If Gson returns null here, the ArrayList copy below throws a
                            // NullPointerException and the catch posts null.
                            List<AssignTaskBean> cards = new Gson().fromJson(object.optString("data"), typeList);
                            ArrayList<AssignTaskBean> sortedCards = new ArrayList<>(cards);
                            // Sorting runs before filtering, so the 30-card limit in filterCards
                            // keeps the highest-priority cards.
                            prepareAndSortCards(sortedCards, serverCurrTime);
                            NotifyCardData notifyCardData = new NotifyCardData();
                            notifyCardData.curTime = serverCurrTime;
                            notifyCardData.dataList = filterCards(sortedCards);
                            cardData.postValue(notifyCardData);
                        } catch (Exception e) {
                            LogTool.errorWithTagAndThrowable("NotifyCardViewModel",
                                    "parse notify card data error！", e);
                            cardData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogTool.errorWithTagAndThrowable("NotifyCardViewModel",
                                "requestCardData error！", t);
                        cardData.postValue(null);
                    }
                });
    }

    // 过滤不需要展示的卡片，最多保留30个
    public final ArrayList<AssignTaskBean> filterCards(ArrayList<AssignTaskBean> list) {
        ArrayList<AssignTaskBean> showCards = new ArrayList<>();
        // A null or empty input is returned as is, so the result may be null.
        if (list == null || list.isEmpty()) {
            return list;
        }
        for (AssignTaskBean card : list) {
            if (card.type != 6) {
                showCards.add(card);
                continue;
            }
            // 如果是进行中的 就显示
            if (TextUtils.equals(card.extField3, "ongoing")) {
                showCards.add(card);
            } else if (!isTimeExpired(card)) {
                // 未结束且开始不超过半小时的才显示
                showCards.add(card);
            }
        }
        // With 45 shown cards, the list is cut to its first 30, and the subList view is copied
        // into a new list.
        if (showCards.size() > 30) {
            return new ArrayList<>(showCards.subList(0, 30));
        }
        return showCards;
    }

    public final boolean isTimeExpired(AssignTaskBean card) {
        // The card's stamped server time is used first, and nowTime is the fallback when that time
        // is empty.
        String refTime = card.serverCurrTime;
        if (TextUtils.isEmpty(refTime)) {
            refTime = card.nowTime;
        }
        long curTime = DateTimeUtils.parseToMillis(refTime, "yyyy-MM-dd HH:mm:ss");
        long endTime = DateTimeUtils.parseToMillis(card.endTime, "yyyy-MM-dd HH:mm:ss");
        long startTime = DateTimeUtils.parseToMillis(card.startedTime, "yyyy-MM-dd HH:mm:ss");
        // A card is expired once the reference time passes its end time, or lies more than 30
        // minutes (1,800,000 ms) after its start. For a start of 10:00:00 and a reference of
        // 10:31:00 the gap is 1,860,000 ms, so the card is expired.
        if (curTime > endTime) {
            return true;
        }
        return curTime - startTime > 30 * 60 * 1000L;
    }

    // 排序的计算
    public final void prepareAndSortCards(List<AssignTaskBean> list, String curTime) {
        for (AssignTaskBean bean : list) {
            // Every card gets the same time, so weights and comparisons use one clock for the
            // whole list.
            bean.serverCurrTime = curTime;
            bean.weight = computeWeight(bean);
        }
        // 按权重排序，权重相同时按时间比较
        Collections.sort(list, this::compareCards);
    }

    /**
     * Lower weights sort first. The weight is 1 for a type 3 card starting in the future, 2 for a
     * card whose extField3 is ongoing ignoring case, and 3 for a future type 6 card. Type 3 and
     * type 6 cards that have started get 4 and 5. A failed date parse or any other case gets 99.
     * An ongoing type 3 card with a future start gets 1, because that branch is checked first.
     */
    public final int computeWeight(AssignTaskBean item) {
        Date time = DateTimeUtils.parseDate(item.startedTime, "yyyy-MM-dd HH:mm:ss");
        Date curTime = DateTimeUtils.parseDate(item.getCurTime(), "yyyy-MM-dd HH:mm:ss");
        if (curTime == null || time == null) {
            return 99;
        }
        boolean isFuture = time.after(curTime);
        if (item.type == 3 && isFuture) {
            return 1;
        } else if (item.extField3 != null && item.extField3.equalsIgnoreCase("ongoing")) {
            return 2;
        } else if (item.type == 6 && isFuture) {
            return 3;
        } else if (item.type == 3) {
            return 4;
        } else if (item.type == 6) {
            return 5;
        }
        return 99;
    }

    /**
     * Equal weights of different types compare as 0, and Collections.sort is stable, so those
     * cards keep their server order.
     */
    private int compareCards(AssignTaskBean a, AssignTaskBean b) {
        if (a.weight != b.weight) {
            return a.weight - b.weight;
        }
        if (a.type == 3 && b.type == 3) {
            return compareTypeThree(a, b);
        }
        if (a.type == 6 && b.type == 6) {
            return compareTypeSix(a, b);
        }
        return 0;
    }

    public final int compareTypeThree(AssignTaskBean o1, AssignTaskBean o2) {
        Date d1 = DateTimeUtils.parseDate(o1.startedTime, "yyyy-MM-dd HH:mm:ss");
        Date d2 = DateTimeUtils.parseDate(o2.startedTime, "yyyy-MM-dd HH:mm:ss");
        Date curTime = DateTimeUtils.parseDate(o1.getCurTime(), "yyyy-MM-dd HH:mm:ss");
        // Stays -1 when any date fails to parse, which puts o1 first.
        int result = -1;
        if (d1 != null && d2 != null && curTime != null) {
            // When both start in the future, TaskTimeUtils.compareDistanceSimple decides the
            // order, and a tie is broken by relationId parsed as a long, so both relationIds must
            // be numeric.
            if (d1.after(curTime) && d2.after(curTime)) {
                result = TaskTimeUtils.compareDistanceSimple(d1, d2, curTime);
                if (result == 0) {
                    return Long.compare(Long.parseLong(o1.relationId), Long.parseLong(o2.relationId));
                }
            } else if (d1.before(curTime) && d2.before(curTime)) {
                result = TaskTimeUtils.compareDistance(DateTimeUtils.parseDate(o1.endTime,
                        "yyyy-MM-dd HH:mm:ss"), DateTimeUtils.parseDate(o2.endTime,
                        "yyyy-MM-dd HH:mm:ss"), curTime);
            } else {
                // Mixed cases, including a start exactly equal to the current time, put the later
                // start first.
                result = d2.compareTo(d1);
            }
        }
        return result;
    }

    public final int compareTypeSix(AssignTaskBean o1, AssignTaskBean o2) {
        Date d1 = DateTimeUtils.parseDate(o1.startedTime, "yyyy-MM-dd HH:mm:ss");
        Date d2 = DateTimeUtils.parseDate(o2.startedTime, "yyyy-MM-dd HH:mm:ss");
        Date curTime = DateTimeUtils.parseDate(o1.getCurTime(), "yyyy-MM-dd HH:mm:ss");
        int result = -1;
        if (d1 == null || d2 == null || curTime == null) {
            return result;
        }

        // A null extField3 is treated as not ongoing.
        if (d1.after(curTime) && d2.after(curTime)) {
            result = TaskTimeUtils.compareDistanceSimple(d1, d2, curTime);
        } else if (d1.before(curTime) && d2.before(curTime) && "ongoing".equalsIgnoreCase(o1.extField3)
                && "ongoing".equalsIgnoreCase(o2.extField3)) {
            // Only cards that have both started and are both ongoing are ordered by ext1Date
            // through compareDistance; every other mix falls to the later-start-first rule below.
            result = TaskTimeUtils.compareDistance(DateTimeUtils.parseDate(o1.ext1Date, "yyyy-MM-dd " + "HH:mm:ss"),
                    DateTimeUtils.parseDate(o2.ext1Date, "yyyy-MM-dd HH:mm:ss"), curTime);
        } else {
            result = d2.compareTo(d1);
        }
        return result;
    }
}
