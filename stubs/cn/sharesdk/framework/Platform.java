/*
 * Stand-in for ShareSDK's Platform: the share platform named in PlatformActionListener's calls.
 * This machine has none, so the stand-in passes null.
 */
package cn.sharesdk.framework;

public class Platform {
}
