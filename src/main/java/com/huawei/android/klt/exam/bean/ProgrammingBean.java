/*
 * Models a programming-question payload: a code and message around a DataBean whose ProgramVOBean
 * holds extra info, a SubjectVOBean, and lists of examples, templates and test cases. Every nested
 * class is a non-static inner class, so each object needs an enclosing instance and keeps a
 * reference to it. Fields are public and carry no logic.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ProgrammingBean extends BaseBean {

    public int code;
    public DataBean data;
    public String message;

    /**
     * Without static, creating one needs an existing ProgrammingBean, as in outer.new DataBean().
     * Its constructor takes that enclosing instance, so it has no true no-argument constructor.
     */
    public class DataBean  extends BaseBean {

        public int subjectCount;
        public String answer;
        public ProgramVOBean programVO;
        /**
         * userScore holds whole numbers only, while subjectScore allows fractions such as 2.5.
         */
        public double subjectScore;
        public int userScore;
        public int subjectOrder;

        public class ProgramVOBean  extends BaseBean {

            public ProgramSubjectExtraInfoVOBean programSubjectExtraInfoVO;
            public int exampleType;
            public SubjectVOBean subjectVO;
            public int codingLanguage;
            public int testCaseType;
            /**
             * These three lists are typed only as Object, so each element must be checked and cast
             * before use.
             */
            public List<Object> programSubjectExampleVOList;
            public List<Object> programSubjectCodeTemplateVOList;
            public List<Object> programSubjectTestCaseVOList;

            /**
             * Also inner, so creating it needs a ProgramVOBean, which in turn needs a DataBean and
             * a ProgrammingBean.
             */
            public class ProgramSubjectExtraInfoVOBean    extends BaseBean{

                public String id;
                public String tenantId;
                public String createdBy;
                public String answer;
                public String subjectAuthor;
                public String subjectId;
                public String testLanguage;
                public int timeLimit;
                public int memoryLimit;
                public String selectedCodeTemplate;
                public String selectedLanguage;
            }

            public class SubjectVOBean  extends BaseBean{

                public String organizationId;
                public String tenantId;
                public String createdBy;
                public String subjectId;
                public String subjectType;
                public int subjectTitleContentType;
                public String subjectTitle;
                public String titlieContent;
                public String rightAnswers;
                public String rightAnswersContent;
                public int answerAnalysisContentType;
                public int rightAnswersContentType;
                public int promptingContentType;
                public String answerAnalysis;
                public int difficulty;
                public int subjectScore;
                public String promptingContent;
                public int timeLimit;
                public int memoryLimit;
                public String subjectbankId;
                public int inputContentType;
                public String inputContent;
                public int outputContentType;
                public String outputContent;
                public int titlieContentType;
            }
        }
    }
}
