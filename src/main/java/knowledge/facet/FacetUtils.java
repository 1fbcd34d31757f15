/*
 * Walks a facet tree of up to four levels, a top-level list whose entries hold children,
 * grandchildren and great-grandchildren, and edits it in place: inserting "all" entries and
 * copying the domain title downward, copying selection flags from a set of chosen facets, or
 * clearing those flags. Each method returns the list it was given, except addAllOptions on null,
 * which returns a new empty list. Top-level entries are never read or written for isChoosed; only
 * the three levels below them are.
 */
package knowledge.facet;

import android.content.Context;

import com.huawei.android.klt.knowledge.commondata.entity.FacetEntity;

import app.res.strings2.StringResources;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FacetUtils {

    /**
     * Matches each node below the top level against choosedDatas through equals and hashCode, then
     * copies isChoosed from the set element equal to it; a HashSet offers no lookup by key, so the
     * inner loop scans the whole set to find that element. Nodes with no equal element keep their
     * current flag rather than being reset; clearChoosed does the reset.
     */
    public static List<FacetEntity> syncChoosedState(List<FacetEntity> result, HashSet<FacetEntity> choosedDatas) {
        for (FacetEntity item : result) {
            for (FacetEntity entity : item.getChildren()) {
                // contains only filters; each matched node then costs one further pass over the
                // set, so a set of k items adds k comparisons per match.
                if (choosedDatas.contains(entity)) {
                    for (FacetEntity data : choosedDatas) {
                        if (entity.equals(data))
                            entity.isChoosed = data.isChoosed;
                    }
                }
                for (FacetEntity child : entity.getChildren()) {
                    if (choosedDatas.contains(child)) {
                        for (FacetEntity childData : choosedDatas) {
                            if (child.equals(childData))
                                child.isChoosed = childData.isChoosed;
                        }
                    }
                    for (FacetEntity grandChild : child.getChildren()) {
                        if (choosedDatas.contains(grandChild)) {
                            for (FacetEntity grandChildData : choosedDatas) {
                                if (grandChild.equals(grandChildData))
                                    grandChild.isChoosed = grandChildData.isChoosed;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 添加全部选项
     */
    public static List<FacetEntity> addAllOptions(Context context, List<FacetEntity> data) {
        // A null list yields a new empty ArrayList rather than null, so the result can be iterated
        // without a check.
        if (data == null)
            return new ArrayList<>();

        // 遍历域 domain对象
        for (FacetEntity entity : data) {
            String domainName = entity.title;
            if (!entity.getChildren().isEmpty()) {
                // 添加一级 全部 选项
                FacetEntity domainAllFacet = new FacetEntity();
                domainAllFacet.type = 1;
                domainAllFacet.title = context.getString(StringResources.knowledge_all_communitys);
                // Inserted at index 0 before the loop below starts, so that loop also visits this
                // new entry and gives it the domain name. Each call inserts again: calling twice
                // on the same list leaves two such entries at the front.
                entity.getChildren().add(0, domainAllFacet);

                // 遍历一级分类对象 firstGrade
                for (FacetEntity firstGrade : entity.getChildren()) {
                    // 给 一级分类对象 赋予domainName
                    firstGrade.domaonName = domainName;

                    // Only domain lists and second-grade lists gain an "all" entry; first-grade
                    // lists never receive one, and a second grade with an empty child list gets
                    // none.
                    for (FacetEntity secondGrade : firstGrade.getChildren()) {
                        secondGrade.domaonName = domainName;
                        // 判断 二级分类下面 是否有 三级分类
                        if (!secondGrade.getChildren().isEmpty()) {
                            FacetEntity levelAllFacet = new FacetEntity();
                            levelAllFacet.title = context.getString(StringResources.knowledge_all_communitys);
                            levelAllFacet.type = 1;
                            secondGrade.children.add(0, levelAllFacet);
                            for (FacetEntity thirdGrade : secondGrade.getChildren()) {
                                thirdGrade.domaonName = domainName;
                            }
                        }
                    }

                }
            }
        }
        return data;
    }

    /**
     * 所有已选对象 重置为未选中状态
     */
    public static List<FacetEntity> clearChoosed(List<FacetEntity> result) {
        // Resets isChoosed on the same three levels that syncChoosedState writes and leaves
        // top-level entries untouched, so one call clears a selection made at any of those depths.
        for (FacetEntity entity : result) {
            for (FacetEntity child : entity.getChildren()) {
                child.isChoosed = false;
                for (FacetEntity grand : child.getChildren()) {
                    grand.isChoosed = false;
                    for (FacetEntity grandson : grand.getChildren()) {
                        grandson.isChoosed = false;
                    }
                }
            }
        }
        return result;
    }
}
