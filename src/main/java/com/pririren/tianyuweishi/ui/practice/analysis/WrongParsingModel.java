/*
 * One question of an analysis (getWrongParsing, getAllParsing): the same shape as
 * MeetingtestParsingModel.
 */
package com.pririren.tianyuweishi.ui.practice.analysis;

import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;

public class WrongParsingModel extends MeetingtestParsingModel {
}
