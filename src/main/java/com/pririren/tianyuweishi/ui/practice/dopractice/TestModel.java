/*
 * Declares an empty public class with no fields or methods.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

public class TestModel {
}
