/*
 * One question to answer (getAnswerList, getExamContinue, ...), with the user's answer and the
 * right answer; the list is kept as JSON in SharedPreferences file "test".
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import java.util.List;

/**
 * Holds data only, with no logic: every getter returns its field as last set, or null, 0 or false
 * when the JSON had no such key.
 */
public class QuestionModel {

    /**
     * Null until an answer is set; nothing here checks its format against the options.
     */
    private String user_answer;
    /**
     * Stored as an int flag; when the key is absent from the JSON it reads 0.
     */
    private int is_analysis_show;
    private int number;
    /**
     * Both fields have the type AnswerBean but are separate objects, and either can be null on its
     * own.
     */
    private AnswerBean answer_name1;
    private AnswerBean exam_answer;
    /**
     * Null when the question data is absent, so callers must check it before reading the title or
     * the options.
     */
    private ExamInfoBean exam_info;

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public int getIs_analysis_show() {
        return is_analysis_show;
    }

    public void setIs_analysis_show(int is_analysis_show) {
        this.is_analysis_show = is_analysis_show;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public AnswerBean getAnswer_name1() {
        return answer_name1;
    }

    public void setAnswer_name1(AnswerBean answer_name1) {
        this.answer_name1 = answer_name1;
    }

    public AnswerBean getExam_answer() {
        return exam_answer;
    }

    public void setExam_answer(AnswerBean exam_answer) {
        this.exam_answer = exam_answer;
    }

    public ExamInfoBean getExam_info() {
        return exam_info;
    }

    public void setExam_info(ExamInfoBean exam_info) {
        this.exam_info = exam_info;
    }

    /**
     * The right answer and its analysis.
     */
    public static class AnswerBean {

        private String answer_name;
        /**
         * Separate from the analysis field of ExamInfoBean; nothing here keeps the two equal.
         */
        private String analysis;

        public String getAnswer_name() {
            return answer_name;
        }

        public void setAnswer_name(String answer_name) {
            this.answer_name = answer_name;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }
    }

    /**
     * The question itself: paper, position, text, image and options.
     */
    public static class ExamInfoBean {

        /**
         * The ids are kept as Strings, so compare them with equals, not with ==.
         */
        private String exam_id;
        private String exam_paper_id;
        private String exam_paper_name;
        private String exam_title;
        /**
         * Two separate fields, an int code and a text name; nothing here keeps them consistent.
         */
        private int type;
        private String type_name;
        /**
         * The position is held twice, as the String num and the int exam_num; each one is set on
         * its own.
         */
        private String num;
        private int exam_num;
        /**
         * An int flag that reads 0 when it is absent.
         */
        private int is_collect;
        /**
         * Nothing here checks for a null or empty path before the value is used.
         */
        private String img_src;
        private String analysis;
        /**
         * The getter hands back this same list, so setting select on an option through it changes
         * this question's stored state; null when no options were given.
         */
        private List<ExamAnswerBeanX> exam_answer;

        public String getExam_id() {
            return exam_id;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public String getExam_paper_id() {
            return exam_paper_id;
        }

        public void setExam_paper_id(String exam_paper_id) {
            this.exam_paper_id = exam_paper_id;
        }

        public String getExam_paper_name() {
            return exam_paper_name;
        }

        public void setExam_paper_name(String exam_paper_name) {
            this.exam_paper_name = exam_paper_name;
        }

        public String getExam_title() {
            return exam_title;
        }

        public void setExam_title(String exam_title) {
            this.exam_title = exam_title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getExam_num() {
            return exam_num;
        }

        public void setExam_num(int exam_num) {
            this.exam_num = exam_num;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public List<ExamAnswerBeanX> getExam_answer() {
            return exam_answer;
        }

        public void setExam_answer(List<ExamAnswerBeanX> exam_answer) {
            this.exam_answer = exam_answer;
        }

        /**
         * One option; select is the user's choice, kept on the client only.
         */
        public static class ExamAnswerBeanX {

            private String id;
            private String title;
            /**
             * Held as text, so any ordering by sort is textual unless it is parsed first: "10"
             * comes before "2".
             */
            private String sort;
            /**
             * Defaults to false for a newly read option, which means not chosen.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            /**
             * A boolean getter named isSelect, which bean-style mappers link to the property
             * select.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
