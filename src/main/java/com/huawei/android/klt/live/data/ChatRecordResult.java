/*
 * Chat history reply: BaseResult's success, code and message plus the list of chat messages.
 */
package com.huawei.android.klt.live.data;

import com.huawei.android.klt.live.data.bean.BaseResult;
import com.huawei.android.klt.live.data.bean.LiveChatMsg;

import java.util.List;

/**
 * 历史消息的Result
 *
 */
public class ChatRecordResult extends BaseResult {
    public List<LiveChatMsg> data;
}
