/*
 * HTML and file helpers of the backend stand-in: the frame of every page it serves (UTF-8, mobile
 * viewport, images no wider than the screen, no outside assets), the download-the-app prompt of
 * the share pages, the handout files (.doc, written as RTF) of course lessons and their videos.
 */
package backend;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

class Pages {

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + Routes.esc(title) + "</title><style>"
                + "body{margin:0;padding:12px;font-family:sans-serif;font-size:15px;color:#333;line-height:1.6;"
                + "word-wrap:break-word;overflow-x:hidden}img{max-width:100%;height:auto}"
                + "h1{font-size:18px;margin:0 0 8px}.meta{color:#999;font-size:12px}.empty{color:#999;text-align:center;"
                + "padding:24px 0}.price{color:#e64340;font-size:18px}.teacher{display:inline-block;margin:0 12px 8px 0;"
                + "text-align:center;font-size:12px}.teacher img{width:48px;height:48px;border-radius:24px;display:block;"
                + "margin:0 auto 4px}.down{margin-top:16px;padding:12px;background:#f5f5f5;border-radius:6px;"
                + "text-align:center}</style></head><body>" + body + "</body></html>";
    }

    static String downloadPrompt() {
        return "<div class=\"down\">下载天羽卫仕APP，随时随地刷题学习</div>";
    }

    /**
     * A lesson video: an MP4 file of no length, a file-type box and a movie box whose header names
     * no tracks, which players open as an empty recording.
     */
    static byte[] video() {
        ByteBuffer b = ByteBuffer.allocate(24 + 8 + 108);
        b.putInt(24).put(ascii("ftypisom")).putInt(0x200).put(ascii("isommp42"));
        b.putInt(8 + 108).put(ascii("moov"));
        // mvhd: version and flags, creation and modification times, timescale 1000, duration 0,
        // rate 1.0, volume 1.0, reserved, the identity matrix, pre-defined, next track id 1.
        b.putInt(108).put(ascii("mvhd")).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(0)
                .putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        b.putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0)
                .putInt(0x40000000).put(new byte[24]).putInt(1);
        return b.array();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** A lesson handout: an RTF document, which word processors open under a .doc name. */
    static byte[] handout(String title) {
        return ("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0 SimSun;}}\\f0\\fs32 " + rtf(title)
                + "\\par\\fs24 " + rtf("课程讲义") + "\\par}").getBytes(StandardCharsets.US_ASCII);
    }

    private static String rtf(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '\\' || c == '{' || c == '}') {
                sb.append('\\').append(c);
            } else if (c < 128) {
                sb.append(c);
            } else {
                sb.append("\\u").append((int) (short) c).append('?');
            }
        }
        return sb.toString();
    }
}
