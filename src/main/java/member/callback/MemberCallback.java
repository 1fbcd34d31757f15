/*
 * Lets an implementer supply and replace member data and show loading state.
 */
package member.callback;

import com.huawei.android.klt.data.bean.member.MemberData;

public interface MemberCallback {
    MemberData getMemberData();

    void setLoading(boolean loading);

    void setMemberData(MemberData memberData);
}
