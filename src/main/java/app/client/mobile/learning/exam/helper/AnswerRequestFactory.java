/*
 * Builds the list of answers sent to the service. Each SubjectListBean becomes one
 * SubmitAnswerBean, copying the question's identifiers, answer fields and duration. The sitting's
 * examResultId, the commit flag and the current user's display name are added to every entry.
 */
package app.client.mobile.learning.exam.helper;

import com.huawei.android.klt.exam.bean.SubjectListBean;
import com.huawei.android.klt.exam.bean.SubmitAnswerBean;

import app.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of a sitting as the service takes them: one entry a question, each with the sitting's result id and
 * whether this is the hand-in (commitExamination 1) or a save (0).
 */
public final class AnswerRequestFactory {
    /** Answers given from the app. */
    private static final int CLIENT_APP = 2;

    private AnswerRequestFactory() {
    }

    public static List<SubmitAnswerBean> buildRequest(long examResultId, List<SubjectListBean> subjects,
        int commitExamination) {
        List<SubmitAnswerBean> request = new ArrayList<>();
        // A null subject list gives an empty list, never null; an empty subject list gives the
        // same result.
        if (subjects == null) {
            return request;
        }
        // The display name is read once and used as both creator and modifier name on every entry,
        // for example three subjects give three entries with the same names.
        String userName = LoginManager.getInstance().getDisplayName();
        for (SubjectListBean subject : subjects) {
            SubmitAnswerBean answer = new SubmitAnswerBean();
            answer.tenantId = subject.tenantId;
            answer.subjectbankId = subject.subjectbankId;
            answer.subjectId = subject.subjectId;
            answer.answer = subject.answer;
            // createdBy comes from the subject, while the two name fields come from the user now
            // logged in.
            answer.createdBy = subject.createdBy;
            answer.createdByName = userName;
            answer.modifiedByName = userName;
            answer.answerFileId = subject.answerFileId;
            answer.answerFileName = subject.answerFileName;
            answer.clientType = CLIENT_APP;
            answer.answerStatus = subject.answerStatus;
            answer.commitExamination = commitExamination;
            answer.examResultId = examResultId;
            // These lists are assigned by reference, so the request entries and the subjects share
            // the same list objects.
            answer.subjectAttachmentVOList = subject.subjectAttachmentVOList;
            answer.answerVOList = subject.answerVOList;
            answer.fillBlankVOList = subject.fillBlankVOList;
            answer.answerDuration = subject.answerDuration;
            request.add(answer);
        }
        return request;
    }
}
