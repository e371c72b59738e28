/*
 * Holds one reviewed question as read from JSON by property name: the question and its answer
 * options, the correct key with its explanation, and the user's answer, rate and time.
 * MeettestHubHelper converts lists of it to and from JSON with fastjson, which maps each getter
 * and setter pair to a snake_case key such as exam_info. MeetingListFragment reads exam_info for
 * the title, progress, image and options, and compares exam_answer's right_key with each option's
 * sort. The only state changed after parsing is each option's select flag, which the fragment
 * sets, so storing the list afterwards also saves those marks.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import java.util.List;

public class MeetingtestParsingModel {

    /**
     * user_answer : 使用者的答案
     * answer_rate : 正确率
     * answer_time : 总共用的时间值
     */

    private ExamInfoBean exam_info;
    private String user_answer;
    private String answer_rate;
    private String answer_time;
    private String exam_real_id;
    /**
     * Correct answer for this question; its right_key is compared with each option's sort to
     * decide which options appear checked.
     */
    private ExamAnswerBeanX exam_answer;
    private String exam_id;
    private String exam_num;
    /**
     * The progress label uses ExamInfoBean's string num, not this int.
     */
    private int num;
    private String user_answer_sort;

    public ExamInfoBean getExam_info() {
        return exam_info;
    }

    public void setExam_info(ExamInfoBean exam_info) {
        this.exam_info = exam_info;
    }

    public ExamAnswerBeanX getExam_answer() {
        return exam_answer;
    }

    public void setExam_answer(ExamAnswerBeanX exam_answer) {
        this.exam_answer = exam_answer;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public String getAnswer_rate() {
        return answer_rate;
    }

    public void setAnswer_rate(String answer_rate) {
        this.answer_rate = answer_rate;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }

    public String getExam_real_id() {
        return exam_real_id;
    }

    public void setExam_real_id(String exam_real_id) {
        this.exam_real_id = exam_real_id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getExam_num() {
        return exam_num;
    }

    public void setExam_num(String exam_num) {
        this.exam_num = exam_num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUser_answer_sort() {
        return user_answer_sort;
    }

    public void setUser_answer_sort(String user_answer_sort) {
        this.user_answer_sort = user_answer_sort;
    }

    public static class ExamInfoBean {
        /**
         * Starts as an empty string, so when the JSON has no img_src key the fragment sees an
         * empty value and hides the image view.
         */
        private String img_src = "";
        private String exam_id;
        private String type;
        private String exam_paper_name;
        private String exam_num;
        /**
         * Zero-based position kept as text: the fragment parses it and adds 1, so num "0" with
         * exam_num "10" shows "1/10", and a non-numeric value makes the whole page fall back to
         * its incomplete-question message.
         */
        private String num;
        private String exam_title;
        private String type_name;
        private String exam_paper_id;
        /**
         * The answer options in display order; the fragment labels them A, B, C and so on by list
         * position, not by their sort value.
         */
        private List<ExamAnswerBean> exam_answer;

        /**
         * Stays 0 when the JSON omits it.
         */
        private int is_collect = 0;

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

        public String getExam_title() {
            return exam_title;
        }

        public void setExam_title(String exam_title) {
            this.exam_title = exam_title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getExam_paper_id() {
            return exam_paper_id;
        }

        public void setExam_paper_id(String exam_paper_id) {
            this.exam_paper_id = exam_paper_id;
        }

        public String getExam_id() {
            return exam_id;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getExam_paper_name() {
            return exam_paper_name;
        }

        public void setExam_paper_name(String exam_paper_name) {
            this.exam_paper_name = exam_paper_name;
        }

        public String getExam_num() {
            return exam_num;
        }

        public void setExam_num(String exam_num) {
            this.exam_num = exam_num;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<ExamAnswerBean> getExam_answer() {
            return exam_answer;
        }

        public void setExam_answer(List<ExamAnswerBean> exam_answer) {
            this.exam_answer = exam_answer;
        }

        /**
         * One answer option: its text, the key it is matched by, and a check flag used only for
         * display.
         */
        public static class ExamAnswerBean {
            private String id;
            private String title;
            /**
             * Matched as a string against each comma-separated piece of the parent question's
             * right_key.
             */
            private String sort;
            /**
             * Not part of the question itself: the fragment sets it to true for correct options
             * and never back to false, and fastjson also writes it out through isSelect when the
             * list is stored.
             */
            private boolean select = false;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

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
        }
    }

    /**
     * Correct answer and its explanation for one question.
     */
    public static class ExamAnswerBeanX {
        private String type;
        /**
         * Either a single option key or several joined by commas, for example "A,C", each matched
         * against an option's sort.
         */
        private String right_key;
        /**
         * Rendered through Html.fromHtml, so it may contain HTML markup.
         */
        private String analysis;
        /**
         * Shown as a three-column grid of labels under the explanation.
         */
        private List<String> knowledge_point;
        private String source;
        /**
         * Text shown as the correct answer in the "正确答案是…" sentence.
         */
        private String answer_name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRight_key() {
            return right_key;
        }

        public void setRight_key(String right_key) {
            this.right_key = right_key;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public List<String> getKnowledge_point() {
            return knowledge_point;
        }

        public void setKnowledge_point(List<String> knowledge_point) {
            this.knowledge_point = knowledge_point;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getAnswer_name() {
            return answer_name;
        }

        public void setAnswer_name(String answer_name) {
            this.answer_name = answer_name;
        }
    }
}
