/*
 * A question of a continued test: the same shape as QuestionModel.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

public class QuestionContinueModel extends QuestionModel {
}
