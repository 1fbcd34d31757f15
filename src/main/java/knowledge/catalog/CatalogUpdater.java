package knowledge.catalog;

import com.huawei.android.klt.knowledge.business.catalog.CataLogFrg;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;

/**
 * Pushes a changed catalog entry into the one a fragment is showing.
 */
public class CatalogUpdater {
    /**
     * 同步资源数量和子目录数据
     * @param cataLogFrg
     * @param updatedEntity
     */
    public static void copyIfSameId(CataLogFrg cataLogFrg, CataLogEntity updatedEntity) {
        // This reads cataLogFrg.entity.id directly. A null entity or a null id on that side throws
        // here, because only updateCatalog checks for null first.
        if (cataLogFrg.entity.id.equals(updatedEntity.id)) {
            // 两个实体ID相同，进行属性复制
            cataLogFrg.entity.resourceCount = updatedEntity.resourceCount;
            // This copies the list reference, not its contents. Afterwards both entities share one
            // list, so a change made through either one shows in the other.
            cataLogFrg.entity.childLibCatalogList = updatedEntity.childLibCatalogList;
        }
    }

    /**
     * 更新 Fragment 显示的 {@link CataLogEntity} 实体数据
     * <p>
     * 此方法用于在数据发生变化时，同步更新 Fragment 中显示的数据。
     * <p>
     * 仅更新资源数量和子目录列表
     *
     * @param cataLogFrg    需要更新数据的 Fragment
     * @param updatedEntity 包含更新后数据的 {@link CataLogEntity} 实体
     */
    public static void updateCatalog(CataLogFrg cataLogFrg, CataLogEntity updatedEntity) {
        // 检查 CataLogFrg 中的 entity 是否为 null
        if (cataLogFrg.entity == null) {
            // A null fragment parameter is not checked and throws on this line.
            return;
        }

        // 检查更新后的实体是否为 null
        if (updatedEntity == null) {
            return;
        }

        // 判断 CataLogFrg 中的 entity 是否与更新后的实体相同
        if (cataLogFrg.entity == updatedEntity) {
            // When both references point to the same object there is nothing to copy.
            return;
        }

        // Entries with a different id are ignored silently. All other fields keep their current
        // values.
        copyIfSameId(cataLogFrg, updatedEntity);
    }
}
