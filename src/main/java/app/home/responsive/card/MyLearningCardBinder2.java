/*
 * Binds one learning-record card. It resolves the item's resource type from contentBean.type and
 * fills the shared cover view (image and status tag) through CardCoverBinder. It then works out
 * the progress, pass-status and count values and hands them, with the title, to
 * MyLearningCardBinder.bindBottom. Every value comes from a HomeResourceType helper called with
 * the same resolved type, so the cover and the bottom always describe the same kind of item.
 */
package app.home.responsive.card;

import android.content.Context;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.StudyCourseBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveMyLearningCardViewBinding;

import app.util.DensityUtils;
import app.util.ViewUtils2;

public class MyLearningCardBinder2 {
    public static void bindMyLearningCard(HomeListItemResponsiveMyLearningCardViewBinding binding, CardSize cardSize, StudyCourseBean.StudyContent contentBean) {
        Context context = binding.getRoot().getContext();
        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(12));

        // Cover card
        HomeResourceType studyType = HomeResourceType.getStudyType(contentBean.type);
        String cover = HomeResourceType.getStudyCover(studyType, contentBean);
        Tag tag = HomeResourceType.getStudyTagStatus(context, studyType, contentBean);
        CardCoverBinder.bind(binding.cardCover, cardSize, studyType, cover, tag);

        // Progress is shown for courses and exams, and for study maps only when mapType is 2. A
        // study map with mapType 1 still has a progress value computed, but bindBottom is told to
        // hide it.
        boolean showProgress = studyType == HomeResourceType.COURSE || studyType == HomeResourceType.EXAM
                || (studyType == HomeResourceType.STUDY_MAP && contentBean.mapType == 2);
        int progress = HomeResourceType.getStudyProgress(studyType, contentBean);
        int progressTextColor = HomeResourceType.getStudyProgressTextColor(studyType, contentBean);
        boolean showPassStatus = studyType == HomeResourceType.EXAM;
        int passImage = HomeResourceType.getStudyPassImage(studyType, contentBean);
        String freeCount = HomeResourceType.getStudyCount(context, studyType, contentBean);

        MyLearningCardBinder.bindBottom(
                binding.bottomView,
                cardSize,
                HomeResourceType.getStudyTitle(studyType, contentBean),
                showProgress,
                progress,
                progressTextColor,
                showPassStatus,
                passImage,
                freeCount
        );
    }
}
