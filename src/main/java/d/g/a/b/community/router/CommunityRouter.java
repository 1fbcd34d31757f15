/*
 * Opens a detail screen by type. Only the exact value "discuss" goes to DetailNavigator as
 * "discuss_type"; any other value, including null, opens the library article detail.
 */
package d.g.a.b.community.router;

import android.content.Context;

import d.g.a.b.community.nav.DetailNavigator;
import knowledge.helper.KnowledgeRouter;

/**
 * 路由类
 */
public class CommunityRouter {

    /**
     * 打开详情 : type 为 discuss 时打开讨论详情，其他类型打开资源库详情
     */

    public static void openByType(Context context, String libId, String resourceId, String type) {
        if ("discuss".equals(type)) {
            DetailNavigator.open(context, "discuss_type", libId, resourceId);
        } else {
            KnowledgeRouter.openLibArticleDetail(context, libId, resourceId);
        }
    }

}
