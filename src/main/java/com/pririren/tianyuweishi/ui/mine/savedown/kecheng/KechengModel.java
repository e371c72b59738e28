/*
 * Item type of the list screen; declares no fields or methods.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.kecheng;

class KechengModel  {

}
